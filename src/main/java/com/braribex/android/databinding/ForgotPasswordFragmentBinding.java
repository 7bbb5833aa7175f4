/*
 * Binds the forgot-password layout, exposing its back icon, logo, texts, guideline, email field
 * with its TextInputLayout and next button as typed fields under a ConstraintLayout root. inflate
 * creates the tree with the inflater and passes it to bind, and bind may also be called on an
 * existing tree. Binding either yields an object with all nine children present or throws, so
 * holders of an instance can use every field without null checks.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braribex.android.R;

public final class ForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextView forgotPasswordDesc;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextView rememberPasswordLabel;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView;

  /**
   * Private so that instances come only from bind, which has found each argument in the tree
   * before calling it.
   */
  private ForgotPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText etEmail,
      @NonNull TextView forgotPasswordDesc, @NonNull Guideline guideline, @NonNull ImageView icBack,
      @NonNull ImageView ivBankLogo, @NonNull TextView rememberPasswordLabel,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.forgotPasswordDesc = forgotPasswordDesc;
    this.guideline = guideline;
    this.icBack = icBack;
    this.ivBankLogo = ivBankLogo;
    this.rememberPasswordLabel = rememberPasswordLabel;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but the inflater is told not to attach so
    // the returned view is the layout root; attachToParent true therefore needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so on break id names exactly the view that was
    // absent; lookups run in field order, and with several views missing only the first in that
    // order is reported.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.forgot_password_desc;
      TextView forgotPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordDesc == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ivBankLogo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.remember_password_label;
      TextView rememberPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (rememberPasswordLabel == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast happens only once every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      return new ForgotPasswordFragmentBinding((ConstraintLayout) rootView, btnNext, etEmail,
          forgotPasswordDesc, guideline, icBack, ivBankLogo, rememberPasswordLabel, textInputLayout,
          textView);
    }
    // getResourceName turns the numeric id into its "package:id/entry" name so the message is
    // readable; for a missing etEmail it ends in "id/etEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
