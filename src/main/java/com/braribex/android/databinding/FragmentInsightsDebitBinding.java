/*
 * Keeps direct references to the fifteen views of the fragment_insights_debit layout, including
 * category_emoji, category_text, emoji_card and transaction_category_label, so callers can set
 * them without id lookups. Either inflate overload leads to bind, which can also be called on a
 * root the caller already has. bind checks each id in declaration order and stops at the first
 * view it cannot find, throwing instead of returning a partly filled binding. The private
 * constructor only stores the views bind found, and no field changes after that.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.braribex.android.R;

public final class FragmentInsightsDebitBinding implements ViewBinding {
  /**
   * The same object bind received, viewed as a ConstraintLayout. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.category_emoji. Its view must be a TextView, because the generic lookup result
   * is cast on assignment in bind and any other view type throws ClassCastException.
   */
  @NonNull
  public final TextView categoryEmoji;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ConstraintLayout debitLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final MaterialCardView emojiCard;

  @NonNull
  public final ShapeableImageView ivTypeIcon;

  @NonNull
  public final MaterialCardView overviewCard;

  @NonNull
  public final TextView title;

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

  private FragmentInsightsDebitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryEmoji, @NonNull TextView categoryText,
      @NonNull ConstraintLayout debitLayout, @NonNull View divider1,
      @NonNull MaterialCardView emojiCard, @NonNull ShapeableImageView ivTypeIcon,
      @NonNull MaterialCardView overviewCard, @NonNull TextView title,
      @NonNull TextView transactionCategoryLabel, @NonNull TextView transactionRemark,
      @NonNull TextView transactionRemarkLabel, @NonNull TextView tvAmount,
      @NonNull TextView tvBankName, @NonNull TextView tvDateTime, @NonNull TextView tvDateTimeLabel) {
    this.rootView = rootView;
    this.categoryEmoji = categoryEmoji;
    this.categoryText = categoryText;
    this.debitLayout = debitLayout;
    this.divider1 = divider1;
    this.emojiCard = emojiCard;
    this.ivTypeIcon = ivTypeIcon;
    this.overviewCard = overviewCard;
    this.title = title;
    this.transactionCategoryLabel = transactionCategoryLabel;
    this.transactionRemark = transactionRemark;
    this.transactionRemarkLabel = transactionRemarkLabel;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvDateTime = tvDateTime;
    this.tvDateTimeLabel = tvDateTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the layout, whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentInsightsDebitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching. The root's parent-dependent
    // layout attributes are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it hands back the layout root. When parent is given, it
    // only shapes the root's layout params at this step.
    View root = inflater.inflate(R.layout.fragment_insights_debit, parent, false);
    if (attachToParent) {
      // Attachment is done by hand. With attachToParent true and parent null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws here, the root stays attached to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsDebitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Fifteen lookups run in the order below. For example, with emoji_card and title both missing,
    // the block is left at emoji_card, the fifth check, and title is never looked up.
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

      id = R.id.debit_layout;
      ConstraintLayout debitLayout = ViewBindings.findChildViewById(rootView, id);
      if (debitLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.emoji_card;
      MaterialCardView emojiCard = ViewBindings.findChildViewById(rootView, id);
      if (emojiCard == null) {
        break missingId;
      }

      id = R.id.ivTypeIcon;
      ShapeableImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.overview_card;
      MaterialCardView overviewCard = ViewBindings.findChildViewById(rootView, id);
      if (overviewCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Reached only after all fifteen views were found. The cast of rootView to ConstraintLayout
      // is the last check and throws ClassCastException for any other root type.
      return new FragmentInsightsDebitBinding((ConstraintLayout) rootView, categoryEmoji,
          categoryText, debitLayout, divider1, emojiCard, ivTypeIcon, overviewCard, title,
          transactionCategoryLabel, transactionRemark, transactionRemarkLabel, tvAmount, tvBankName,
          tvDateTime, tvDateTimeLabel);
    }
    // id still holds the value set just before the failing lookup, so the message names the first
    // missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
