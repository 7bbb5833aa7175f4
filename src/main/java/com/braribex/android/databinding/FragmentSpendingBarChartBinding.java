/*
 * Binds the spending bar chart layout, exposing a shimmer loader, a bar chart, a content container
 * and two text views beneath a LinearLayout root. Callers get an instance from inflate, or from
 * bind on an already inflated view. Both paths end in the same id checks, which either return a
 * fully populated binding or throw for the first absent view.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.braribex.android.R;

/**
 * Holds the views of fragment_spending_bar_chart; bind throws if any of them is absent.
 */
public final class FragmentSpendingBarChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout barGraphLoaderLayout;

  @NonNull
  public final BarChart cashFlowBarChart;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView spentSoFar;

  private FragmentSpendingBarChartBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout barGraphLoaderLayout, @NonNull BarChart cashFlowBarChart,
      @NonNull LinearLayout content, @NonNull TextView income, @NonNull TextView spentSoFar) {
    this.rootView = rootView;
    this.barGraphLoaderLayout = barGraphLoaderLayout;
    this.cashFlowBarChart = cashFlowBarChart;
    this.content = content;
    this.income = income;
    this.spentSoFar = spentSoFar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpendingBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not turned into layout
    // params, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpendingBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_spending_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpendingBarChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first failure. When both the chart and the
      // income label are missing, only the chart's id reaches the exception message.
      id = R.id.bar_graph_loader_layout;
      ShimmerFrameLayout barGraphLoaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (barGraphLoaderLayout == null) {
        break missingId;
      }

      id = R.id.cash_flow_bar_chart;
      BarChart cashFlowBarChart = ViewBindings.findChildViewById(rootView, id);
      if (cashFlowBarChart == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.spent_so_far;
      TextView spentSoFar = ViewBindings.findChildViewById(rootView, id);
      if (spentSoFar == null) {
        break missingId;
      }

      // All five lookups succeeded by this point, so the constructor receives only non-null views.
      return new FragmentSpendingBarChartBinding((LinearLayout) rootView, barGraphLoaderLayout,
          cashFlowBarChart, content, income, spentSoFar);
    }
    // A missing view surfaces as a NullPointerException rather than a null field, so code reading
    // the public fields never has to check them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
