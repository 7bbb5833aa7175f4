/*
 * Holds typed references to the five child views of the item_bank_account layout. inflate creates
 * the layout and passes its root to bind, which finds each child by id in a fixed order. bind
 * returns a binding only when every child is found, and otherwise throws a NullPointerException
 * naming the first missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.braribex.android.R;

/**
 * The constructor is private, so bind is the only path that creates an instance.
 */
public final class ItemBankAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBankLogo;

  @NonNull
  public final TextView reAuthTag;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBankName;

  /**
   * Stores the views found by bind; the root is cast to ConstraintLayout before it gets here.
   */
  private ItemBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBankLogo, @NonNull TextView reAuthTag,
      @NonNull TextView tvAccountBalance, @NonNull TextView tvAccountNumber,
      @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.ivBankLogo = ivBankLogo;
    this.reAuthTag = reAuthTag;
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
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params; the caller adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and passes parent only for layout params; attachment below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and each child must have the class its field declares, or
   * a ClassCastException is thrown.
   */
  @NonNull
  public static ItemBankAccountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivBankLogo;
      ShapeableImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBankLogo == null) {
        break missingId;
      }

      id = R.id.re_auth_tag;
      TextView reAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (reAuthTag == null) {
        break missingId;
      }

      id = R.id.tvAccountBalance;
      TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBalance == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so no field of the new binding is null.
      return new ItemBankAccountBinding((ConstraintLayout) rootView, ivBankLogo, reAuthTag,
          tvAccountBalance, tvAccountNumber, tvBankName);
    }
    // For example, with ivBankLogo present but re_auth_tag absent, the message names re_auth_tag,
    // and the balance, number and name views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
