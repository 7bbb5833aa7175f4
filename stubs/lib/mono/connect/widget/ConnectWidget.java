// Stand-in for the Mono Connect bank-linking widget: a small dialog instead of the bank's web flow.
package mono.connect.widget;

import android.app.AlertDialog;
import android.content.Context;

import java.security.SecureRandom;

public class ConnectWidget {
  private static final String BANK_NAME = "Demo Bank";

  private final Context context;
  private EventListener listener;

  public ConnectWidget(Context context, String publicKey) {
    this.context = context;
  }

  public void setListener(EventListener listener) {
    this.listener = listener;
  }

  /** Link hands the listener a fresh one-time code; Cancel, back or dismissal calls onClose. */
  public void show() {
    final boolean[] linked = {false};
    new AlertDialog.Builder(context)
        .setTitle(BANK_NAME)
        .setMessage("Link your " + BANK_NAME + " account?")
        .setPositiveButton("Link", (dialog, which) -> {
          linked[0] = true;
          if (listener != null) listener.onSuccess(new ConnectedAccount(newCode()));
        })
        .setNegativeButton(android.R.string.cancel, null)
        .setOnDismissListener(dialog -> {
          if (!linked[0] && listener != null) listener.onClose();
        })
        .show();
  }

  /** Re-authorising an account goes through the same dialog. */
  public void reauthorise(String token) {
    show();
  }

  private static String newCode() {
    byte[] bytes = new byte[8];
    new SecureRandom().nextBytes(bytes);
    StringBuilder code = new StringBuilder("code_");
    for (byte b : bytes) code.append(String.format("%02x", b));
    return code.toString();
  }
}
