// Stand-in for Intercom's identified-user registration.
package io.intercom.android.sdk.identity;

import io.intercom.android.sdk.UserAttributes;

/**
 * Only the user-id and attribute setters exist in this stub, and nothing reads the stored values;
 * Intercom's Registration also offers withEmail.
 */
public class Registration {
  private String userId;
  private UserAttributes attributes;

  public static Registration create() {
    return new Registration();
  }

  public Registration withUserId(String userId) {
    this.userId = userId;
    return this;
  }

  public Registration withUserAttributes(UserAttributes attributes) {
    this.attributes = attributes;
    return this;
  }
}
