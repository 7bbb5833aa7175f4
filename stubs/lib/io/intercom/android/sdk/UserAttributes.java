// Stand-in for Intercom's user attributes (name and email given to the support chat).
package io.intercom.android.sdk;

public class UserAttributes {
  private final String name;
  private final String email;

  private UserAttributes(Builder builder) {
    this.name = builder.name;
    this.email = builder.email;
  }

  public static class Builder {
    private String name;
    private String email;

    public Builder withName(String name) {
      this.name = name;
      return this;
    }

    public Builder withEmail(String email) {
      this.email = email;
      return this;
    }

    public UserAttributes build() {
      return new UserAttributes(this);
    }
  }
}
