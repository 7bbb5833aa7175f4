/*
 * Gives typed, non-null references to three views of the fragment_action_center layout: a
 * LoadingEmptyErrorStateView, a ListLoadingLayout and a RecyclerView under a ConstraintLayout
 * root. The view tree reaches bind either from inflate or straight from the caller. bind checks
 * the ids one by one and stops at the first absent one with a NullPointerException that carries
 * its resource name.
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

public final class FragmentActionCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingEmptyErrorStateView loadingErrorState;

  @NonNull
  public final ListLoadingLayout unlinkedAccountsLoader;

  @NonNull
  public final RecyclerView unlinkedAccountsRecycler;

  private FragmentActionCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingEmptyErrorStateView loadingErrorState,
      @NonNull ListLoadingLayout unlinkedAccountsLoader,
      @NonNull RecyclerView unlinkedAccountsRecycler) {
    this.rootView = rootView;
    this.loadingErrorState = loadingErrorState;
    this.unlinkedAccountsLoader = unlinkedAccountsLoader;
    this.unlinkedAccountsRecycler = unlinkedAccountsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters are applied to
   * the root.
   */
  @NonNull
  public static FragmentActionCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_action_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all three ids with matching view
   * types; each result is cast through type inference, so a view of the wrong type throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentActionCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_error_state;
      LoadingEmptyErrorStateView loadingErrorState = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorState == null) {
        break missingId;
      }

      id = R.id.unlinked_accounts_loader;
      ListLoadingLayout unlinkedAccountsLoader = ViewBindings.findChildViewById(rootView, id);
      if (unlinkedAccountsLoader == null) {
        break missingId;
      }

      id = R.id.unlinked_accounts_recycler;
      RecyclerView unlinkedAccountsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (unlinkedAccountsRecycler == null) {
        break missingId;
      }

      return new FragmentActionCenterBinding((ConstraintLayout) rootView, loadingErrorState,
          unlinkedAccountsLoader, unlinkedAccountsRecycler);
    }
    // The message joins the fixed prefix with the resource name of the id that failed, so a crash
    // log points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
