/*
 * Binds the cash-inflow layout into a binding exposing eight child views: income and spending
 * text, their loading placeholders, a shimmer container and a guideline, under a ConstraintLayout
 * root. The inflate overloads create the tree and pass it to bind. bind is also called by
 * LayoutCashInflowWithFilterBinding when this layout sits inside that one. It returns the binding
 * only if all eight ids are found and the root is a ConstraintLayout; otherwise it throws.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braribex.android.R;

public final class LayoutCashInflowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group content;

  /**
   * Shimmer placeholder container; starting or stopping its shimmer is left to the code holding
   * the binding.
   */
  @NonNull
  public final ShimmerFrameLayout contentLoading;

  /**
   * Invisible positioning aid; changing its guide percent or offset moves the views constrained to
   * it.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView income;

  /**
   * Typed as a plain View, so only generic View operations such as visibility are available
   * without a cast.
   */
  @NonNull
  public final View incomeLoading;

  @NonNull
  public final TextView spentSoFar;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  private LayoutCashInflowBinding(@NonNull ConstraintLayout rootView, @NonNull Group content,
      @NonNull ShimmerFrameLayout contentLoading, @NonNull Guideline guideline4,
      @NonNull TextView income, @NonNull View incomeLoading, @NonNull TextView spentSoFar,
      @NonNull TextView textView18, @NonNull TextView textView19) {
    this.rootView = rootView;
    this.content = content;
    this.contentLoading = contentLoading;
    this.guideline4 = guideline4;
    this.income = income;
    this.incomeLoading = incomeLoading;
    this.spentSoFar = spentSoFar;
    this.textView18 = textView18;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCashInflowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCashInflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params. The attach is done by addView
    // below, so a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.layout_cash_inflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCashInflowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null result jumps to the throw with id naming that view. Lookups follow the field
    // order, so content is checked first and textView19 last.
    missingId: {
      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_loading;
      ShimmerFrameLayout contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.income_loading;
      View incomeLoading = ViewBindings.findChildViewById(rootView, id);
      if (incomeLoading == null) {
        break missingId;
      }

      id = R.id.spent_so_far;
      TextView spentSoFar = ViewBindings.findChildViewById(rootView, id);
      if (spentSoFar == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new LayoutCashInflowBinding((ConstraintLayout) rootView, content, contentLoading,
          guideline4, income, incomeLoading, spentSoFar, textView18, textView19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
