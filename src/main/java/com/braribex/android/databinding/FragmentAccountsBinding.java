/*
 * Binds the accounts screen, a CoordinatorLayout holding an app bar, swipe-to-refresh, a scrolling
 * list with totals, a link button and two included sub-layouts: an empty-state block and a shimmer
 * loader. bind finds each required view by id and, for the two includes, hands the found view to
 * the matching sub-binding's bind, storing that binding instead of the raw view. Any absent view
 * stops binding with an exception, so a returned instance has every field set, including both
 * nested bindings.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.braribex.android.R;

public final class FragmentAccountsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A ConstraintLayout Group, which controls visibility of the views it references rather than
   * holding them as children.
   */
  @NonNull
  public final Group accountsContent;

  @NonNull
  public final LayoutAccountsEmptyStateBinding accountsEmptyState;

  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton btnLink;

  @NonNull
  public final NestedScrollView scrollable;

  /**
   * Holds the loader's binding, not its view; in that binding the root and shimmerViewContainer
   * are the same ShimmerFrameLayout.
   */
  @NonNull
  public final FragmentAccountsLoaderBinding shimmerViewLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView totalBalanceValue;

  private FragmentAccountsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Group accountsContent, @NonNull LayoutAccountsEmptyStateBinding accountsEmptyState,
      @NonNull RecyclerView accountsList, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton btnLink, @NonNull NestedScrollView scrollable,
      @NonNull FragmentAccountsLoaderBinding shimmerViewLayout,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView title,
      @NonNull TextView totalBalance, @NonNull TextView totalBalanceValue) {
    this.rootView = rootView;
    this.accountsContent = accountsContent;
    this.accountsEmptyState = accountsEmptyState;
    this.accountsList = accountsList;
    this.appBar = appBar;
    this.btnLink = btnLink;
    this.scrollable = scrollable;
    this.shimmerViewLayout = shimmerViewLayout;
    this.swipeToRefresh = swipeToRefresh;
    this.title = title;
    this.totalBalance = totalBalance;
    this.totalBalanceValue = totalBalanceValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the coordinator root; addView does
    // the attaching afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view in field order.
    // Only these direct lookups report through this block; an exception from a nested bind leaves
    // the method from inside that call instead.
    missingId: {
      id = R.id.accounts_content;
      Group accountsContent = ViewBindings.findChildViewById(rootView, id);
      if (accountsContent == null) {
        break missingId;
      }

      id = R.id.accounts_empty_state;
      View accountsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (accountsEmptyState == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so the nested binding runs before the
      // remaining lookups here, and only its result is kept.
      LayoutAccountsEmptyStateBinding binding_accountsEmptyState = LayoutAccountsEmptyStateBinding.bind(accountsEmptyState);

      id = R.id.accounts_list;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_link;
      FloatingActionButton btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.scrollable;
      NestedScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.shimmer_view_layout;
      View shimmerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewLayout == null) {
        break missingId;
      }
      // FragmentAccountsLoaderBinding.bind casts this view to ShimmerFrameLayout and needs a
      // divider child inside it, so a wrong include throws ClassCastException or a missing-view
      // exception naming divider, not shimmer_view_layout.
      FragmentAccountsLoaderBinding binding_shimmerViewLayout = FragmentAccountsLoaderBinding.bind(shimmerViewLayout);

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The raw included views are not stored; callers reach them through the nested bindings'
      // getRoot.
      return new FragmentAccountsBinding((CoordinatorLayout) rootView, accountsContent,
          binding_accountsEmptyState, accountsList, appBar, btnLink, scrollable,
          binding_shimmerViewLayout, swipeToRefresh, title, totalBalance, totalBalanceValue);
    }
    // With accounts_list missing, for example, id still holds R.id.accounts_list and the message
    // ends in its entry name accounts_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
