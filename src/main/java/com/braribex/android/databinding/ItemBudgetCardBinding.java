/*
 * Wraps an inflated budget card layout so callers reach its five child views through final fields
 * instead of repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each child by id in a fixed order and builds the holder only when all of
 * them are found. The first missing id stops the lookup and is reported by resource name in a
 * NullPointerException. getRoot returns the ConstraintLayout root that was passed to the private
 * constructor.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.braribex.android.R;

public final class ItemBudgetCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final FloatingActionButton btnNext;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView iconEmoji;

  @NonNull
  public final MaterialCardView iconMoney;

  private ItemBudgetCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
      @NonNull FloatingActionButton btnNext, @NonNull MaterialCardView card,
      @NonNull TextView iconEmoji, @NonNull MaterialCardView iconMoney) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.btnNext = btnNext;
    this.card = card;
    this.iconEmoji = iconEmoji;
    this.iconMoney = iconMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBudgetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBudgetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false here lets the inflater use the parent's layout params while the
    // attach step below stays under this method's control. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_budget_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBudgetCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.btnNext;
      FloatingActionButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon_emoji;
      TextView iconEmoji = ViewBindings.findChildViewById(rootView, id);
      if (iconEmoji == null) {
        break missingId;
      }

      id = R.id.icon_money;
      MaterialCardView iconMoney = ViewBindings.findChildViewById(rootView, id);
      if (iconMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemBudgetCardBinding((ConstraintLayout) rootView, bodyText, btnNext, card,
          iconEmoji, iconMoney);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // if only icon_money is absent, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
