/*
 * Connects the existing account slots sheet layout to typed fields for its root and five children.
 * Both inflate overloads inflate the layout and delegate to bind. bind finds each child by id in a
 * fixed order and either returns a fully filled instance or throws, naming the first child that
 * could not be found. All fields are final, so one instance always refers to the same views.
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
import com.braribex.android.R;

public final class FragmentBottomSheetExistingAccountSlotsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View collapseIndicator;

  @NonNull
  public final MaterialButton continueToLinkBankAccount;

  @NonNull
  public final TextView existingSlotsCount;

  @NonNull
  public final TextView labelBottom;

  @NonNull
  public final TextView labelTop;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private FragmentBottomSheetExistingAccountSlotsBinding(@NonNull LinearLayout rootView,
      @NonNull View collapseIndicator, @NonNull MaterialButton continueToLinkBankAccount,
      @NonNull TextView existingSlotsCount, @NonNull TextView labelBottom,
      @NonNull TextView labelTop) {
    this.rootView = rootView;
    this.collapseIndicator = collapseIndicator;
    this.continueToLinkBankAccount = continueToLinkBankAccount;
    this.existingSlotsCount = existingSlotsCount;
    this.labelBottom = labelBottom;
    this.labelTop = labelTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetExistingAccountSlotsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetExistingAccountSlotsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which bind expects;
    // attaching happens below if asked.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_existing_account_slots, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetExistingAccountSlotsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on a break it holds the id of the missing view.
    missingId: {
      id = R.id.collapse_indicator;
      View collapseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collapseIndicator == null) {
        break missingId;
      }

      id = R.id.continueToLinkBankAccount;
      // The generic lookup casts to MaterialButton; a view of another class under this id throws
      // ClassCastException rather than reaching the message.
      MaterialButton continueToLinkBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (continueToLinkBankAccount == null) {
        break missingId;
      }

      id = R.id.existing_slots_count;
      TextView existingSlotsCount = ViewBindings.findChildViewById(rootView, id);
      if (existingSlotsCount == null) {
        break missingId;
      }

      id = R.id.label_bottom;
      TextView labelBottom = ViewBindings.findChildViewById(rootView, id);
      if (labelBottom == null) {
        break missingId;
      }

      id = R.id.label_top;
      TextView labelTop = ViewBindings.findChildViewById(rootView, id);
      if (labelTop == null) {
        break missingId;
      }

      // Runs only when all five lookups returned non-null; the cast fails if the root is not a
      // LinearLayout.
      return new FragmentBottomSheetExistingAccountSlotsBinding((LinearLayout) rootView,
          collapseIndicator, continueToLinkBankAccount, existingSlotsCount, labelBottom, labelTop);
    }
    // Example: if existing_slots_count is missing, the two earlier lookups succeeded, id equals
    // R.id.existing_slots_count, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
