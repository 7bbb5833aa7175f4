/*
 * Gives typed access to the sign-in layout: a LinearLayout root with a next button, email and
 * password fields, and two text labels. The inflate overloads create the view tree and hand it to
 * bind. bind finds each child by id in a fixed order, stops at the first absent one and throws
 * with its resource name; otherwise it passes all five to the private constructor. Instances exist
 * only through bind, so every public field is set once and is non-null.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.braribex.android.R;

/**
 * Holds the views of fragment_sign_in; bind throws if any of them is absent.
 */
public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView signUpLabel;

  private FragmentSignInBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etPassword,
      @NonNull TextView forgotPassword, @NonNull TextView signUpLabel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.forgotPassword = forgotPassword;
    this.signUpLabel = signUpLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      // Adding the child here rather than through the inflater keeps root pointing at the layout
      // itself. A null parent with attachToParent true fails on this line with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view that was not
      // found. For example, a layout lacking the password field breaks at the third check with id
      // equal to R.id.etPassword.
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

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.sign_up_label;
      TextView signUpLabel = ViewBindings.findChildViewById(rootView, id);
      if (signUpLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new FragmentSignInBinding((LinearLayout) rootView, btnNext, etEmail, etPassword,
          forgotPassword, signUpLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
