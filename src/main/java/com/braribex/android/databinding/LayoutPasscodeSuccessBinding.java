/*
 * Binds the layout_passcode_success view tree, whose ConstraintLayout root holds a continue button
 * and a textViewSuccessful text view. bind looks up those two children and fills the
 * passcodeResetSuccess field with the root itself, so it and getRoot() return the same object.
 * inflate creates the tree and delegates to bind, which throws naming the first absent child.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braribex.android.R;

public final class LayoutPasscodeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout passcodeResetSuccess;

  @NonNull
  public final TextView textViewSuccessful;

  private LayoutPasscodeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout passcodeResetSuccess,
      @NonNull TextView textViewSuccessful) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.passcodeResetSuccess = passcodeResetSuccess;
    this.textViewSuccessful = textViewSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasscodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasscodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_passcode_success, parent, false);
    // addView appends the root as parent's last child; a null parent with attachToParent true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasscodeSuccessBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // No lookup here: the root is cast and stored as passcodeResetSuccess, so id still holds
      // R.id.btn_continue and no error can name this field; a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout passcodeResetSuccess = (ConstraintLayout) rootView;

      // If textViewSuccessful is absent, id was reassigned just above, so the message names it
      // rather than btn_continue.
      id = R.id.textViewSuccessful;
      TextView textViewSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuccessful == null) {
        break missingId;
      }

      return new LayoutPasscodeSuccessBinding((ConstraintLayout) rootView, btnContinue,
          passcodeResetSuccess, textViewSuccessful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
