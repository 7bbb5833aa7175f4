/*
 * Connects the no account slots sheet layout to typed fields. Three of those fields hold bindings
 * for nested step layouts and not raw views. bind looks up each child by id in order. For each
 * step view it finds, it calls that step binding's bind at once, before it looks up the next id.
 * The result is an instance holding the root, a collapse view, a button, three step bindings and a
 * ViewFlipper. If any id is absent, bind throws an exception naming it.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braribex.android.R;

public final class FragmentBottomSheetNoAccountSlotsBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to LinearLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View collapseIndicator;

  @NonNull
  public final MaterialButton continueToLinkBankAccount;

  /**
   * Binding built from the view found under R.id.step_1, not the view itself; the same holds for
   * step2 and step3.
   */
  @NonNull
  public final LayoutAccountLinkingStepNoticeStep1Binding step1;

  @NonNull
  public final LayoutAccountLinkingStepNoticeStep2Binding step2;

  @NonNull
  public final LayoutAccountLinkingStepNoticeStep3Binding step3;

  /**
   * Found last in bind, after all three step views and their bindings.
   */
  @NonNull
  public final ViewFlipper stepsFlipper;

  private FragmentBottomSheetNoAccountSlotsBinding(@NonNull LinearLayout rootView,
      @NonNull View collapseIndicator, @NonNull MaterialButton continueToLinkBankAccount,
      @NonNull LayoutAccountLinkingStepNoticeStep1Binding step1,
      @NonNull LayoutAccountLinkingStepNoticeStep2Binding step2,
      @NonNull LayoutAccountLinkingStepNoticeStep3Binding step3,
      @NonNull ViewFlipper stepsFlipper) {
    this.rootView = rootView;
    this.collapseIndicator = collapseIndicator;
    this.continueToLinkBankAccount = continueToLinkBankAccount;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.stepsFlipper = stepsFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetNoAccountSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetNoAccountSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root for bind, rather than parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_no_account_slots, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetNoAccountSlotsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id tried, so a break leaves it naming the absent child for the message
    // below.
    missingId: {
      id = R.id.collapse_indicator;
      View collapseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collapseIndicator == null) {
        break missingId;
      }

      id = R.id.continueToLinkBankAccount;
      MaterialButton continueToLinkBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (continueToLinkBankAccount == null) {
        break missingId;
      }

      id = R.id.step_1;
      // Looked up as a plain View because it is handed on to the step binding's bind, not stored
      // directly.
      View step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }
      // Runs only after step_1 was found; if a later id is missing, this binding is simply dropped
      // when the block exits.
      LayoutAccountLinkingStepNoticeStep1Binding binding_step1 = LayoutAccountLinkingStepNoticeStep1Binding.bind(step1);

      id = R.id.step_2;
      View step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }
      // Built only after step_2 was found, and only once step_1's binding already exists.
      LayoutAccountLinkingStepNoticeStep2Binding binding_step2 = LayoutAccountLinkingStepNoticeStep2Binding.bind(step2);

      id = R.id.step_3;
      View step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }
      LayoutAccountLinkingStepNoticeStep3Binding binding_step3 = LayoutAccountLinkingStepNoticeStep3Binding.bind(step3);

      id = R.id.steps_flipper;
      ViewFlipper stepsFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stepsFlipper == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws if the root is not a
      // LinearLayout.
      return new FragmentBottomSheetNoAccountSlotsBinding((LinearLayout) rootView, collapseIndicator,
          continueToLinkBankAccount, binding_step1, binding_step2, binding_step3, stepsFlipper);
    }
    // Example: with step_3 absent, the bindings for step_1 and step_2 were already built, id
    // equals R.id.step_3, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
