/*
 * Binds the layout_no_linked_accounts view tree, a ConstraintLayout root with a link-bank-account
 * button, an image and two text views. bind resolves all four children under the given root and
 * only then builds the binding, so a binding never holds a null field. inflate just creates the
 * tree, optionally attaches it, and delegates to bind.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braribex.android.R;

public final class LayoutNoLinkedAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLinkBankAccount;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvAddBankAccount;

  @NonNull
  public final TextView tvAddBankAccountDesc;

  private LayoutNoLinkedAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLinkBankAccount, @NonNull ImageView image,
      @NonNull TextView tvAddBankAccount, @NonNull TextView tvAddBankAccountDesc) {
    this.rootView = rootView;
    this.btnLinkBankAccount = btnLinkBankAccount;
    this.image = image;
    this.tvAddBankAccount = tvAddBankAccount;
    this.tvAddBankAccountDesc = tvAddBankAccountDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_linked_accounts, parent, false);
    // attachToParent true needs a non-null parent; the one-argument inflate always passes false,
    // so its null parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoLinkedAccountsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Children are checked in the order the fields are declared, so the error always names the
      // earliest absent one even when several are missing.
      id = R.id.btn_link_bank_account;
      MaterialButton btnLinkBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkBankAccount == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_add_bank_account;
      TextView tvAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_add_bank_account_desc;
      TextView tvAddBankAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBankAccountDesc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new LayoutNoLinkedAccountsBinding((ConstraintLayout) rootView, btnLinkBankAccount,
          image, tvAddBankAccount, tvAddBankAccountDesc);
    }
    // Reached only through a break, with id holding the first lookup that failed; getResourceName
    // gives the full package:type/entry name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
