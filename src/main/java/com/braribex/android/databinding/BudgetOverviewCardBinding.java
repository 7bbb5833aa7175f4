/*
 * Exposes the budget_overview_card layout through typed fields, including a nested binding for the
 * no_budget section. bind walks five child IDs in order. The no_budget view is found like the
 * others and then wrapped by LayoutNoBudgetBinding.bind, so that nested bind runs at that point in
 * the sequence. Callers either get a fully populated binding or an exception.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;
import com.braribex.android.ui.views.budget.BudgetProgressView;

/**
 * Holds the views of budget_overview_card; bind throws if any of them is absent.
 */
public final class BudgetOverviewCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView budgetLimitExceeded;

  @NonNull
  public final BudgetProgressView budgetProgressView;

  @NonNull
  public final LinearLayout content;

  /**
   * This field holds a binding rather than a raw view, so callers reach the included section's
   * views through noBudget and its root through noBudget.getRoot().
   */
  @NonNull
  public final LayoutNoBudgetBinding noBudget;

  @NonNull
  public final TextView tvError;

  private BudgetOverviewCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView budgetLimitExceeded, @NonNull BudgetProgressView budgetProgressView,
      @NonNull LinearLayout content, @NonNull LayoutNoBudgetBinding noBudget,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.budgetLimitExceeded = budgetLimitExceeded;
    this.budgetProgressView = budgetProgressView;
    this.content = content;
    this.noBudget = noBudget;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetOverviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetOverviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.budget_overview_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetOverviewCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.budget_limit_exceeded;
      TextView budgetLimitExceeded = ViewBindings.findChildViewById(rootView, id);
      if (budgetLimitExceeded == null) {
        break missingId;
      }

      id = R.id.budget_progress_view;
      BudgetProgressView budgetProgressView = ViewBindings.findChildViewById(rootView, id);
      if (budgetProgressView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.no_budget;
      // The view is looked up as a plain View because only its binding is stored. The null check
      // comes first, so LayoutNoBudgetBinding.bind never receives null.
      View noBudget = ViewBindings.findChildViewById(rootView, id);
      if (noBudget == null) {
        break missingId;
      }
      // If this nested bind throws, nothing here catches it, so the exception leaves this method
      // before tv_error is checked.
      LayoutNoBudgetBinding binding_noBudget = LayoutNoBudgetBinding.bind(noBudget);

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new BudgetOverviewCardBinding((MaterialCardView) rootView, budgetLimitExceeded,
          budgetProgressView, content, binding_noBudget, tvError);
    }
    // id still holds whichever ID failed, since each assignment comes before its lookup. For
    // example, it holds the content ID if the linear layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
