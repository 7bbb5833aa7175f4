/*
 * Holds direct references to the eight child views of the budget category row, among them a text
 * input with its enclosing layout and two card views. inflate inflates the row layout and passes
 * its root to bind. bind resolves each child by id in field order and calls the private
 * constructor only after every lookup succeeds. A missing view ends the search at once and
 * surfaces as a NullPointerException carrying that view's resource name, so later ids are not
 * checked. Instances keep no other state, and getRoot exposes the ConstraintLayout root.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braribex.android.R;

public final class ItemBudgetCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView budgetLimit;

  /**
   * The edit text and its TextInputLayout container are bound separately because each has its own
   * id; the inner field is not reached through the container here.
   */
  @NonNull
  public final TextInputEditText budgetLimitInput;

  @NonNull
  public final TextInputLayout budgetLimitInputContainer;

  @NonNull
  public final TextView categoryEmoji;

  @NonNull
  public final MaterialCardView categoryIcon;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final MaterialCardView minusButton;

  @NonNull
  public final MaterialCardView plusButton;

  private ItemBudgetCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView budgetLimit, @NonNull TextInputEditText budgetLimitInput,
      @NonNull TextInputLayout budgetLimitInputContainer, @NonNull TextView categoryEmoji,
      @NonNull MaterialCardView categoryIcon, @NonNull TextView categoryName,
      @NonNull MaterialCardView minusButton, @NonNull MaterialCardView plusButton) {
    this.rootView = rootView;
    this.budgetLimit = budgetLimit;
    this.budgetLimitInput = budgetLimitInput;
    this.budgetLimitInputContainer = budgetLimitInputContainer;
    this.categoryEmoji = categoryEmoji;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_budget_category, parent, false);
    if (attachToParent) {
      // This is only reached when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.budget_limit;
      TextView budgetLimit = ViewBindings.findChildViewById(rootView, id);
      if (budgetLimit == null) {
        break missingId;
      }

      id = R.id.budget_limit_input;
      TextInputEditText budgetLimitInput = ViewBindings.findChildViewById(rootView, id);
      if (budgetLimitInput == null) {
        break missingId;
      }

      id = R.id.budget_limit_input_container;
      TextInputLayout budgetLimitInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (budgetLimitInputContainer == null) {
        break missingId;
      }

      id = R.id.category_emoji;
      TextView categoryEmoji = ViewBindings.findChildViewById(rootView, id);
      if (categoryEmoji == null) {
        break missingId;
      }

      id = R.id.category_icon;
      MaterialCardView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.minus_button;
      MaterialCardView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plus_button;
      MaterialCardView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned non-null views. The root must be a
      // ConstraintLayout or the cast fails.
      return new ItemBudgetCategoryBinding((ConstraintLayout) rootView, budgetLimit,
          budgetLimitInput, budgetLimitInputContainer, categoryEmoji, categoryIcon, categoryName,
          minusButton, plusButton);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, the text
    // ends in plus_button when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
