/*
 * Binds a section that pairs the cash-inflow block with two date-filter views and a time-range
 * label under a LinearLayout. bind finds the included cash-inflow view by id and binds it with
 * LayoutCashInflowBinding.bind, so the nested binding is built before the remaining views are
 * checked. Failures in that nested bind propagate from there rather than from this class's throw.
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

import com.braribex.android.R;
import com.braribex.android.ui.views.SpendingDateFiltersView;

public final class LayoutCashInflowWithFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: its views, including its ConstraintLayout root, belong to
   * the included cash-inflow layout.
   */
  @NonNull
  public final LayoutCashInflowBinding cashInflow;

  @NonNull
  public final SpendingDateFiltersView filterButtonBottom;

  @NonNull
  public final SpendingDateFiltersView filterButtonTop;

  @NonNull
  public final TextView timeRange;

  private LayoutCashInflowWithFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCashInflowBinding cashInflow,
      @NonNull SpendingDateFiltersView filterButtonBottom,
      @NonNull SpendingDateFiltersView filterButtonTop, @NonNull TextView timeRange) {
    this.rootView = rootView;
    this.cashInflow = cashInflow;
    this.filterButtonBottom = filterButtonBottom;
    this.filterButtonTop = filterButtonTop;
    this.timeRange = timeRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashInflowWithFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashInflowWithFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_cash_inflow_with_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashInflowWithFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cash_inflow;
      // Found as a plain View because it is the root of the included layout and is bound
      // separately on the next line.
      View cashInflow = ViewBindings.findChildViewById(rootView, id);
      if (cashInflow == null) {
        break missingId;
      }
      // If the included layout lacks one of its own ids or its root is not a ConstraintLayout,
      // this call throws and the filter views are never looked up.
      LayoutCashInflowBinding binding_cashInflow = LayoutCashInflowBinding.bind(cashInflow);

      id = R.id.filter_button_bottom;
      SpendingDateFiltersView filterButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonBottom == null) {
        break missingId;
      }

      id = R.id.filter_button_top;
      SpendingDateFiltersView filterButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonTop == null) {
        break missingId;
      }

      id = R.id.time_range;
      TextView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      return new LayoutCashInflowWithFilterBinding((LinearLayout) rootView, binding_cashInflow,
          filterButtonBottom, filterButtonTop, timeRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
