/*
 * Connects the transaction details sheet layout to typed fields for its seventeen child views plus
 * the root. Both inflate overloads end in bind, and bind finds the children one id at a time in a
 * fixed order. If any child is absent, bind stops at that one and throws an exception naming its
 * resource. Otherwise bind passes every view to the private constructor, which stores each one in
 * a final field. Callers fill the sheet by writing to the public TextView, button and image
 * fields, and they attach getRoot to a container.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.braribex.android.R;

public final class FragmentBottomDialogTransactionDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to ConstraintLayout, so the layout's root must be that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangeCategory;

  @NonNull
  public final TextView categoryEmoji;

  @NonNull
  public final TextView categoryText;

  /**
   * Typed as plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View collapseIndicator;

  /**
   * Also a plain View; the lookup in bind accepts any view class for this id.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final MaterialCardView emojiCard;

  @NonNull
  public final MaterialButton improveRemarkButton;

  @NonNull
  public final ShapeableImageView ivTypeIcon;

  @NonNull
  public final TextView transactionCategoryLabel;

  @NonNull
  public final TextView transactionRemark;

  @NonNull
  public final TextView transactionRemarkLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDateTimeLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  /**
   * Private, so the only way to get an instance is through bind, after every reference has been
   * checked for null.
   */
  private FragmentBottomDialogTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeCategory, @NonNull TextView categoryEmoji,
      @NonNull TextView categoryText, @NonNull View collapseIndicator, @NonNull View divider5,
      @NonNull MaterialCardView emojiCard, @NonNull MaterialButton improveRemarkButton,
      @NonNull ShapeableImageView ivTypeIcon, @NonNull TextView transactionCategoryLabel,
      @NonNull TextView transactionRemark, @NonNull TextView transactionRemarkLabel,
      @NonNull TextView tvAmount, @NonNull TextView tvBankName, @NonNull TextView tvDateTime,
      @NonNull TextView tvDateTimeLabel, @NonNull TextView tvName, @NonNull TextView tvNameLabel) {
    this.rootView = rootView;
    this.btnChangeCategory = btnChangeCategory;
    this.categoryEmoji = categoryEmoji;
    this.categoryText = categoryText;
    this.collapseIndicator = collapseIndicator;
    this.divider5 = divider5;
    this.emojiCard = emojiCard;
    this.improveRemarkButton = improveRemarkButton;
    this.ivTypeIcon = ivTypeIcon;
    this.transactionCategoryLabel = transactionCategoryLabel;
    this.transactionRemark = transactionRemark;
    this.transactionRemarkLabel = transactionRemarkLabel;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvDateTime = tvDateTime;
    this.tvDateTimeLabel = tvDateTimeLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomDialogTransactionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDialogTransactionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root, which bind
    // must receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_bottom_dialog_transaction_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDialogTransactionDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so on a break id names the one missing child and not an
    // earlier one.
    missingId: {
      id = R.id.btnChangeCategory;
      // findChildViewById is generic, so the result is cast to the declared type; a view of
      // another class with this id throws ClassCastException here instead of breaking to the
      // message.
      MaterialButton btnChangeCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCategory == null) {
        break missingId;
      }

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

      id = R.id.collapse_indicator;
      // A null result for any id ends the block at once; the ids after it are never looked up.
      View collapseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collapseIndicator == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.emoji_card;
      MaterialCardView emojiCard = ViewBindings.findChildViewById(rootView, id);
      if (emojiCard == null) {
        break missingId;
      }

      id = R.id.improve_remark_button;
      MaterialButton improveRemarkButton = ViewBindings.findChildViewById(rootView, id);
      if (improveRemarkButton == null) {
        break missingId;
      }

      id = R.id.ivTypeIcon;
      // The ShapeableImageView type here has to match the class used in the layout for this id.
      ShapeableImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.transaction_category_label;
      TextView transactionCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionCategoryLabel == null) {
        break missingId;
      }

      id = R.id.transaction_remark;
      TextView transactionRemark = ViewBindings.findChildViewById(rootView, id);
      if (transactionRemark == null) {
        break missingId;
      }

      id = R.id.transaction_remark_label;
      TextView transactionRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (transactionRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_date_time_label;
      TextView tvDateTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; the cast fails if the root is
      // not a ConstraintLayout.
      return new FragmentBottomDialogTransactionDetailsBinding((ConstraintLayout) rootView,
          btnChangeCategory, categoryEmoji, categoryText, collapseIndicator, divider5, emojiCard,
          improveRemarkButton, ivTypeIcon, transactionCategoryLabel, transactionRemark,
          transactionRemarkLabel, tvAmount, tvBankName, tvDateTime, tvDateTimeLabel, tvName,
          tvNameLabel);
    }
    // Example: with tv_amount absent, every earlier lookup succeeded, id equals R.id.tv_amount,
    // and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
