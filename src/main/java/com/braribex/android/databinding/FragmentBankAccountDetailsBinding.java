/*
 * Binds the fragment_bank_account_details layout, rooted at a CoordinatorLayout, to nineteen typed
 * fields, one of which is itself a binding for a nested card. inflate builds the tree detached,
 * optionally attaches it, and always delegates to bind. bind walks the ids in a fixed order and
 * wraps the re_auth_button view in AccountReauthenticationCardBinding as soon as it is found. Only
 * after every lookup succeeds does it call the private constructor; any missing id aborts with a
 * NullPointerException that names it, so no field is left null.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.FullCornersMaterialToggleButtonGroup;
import com.braribex.android.R;
import com.braribex.android.ui.views.CashInflowWithDateFiltersView;
import com.braribex.android.ui.views.NestedScrollView;

public final class FragmentBankAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ShimmerFrameLayout balanceLoading;

  @NonNull
  public final ViewFlipper breakDownFlipper;

  @NonNull
  public final CashInflowWithDateFiltersView cashInflow;

  @NonNull
  public final Button cashflow;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View divider2;

  /**
   * Holds a nested binding rather than a View: the card's own sub-views are reached through this
   * object, which bind built from the view found under re_auth_button.
   */
  @NonNull
  public final AccountReauthenticationCardBinding reAuthButton;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final Button spendingCategories;

  @NonNull
  public final FragmentContainerView spendingCategoriesFragment;

  /**
   * Here the SwipeRefreshLayout is an ordinary descendant found by id, not the root, so getRoot()
   * and this field are different views.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView syncSchedule;

  @NonNull
  public final FullCornersMaterialToggleButtonGroup toggleButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView totalBalanceValue;

  @NonNull
  public final FragmentContainerView transactionGraphFragment;

  @NonNull
  public final FragmentContainerView transactionListFragment;

  /**
   * Only bind calls this, and only with values it has already checked for null; the arguments are
   * assigned by position, so their order must match the parameter list.
   */
  private FragmentBankAccountDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ShimmerFrameLayout balanceLoading,
      @NonNull ViewFlipper breakDownFlipper, @NonNull CashInflowWithDateFiltersView cashInflow,
      @NonNull Button cashflow, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View divider2, @NonNull AccountReauthenticationCardBinding reAuthButton,
      @NonNull NestedScrollView scrollable, @NonNull Button spendingCategories,
      @NonNull FragmentContainerView spendingCategoriesFragment,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView syncSchedule,
      @NonNull FullCornersMaterialToggleButtonGroup toggleButton, @NonNull Toolbar toolbar,
      @NonNull TextView totalBalance, @NonNull TextView totalBalanceValue,
      @NonNull FragmentContainerView transactionGraphFragment,
      @NonNull FragmentContainerView transactionListFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.balanceLoading = balanceLoading;
    this.breakDownFlipper = breakDownFlipper;
    this.cashInflow = cashInflow;
    this.cashflow = cashflow;
    this.collapsingToolbar = collapsingToolbar;
    this.divider2 = divider2;
    this.reAuthButton = reAuthButton;
    this.scrollable = scrollable;
    this.spendingCategories = spendingCategories;
    this.spendingCategoriesFragment = spendingCategoriesFragment;
    this.swipeToRefresh = swipeToRefresh;
    this.syncSchedule = syncSchedule;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
    this.totalBalance = totalBalance;
    this.totalBalanceValue = totalBalanceValue;
    this.transactionGraphFragment = transactionGraphFragment;
    this.transactionListFragment = transactionListFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind cast from the top of the tree.
    return rootView;
  }

  @NonNull
  public static FragmentBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent only shapes layout parameters
    // until addView below runs.
    View root = inflater.inflate(R.layout.fragment_bank_account_details, parent, false);
    // A true flag with a null parent fails at addView, so callers who attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at any break it names only the view just tried, not
    // any earlier one.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.balance_loading;
      ShimmerFrameLayout balanceLoading = ViewBindings.findChildViewById(rootView, id);
      if (balanceLoading == null) {
        break missingId;
      }

      id = R.id.break_down_flipper;
      ViewFlipper breakDownFlipper = ViewBindings.findChildViewById(rootView, id);
      if (breakDownFlipper == null) {
        break missingId;
      }

      id = R.id.cash_inflow;
      CashInflowWithDateFiltersView cashInflow = ViewBindings.findChildViewById(rootView, id);
      if (cashInflow == null) {
        break missingId;
      }

      id = R.id.cashflow;
      Button cashflow = ViewBindings.findChildViewById(rootView, id);
      if (cashflow == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.re_auth_button;
      // Looked up as a plain View because the nested binding decides the card's type; the null
      // check comes first so AccountReauthenticationCardBinding.bind is never handed null.
      View reAuthButton = ViewBindings.findChildViewById(rootView, id);
      if (reAuthButton == null) {
        break missingId;
      }
      // The nested bind runs before scrollable and the later ids are checked, so any exception
      // from binding the card is raised before those lookups happen.
      AccountReauthenticationCardBinding binding_reAuthButton = AccountReauthenticationCardBinding.bind(reAuthButton);

      id = R.id.scrollable;
      NestedScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.spending_categories;
      Button spendingCategories = ViewBindings.findChildViewById(rootView, id);
      if (spendingCategories == null) {
        break missingId;
      }

      id = R.id.spending_categories_fragment;
      FragmentContainerView spendingCategoriesFragment = ViewBindings.findChildViewById(rootView, id);
      if (spendingCategoriesFragment == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      // A miss here reports swipe_to_refresh even if ids further down are also absent, because the
      // lookups stop at the first null.
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.syncSchedule;
      TextView syncSchedule = ViewBindings.findChildViewById(rootView, id);
      if (syncSchedule == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      FullCornersMaterialToggleButtonGroup toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_balance;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = R.id.total_balance_value;
      TextView totalBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceValue == null) {
        break missingId;
      }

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

      // The root is cast to CoordinatorLayout only once every view is found, and
      // binding_reAuthButton, not the raw view, goes into the reAuthButton slot.
      return new FragmentBankAccountDetailsBinding((CoordinatorLayout) rootView, appBar,
          balanceLoading, breakDownFlipper, cashInflow, cashflow, collapsingToolbar, divider2,
          binding_reAuthButton, scrollable, spendingCategories, spendingCategoriesFragment,
          swipeToRefresh, syncSchedule, toggleButton, toolbar, totalBalance, totalBalanceValue,
          transactionGraphFragment, transactionListFragment);
    }
    // Only reached by a break, with id set to the first view that was missing, for example
    // "com.braribex.android:id/app_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // This exception passes straight out through inflate, since inflate just returns what bind
    // gives it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
