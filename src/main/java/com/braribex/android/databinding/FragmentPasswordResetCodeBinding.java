/*
 * Binds the password reset code layout: a code input with its TextInputLayout, a next button, back
 * and logo images, a guideline and three text views. inflate builds
 * R.layout.fragment_password_reset_code and hands its top view to bind. bind finds each of the
 * nine views by id in a fixed order and passes them to the private constructor. getRoot returns
 * the ConstraintLayout top view. A missing view ends binding with a NullPointerException that
 * names the first absent id, and no partly filled binding is returned.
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

public final class FragmentPasswordResetCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText etResetCode;

  /**
   * Guideline is a ConstraintLayout positioning helper but still a View, so it is looked up and
   * kept like the other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final TextView passwordResetCodeDesc;

  @NonNull
  public final TextView rememberPasswordLabel;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView;

  /**
   * Private; reached only from bind once all nine lookups have succeeded, and it only stores the
   * references.
   */
  private FragmentPasswordResetCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText etResetCode,
      @NonNull Guideline guideline, @NonNull ImageView icBack, @NonNull ImageView ivBankLogo,
      @NonNull TextView passwordResetCodeDesc, @NonNull TextView rememberPasswordLabel,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etResetCode = etResetCode;
    this.guideline = guideline;
    this.icBack = icBack;
    this.ivBankLogo = ivBankLogo;
    this.passwordResetCodeDesc = passwordResetCodeDesc;
    this.rememberPasswordLabel = rememberPasswordLabel;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, so the root is neither attached nor given layout params by a
   * container.
   */
  @NonNull
  public static FragmentPasswordResetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; attachToRoot stays false so the inflater returns
   * the layout root, which bind then receives instead of the parent.
   */
  @NonNull
  public static FragmentPasswordResetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_password_reset_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordResetCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each null lookup breaks out with id still set to the failing value, so the
    // error after the block can name it.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etResetCode;
      TextInputEditText etResetCode = ViewBindings.findChildViewById(rootView, id);
      if (etResetCode == null) {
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

      id = R.id.password_reset_code_desc;
      TextView passwordResetCodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetCodeDesc == null) {
        break missingId;
      }

      id = R.id.remember_password_label;
      TextView rememberPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (rememberPasswordLabel == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      // The input layout and the edit text are found separately by their own ids; etResetCode is
      // not taken from textInputLayout.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast without a check, so a top view that is not a ConstraintLayout throws
      // ClassCastException here after all lookups pass.
      return new FragmentPasswordResetCodeBinding((ConstraintLayout) rootView, btnNext, etResetCode,
          guideline, icBack, ivBankLogo, passwordResetCodeDesc, rememberPasswordLabel,
          textInputLayout, textView);
    }
    // Example: if only remember_password_label is absent, the six earlier lookups pass, id is left
    // at R.id.remember_password_label, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
