/*
 * Binds the loading placeholder layout for a budget item, exposing five child views typed only as
 * View. Callers can change visibility or background on them but get no widget-specific methods.
 * The inflate overloads create the layout and delegate to bind, which resolves the five ids in
 * order. bind stops at the first id not found and raises a NullPointerException that names it. On
 * success the private constructor stores the root and the children as final references for the
 * binding's lifetime.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;

public final class ItemBudgetLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View budgetAmountLeft;

  @NonNull
  public final View budgetLimit;

  @NonNull
  public final View budgetProgressCard;

  @NonNull
  public final View categoryTitle;

  @NonNull
  public final View emojiCard;

  private ItemBudgetLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View budgetAmountLeft, @NonNull View budgetLimit, @NonNull View budgetProgressCard,
      @NonNull View categoryTitle, @NonNull View emojiCard) {
    this.rootView = rootView;
    this.budgetAmountLeft = budgetAmountLeft;
    this.budgetLimit = budgetLimit;
    this.budgetProgressCard = budgetProgressCard;
    this.categoryTitle = categoryTitle;
    this.emojiCard = emojiCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the root is added by the branch below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.item_budget_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.budget_amount_left;
      View budgetAmountLeft = ViewBindings.findChildViewById(rootView, id);
      if (budgetAmountLeft == null) {
        break missingId;
      }

      id = R.id.budget_limit;
      View budgetLimit = ViewBindings.findChildViewById(rootView, id);
      if (budgetLimit == null) {
        break missingId;
      }

      id = R.id.budget_progress_card;
      View budgetProgressCard = ViewBindings.findChildViewById(rootView, id);
      if (budgetProgressCard == null) {
        break missingId;
      }

      id = R.id.category_title;
      View categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.emoji_card;
      View emojiCard = ViewBindings.findChildViewById(rootView, id);
      if (emojiCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children have been found.
      return new ItemBudgetLoadingBinding((ConstraintLayout) rootView, budgetAmountLeft,
          budgetLimit, budgetProgressCard, categoryTitle, emojiCard);
    }
    // For example, if budget_progress_card is absent, id stops there. budget_amount_left and
    // budget_limit have already been found, while category_title and emoji_card are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
