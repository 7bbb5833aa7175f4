// Stand-in for the Intercom support-chat client: no chat service here, so the messenger says so.
package io.intercom.android.sdk;

import android.app.Application;
import android.widget.Toast;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
  private static Intercom client;

  private final Application application;
  private Registration registration;
  private int messengerOpenCount;

  private Intercom(Application application) {
    this.application = application;
  }

  public static synchronized void initialize(Application application, String apiKey, String appId) {
    if (client == null) client = new Intercom(application);
  }

  public static synchronized Intercom client() {
    if (client == null) {
      throw new IllegalStateException("Please call Intercom.initialize() before requesting the client.");
    }
    return client;
  }

  public void registerIdentifiedUser(Registration registration) {
    this.registration = registration;
  }

  /** Counts the opening and tells the person that support chat is not available. */
  public void displayMessenger() {
    messengerOpenCount++;
    Toast.makeText(application, "Support chat is not available here.", Toast.LENGTH_LONG).show();
  }

  public int getMessengerOpenCount() {
    return messengerOpenCount;
  }
}
