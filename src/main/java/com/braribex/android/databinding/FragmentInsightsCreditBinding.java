/*
 * Keeps direct references to the views of the fragment_insights_credit layout so callers can fill
 * them without repeated id lookups. Both inflate overloads end in bind, and a caller that already
 * has an inflated root can call bind directly. bind finds eleven child views by id in a fixed
 * order and throws at the first one it cannot find, so an instance exists only when every field
 * points at a real view. All fields are final and are set once through the private constructor,
 * which only bind calls.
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

public final class FragmentInsightsCreditBinding implements ViewBinding {
  /**
   * Top view of the layout: the same object handed to bind, cast to ConstraintLayout. getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout debitLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final ShapeableImageView ivTypeIcon;

  @NonNull
  public final MaterialCardView overviewCard;

  @NonNull
  public final TextView title;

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

  private FragmentInsightsCreditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout debitLayout, @NonNull View divider1,
      @NonNull ShapeableImageView ivTypeIcon, @NonNull MaterialCardView overviewCard,
      @NonNull TextView title, @NonNull TextView transactionRemark,
      @NonNull TextView transactionRemarkLabel, @NonNull TextView tvAmount,
      @NonNull TextView tvBankName, @NonNull TextView tvDateTime,
      @NonNull TextView tvDateTimeLabel) {
    this.rootView = rootView;
    this.debitLayout = debitLayout;
    this.divider1 = divider1;
    this.ivTypeIcon = ivTypeIcon;
    this.overviewCard = overviewCard;
    this.title = title;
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
    // Returns the top view. After inflate with attachToParent false it is still detached, and the
    // caller must add it to a hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentInsightsCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes that need a parent are not turned into
    // layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_insights_credit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsCreditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below. For example, if both tv_amount and tvBankName were absent,
    // break fires at tv_amount and only that id is reported.
    missingId: {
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

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentInsightsCreditBinding((ConstraintLayout) rootView, debitLayout, divider1,
          ivTypeIcon, overviewCard, title, transactionRemark, transactionRemarkLabel, tvAmount,
          tvBankName, tvDateTime, tvDateTimeLabel);
    }
    // id holds the last value assigned, which is the one whose lookup returned null.
    // getResourceName turns it into a package:type/entry name, such as one ending in id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
