/*
 * Binds the fragment_top_spending_categories layout, whose root is a MaterialCardView, to typed
 * fields for its next button, divider, date filter, loading view, category list and two text
 * views. Callers get an instance through inflate, which inflates the layout and calls bind, or by
 * calling bind on an existing root. bind resolves all seven children before constructing anything;
 * the first one missing ends the search with an exception carrying its resource name.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;
import com.braribex.android.ui.views.ListLoadingLayout;
import com.braribex.android.ui.views.SpendingDateFiltersView;

public final class FragmentTopSpendingCategoriesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final View divider6;

  @NonNull
  public final SpendingDateFiltersView filterButton;

  @NonNull
  public final ListLoadingLayout loading;

  @NonNull
  public final RecyclerView spendingCategoriesList;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvError;

  private FragmentTopSpendingCategoriesBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btnNext, @NonNull View divider6,
      @NonNull SpendingDateFiltersView filterButton, @NonNull ListLoadingLayout loading,
      @NonNull RecyclerView spendingCategoriesList, @NonNull TextView textView15,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.divider6 = divider6;
    this.filterButton = filterButton;
    this.loading = loading;
    this.spendingCategoriesList = spendingCategoriesList;
    this.textView15 = textView15;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopSpendingCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that has no parent, so the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopSpendingCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. When attachToParent is
    // true, the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_top_spending_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopSpendingCategoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Setting id before each lookup is what lets the code after this block report which view was
    // missing. Only the first failure in the order btnNext, divider6, filter_button, loading,
    // spending_categories_list, textView15, tv_error is reported.
    missingId: {
      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.filter_button;
      SpendingDateFiltersView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.loading;
      ListLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.spending_categories_list;
      RecyclerView spendingCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (spendingCategoriesList == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no constructor argument is null.
      return new FragmentTopSpendingCategoriesBinding((MaterialCardView) rootView, btnNext, divider6,
          filterButton, loading, spendingCategoriesList, textView15, tvError);
    }
    // The resource name replaces the raw integer in the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
