/*
 * Gives typed access to the daily_unsorted_transactions_fragment layout, which has a
 * ConstraintLayout root holding a RecyclerView and two custom view types from the ui.views
 * package. The one-argument inflate delegates to the three-argument form with no parent. That form
 * inflates the layout, optionally adds the root to a parent and passes it to bind. bind finds the
 * three children by id in order and only then casts the root; it throws with the resource name of
 * the first child it cannot find.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;
import com.braribex.android.ui.views.ListLoadingLayout;
import com.braribex.android.ui.views.LoadingEmptyErrorStateView;

public final class DailyUnsortedTransactionsFragmentBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so that getRoot() returns the concrete type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dailyTransactionsRecycler;

  @NonNull
  public final LoadingEmptyErrorStateView loadingErrorState;

  @NonNull
  public final ListLoadingLayout unsortedTransactionsLoader;

  private DailyUnsortedTransactionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dailyTransactionsRecycler,
      @NonNull LoadingEmptyErrorStateView loadingErrorState,
      @NonNull ListLoadingLayout unsortedTransactionsLoader) {
    this.rootView = rootView;
    this.dailyTransactionsRecycler = dailyTransactionsRecycler;
    this.loadingErrorState = loadingErrorState;
    this.unsortedTransactionsLoader = unsortedTransactionsLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyUnsortedTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root that need a parent's LayoutParams are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyUnsortedTransactionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_unsorted_transactions_fragment, parent, false);
    // Adding the view here, instead of passing true to inflate, keeps root as the layout's own
    // root rather than the parent; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyUnsortedTransactionsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw, with id still set to that lookup.
    missingId: {
      id = R.id.daily_transactions_recycler;
      RecyclerView dailyTransactionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dailyTransactionsRecycler == null) {
        break missingId;
      }

      id = R.id.loading_error_state;
      LoadingEmptyErrorStateView loadingErrorState = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorState == null) {
        break missingId;
      }

      id = R.id.unsorted_transactions_loader;
      ListLoadingLayout unsortedTransactionsLoader = ViewBindings.findChildViewById(rootView, id);
      if (unsortedTransactionsLoader == null) {
        break missingId;
      }

      // All three children are non-null here, so a ClassCastException from a root that is not a
      // ConstraintLayout can only happen after they were all found.
      return new DailyUnsortedTransactionsFragmentBinding((ConstraintLayout) rootView,
          dailyTransactionsRecycler, loadingErrorState, unsortedTransactionsLoader);
    }
    // E.g. if the RecyclerView is found but loading_error_state is not, the message names
    // loading_error_state, and unsorted_transactions_loader is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
