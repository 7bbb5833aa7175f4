/*
 * Binds the fragment_create_account screen, a LinearLayout root with a next button, a disclaimer,
 * five text input fields, a back icon and a sign-in label, to typed fields. inflate creates the
 * view tree and delegates to bind. bind resolves nine children by ID in a fixed order and
 * constructs the binding only when every one is present. The first missing ID ends the search and
 * is reported in a NullPointerException, so later IDs are never looked up in that case.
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
 * Holds the views of fragment_create_account; bind throws if any of them is absent.
 */
public final class FragmentCreateAccountBinding implements ViewBinding {
  /**
   * The root is kept private and typed as LinearLayout, and getRoot returns it. The cast in bind
   * assumes the layout's top element is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView signInLabel;

  private FragmentCreateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextView disclaimer,
      @NonNull TextInputEditText etConfirmPassword, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etPassword, @NonNull ImageView icBack,
      @NonNull TextView signInLabel) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.disclaimer = disclaimer;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPassword = etPassword;
    this.icBack = icBack;
    this.signInLabel = signInLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent, if given, only shapes layout
    // params and inflate returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every ID is assigned to id just before its lookup, so a break from any check leaves id
    // naming that view. With etEmail missing, for example, btnNext, disclaimer and
    // etConfirmPassword have been found, and etFirstName onward are never searched.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.icBack;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // Unlike most IDs here, this one is snake_case, while its field is signInLabel. Renaming the
      // ID in the layout changes the constant this line refers to.
      id = R.id.sign_in_label;
      TextView signInLabel = ViewBindings.findChildViewById(rootView, id);
      if (signInLabel == null) {
        break missingId;
      }

      return new FragmentCreateAccountBinding((LinearLayout) rootView, btnNext, disclaimer,
          etConfirmPassword, etEmail, etFirstName, etLastName, etPassword, icBack, signInLabel);
    }
    // This is only reached via a break. The resource name makes the message identify the absent
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
