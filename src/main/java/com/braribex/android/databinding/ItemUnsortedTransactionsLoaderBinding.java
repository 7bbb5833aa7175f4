/*
 * Binds R.layout.item_unsorted_transactions_loader, a ConstraintLayout root with a Guideline and
 * two children held only as plain Views, transactionButton and transactionDate. inflate builds the
 * tree and passes it to bind, which resolves the three children by id and returns a binding only
 * when all of them exist.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;

public final class ItemUnsortedTransactionsLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Declared as View, so the binding exposes no widget-specific methods on this child or on
   * transactionDate; callers work with generic View properties.
   */
  @NonNull
  public final View transactionButton;

  @NonNull
  public final View transactionDate;

  private ItemUnsortedTransactionsLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View transactionButton,
      @NonNull View transactionDate) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.transactionButton = transactionButton;
    this.transactionDate = transactionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnsortedTransactionsLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnsortedTransactionsLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, when given, only supplies layout parameters, and
    // the addView below attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.item_unsorted_transactions_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnsortedTransactionsLoaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The Guideline must carry its id in the layout, since it is looked up first; if it lacks one,
    // binding stops at once with id set to R.id.guideline.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.transaction_button;
      View transactionButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionButton == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      View transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      return new ItemUnsortedTransactionsLoaderBinding((ConstraintLayout) rootView, guideline,
          transactionButton, transactionDate);
    }
    // Resolves the id left by the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
