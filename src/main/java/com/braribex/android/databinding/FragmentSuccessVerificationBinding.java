/*
 * Binds the fragment_success_verification layout to typed fields for its button, two text views,
 * guideline and image. inflate creates the view tree and delegates to bind. bind resolves each
 * child by ID and constructs the binding only when all of them are found; otherwise it throws,
 * naming the first missing ID.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braribex.android.R;

public final class FragmentSuccessVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView checkEmailDesc;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextView textView;

  private FragmentSuccessVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextView checkEmailDesc,
      @NonNull Guideline guideline, @NonNull ImageView ivBankLogo, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkEmailDesc = checkEmailDesc;
    this.guideline = guideline;
    this.ivBankLogo = ivBankLogo;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is returned.
    // Attachment is then done by hand, and that requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_success_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so on a break it names the view that was not found. The
    // check order is btnNext, check_email_desc, guideline, ivBankLogo, textView.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.check_email_desc;
      TextView checkEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (checkEmailDesc == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBankLogo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentSuccessVerificationBinding((ConstraintLayout) rootView, btnNext,
          checkEmailDesc, guideline, ivBankLogo, textView);
    }
    // getResourceName expands the integer ID into a readable name, so the exception message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
