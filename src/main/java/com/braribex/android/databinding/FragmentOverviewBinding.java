/*
 * Holds typed references to the views of the overview screen, so callers reach them without
 * repeated lookups. The inflate methods build the view tree from R.layout.fragment_overview and
 * hand its top view to bind. bind finds each required child by id, wraps each included card layout
 * in its own binding class, and stores everything in final fields through the private constructor.
 * The top view must be a SwipeRefreshLayout. It is returned by getRoot and is also exposed as
 * refreshLayout, so both name the same object. A missing child stops binding with a
 * NullPointerException that names the absent id.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;

public final class FragmentOverviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FragmentContainerView accountsOverviewFragment;

  /**
   * Nested binding for the included ad card; the card's own views are reached through this object,
   * not directly from this class.
   */
  @NonNull
  public final AdCardBinding adCard;

  @NonNull
  public final BudgetOverviewCardBinding budgetOverviewCard;

  @NonNull
  public final AccountReauthenticationCardBinding reAuthAccountsTag;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so no lookup
   * can fail for this field.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SortTransactionsCardBinding sortTransactionsCard;

  @NonNull
  public final TextView syncSchedule;

  @NonNull
  public final FragmentContainerView topSpendingCategoriesFragment;

  @NonNull
  public final FragmentContainerView upcomingSubscriptionsFragment;

  /**
   * Private, so instances come only from bind, after every required view has been found; it only
   * stores the references it is given.
   */
  private FragmentOverviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FragmentContainerView accountsOverviewFragment, @NonNull AdCardBinding adCard,
      @NonNull BudgetOverviewCardBinding budgetOverviewCard,
      @NonNull AccountReauthenticationCardBinding reAuthAccountsTag,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull SortTransactionsCardBinding sortTransactionsCard, @NonNull TextView syncSchedule,
      @NonNull FragmentContainerView topSpendingCategoriesFragment,
      @NonNull FragmentContainerView upcomingSubscriptionsFragment) {
    this.rootView = rootView;
    this.accountsOverviewFragment = accountsOverviewFragment;
    this.adCard = adCard;
    this.budgetOverviewCard = budgetOverviewCard;
    this.reAuthAccountsTag = reAuthAccountsTag;
    this.refreshLayout = refreshLayout;
    this.sortTransactionsCard = sortTransactionsCard;
    this.syncSchedule = syncSchedule;
    this.topSpendingCategoriesFragment = topSpendingCategoriesFragment;
    this.upcomingSubscriptionsFragment = upcomingSubscriptionsFragment;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the root gets no layout params from a
   * container until some caller adds it to one.
   */
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so LayoutInflater returns the layout's own top view rather
   * than parent, while parent still supplies layout params; the view is then added by hand, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks straight to the code after it, leaving id at the
    // value that failed, so the first absent view in this order is the one reported.
    missingId: {
      id = R.id.accounts_overview_fragment;
      FragmentContainerView accountsOverviewFragment = ViewBindings.findChildViewById(rootView, id);
      if (accountsOverviewFragment == null) {
        break missingId;
      }

      // An included layout is found as a plain View and then handed to its own binding class's
      // bind, which builds the nested binding kept in the matching field.
      id = R.id.ad_card;
      View adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }
      AdCardBinding binding_adCard = AdCardBinding.bind(adCard);

      id = R.id.budget_overview_card;
      View budgetOverviewCard = ViewBindings.findChildViewById(rootView, id);
      if (budgetOverviewCard == null) {
        break missingId;
      }
      BudgetOverviewCardBinding binding_budgetOverviewCard = BudgetOverviewCardBinding.bind(budgetOverviewCard);

      id = R.id.re_auth_accounts_tag;
      View reAuthAccountsTag = ViewBindings.findChildViewById(rootView, id);
      if (reAuthAccountsTag == null) {
        break missingId;
      }
      AccountReauthenticationCardBinding binding_reAuthAccountsTag = AccountReauthenticationCardBinding.bind(reAuthAccountsTag);

      // The root itself is the refresh layout, so it is cast rather than looked up; a root of
      // another type fails here with ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.sort_transactions_card;
      View sortTransactionsCard = ViewBindings.findChildViewById(rootView, id);
      if (sortTransactionsCard == null) {
        break missingId;
      }
      SortTransactionsCardBinding binding_sortTransactionsCard = SortTransactionsCardBinding.bind(sortTransactionsCard);

      id = R.id.syncSchedule;
      TextView syncSchedule = ViewBindings.findChildViewById(rootView, id);
      if (syncSchedule == null) {
        break missingId;
      }

      id = R.id.top_spending_categories_fragment;
      FragmentContainerView topSpendingCategoriesFragment = ViewBindings.findChildViewById(rootView, id);
      if (topSpendingCategoriesFragment == null) {
        break missingId;
      }

      id = R.id.upcoming_subscriptions_fragment;
      FragmentContainerView upcomingSubscriptionsFragment = ViewBindings.findChildViewById(rootView, id);
      if (upcomingSubscriptionsFragment == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as refreshLayout, both
      // from the same cast of the argument.
      return new FragmentOverviewBinding((SwipeRefreshLayout) rootView, accountsOverviewFragment,
          binding_adCard, binding_budgetOverviewCard, binding_reAuthAccountsTag, refreshLayout,
          binding_sortTransactionsCard, syncSchedule, topSpendingCategoriesFragment,
          upcomingSubscriptionsFragment);
    }
    // Example: if only ad_card is absent, accounts_overview_fragment is found, id is set to
    // R.id.ad_card, the block is left, and getResourceName yields the package:id/ad_card style
    // name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
