// Stand-in for the Mono Connect widget's result: the one-time code the server exchanges for an account.
package mono.connect.widget;

public class ConnectedAccount {
  private final String code;

  public ConnectedAccount(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}
