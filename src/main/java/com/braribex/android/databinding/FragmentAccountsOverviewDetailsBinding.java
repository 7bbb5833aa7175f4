/*
 * Wraps one inflated layout in a holder whose final fields point at the sub-views a fragment works
 * with. Callers either inflate the layout through inflate, which always ends in bind, or pass an
 * existing view tree straight to bind. bind resolves each id in a fixed order and casts the root
 * to a SwipeRefreshLayout. It throws on the first id it cannot find, so every field the private
 * constructor sets is non-null.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;
import com.braribex.android.ui.views.CashInflowWithDateFiltersView;
import com.braribex.android.ui.views.NestedScrollView;

public final class FragmentAccountsOverviewDetailsBinding implements ViewBinding {
  /**
   * This is the same object as swipeToRefresh, because bind passes the one cast root for both, so
   * getRoot() and swipeToRefresh return a single view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CashInflowWithDateFiltersView cashInflow;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final FragmentContainerView transactionGraphFragment;

  @NonNull
  public final FragmentContainerView transactionListFragment;

  private FragmentAccountsOverviewDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CashInflowWithDateFiltersView cashInflow, @NonNull NestedScrollView scrollable,
      @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull FragmentContainerView transactionGraphFragment,
      @NonNull FragmentContainerView transactionListFragment) {
    this.rootView = rootView;
    this.cashInflow = cashInflow;
    this.scrollable = scrollable;
    this.swipeToRefresh = swipeToRefresh;
    this.transactionGraphFragment = transactionGraphFragment;
    this.transactionListFragment = transactionListFragment;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsOverviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given false, so the parent only supplies layout parameters, and the view is
   * added afterwards if the flag asks for it; a true flag therefore needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static FragmentAccountsOverviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accounts_overview_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsOverviewDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id into id, so a break out of this labelled block leaves id
    // naming the first view that was not found; the checks run in the listed order and stop there.
    missingId: {
      id = R.id.cash_inflow;
      CashInflowWithDateFiltersView cashInflow = ViewBindings.findChildViewById(rootView, id);
      if (cashInflow == null) {
        break missingId;
      }

      id = R.id.scrollable;
      NestedScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      // The root is taken by cast, not by id lookup, because ViewBindings.findChildViewById
      // searches only the root's children and their descendants; a root that is not a
      // SwipeRefreshLayout makes this throw ClassCastException.
      SwipeRefreshLayout swipeToRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.transaction_graph_fragment;
      FragmentContainerView transactionGraphFragment = ViewBindings.findChildViewById(rootView, id);
      if (transactionGraphFragment == null) {
        break missingId;
      }

      id = R.id.transaction_list_fragment;
      FragmentContainerView transactionListFragment = ViewBindings.findChildViewById(rootView, id);
      if (transactionListFragment == null) {
        break missingId;
      }

      return new FragmentAccountsOverviewDetailsBinding((SwipeRefreshLayout) rootView, cashInflow,
          scrollable, swipeToRefresh, transactionGraphFragment, transactionListFragment);
    }
    // Reached only through a break, so id here is always one of the ids tried above, never an
    // unset value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
