/*
 * Binds the transactions list layout: a FrameLayout root over a loading/empty/error state view, a
 * list loading layout and a RecyclerView. Both inflate paths finish in bind. bind finds the three
 * children by id in turn and hands them to the private constructor, or throws naming the first one
 * it could not find.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;
import com.braribex.android.ui.views.ListLoadingLayout;
import com.braribex.android.ui.views.LoadingEmptyErrorStateView;

/**
 * Holds the views of fragment_transactions_list; bind throws if any of them is absent.
 */
public final class FragmentTransactionsListBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to FrameLayout and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingEmptyErrorStateView loadingErrorState;

  @NonNull
  public final ListLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView transactionsList;

  private FragmentTransactionsListBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingEmptyErrorStateView loadingErrorState,
      @NonNull ListLoadingLayout loadingLayout, @NonNull RecyclerView transactionsList) {
    this.rootView = rootView;
    this.loadingErrorState = loadingErrorState;
    this.loadingLayout = loadingLayout;
    this.transactionsList = transactionsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the inflated layout and never the parent.
    // Attachment, when asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_transactions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup lets the single throw after the block report the failing
      // view. If only the list is absent, the first two lookups pass and id ends as
      // R.id.transactions_list.
      id = R.id.loading_error_state;
      LoadingEmptyErrorStateView loadingErrorState = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorState == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ListLoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.transactions_list;
      RecyclerView transactionsList = ViewBindings.findChildViewById(rootView, id);
      if (transactionsList == null) {
        break missingId;
      }

      return new FragmentTransactionsListBinding((FrameLayout) rootView, loadingErrorState,
          loadingLayout, transactionsList);
    }
    // This line is reached only through a break, so id here is always one of the three ids
    // assigned in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
