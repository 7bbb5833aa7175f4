/*
 * Wraps the inflated manage-categories layout, a LinearLayout root holding one RecyclerView, in an
 * object whose fields give typed access to both. Either inflate overload leads to bind. bind looks
 * the list up by id and either builds the instance or throws with the missing view's resource
 * name.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;

/**
 * Holds the views of fragment_manage_transaction_categories; bind throws if any of them is absent.
 */
public final class FragmentManageTransactionCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView categories;

  private FragmentManageTransactionCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categories) {
    this.rootView = rootView;
    this.categories = categories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageTransactionCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageTransactionCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root. With true and a parent, the
    // inflater would return the parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_manage_transaction_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageTransactionCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      return new FragmentManageTransactionCategoriesBinding((LinearLayout) rootView, categories);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a readable
    // package:id/categories string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
