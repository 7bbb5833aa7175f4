/*
 * Binds the shimmer placeholder row of a list, exposing four child views as plain View plus the
 * root again as shimmerViewContainer. inflate creates the layout and hands its root to bind. bind
 * resolves the ids for the logo, balance, account number and bank name in that order. It assigns
 * the container from the root between the first and second lookups, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemListShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ivBankLogo;

  /**
   * This is the same instance as the private rootView, so getRoot and this field reach one object.
   */
  @NonNull
  public final ConstraintLayout shimmerViewContainer;

  @NonNull
  public final View tvAccountBalance;

  @NonNull
  public final View tvAccountNumber;

  @NonNull
  public final View tvBankName;

  private ItemListShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View ivBankLogo,
      @NonNull ConstraintLayout shimmerViewContainer, @NonNull View tvAccountBalance,
      @NonNull View tvAccountNumber, @NonNull View tvBankName) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root its parent's layout params without
    // adding it to the parent.
    View root = inflater.inflate(R.layout.item_list_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListShimmerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivBankLogo;
      View ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      // This needs no lookup, so it cannot break out of the block; id keeps the ivBankLogo value
      // until the next assignment.
      ConstraintLayout shimmerViewContainer = (ConstraintLayout) rootView;

      id = R.id.tvAccountBalance;
      View tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      View tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      View tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      return new ItemListShimmerBinding((ConstraintLayout) rootView, ivBankLogo,
          shimmerViewContainer, tvAccountBalance, tvAccountNumber, tvBankName);
    }
    // For example, when only tvBankName is missing, the first three lookups succeed and the
    // message names tvBankName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
