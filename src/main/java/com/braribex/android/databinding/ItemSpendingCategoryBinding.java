/*
 * Keeps typed references to the ConstraintLayout root of R.layout.item_spending_category and its
 * five named children, so a caller can set their content without repeated id lookups. Both inflate
 * methods build the view tree and pass it to bind, which finds each child in a fixed order and
 * fills the private constructor. The final fields tie an instance to that one tree.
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
import com.braribex.android.R;

public final class ItemSpendingCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryEmoji;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final MaterialCardView emojiCard;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionCountText;

  private ItemSpendingCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryEmoji, @NonNull TextView categoryText,
      @NonNull MaterialCardView emojiCard, @NonNull TextView transactionAmount,
      @NonNull TextView transactionCountText) {
    this.rootView = rootView;
    this.categoryEmoji = categoryEmoji;
    this.categoryText = categoryText;
    this.emojiCard = emojiCard;
    this.transactionAmount = transactionAmount;
    this.transactionCountText = transactionCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpendingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpendingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the addView
    // below does any attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spending_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpendingCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first absent view and
    // skips the rest; for example, a missing category_text makes the message end with its resource
    // name, of the form package:id/category_text.
    missingId: {
      id = R.id.category_emoji;
      TextView categoryEmoji = ViewBindings.findChildViewById(rootView, id);
      if (categoryEmoji == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.emoji_card;
      MaterialCardView emojiCard = ViewBindings.findChildViewById(rootView, id);
      if (emojiCard == null) {
        break missingId;
      }

      id = R.id.transaction_amount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transaction_count_text;
      TextView transactionCountText = ViewBindings.findChildViewById(rootView, id);
      if (transactionCountText == null) {
        break missingId;
      }

      // The cast expects the layout's ConstraintLayout root; any other root type fails with
      // ClassCastException instead.
      return new ItemSpendingCategoryBinding((ConstraintLayout) rootView, categoryEmoji,
          categoryText, emojiCard, transactionAmount, transactionCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
