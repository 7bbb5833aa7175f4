/*
 * Binds the accounts overview card, a MaterialCardView holding the linked-accounts section, a next
 * button, the cash-inflow view with date filters, an error text and an included no-linked-accounts
 * layout. inflate builds the tree and passes it to bind, which looks up each required view in
 * field order and binds the include through its own binding class. A returned instance has every
 * field non-null; otherwise bind throws before construction.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;
import com.braribex.android.ui.views.CashInflowWithDateFiltersView;

public final class FragmentAccountsOverviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout accountsLinked;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final CashInflowWithDateFiltersView cashInflow;

  /**
   * A ConstraintLayout Group; it toggles visibility of the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group content;

  @NonNull
  public final View divider6;

  /**
   * Stored as a binding, not a view, so callers reach the included layout's root through its
   * getRoot.
   */
  @NonNull
  public final LayoutNoLinkedAccountsBinding noLinkedAccounts;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvError;

  private FragmentAccountsOverviewBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout accountsLinked, @NonNull ImageButton btnNext,
      @NonNull CashInflowWithDateFiltersView cashInflow, @NonNull Group content,
      @NonNull View divider6, @NonNull LayoutNoLinkedAccountsBinding noLinkedAccounts,
      @NonNull TextView textView15, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.accountsLinked = accountsLinked;
    this.btnNext = btnNext;
    this.cashInflow = cashInflow;
    this.content = content;
    this.divider6 = divider6;
    this.noLinkedAccounts = noLinkedAccounts;
    this.textView15 = textView15;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the card root; addView attaches
    // it afterwards when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_accounts_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so the message after the block names the view that broke the
    // sequence; e.g. if all views up to divider6 are found but no_linked_accounts is absent, the
    // error cites no_linked_accounts.
    missingId: {
      id = R.id.accounts_linked;
      ConstraintLayout accountsLinked = ViewBindings.findChildViewById(rootView, id);
      if (accountsLinked == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cash_inflow;
      // The lookup's generic result is assigned to the declared custom view type; a view with this
      // id of another type fails with ClassCastException at this assignment.
      CashInflowWithDateFiltersView cashInflow = ViewBindings.findChildViewById(rootView, id);
      if (cashInflow == null) {
        break missingId;
      }

      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.no_linked_accounts;
      View noLinkedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (noLinkedAccounts == null) {
        break missingId;
      }
      // Bound immediately after it is found, so any exception from the nested binding surfaces
      // before the later lookups for textView15 and tv_error.
      LayoutNoLinkedAccountsBinding binding_noLinkedAccounts = LayoutNoLinkedAccountsBinding.bind(noLinkedAccounts);

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only with all children present; a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new FragmentAccountsOverviewBinding((MaterialCardView) rootView, accountsLinked,
          btnNext, cashInflow, content, divider6, binding_noLinkedAccounts, textView15, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
