/*
 * Gives typed access to the didNotGetCode TextView and the enterPasscode PasscodeEntryView under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind. Bind resolves both
 * views by ID before the private constructor runs, and otherwise throws naming the first ID it
 * cannot find.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;
import com.braribex.android.ui.views.PasscodeEntryView;

/**
 * Holds the views of mfa_otp_verification_fragment; bind throws if any of them is absent.
 */
public final class MfaOtpVerificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView didNotGetCode;

  /**
   * Typed as the app's PasscodeEntryView; a view of another type with this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final PasscodeEntryView enterPasscode;

  private MfaOtpVerificationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView didNotGetCode, @NonNull PasscodeEntryView enterPasscode) {
    this.rootView = rootView;
    this.didNotGetCode = didNotGetCode;
    this.enterPasscode = enterPasscode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfaOtpVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfaOtpVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mfa_otp_verification_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfaOtpVerificationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so with both views absent the exception names did_not_get_code.
    missingId: {
      id = R.id.did_not_get_code;
      TextView didNotGetCode = ViewBindings.findChildViewById(rootView, id);
      if (didNotGetCode == null) {
        break missingId;
      }

      id = R.id.enter_passcode;
      PasscodeEntryView enterPasscode = ViewBindings.findChildViewById(rootView, id);
      if (enterPasscode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MfaOtpVerificationFragmentBinding((LinearLayout) rootView, didNotGetCode,
          enterPasscode);
    }
    // The message carries the full resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
