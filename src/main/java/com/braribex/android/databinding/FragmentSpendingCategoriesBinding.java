/*
 * Binds the spending categories screen: a LinearLayout root whose children include a cash-inflow
 * view with date filters, a loading/empty/error state view, a sort button, a category list and its
 * container, a list loading layout and a pie chart. The inflate overloads create the tree and pass
 * its root to bind. bind resolves the seven children by id, one after another, and builds the
 * binding only when all are present. A missing child ends the lookup at once, and the thrown
 * message names that child's resource id.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.braribex.android.R;
import com.braribex.android.ui.views.CashInflowWithDateFiltersView;
import com.braribex.android.ui.views.ListLoadingLayout;
import com.braribex.android.ui.views.LoadingEmptyErrorStateView;

/**
 * Holds the views of fragment_spending_categories; bind throws if any of them is absent.
 */
public final class FragmentSpendingCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CashInflowWithDateFiltersView cashInflow;

  @NonNull
  public final LoadingEmptyErrorStateView loadingErrorState;

  @NonNull
  public final MaterialButton sortBtn;

  @NonNull
  public final RecyclerView spendingCategories;

  @NonNull
  public final LinearLayout spendingCategoriesContent;

  @NonNull
  public final ListLoadingLayout spendingCategoriesContentLoading;

  @NonNull
  public final PieChart spendingCategoriesPieGraph;

  /**
   * The constructor is private, so bind is the only place an instance is made. The non-null
   * promise of the seven fields rests on bind's checks.
   */
  private FragmentSpendingCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull CashInflowWithDateFiltersView cashInflow,
      @NonNull LoadingEmptyErrorStateView loadingErrorState, @NonNull MaterialButton sortBtn,
      @NonNull RecyclerView spendingCategories, @NonNull LinearLayout spendingCategoriesContent,
      @NonNull ListLoadingLayout spendingCategoriesContentLoading,
      @NonNull PieChart spendingCategoriesPieGraph) {
    this.rootView = rootView;
    this.cashInflow = cashInflow;
    this.loadingErrorState = loadingErrorState;
    this.sortBtn = sortBtn;
    this.spendingCategories = spendingCategories;
    this.spendingCategoriesContent = spendingCategoriesContent;
    this.spendingCategoriesContentLoading = spendingCategoriesContentLoading;
    this.spendingCategoriesPieGraph = spendingCategoriesPieGraph;
  }

  /**
   * Narrowing the return type to LinearLayout lets callers use the root's layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpendingCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpendingCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent. The returned view stays the layout root itself, so bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_spending_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpendingCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The same id-then-lookup pair repeats for each child. Assigning id before each lookup is
      // what lets the shared throw below report the right name. For example, a missing sort button
      // leaves id equal to R.id.sort_btn after the first two lookups pass.
      id = R.id.cash_inflow;
      CashInflowWithDateFiltersView cashInflow = ViewBindings.findChildViewById(rootView, id);
      if (cashInflow == null) {
        break missingId;
      }

      id = R.id.loading_error_state;
      LoadingEmptyErrorStateView loadingErrorState = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorState == null) {
        break missingId;
      }

      id = R.id.sort_btn;
      MaterialButton sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.spending_categories;
      RecyclerView spendingCategories = ViewBindings.findChildViewById(rootView, id);
      if (spendingCategories == null) {
        break missingId;
      }

      id = R.id.spending_categories_content;
      LinearLayout spendingCategoriesContent = ViewBindings.findChildViewById(rootView, id);
      if (spendingCategoriesContent == null) {
        break missingId;
      }

      id = R.id.spending_categories_content_loading;
      // findChildViewById takes its target type from the variable. A view with this id but of
      // another class would fail with a ClassCastException rather than the missing-view error.
      ListLoadingLayout spendingCategoriesContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (spendingCategoriesContentLoading == null) {
        break missingId;
      }

      id = R.id.spending_categories_pie_graph;
      PieChart spendingCategoriesPieGraph = ViewBindings.findChildViewById(rootView, id);
      if (spendingCategoriesPieGraph == null) {
        break missingId;
      }

      return new FragmentSpendingCategoriesBinding((LinearLayout) rootView, cashInflow,
          loadingErrorState, sortBtn, spendingCategories, spendingCategoriesContent,
          spendingCategoriesContentLoading, spendingCategoriesPieGraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
