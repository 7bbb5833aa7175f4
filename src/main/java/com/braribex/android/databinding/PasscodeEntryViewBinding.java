/*
 * Gives typed access to a title, a description and an OtpTextView under a LinearLayout root.
 * Inflate builds the passcode_entry_view tree and hands it to bind. Bind resolves the three views
 * in order and passes them to the private constructor, or on the first absent ID breaks to a
 * NullPointerException naming it.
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
import com.braribex.android.ui.views.otpdrawable.OtpTextView;

/**
 * Holds the views of passcode_entry_view; bind throws if any of them is absent.
 */
public final class PasscodeEntryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView entryDescription;

  @NonNull
  public final TextView entryTitle;

  /**
   * Typed as the app's OtpTextView; a view of another type under otp_view makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final OtpTextView otpView;

  private PasscodeEntryViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView entryDescription, @NonNull TextView entryTitle,
      @NonNull OtpTextView otpView) {
    this.rootView = rootView;
    this.entryDescription = entryDescription;
    this.entryTitle = entryTitle;
    this.otpView = otpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasscodeEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasscodeEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned root stays this layout's LinearLayout even when a
    // parent is given.
    View root = inflater.inflate(R.layout.passcode_entry_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasscodeEntryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If entry_description is found but entry_title is not, id still holds entry_title when the
    // break reaches the throw.
    missingId: {
      id = R.id.entry_description;
      TextView entryDescription = ViewBindings.findChildViewById(rootView, id);
      if (entryDescription == null) {
        break missingId;
      }

      id = R.id.entry_title;
      TextView entryTitle = ViewBindings.findChildViewById(rootView, id);
      if (entryTitle == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // Only reached when all three lookups returned non-null.
      return new PasscodeEntryViewBinding((LinearLayout) rootView, entryDescription, entryTitle,
          otpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
