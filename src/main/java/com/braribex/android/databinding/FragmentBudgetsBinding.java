/*
 * Binds the views of the fragment_budgets layout, a CoordinatorLayout root holding a banner, a
 * list, loading and state views, a scroll view and a button. inflate builds the tree, optionally
 * adds it to a parent, then calls bind. bind finds seven required descendants in order and either
 * builds the binding or throws naming the first missing id. Fields are set once and getRoot
 * returns the root given to bind.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braribex.android.R;
import com.braribex.android.ui.views.ListLoadingLayout;
import com.braribex.android.ui.views.LoadingEmptyErrorStateView;
import com.braribex.android.ui.views.budget.BudgetBannerView;

/**
 * The private constructor means bind is the only way in, and it never passes a null view.
 */
public final class FragmentBudgetsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bannerParent;

  @NonNull
  public final BudgetBannerView budgetBanner;

  @NonNull
  public final RecyclerView budgets;

  @NonNull
  public final ListLoadingLayout budgetsLoading;

  @NonNull
  public final LoadingEmptyErrorStateView loadingErrorState;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final MaterialButton manageBudget;

  private FragmentBudgetsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bannerParent, @NonNull BudgetBannerView budgetBanner,
      @NonNull RecyclerView budgets, @NonNull ListLoadingLayout budgetsLoading,
      @NonNull LoadingEmptyErrorStateView loadingErrorState, @NonNull NestedScrollView main,
      @NonNull MaterialButton manageBudget) {
    this.rootView = rootView;
    this.bannerParent = bannerParent;
    this.budgetBanner = budgetBanner;
    this.budgets = budgets;
    this.budgetsLoading = budgetsLoading;
    this.loadingErrorState = loadingErrorState;
    this.main = main;
    this.manageBudget = manageBudget;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the explicit addView below is the only attaching step;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_budgets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup leaves this block with id still naming that lookup, which the code
    // after the block reports.
    missingId: {
      id = R.id.banner_parent;
      ConstraintLayout bannerParent = ViewBindings.findChildViewById(rootView, id);
      if (bannerParent == null) {
        break missingId;
      }

      id = R.id.budget_banner;
      BudgetBannerView budgetBanner = ViewBindings.findChildViewById(rootView, id);
      if (budgetBanner == null) {
        break missingId;
      }

      id = R.id.budgets;
      RecyclerView budgets = ViewBindings.findChildViewById(rootView, id);
      if (budgets == null) {
        break missingId;
      }

      id = R.id.budgets_loading;
      ListLoadingLayout budgetsLoading = ViewBindings.findChildViewById(rootView, id);
      if (budgetsLoading == null) {
        break missingId;
      }

      id = R.id.loading_error_state;
      LoadingEmptyErrorStateView loadingErrorState = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorState == null) {
        break missingId;
      }

      id = R.id.main;
      NestedScrollView main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.manage_budget;
      MaterialButton manageBudget = ViewBindings.findChildViewById(rootView, id);
      if (manageBudget == null) {
        break missingId;
      }

      // Casting assumes the layout root is a CoordinatorLayout; another type throws
      // ClassCastException despite every view being found.
      return new FragmentBudgetsBinding((CoordinatorLayout) rootView, bannerParent, budgetBanner,
          budgets, budgetsLoading, loadingErrorState, main, manageBudget);
    }
    // Reached only by a break, so id is the first required id with no matching descendant;
    // getResourceName turns it into a full name, and throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
