/*
 * Holds typed references to the ten child views of the item_budget layout. inflate creates the
 * layout and hands its root to bind. bind finds the children by id in a fixed order and builds an
 * instance only when all ten exist. The first id with no view stops the search and becomes the
 * subject of a NullPointerException. All fields are final, so a binding always refers to the views
 * of the one tree it was built from.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;

/**
 * Created only by inflate or bind; each instance wraps one inflated item.
 */
public final class ItemBudgetBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind sets it by casting the given root, so the layout's
   * top view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountLeftLabel;

  @NonNull
  public final TextView budgetAmountLeft;

  @NonNull
  public final TextView budgetLimit;

  @NonNull
  public final TextView budgetLimitExceeded;

  @NonNull
  public final ProgressBar budgetProgress;

  @NonNull
  public final MaterialCardView budgetProgressCard;

  @NonNull
  public final TextView categoryEmoji;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final MaterialCardView emojiCard;

  @NonNull
  public final TextView limitLabel;

  /**
   * Only assigns references; bind has already checked that none of them is null.
   */
  private ItemBudgetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountLeftLabel,
      @NonNull TextView budgetAmountLeft, @NonNull TextView budgetLimit,
      @NonNull TextView budgetLimitExceeded, @NonNull ProgressBar budgetProgress,
      @NonNull MaterialCardView budgetProgressCard, @NonNull TextView categoryEmoji,
      @NonNull TextView categoryTitle, @NonNull MaterialCardView emojiCard,
      @NonNull TextView limitLabel) {
    this.rootView = rootView;
    this.amountLeftLabel = amountLeftLabel;
    this.budgetAmountLeft = budgetAmountLeft;
    this.budgetLimit = budgetLimit;
    this.budgetLimitExceeded = budgetLimitExceeded;
    this.budgetProgress = budgetProgress;
    this.budgetProgressCard = budgetProgressCard;
    this.categoryEmoji = categoryEmoji;
    this.categoryTitle = categoryTitle;
    this.emojiCard = emojiCard;
    this.limitLabel = limitLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is detached, has no container layout params, and
    // must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only shapes layout params, and when
    // attachToParent is true it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before bind, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Works on any root holding all ten ids; each view found must be of its field's class, or the
   * assignment throws ClassCastException instead of taking the null path.
   */
  @NonNull
  public static ItemBudgetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed check breaks out of this block with id still holding the failed lookup's id, which
    // skips the constructor call.
    missingId: {
      id = R.id.amount_left_label;
      TextView amountLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLeftLabel == null) {
        break missingId;
      }

      id = R.id.budget_amount_left;
      TextView budgetAmountLeft = ViewBindings.findChildViewById(rootView, id);
      if (budgetAmountLeft == null) {
        break missingId;
      }

      id = R.id.budget_limit;
      TextView budgetLimit = ViewBindings.findChildViewById(rootView, id);
      if (budgetLimit == null) {
        break missingId;
      }

      id = R.id.budget_limit_exceeded;
      TextView budgetLimitExceeded = ViewBindings.findChildViewById(rootView, id);
      if (budgetLimitExceeded == null) {
        break missingId;
      }

      id = R.id.budget_progress;
      ProgressBar budgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (budgetProgress == null) {
        break missingId;
      }

      id = R.id.budget_progress_card;
      MaterialCardView budgetProgressCard = ViewBindings.findChildViewById(rootView, id);
      if (budgetProgressCard == null) {
        break missingId;
      }

      id = R.id.category_emoji;
      TextView categoryEmoji = ViewBindings.findChildViewById(rootView, id);
      if (categoryEmoji == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.emoji_card;
      MaterialCardView emojiCard = ViewBindings.findChildViewById(rootView, id);
      if (emojiCard == null) {
        break missingId;
      }

      id = R.id.limit_label;
      TextView limitLabel = ViewBindings.findChildViewById(rootView, id);
      if (limitLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast here, after every child was
      // found.
      return new ItemBudgetBinding((ConstraintLayout) rootView, amountLeftLabel, budgetAmountLeft,
          budgetLimit, budgetLimitExceeded, budgetProgress, budgetProgressCard, categoryEmoji,
          categoryTitle, emojiCard, limitLabel);
    }
    // For example, if amount_left_label through budget_progress are found but budget_progress_card
    // is not, the message names budget_progress_card, and the four ids after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
