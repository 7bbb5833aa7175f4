/*
 * Binds the subscription row layout R.layout.item_subcriptions: its ConstraintLayout root plus six
 * children, which are one ShapeableImageView, one MaterialCardView and four TextViews. Callers
 * either inflate, which creates the tree and then binds it, or call bind on a tree they already
 * hold. bind resolves every child by id before the private constructor runs, so a built instance
 * never has a null view field.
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

public final class ItemSubcriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivMerchantLogo;

  @NonNull
  public final MaterialCardView merchantImage;

  @NonNull
  public final TextView tvMerchantIcon;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvSubscriptionAmount;

  @NonNull
  public final TextView tvSubscriptionDate;

  private ItemSubcriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivMerchantLogo, @NonNull MaterialCardView merchantImage,
      @NonNull TextView tvMerchantIcon, @NonNull TextView tvMerchantName,
      @NonNull TextView tvSubscriptionAmount, @NonNull TextView tvSubscriptionDate) {
    this.rootView = rootView;
    this.ivMerchantLogo = ivMerchantLogo;
    this.merchantImage = merchantImage;
    this.tvMerchantIcon = tvMerchantIcon;
    this.tvMerchantName = tvMerchantName;
    this.tvSubscriptionAmount = tvSubscriptionAmount;
    this.tvSubscriptionDate = tvSubscriptionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subcriptions, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflating detached, so attachToParent true with a null
      // parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcriptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, and id is updated before each one so the
    // code after the block can report which view was absent.
    missingId: {
      id = R.id.ivMerchantLogo;
      ShapeableImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      id = R.id.merchantImage;
      MaterialCardView merchantImage = ViewBindings.findChildViewById(rootView, id);
      if (merchantImage == null) {
        break missingId;
      }

      id = R.id.tvMerchantIcon;
      TextView tvMerchantIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantIcon == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionAmount;
      TextView tvSubscriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionAmount == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDate;
      TextView tvSubscriptionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDate == null) {
        break missingId;
      }

      // Needs the bound view to be a ConstraintLayout.
      return new ItemSubcriptionsBinding((ConstraintLayout) rootView, ivMerchantLogo, merchantImage,
          tvMerchantIcon, tvMerchantName, tvSubscriptionAmount, tvSubscriptionDate);
    }
    // Only a break reaches this point. If tvSubscriptionAmount alone is missing, the four earlier
    // lookups succeed, id is R.id.tvSubscriptionAmount, and its full resource name, of the form
    // package:id/tvSubscriptionAmount, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
