/*
 * Binds the USSD PIN entry layout into a binding exposing five views: a PIN edit text, its
 * TextInputLayout, a confirmation text, and next and cancel buttons, under a ConstraintLayout
 * root. Inflate paths end in bind. bind looks up each id in order and returns the binding only
 * when all exist; otherwise it throws with the first missing id's resource name.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braribex.android.R;

public final class LayoutEnterUssdPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * The PIN text field; nothing in this class reads or clears its content, so that is left to the
   * holder of the binding.
   */
  @NonNull
  public final TextInputEditText etPin;

  /**
   * Material text-input container, the view on which hint and setError calls display for its
   * field.
   */
  @NonNull
  public final TextInputLayout textInputLayout6;

  @NonNull
  public final TextView tvPinConfirmation;

  private LayoutEnterUssdPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnNext,
      @NonNull TextInputEditText etPin, @NonNull TextInputLayout textInputLayout6,
      @NonNull TextView tvPinConfirmation) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.etPin = etPin;
    this.textInputLayout6 = textInputLayout6;
    this.tvPinConfirmation = tvPinConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnterUssdPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnterUssdPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach false even when attachToParent is true, so the parent only shapes
    // layout params and addView below performs the attach.
    View root = inflater.inflate(R.layout.layout_enter_ussd_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEnterUssdPinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Buttons are checked first, then the PIN field, its layout and the confirmation text. The
    // first null lookup sends control to the throw with id still set.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etPin;
      TextInputEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.textInputLayout6;
      TextInputLayout textInputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout6 == null) {
        break missingId;
      }

      id = R.id.tvPinConfirmation;
      TextView tvPinConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvPinConfirmation == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the bound root is not a ConstraintLayout.
      return new LayoutEnterUssdPinBinding((ConstraintLayout) rootView, btnCancel, btnNext, etPin,
          textInputLayout6, tvPinConfirmation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
