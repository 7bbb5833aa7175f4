/*
 * Binds the transaction search layout: a search field and its TextInputLayout, a toolbar, and a
 * FragmentContainerView for the transaction list. inflate builds
 * R.layout.fragment_search_transactions and passes its top view to bind. bind finds the four views
 * by id and stores them with the root through the private constructor. getRoot returns the
 * CoordinatorLayout top view. The first id not found ends binding with a NullPointerException that
 * names it.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braribex.android.R;

public final class FragmentSearchTransactionsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the container view is held; whatever fragment is placed in it is not reached through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView transactionListFragment;

  private FragmentSearchTransactionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull TextInputLayout textInputLayout,
      @NonNull Toolbar toolbar, @NonNull FragmentContainerView transactionListFragment) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
    this.transactionListFragment = transactionListFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; attachToRoot is false so the inflater returns the
   * layout root, which is added to parent by hand.
   */
  @NonNull
  public static FragmentSearchTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTransactionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a null lookup breaks out with id still holding the failing value, so the code
    // after the block reports that view.
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the androidx.appcompat Toolbar; a view of another class under this id would fail
      // the assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transaction_list_fragment;
      FragmentContainerView transactionListFragment = ViewBindings.findChildViewById(rootView, id);
      if (transactionListFragment == null) {
        break missingId;
      }

      // The root is cast unchecked, so a top view that is not a CoordinatorLayout throws here.
      return new FragmentSearchTransactionsBinding((CoordinatorLayout) rootView, etSearch,
          textInputLayout, toolbar, transactionListFragment);
    }
    // Example: if only transaction_list_fragment is absent, the three earlier lookups pass, id
    // becomes R.id.transaction_list_fragment, and the message names that container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
