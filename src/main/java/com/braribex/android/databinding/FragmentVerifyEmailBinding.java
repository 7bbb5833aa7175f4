/*
 * Gives typed access to two buttons, a description text, a code field and a back icon under a
 * LinearLayout root. Inflate builds the tree and hands it to bind, which checks the five IDs in
 * order and throws on the first one absent. Only after all five are found does the private
 * constructor run.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.braribex.android.R;

/**
 * Holds the views of fragment_verify_email; bind throws if any of them is absent.
 */
public final class FragmentVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnResendCode;

  @NonNull
  public final TextView checkEmailDesc;

  /**
   * Typed as TextInputEditText, so the entered text can be read without a cast.
   */
  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final ImageView icBack;

  private FragmentVerifyEmailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnResendCode,
      @NonNull TextView checkEmailDesc, @NonNull TextInputEditText etCode,
      @NonNull ImageView icBack) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnResendCode = btnResendCode;
    this.checkEmailDesc = checkEmailDesc;
    this.etCode = etCode;
    this.icBack = icBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, for a caller such as a fragment's onCreateView that adds it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at inflate time; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled break leaves id at the ID not found: with btnNext present but btnResendCode
    // absent, the message names btnResendCode.
    missingId: {
      id = R.id.btnNext;
      // Returns null both when no descendant has this ID and when the root is not a ViewGroup;
      // each case ends in the exception below.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnResendCode;
      MaterialButton btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.check_email_desc;
      TextView checkEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (checkEmailDesc == null) {
        break missingId;
      }

      id = R.id.etCode;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentVerifyEmailBinding((LinearLayout) rootView, btnNext, btnResendCode,
          checkEmailDesc, etCode, icBack);
    }
    // id is always the one that failed, since each assignment comes right before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
