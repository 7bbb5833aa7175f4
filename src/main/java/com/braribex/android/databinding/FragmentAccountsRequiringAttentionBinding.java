/*
 * Binds a layout holding a state view, a loading layout and a RecyclerView to final fields for
 * fragment code. inflate creates the view tree detached, optionally adds it to a parent, and
 * passes it to bind. bind looks up the three ids in order and builds the holder only when all are
 * found. Otherwise it throws, naming the first missing id.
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

public final class FragmentAccountsRequiringAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingEmptyErrorStateView loadingErrorState;

  @NonNull
  public final ListLoadingLayout unlinkedAccountsLoader;

  @NonNull
  public final RecyclerView unlinkedAccountsRecycler;

  private FragmentAccountsRequiringAttentionBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentAccountsRequiringAttentionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsRequiringAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps attachment in this method's hands while still
    // letting the parent shape the layout parameters; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_accounts_requiring_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsRequiringAttentionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so the code after the block can name it in
    // the exception.
    missingId: {
      id = R.id.loading_error_state;
      // The search covers the root's descendants in child order, so if the id occurs twice, the
      // first match found wins.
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

      // The root is cast to ConstraintLayout only after all three lookups succeed; a root of
      // another type throws ClassCastException here.
      return new FragmentAccountsRequiringAttentionBinding((ConstraintLayout) rootView,
          loadingErrorState, unlinkedAccountsLoader, unlinkedAccountsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
