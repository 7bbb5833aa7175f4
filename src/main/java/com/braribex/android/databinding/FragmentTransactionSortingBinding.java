/*
 * Binds the fragment_transaction_sorting layout to typed fields for its button, a CardStackView,
 * two category lists with their headers, a loading/error view and a count label. inflate produces
 * the view tree and passes its root to bind. bind resolves each child by ID, building the binding
 * only when all eight are found. Otherwise it throws a NullPointerException naming the first
 * absent view.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braribex.android.R;
import com.braribex.android.ui.views.LoadingEmptyErrorStateView;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class FragmentTransactionSortingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final RecyclerView customCategories;

  @NonNull
  public final TextView customCategoriesHeader;

  @NonNull
  public final LoadingEmptyErrorStateView loadingErrorState;

  @NonNull
  public final RecyclerView popularCategories;

  @NonNull
  public final TextView popularCategoriesHeader;

  @NonNull
  public final TextView transactionCount;

  private FragmentTransactionSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull CardStackView cardStackView,
      @NonNull RecyclerView customCategories, @NonNull TextView customCategoriesHeader,
      @NonNull LoadingEmptyErrorStateView loadingErrorState,
      @NonNull RecyclerView popularCategories, @NonNull TextView popularCategoriesHeader,
      @NonNull TextView transactionCount) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardStackView = cardStackView;
    this.customCategories = customCategories;
    this.customCategoriesHeader = customCategoriesHeader;
    this.loadingErrorState = loadingErrorState;
    this.popularCategories = popularCategories;
    this.popularCategoriesHeader = popularCategoriesHeader;
    this.transactionCount = transactionCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, which returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root needed by bind; the parent
    // only supplies layout params. Manual attachment follows when requested.
    View root = inflater.inflate(R.layout.fragment_transaction_sorting, parent, false);
    // A non-null parent is required whenever attachToParent is true, because the root is added to
    // it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionSortingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before every lookup, so a break leaves it naming the view that was not found.
    // Checks run from btnNext through transaction_count, and only the first failure is reported.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_stack_view;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.custom_categories;
      RecyclerView customCategories = ViewBindings.findChildViewById(rootView, id);
      if (customCategories == null) {
        break missingId;
      }

      id = R.id.custom_categories_header;
      TextView customCategoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (customCategoriesHeader == null) {
        break missingId;
      }

      // Resolved by the same ID name as in the other layouts, but this search is limited to this
      // layout's root, so it cannot pick up a view from another screen.
      id = R.id.loading_error_state;
      LoadingEmptyErrorStateView loadingErrorState = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorState == null) {
        break missingId;
      }

      id = R.id.popular_categories;
      RecyclerView popularCategories = ViewBindings.findChildViewById(rootView, id);
      if (popularCategories == null) {
        break missingId;
      }

      id = R.id.popular_categories_header;
      TextView popularCategoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (popularCategoriesHeader == null) {
        break missingId;
      }

      id = R.id.transaction_count;
      TextView transactionCount = ViewBindings.findChildViewById(rootView, id);
      if (transactionCount == null) {
        break missingId;
      }

      // Constructed only after all eight lookups returned non-null views.
      return new FragmentTransactionSortingBinding((ConstraintLayout) rootView, btnNext,
          cardStackView, customCategories, customCategoriesHeader, loadingErrorState,
          popularCategories, popularCategoriesHeader, transactionCount);
    }
    // The integer ID is turned into its resource name, so the message identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
