/*
 * Binds the passcode setup layout, whose views include three passcode entry fields, back and logo
 * images, a ViewFlipper and an included success layout. inflate builds
 * R.layout.fragment_passcode_setup and passes its top view to bind. bind finds each view by id in
 * a fixed order, binds the included layout through LayoutPasscodeSuccessBinding, and gives them
 * all to the private constructor. getRoot returns the ConstraintLayout top view. The first absent
 * id ends binding with a NullPointerException that names it.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;
import com.braribex.android.ui.views.PasscodeEntryView;

public final class FragmentPasscodeSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewFlipper breakDownFlipper;

  @NonNull
  public final PasscodeEntryView confirmPasscode;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final PasscodeEntryView oldPasscode;

  /**
   * Nested binding for the included success layout; its inner views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final LayoutPasscodeSuccessBinding passcodeResetSuccess;

  @NonNull
  public final PasscodeEntryView setPasscode;

  private FragmentPasscodeSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFlipper breakDownFlipper, @NonNull PasscodeEntryView confirmPasscode,
      @NonNull ImageView icBack, @NonNull ImageView ivBankLogo,
      @NonNull PasscodeEntryView oldPasscode,
      @NonNull LayoutPasscodeSuccessBinding passcodeResetSuccess,
      @NonNull PasscodeEntryView setPasscode) {
    this.rootView = rootView;
    this.breakDownFlipper = breakDownFlipper;
    this.confirmPasscode = confirmPasscode;
    this.icBack = icBack;
    this.ivBankLogo = ivBankLogo;
    this.oldPasscode = oldPasscode;
    this.passcodeResetSuccess = passcodeResetSuccess;
    this.setPasscode = setPasscode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasscodeSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. attachToRoot is false so the inflater returns the
   * layout root, not parent, and the root is added afterwards by hand.
   */
  @NonNull
  public static FragmentPasscodeSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_passcode_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasscodeSetupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks to the code after it with id left at the failing
    // value; reaching the return means all seven views were found.
    missingId: {
      id = R.id.break_down_flipper;
      ViewFlipper breakDownFlipper = ViewBindings.findChildViewById(rootView, id);
      if (breakDownFlipper == null) {
        break missingId;
      }

      id = R.id.confirm_passcode;
      PasscodeEntryView confirmPasscode = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasscode == null) {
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

      id = R.id.old_passcode;
      PasscodeEntryView oldPasscode = ViewBindings.findChildViewById(rootView, id);
      if (oldPasscode == null) {
        break missingId;
      }

      id = R.id.passcode_reset_success;
      // Found as a plain View because the included layout gets its own binding, built on the next
      // line and stored as passcodeResetSuccess.
      View passcodeResetSuccess = ViewBindings.findChildViewById(rootView, id);
      if (passcodeResetSuccess == null) {
        break missingId;
      }
      LayoutPasscodeSuccessBinding binding_passcodeResetSuccess = LayoutPasscodeSuccessBinding.bind(passcodeResetSuccess);

      id = R.id.set_passcode;
      PasscodeEntryView setPasscode = ViewBindings.findChildViewById(rootView, id);
      if (setPasscode == null) {
        break missingId;
      }

      // The cast of the root is unchecked, so a top view of another type throws ClassCastException
      // here.
      return new FragmentPasscodeSetupBinding((ConstraintLayout) rootView, breakDownFlipper,
          confirmPasscode, icBack, ivBankLogo, oldPasscode, binding_passcodeResetSuccess,
          setPasscode);
    }
    // Example: with only confirm_passcode absent, break_down_flipper is found, id becomes
    // R.id.confirm_passcode, the lookup returns null, the block is left, and the message names
    // confirm_passcode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
