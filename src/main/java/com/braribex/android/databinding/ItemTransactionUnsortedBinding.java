/*
 * Binds R.layout.item_transaction_unsorted, whose root is a MaterialCardView rather than a
 * ConstraintLayout, to typed fields for seven children plus the root. Unlike the other bindings,
 * card is not looked up: bind casts the root itself, so card and the value returned by getRoot are
 * the same object. The remaining seven views are found by id in order, and the first absent one
 * aborts binding with a NullPointerException naming it.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.braribex.android.R;

public final class ItemTransactionUnsortedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView ivBankIcon;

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

  private ItemTransactionUnsortedBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull View divider,
      @NonNull ShapeableImageView ivBankIcon, @NonNull TextView transactionRemark,
      @NonNull TextView transactionRemarkLabel, @NonNull TextView tvAmount,
      @NonNull TextView tvBankName, @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.card = card;
    this.divider = divider;
    this.ivBankIcon = ivBankIcon;
    this.transactionRemark = transactionRemark;
    this.transactionRemarkLabel = transactionRemarkLabel;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionUnsortedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionUnsortedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches; parent only shapes the root's layout
    // parameters, and addView does the attaching when asked.
    View root = inflater.inflate(R.layout.item_transaction_unsorted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionUnsortedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView fails here with
      // ClassCastException, not with the missing-view message.
      MaterialCardView card = (MaterialCardView) rootView;

      // Ids mix two naming styles, such as tv_amount and tvBankName; each must match the layout
      // exactly, or the lookup returns null and binding stops.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBankIcon;
      ShapeableImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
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

      return new ItemTransactionUnsortedBinding((MaterialCardView) rootView, card, divider,
          ivBankIcon, transactionRemark, transactionRemarkLabel, tvAmount, tvBankName, tvDateTime);
    }
    // For example, if tv_amount is absent, id is R.id.tv_amount after the divider, ivBankIcon and
    // both remark lookups have succeeded, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
