/*
 * Binds the layout_spending_filters_date_view view tree: a HorizontalScrollView root holding a
 * custom range button, an AllCornersMaterialToggleButtonGroup and five sort buttons named custom,
 * week, month, quarter and year. bind finds each child by id under the root, stores the root
 * itself as scrollLayout, and builds the binding only when all seven lookups succeed. Any absent
 * child stops bind with a NullPointerException naming it. The inflate overloads create the tree
 * and delegate to bind.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.AllCornersMaterialToggleButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.braribex.android.R;

public final class LayoutSpendingFiltersDateViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final MaterialButton customFiltersRange;

  @NonNull
  public final MaterialButton customSortBtn;

  @NonNull
  public final HorizontalScrollView scrollLayout;

  @NonNull
  public final AllCornersMaterialToggleButtonGroup sortBtnsGroup;

  @NonNull
  public final MaterialButton thisMonthSortBtn;

  @NonNull
  public final MaterialButton thisQuarterSortBtn;

  @NonNull
  public final MaterialButton thisWeekSortBtn;

  @NonNull
  public final MaterialButton thisYearSortBtn;

  private LayoutSpendingFiltersDateViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull MaterialButton customFiltersRange, @NonNull MaterialButton customSortBtn,
      @NonNull HorizontalScrollView scrollLayout,
      @NonNull AllCornersMaterialToggleButtonGroup sortBtnsGroup,
      @NonNull MaterialButton thisMonthSortBtn, @NonNull MaterialButton thisQuarterSortBtn,
      @NonNull MaterialButton thisWeekSortBtn, @NonNull MaterialButton thisYearSortBtn) {
    this.rootView = rootView;
    this.customFiltersRange = customFiltersRange;
    this.customSortBtn = customSortBtn;
    this.scrollLayout = scrollLayout;
    this.sortBtnsGroup = sortBtnsGroup;
    this.thisMonthSortBtn = thisMonthSortBtn;
    this.thisQuarterSortBtn = thisQuarterSortBtn;
    this.thisWeekSortBtn = thisWeekSortBtn;
    this.thisYearSortBtn = thisYearSortBtn;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpendingFiltersDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpendingFiltersDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the returned view is this
    // layout's root, which bind casts; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_spending_filters_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpendingFiltersDateViewBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Example: a tree missing both this_week_sort_btn and this_year_sort_btn stops at the week
      // check, so only the name of R.id.this_week_sort_btn appears in the error.
      id = R.id.custom_filters_range;
      MaterialButton customFiltersRange = ViewBindings.findChildViewById(rootView, id);
      if (customFiltersRange == null) {
        break missingId;
      }

      id = R.id.custom_sort_btn;
      MaterialButton customSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (customSortBtn == null) {
        break missingId;
      }

      // scrollLayout is the root itself, not a lookup, so it equals getRoot(). id is not changed,
      // and a root that is not a HorizontalScrollView throws ClassCastException here before the
      // group lookup.
      HorizontalScrollView scrollLayout = (HorizontalScrollView) rootView;

      id = R.id.sort_btns_group;
      // The group is located from rootView, and so are the sort buttons below, not from inside the
      // group; this class sets no checked state or listeners.
      AllCornersMaterialToggleButtonGroup sortBtnsGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortBtnsGroup == null) {
        break missingId;
      }

      id = R.id.this_month_sort_btn;
      MaterialButton thisMonthSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthSortBtn == null) {
        break missingId;
      }

      id = R.id.this_quarter_sort_btn;
      MaterialButton thisQuarterSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (thisQuarterSortBtn == null) {
        break missingId;
      }

      id = R.id.this_week_sort_btn;
      MaterialButton thisWeekSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekSortBtn == null) {
        break missingId;
      }

      id = R.id.this_year_sort_btn;
      MaterialButton thisYearSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (thisYearSortBtn == null) {
        break missingId;
      }

      // Constructor arguments follow field order; because several are MaterialButton, swapping two
      // would still compile and would bind the wrong buttons.
      return new LayoutSpendingFiltersDateViewBinding((HorizontalScrollView) rootView,
          customFiltersRange, customSortBtn, scrollLayout, sortBtnsGroup, thisMonthSortBtn,
          thisQuarterSortBtn, thisWeekSortBtn, thisYearSortBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
