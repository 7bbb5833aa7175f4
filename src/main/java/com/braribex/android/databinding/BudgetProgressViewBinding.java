/*
 * Gives typed access to ten views of the budget_progress_view layout, which is inflated straight
 * into a parent the caller supplies, so no separate root view is created. inflate adds the
 * layout's views to that parent and then passes the parent to bind, which makes the parent the
 * binding's root. bind looks up each view by id in a fixed order. It either builds an instance
 * holding all ten views or throws, naming the first id it could not find. Every field is final and
 * is set only by the private constructor, so an instance never changes after it is built.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;

import java.util.Objects;

public final class BudgetProgressViewBinding implements ViewBinding {
  /**
   * The view that the lookups searched under; for an instance built by inflate this is the
   * caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShimmerFrameLayout amountLoading;

  @NonNull
  public final TextView amountSpentHeader;

  @NonNull
  public final TextView amountSpentValue;

  @NonNull
  public final ProgressBar budgetProgress;

  @NonNull
  public final MaterialCardView budgetProgressCard;

  @NonNull
  public final ShimmerFrameLayout budgetProgressLoading;

  @NonNull
  public final Group content;

  @NonNull
  public final Group contentLoading;

  @NonNull
  public final TextView overallBudgetHeader;

  @NonNull
  public final TextView overallBudgetValue;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private BudgetProgressViewBinding(@NonNull View rootView,
      @NonNull ShimmerFrameLayout amountLoading, @NonNull TextView amountSpentHeader,
      @NonNull TextView amountSpentValue, @NonNull ProgressBar budgetProgress,
      @NonNull MaterialCardView budgetProgressCard,
      @NonNull ShimmerFrameLayout budgetProgressLoading, @NonNull Group content,
      @NonNull Group contentLoading, @NonNull TextView overallBudgetHeader,
      @NonNull TextView overallBudgetValue) {
    this.rootView = rootView;
    this.amountLoading = amountLoading;
    this.amountSpentHeader = amountSpentHeader;
    this.amountSpentValue = amountSpentValue;
    this.budgetProgress = budgetProgress;
    this.budgetProgressCard = budgetProgressCard;
    this.budgetProgressLoading = budgetProgressLoading;
    this.content = content;
    this.contentLoading = contentLoading;
    this.overallBudgetHeader = overallBudgetHeader;
    this.overallBudgetValue = overallBudgetValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", because the
    // views must be inflated into a parent and bind then searches it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent because parent is non-null;
    // its return value is not kept, since bind searches parent directly.
    inflater.inflate(R.layout.budget_progress_view, parent);
    // bind runs against the parent, so getRoot() later returns the parent, and any children the
    // parent already had are inside the searched tree as well.
    return bind(parent);
  }

  @NonNull
  public static BudgetProgressViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still set to the lookup that failed; reaching the end of the block means all ten
    // views were found.
    missingId: {
      id = R.id.amount_loading;
      ShimmerFrameLayout amountLoading = ViewBindings.findChildViewById(rootView, id);
      if (amountLoading == null) {
        break missingId;
      }

      id = R.id.amount_spent_header;
      TextView amountSpentHeader = ViewBindings.findChildViewById(rootView, id);
      if (amountSpentHeader == null) {
        break missingId;
      }

      id = R.id.amount_spent_value;
      TextView amountSpentValue = ViewBindings.findChildViewById(rootView, id);
      if (amountSpentValue == null) {
        break missingId;
      }

      id = R.id.budget_progress;
      ProgressBar budgetProgress = ViewBindings.findChildViewById(rootView, id);
      if (budgetProgress == null) {
        break missingId;
      }

      id = R.id.budget_progress_card;
      MaterialCardView budgetProgressCard = ViewBindings.findChildViewById(rootView, id);
      if (budgetProgressCard == null) {
        break missingId;
      }

      id = R.id.budget_progress_loading;
      ShimmerFrameLayout budgetProgressLoading = ViewBindings.findChildViewById(rootView, id);
      if (budgetProgressLoading == null) {
        break missingId;
      }

      id = R.id.content;
      Group content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_loading;
      Group contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.overall_budget_header;
      TextView overallBudgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (overallBudgetHeader == null) {
        break missingId;
      }

      id = R.id.overall_budget_value;
      TextView overallBudgetValue = ViewBindings.findChildViewById(rootView, id);
      if (overallBudgetValue == null) {
        break missingId;
      }

      // All ten references are non-null at this point, which is what lets the fields carry
      // @NonNull.
      return new BudgetProgressViewBinding(rootView, amountLoading, amountSpentHeader,
          amountSpentValue, budgetProgress, budgetProgressCard, budgetProgressLoading, content,
          contentLoading, overallBudgetHeader, overallBudgetValue);
    }
    // getResourceName turns the failing id into its resource name; e.g. if amount_loading and
    // amount_spent_header are found but amount_spent_value is not, the message names
    // amount_spent_value, and the seven later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
