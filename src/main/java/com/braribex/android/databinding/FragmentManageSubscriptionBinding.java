/*
 * Binds fragment_manage_subscription, a LinearLayout screen with a toolbar, a ViewFlipper, three
 * progress bars, seven TextInputEditText fields, two TextInputLayouts, two TextViews, a nested
 * LinearLayout and three MaterialButtons. bind checks all twenty ids in a fixed order and throws
 * on the first one that is absent. Otherwise it passes every view to the private constructor,
 * which only stores them. Lookups search the whole tree under the root, so views inside
 * customSubscriptionViews or subMgtFlipper bind directly here; if two views share an id, the first
 * one found depth-first is returned.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braribex.android.R;

/**
 * Holds the views of fragment_manage_subscription; bind throws if any of them is absent.
 */
public final class FragmentManageSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddSubscription;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * This container is exposed as a field in its own right. Lookups ignore visibility, so views
   * bind the same way whether this container is shown or hidden.
   */
  @NonNull
  public final LinearLayout customSubscriptionViews;

  @NonNull
  public final MaterialButton deleteSubscription;

  /**
   * This is a TextView, not an input field, unlike the et* fields below.
   */
  @NonNull
  public final TextView emojiField;

  @NonNull
  public final TextInputEditText etCustomSubscriptionName;

  @NonNull
  public final TextInputEditText etDueDay;

  @NonNull
  public final TextInputEditText etDueMonth;

  @NonNull
  public final TextInputEditText etSubscription;

  @NonNull
  public final TextInputEditText etSubscriptionAmount;

  @NonNull
  public final TextInputEditText etSubscriptionCurrency;

  @NonNull
  public final TextInputEditText etSubscriptionRecurringFrequency;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar, progressBar1 and progressBar2 are three separate views under three distinct ids,
   * and each is checked on its own.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * A ViewFlipper shows one child at a time, but the other children stay in the view tree, so ids
   * among them still resolve in bind.
   */
  @NonNull
  public final ViewFlipper subMgtFlipper;

  @NonNull
  public final TextView subscriptionReminders;

  /**
   * textInputLayout11 comes before textInputLayout8 because fields are ordered by name as text,
   * and "1" sorts before "8".
   */
  @NonNull
  public final TextInputLayout textInputLayout11;

  @NonNull
  public final TextInputLayout textInputLayout8;

  /**
   * This is the androidx.appcompat Toolbar; a layout using android.widget.Toolbar at this id would
   * fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes 21 views in the same order as the fields. Arguments of the same type, such as the seven
   * TextInputEditTexts, can be swapped without a compile error, so the call in bind must keep this
   * order exactly.
   */
  private FragmentManageSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddSubscription, @NonNull MaterialButton btnNext,
      @NonNull LinearLayout customSubscriptionViews, @NonNull MaterialButton deleteSubscription,
      @NonNull TextView emojiField, @NonNull TextInputEditText etCustomSubscriptionName,
      @NonNull TextInputEditText etDueDay, @NonNull TextInputEditText etDueMonth,
      @NonNull TextInputEditText etSubscription, @NonNull TextInputEditText etSubscriptionAmount,
      @NonNull TextInputEditText etSubscriptionCurrency,
      @NonNull TextInputEditText etSubscriptionRecurringFrequency, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBar1, @NonNull ProgressBar progressBar2,
      @NonNull ViewFlipper subMgtFlipper, @NonNull TextView subscriptionReminders,
      @NonNull TextInputLayout textInputLayout11, @NonNull TextInputLayout textInputLayout8,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAddSubscription = btnAddSubscription;
    this.btnNext = btnNext;
    this.customSubscriptionViews = customSubscriptionViews;
    this.deleteSubscription = deleteSubscription;
    this.emojiField = emojiField;
    this.etCustomSubscriptionName = etCustomSubscriptionName;
    this.etDueDay = etDueDay;
    this.etDueMonth = etDueMonth;
    this.etSubscription = etSubscription;
    this.etSubscriptionAmount = etSubscriptionAmount;
    this.etSubscriptionCurrency = etSubscriptionCurrency;
    this.etSubscriptionRecurringFrequency = etSubscriptionRecurringFrequency;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.subMgtFlipper = subMgtFlipper;
    this.subscriptionReminders = subscriptionReminders;
    this.textInputLayout11 = textInputLayout11;
    this.textInputLayout8 = textInputLayout8;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call always passes false for attach; the manual addView below gives the same
    // result while keeping the inflated root as the return value.
    View root = inflater.inflate(R.layout.fragment_manage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty lookups run in field order, and a break from any of them skips all the rest and the
    // constructor.
    missingId: {
      id = R.id.btnAddSubscription;
      MaterialButton btnAddSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSubscription == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.custom_subscription_views;
      LinearLayout customSubscriptionViews = ViewBindings.findChildViewById(rootView, id);
      if (customSubscriptionViews == null) {
        break missingId;
      }

      id = R.id.delete_subscription;
      MaterialButton deleteSubscription = ViewBindings.findChildViewById(rootView, id);
      if (deleteSubscription == null) {
        break missingId;
      }

      id = R.id.emoji_field;
      TextView emojiField = ViewBindings.findChildViewById(rootView, id);
      if (emojiField == null) {
        break missingId;
      }

      id = R.id.etCustomSubscriptionName;
      TextInputEditText etCustomSubscriptionName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomSubscriptionName == null) {
        break missingId;
      }

      // Example: if both etDueDay and toolbar were absent, the break happens here, at the seventh
      // of twenty lookups, with id equal to R.id.etDueDay, and the message names only etDueDay.
      id = R.id.etDueDay;
      TextInputEditText etDueDay = ViewBindings.findChildViewById(rootView, id);
      if (etDueDay == null) {
        break missingId;
      }

      id = R.id.etDueMonth;
      TextInputEditText etDueMonth = ViewBindings.findChildViewById(rootView, id);
      if (etDueMonth == null) {
        break missingId;
      }

      id = R.id.etSubscription;
      TextInputEditText etSubscription = ViewBindings.findChildViewById(rootView, id);
      if (etSubscription == null) {
        break missingId;
      }

      id = R.id.etSubscriptionAmount;
      TextInputEditText etSubscriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (etSubscriptionAmount == null) {
        break missingId;
      }

      id = R.id.etSubscriptionCurrency;
      TextInputEditText etSubscriptionCurrency = ViewBindings.findChildViewById(rootView, id);
      if (etSubscriptionCurrency == null) {
        break missingId;
      }

      id = R.id.etSubscriptionRecurringFrequency;
      TextInputEditText etSubscriptionRecurringFrequency = ViewBindings.findChildViewById(rootView, id);
      if (etSubscriptionRecurringFrequency == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.sub_mgt_flipper;
      ViewFlipper subMgtFlipper = ViewBindings.findChildViewById(rootView, id);
      if (subMgtFlipper == null) {
        break missingId;
      }

      id = R.id.subscription_reminders;
      TextView subscriptionReminders = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionReminders == null) {
        break missingId;
      }

      id = R.id.textInputLayout11;
      TextInputLayout textInputLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout11 == null) {
        break missingId;
      }

      id = R.id.textInputLayout8;
      TextInputLayout textInputLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout8 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the last check; getting past it means all twenty views are non-null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is the final step and can still throw ClassCastException when the root is
      // not a LinearLayout.
      return new FragmentManageSubscriptionBinding((LinearLayout) rootView, btnAddSubscription,
          btnNext, customSubscriptionViews, deleteSubscription, emojiField,
          etCustomSubscriptionName, etDueDay, etDueMonth, etSubscription, etSubscriptionAmount,
          etSubscriptionCurrency, etSubscriptionRecurringFrequency, progressBar, progressBar1,
          progressBar2, subMgtFlipper, subscriptionReminders, textInputLayout11, textInputLayout8,
          toolbar);
    }
    // id holds the lookup that failed, so the message carries its full resource name, such as
    // package:id/etDueDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
