/*
 * Binds the passcode entry layout. inflate builds R.layout.fragment_passcode_entry and passes its
 * top view to bind, which looks up the passcode field, the logo image and two buttons by id and
 * keeps them in final fields. The root must be a ConstraintLayout, which getRoot returns. If any
 * of the four views is absent, bind throws a NullPointerException naming the first missing id in
 * lookup order.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braribex.android.R;
import com.braribex.android.ui.views.PasscodeEntryView;

public final class FragmentPasscodeEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PasscodeEntryView enterPasscode;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final MaterialButton logoutBtn;

  @NonNull
  public final MaterialButton useBiometricsBtn;

  /**
   * Private; bind is the only path that builds an instance, and it calls this only once all four
   * views are found.
   */
  private FragmentPasscodeEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PasscodeEntryView enterPasscode, @NonNull ImageView ivBankLogo,
      @NonNull MaterialButton logoutBtn, @NonNull MaterialButton useBiometricsBtn) {
    this.rootView = rootView;
    this.enterPasscode = enterPasscode;
    this.ivBankLogo = ivBankLogo;
    this.logoutBtn = logoutBtn;
    this.useBiometricsBtn = useBiometricsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasscodeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; inflating with attachToRoot false keeps the
   * returned view the layout root, so bind receives it rather than the parent.
   */
  @NonNull
  public static FragmentPasscodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_passcode_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasscodeEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.enter_passcode;
      // The view's type comes from the assignment, so a view with this id but another class gives
      // ClassCastException here rather than a null.
      PasscodeEntryView enterPasscode = ViewBindings.findChildViewById(rootView, id);
      if (enterPasscode == null) {
        break missingId;
      }

      id = R.id.ivBankLogo;
      ImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      MaterialButton logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.use_biometrics_btn;
      MaterialButton useBiometricsBtn = ViewBindings.findChildViewById(rootView, id);
      if (useBiometricsBtn == null) {
        break missingId;
      }

      // The root is cast without a check, so a top view that is not a ConstraintLayout fails here,
      // after all the lookups have succeeded.
      return new FragmentPasscodeEntryBinding((ConstraintLayout) rootView, enterPasscode,
          ivBankLogo, logoutBtn, useBiometricsBtn);
    }
    // id still holds the value whose lookup failed, e.g. R.id.logout_btn when only that button is
    // missing, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
