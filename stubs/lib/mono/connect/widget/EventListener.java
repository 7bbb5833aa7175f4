// Stand-in for the Mono Connect widget's listener (the real widget is not served here).
package mono.connect.widget;

public interface EventListener {
  void onClose();

  void onSuccess(ConnectedAccount account);
}
