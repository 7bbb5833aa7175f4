/*
 * Binds the security settings layout: a card, two text views for changing the password and the
 * PIN, and the mfa_toggle switch. inflate builds R.layout.fragment_security and hands its top view
 * to bind. bind finds the four views by id in order and keeps them in final fields. getRoot
 * returns the ConstraintLayout top view. An absent view stops binding with a NullPointerException
 * that names the first missing id.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.braribex.android.R;

public final class FragmentSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView changePin;

  @NonNull
  public final SwitchMaterial mfaToggle;

  private FragmentSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView changePassword,
      @NonNull TextView changePin, @NonNull SwitchMaterial mfaToggle) {
    this.rootView = rootView;
    this.card = card;
    this.changePassword = changePassword;
    this.changePin = changePin;
    this.mfaToggle = mfaToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; attachToRoot is false so the returned view is the
   * layout root, which is added to parent by hand.
   */
  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a null lookup breaks out with id left at the failing value; reaching the
    // return means all four views exist.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.change_password;
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.change_pin;
      TextView changePin = ViewBindings.findChildViewById(rootView, id);
      if (changePin == null) {
        break missingId;
      }

      id = R.id.mfa_toggle;
      SwitchMaterial mfaToggle = ViewBindings.findChildViewById(rootView, id);
      if (mfaToggle == null) {
        break missingId;
      }

      // The root is cast without a check, so a top view that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentSecurityBinding((ConstraintLayout) rootView, card, changePassword,
          changePin, mfaToggle);
    }
    // Example: if only change_pin is absent, card and change_password are found, id stays at
    // R.id.change_pin, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
