/*
 * Binds the category analysis screen: a CoordinatorLayout root carrying an app bar, a toolbar, an
 * emoji card, emoji and name labels, a cash-inflow view with date filters, and a container for a
 * nested fragment. bind checks the seven children in the order of their ids and returns the
 * binding only when every one is found. The first absent child stops the search and is named in
 * the thrown exception.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;
import com.braribex.android.ui.views.CashInflowWithDateFiltersView;

/**
 * Holds the views of fragment_spending_category_analysis; bind throws if any of them is absent.
 */
public final class FragmentSpendingCategoryAnalysisBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CashInflowWithDateFiltersView cashInflow;

  @NonNull
  public final TextView categoryEmoji;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final MaterialCardView emojiCard;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This field is the container view, not a Fragment; the binding keeps no reference to whatever
   * fragment it hosts.
   */
  @NonNull
  public final FragmentContainerView transactionListFragment;

  private FragmentSpendingCategoryAnalysisBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CashInflowWithDateFiltersView cashInflow,
      @NonNull TextView categoryEmoji, @NonNull TextView categoryName,
      @NonNull MaterialCardView emojiCard, @NonNull Toolbar toolbar,
      @NonNull FragmentContainerView transactionListFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cashInflow = cashInflow;
    this.categoryEmoji = categoryEmoji;
    this.categoryName = categoryName;
    this.emojiCard = emojiCard;
    this.toolbar = toolbar;
    this.transactionListFragment = transactionListFragment;
  }

  /**
   * Returns the root typed as CoordinatorLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpendingCategoryAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpendingCategoryAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spending_category_analysis, parent, false);
    if (attachToParent) {
      // This line is reached only when the caller asks for attachment. A null parent here throws a
      // NullPointerException, since no check precedes the call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpendingCategoryAnalysisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Suppose the app bar is present but the cash-inflow view is not. The second break then
      // leaves id at R.id.cash_inflow, and the later children are never searched.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cash_inflow;
      CashInflowWithDateFiltersView cashInflow = ViewBindings.findChildViewById(rootView, id);
      if (cashInflow == null) {
        break missingId;
      }

      id = R.id.category_emoji;
      TextView categoryEmoji = ViewBindings.findChildViewById(rootView, id);
      if (categoryEmoji == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.emoji_card;
      MaterialCardView emojiCard = ViewBindings.findChildViewById(rootView, id);
      if (emojiCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transaction_list_fragment;
      FragmentContainerView transactionListFragment = ViewBindings.findChildViewById(rootView, id);
      if (transactionListFragment == null) {
        break missingId;
      }

      // Every local is non-null by this point. The root cast fails with a ClassCastException if
      // the layout's top element is not a CoordinatorLayout.
      return new FragmentSpendingCategoryAnalysisBinding((CoordinatorLayout) rootView, appBar,
          cashInflow, categoryEmoji, categoryName, emojiCard, toolbar, transactionListFragment);
    }
    // getResourceName yields a package:type/entry string, such as one ending in id/toolbar, which
    // is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
