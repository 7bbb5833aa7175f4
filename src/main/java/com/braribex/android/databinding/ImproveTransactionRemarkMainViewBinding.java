/*
 * Holds typed references to the views of the improve_transaction_remark_main_view layout, so
 * callers read fields instead of repeating id lookups. Either inflate overload creates the layout
 * and hands its root to bind. bind looks up each required child by id in a fixed order and builds
 * an instance only when all of them are found. The first id that matches no view stops the search
 * and is reported by name in a NullPointerException. Every field is final and set once in the
 * private constructor, so an instance never changes which views it points to.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braribex.android.R;

/**
 * The constructor is private, so instances come only from inflate or bind, and each instance is
 * tied to the one view tree it was built from.
 */
public final class ImproveTransactionRemarkMainViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextInputLayout layoutMerchantIg;

  @NonNull
  public final TextInputLayout layoutMerchantName;

  @NonNull
  public final TextInputLayout layoutMerchantTwitter;

  @NonNull
  public final TextInputLayout layoutMerchantWebsite;

  @NonNull
  public final TextInputLayout layoutTransactionName;

  @NonNull
  public final TextInputEditText merchantIg;

  @NonNull
  public final TextInputEditText merchantName;

  @NonNull
  public final TextInputEditText merchantTwitter;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility and elevation to the
   * views its layout definition references, so changing it affects all of them at once.
   */
  @NonNull
  public final Group merchantView;

  @NonNull
  public final TextInputEditText merchantWebsite;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final SwitchMaterial switchIsBusiness;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextInputEditText transactionName;

  @NonNull
  public final TextView transactionRemark;

  @NonNull
  public final TextView transactionRemarkLabel;

  /**
   * Only stores references and checks nothing, so bind is the one place that ensures none of these
   * arguments is null.
   */
  private ImproveTransactionRemarkMainViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView content, @NonNull View divider5,
      @NonNull TextInputLayout layoutMerchantIg, @NonNull TextInputLayout layoutMerchantName,
      @NonNull TextInputLayout layoutMerchantTwitter, @NonNull TextInputLayout layoutMerchantWebsite,
      @NonNull TextInputLayout layoutTransactionName, @NonNull TextInputEditText merchantIg,
      @NonNull TextInputEditText merchantName, @NonNull TextInputEditText merchantTwitter,
      @NonNull Group merchantView, @NonNull TextInputEditText merchantWebsite,
      @NonNull MaterialButton submitBtn, @NonNull SwitchMaterial switchIsBusiness,
      @NonNull TextView textView8, @NonNull TextInputEditText transactionName,
      @NonNull TextView transactionRemark, @NonNull TextView transactionRemarkLabel) {
    this.rootView = rootView;
    this.content = content;
    this.divider5 = divider5;
    this.layoutMerchantIg = layoutMerchantIg;
    this.layoutMerchantName = layoutMerchantName;
    this.layoutMerchantTwitter = layoutMerchantTwitter;
    this.layoutMerchantWebsite = layoutMerchantWebsite;
    this.layoutTransactionName = layoutTransactionName;
    this.merchantIg = merchantIg;
    this.merchantName = merchantName;
    this.merchantTwitter = merchantTwitter;
    this.merchantView = merchantView;
    this.merchantWebsite = merchantWebsite;
    this.submitBtn = submitBtn;
    this.switchIsBusiness = switchIsBusiness;
    this.textView8 = textView8;
    this.transactionName = transactionName;
    this.transactionRemark = transactionRemark;
    this.transactionRemarkLabel = transactionRemarkLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, so adding it to a container shows the whole
    // layout.
    return rootView;
  }

  @NonNull
  public static ImproveTransactionRemarkMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container, and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImproveTransactionRemarkMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // always left to the step below.
    View root = inflater.inflate(R.layout.improve_transaction_remark_main_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds all eighteen required ids, such as a view inflated
   * elsewhere; the root itself must be a ConstraintLayout or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static ImproveTransactionRemarkMainViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labelled block lets every failed check jump past the constructor call to the shared
    // error path, with id still holding the id that failed.
    missingId: {
      id = R.id.content;
      // findChildViewById returns whatever view carries the id, and the assignment casts it
      // without checking its class, so a view of another type under this id throws
      // ClassCastException instead of taking the null path.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.layout_merchant_ig;
      TextInputLayout layoutMerchantIg = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantIg == null) {
        break missingId;
      }

      id = R.id.layout_merchant_name;
      TextInputLayout layoutMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantName == null) {
        break missingId;
      }

      id = R.id.layout_merchant_twitter;
      TextInputLayout layoutMerchantTwitter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantTwitter == null) {
        break missingId;
      }

      id = R.id.layout_merchant_website;
      TextInputLayout layoutMerchantWebsite = ViewBindings.findChildViewById(rootView, id);
      if (layoutMerchantWebsite == null) {
        break missingId;
      }

      id = R.id.layout_transaction_name;
      TextInputLayout layoutTransactionName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransactionName == null) {
        break missingId;
      }

      id = R.id.merchant_ig;
      TextInputEditText merchantIg = ViewBindings.findChildViewById(rootView, id);
      if (merchantIg == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextInputEditText merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.merchant_twitter;
      TextInputEditText merchantTwitter = ViewBindings.findChildViewById(rootView, id);
      if (merchantTwitter == null) {
        break missingId;
      }

      id = R.id.merchant_view;
      // The Group is looked up like any other child, so its id must exist in the tree even though
      // it is never drawn.
      Group merchantView = ViewBindings.findChildViewById(rootView, id);
      if (merchantView == null) {
        break missingId;
      }

      id = R.id.merchant_website;
      TextInputEditText merchantWebsite = ViewBindings.findChildViewById(rootView, id);
      if (merchantWebsite == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.switch_is_business;
      SwitchMaterial switchIsBusiness = ViewBindings.findChildViewById(rootView, id);
      if (switchIsBusiness == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.transaction_name;
      TextInputEditText transactionName = ViewBindings.findChildViewById(rootView, id);
      if (transactionName == null) {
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

      // Reached only when all eighteen lookups succeeded; the root is cast here, after the
      // lookups, so a missing child is reported before a wrong root type would be.
      return new ImproveTransactionRemarkMainViewBinding((ConstraintLayout) rootView, content,
          divider5, layoutMerchantIg, layoutMerchantName, layoutMerchantTwitter,
          layoutMerchantWebsite, layoutTransactionName, merchantIg, merchantName, merchantTwitter,
          merchantView, merchantWebsite, submitBtn, switchIsBusiness, textView8, transactionName,
          transactionRemark, transactionRemarkLabel);
    }
    // For example, if content and divider5 are found but layout_merchant_ig is not, id still holds
    // R.id.layout_merchant_ig here and the message names that resource; the ids after it are never
    // checked, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
