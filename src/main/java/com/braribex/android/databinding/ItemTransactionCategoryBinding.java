/*
 * Binds R.layout.item_transaction_category: a ConstraintLayout root, two TextViews and two
 * MaterialCardViews, one of which is named categoryIsChecked. inflate produces the tree, bind
 * resolves the four children by id in declaration order, and a private constructor stores them in
 * final fields. As a result, an instance always refers to one fully resolved tree.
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

public final class ItemTransactionCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryEmoji;

  @NonNull
  public final MaterialCardView categoryIsChecked;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final MaterialCardView emojiCard;

  private ItemTransactionCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryEmoji, @NonNull MaterialCardView categoryIsChecked,
      @NonNull TextView categoryText, @NonNull MaterialCardView emojiCard) {
    this.rootView = rootView;
    this.categoryEmoji = categoryEmoji;
    this.categoryIsChecked = categoryIsChecked;
    this.categoryText = categoryText;
    this.emojiCard = emojiCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_category, parent, false);
    // Requires a non-null parent; with a null parent and true, this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is category_emoji, category_is_checked, category_text, emoji_card; the first
    // absent one ends the block with id set to it, and any later ones go unchecked.
    missingId: {
      id = R.id.category_emoji;
      TextView categoryEmoji = ViewBindings.findChildViewById(rootView, id);
      if (categoryEmoji == null) {
        break missingId;
      }

      id = R.id.category_is_checked;
      MaterialCardView categoryIsChecked = ViewBindings.findChildViewById(rootView, id);
      if (categoryIsChecked == null) {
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

      // A root that is not a ConstraintLayout raises ClassCastException here, after all four
      // lookups have succeeded.
      return new ItemTransactionCategoryBinding((ConstraintLayout) rootView, categoryEmoji,
          categoryIsChecked, categoryText, emojiCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
