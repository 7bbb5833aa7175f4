/*
 * Binds the budget banner views, which are inflated straight into a caller-supplied container
 * rather than under a root of their own. inflate adds the layout's children to parent and then
 * binds parent itself, so getRoot returns that container and every lookup searches it. bind can
 * also be called on a container that already holds these children. Twelve views are fetched by id
 * in a fixed order, and the first one not found makes bind throw with its resource name.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;
import com.braribex.android.ui.views.budget.BudgetProgressView;

import java.util.Objects;

public final class LayoutBudgetBannerBinding implements ViewBinding {
  /**
   * The container the banner was inflated into, not a view created by the layout. It is typed as
   * View because its class depends on the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout anchor;

  @NonNull
  public final BudgetProgressView budgetProgressView;

  @NonNull
  public final MaterialCardView budgetStatus;

  @NonNull
  public final TextView budgetStatusText;

  @NonNull
  public final View divider4;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides all of them together.
   */
  @NonNull
  public final Group innerHideablesGroup;

  @NonNull
  public final TextView leftToSpendHeader;

  @NonNull
  public final TextView leftToSpendValue;

  @NonNull
  public final MaterialCardView mainAnchor;

  @NonNull
  public final ConstraintLayout mainBg;

  @NonNull
  public final TextView overallBudget;

  @NonNull
  public final TextView timeSpan;

  private LayoutBudgetBannerBinding(@NonNull View rootView, @NonNull FrameLayout anchor,
      @NonNull BudgetProgressView budgetProgressView, @NonNull MaterialCardView budgetStatus,
      @NonNull TextView budgetStatusText, @NonNull View divider4,
      @NonNull Group innerHideablesGroup, @NonNull TextView leftToSpendHeader,
      @NonNull TextView leftToSpendValue, @NonNull MaterialCardView mainAnchor,
      @NonNull ConstraintLayout mainBg, @NonNull TextView overallBudget,
      @NonNull TextView timeSpan) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.budgetProgressView = budgetProgressView;
    this.budgetStatus = budgetStatus;
    this.budgetStatusText = budgetStatusText;
    this.divider4 = divider4;
    this.innerHideablesGroup = innerHideablesGroup;
    this.leftToSpendHeader = leftToSpendHeader;
    this.leftToSpendValue = leftToSpendValue;
    this.mainAnchor = mainAnchor;
    this.mainBg = mainBg;
    this.overallBudget = overallBudget;
    this.timeSpan = timeSpan;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent; the content is always attached to the given container.
   */
  @NonNull
  public static LayoutBudgetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null container with a NullPointerException whose message is "parent", before
    // inflation touches it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated children to parent and returns parent, so its
    // result is not kept; bind is then run on parent.
    inflater.inflate(R.layout.layout_budget_banner, parent);
    return bind(parent);
  }

  /**
   * No cast is made, so any view type can serve as the root as long as all twelve ids are found
   * beneath it.
   */
  @NonNull
  public static LayoutBudgetBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block with id holding the missing view's id. Calling bind on a
    // view that is not the banner's container fails at the first check, on anchor.
    missingId: {
      id = R.id.anchor;
      FrameLayout anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.budget_progress_view;
      BudgetProgressView budgetProgressView = ViewBindings.findChildViewById(rootView, id);
      if (budgetProgressView == null) {
        break missingId;
      }

      id = R.id.budget_status;
      MaterialCardView budgetStatus = ViewBindings.findChildViewById(rootView, id);
      if (budgetStatus == null) {
        break missingId;
      }

      id = R.id.budget_status_text;
      TextView budgetStatusText = ViewBindings.findChildViewById(rootView, id);
      if (budgetStatusText == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.inner_hideables_group;
      Group innerHideablesGroup = ViewBindings.findChildViewById(rootView, id);
      if (innerHideablesGroup == null) {
        break missingId;
      }

      id = R.id.left_to_spend_header;
      TextView leftToSpendHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftToSpendHeader == null) {
        break missingId;
      }

      id = R.id.left_to_spend_value;
      TextView leftToSpendValue = ViewBindings.findChildViewById(rootView, id);
      if (leftToSpendValue == null) {
        break missingId;
      }

      id = R.id.main_anchor;
      MaterialCardView mainAnchor = ViewBindings.findChildViewById(rootView, id);
      if (mainAnchor == null) {
        break missingId;
      }

      id = R.id.main_bg;
      ConstraintLayout mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.overall_budget;
      TextView overallBudget = ViewBindings.findChildViewById(rootView, id);
      if (overallBudget == null) {
        break missingId;
      }

      id = R.id.time_span;
      TextView timeSpan = ViewBindings.findChildViewById(rootView, id);
      if (timeSpan == null) {
        break missingId;
      }

      // rootView is stored as given, which is why getRoot returns the caller's container.
      return new LayoutBudgetBannerBinding(rootView, anchor, budgetProgressView, budgetStatus,
          budgetStatusText, divider4, innerHideablesGroup, leftToSpendHeader, leftToSpendValue,
          mainAnchor, mainBg, overallBudget, timeSpan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
