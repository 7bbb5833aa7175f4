/*
 * Binds fragment_insights_category, a LinearLayout with four TextViews: ivTypeIcon,
 * tvCategoryName, tvTransactionAmount and tvTransactionCount. bind resolves them in that order and
 * stops at the first one that is missing. The holder exposes all four as final fields.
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

import com.braribex.android.R;

/**
 * Holds the views of fragment_insights_category; bind throws if any of them is absent.
 */
public final class FragmentInsightsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, so the element with id ivTypeIcon must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivTypeIcon;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionCount;

  private FragmentInsightsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivTypeIcon, @NonNull TextView tvCategoryName,
      @NonNull TextView tvTransactionAmount, @NonNull TextView tvTransactionCount) {
    this.rootView = rootView;
    this.ivTypeIcon = ivTypeIcon;
    this.tvCategoryName = tvCategoryName;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionCount = tvTransactionCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insights_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivTypeIcon;
      // findChildViewById returns a generic type, so the type check happens at this assignment: a
      // view of another type throws ClassCastException here instead of reaching the missing-view
      // error.
      TextView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Example of the stop-at-first-miss rule: if ivTypeIcon and tvCategoryName are present and
      // tvTransactionAmount is absent, the break happens here with id equal to
      // R.id.tvTransactionAmount, and tvTransactionCount is never looked up.
      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionCount;
      TextView tvTransactionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionCount == null) {
        break missingId;
      }

      // The argument order follows the constructor, which is alphabetical by field name; swapping
      // two TextView arguments would still compile but would wire the wrong views.
      return new FragmentInsightsCategoryBinding((LinearLayout) rootView, ivTypeIcon,
          tvCategoryName, tvTransactionAmount, tvTransactionCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
