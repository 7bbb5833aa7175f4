/*
 * Gives typed access to the views of the fragment_budget_target_details layout, whose root is cast
 * to a CoordinatorLayout. Callers go through either inflate overload, which passes the new root to
 * bind. bind looks up eight required descendants one by one and returns a binding holding them, or
 * throws naming the first one absent. The resulting binding never changes, and getRoot hands back
 * the root bind received.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;
import com.braribex.android.ui.views.budget.BudgetBannerView;

/**
 * Built only by bind through the private constructor, so every public view field is non-null and
 * fixed for the binding's life.
 */
public final class FragmentBudgetTargetDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BudgetBannerView budgetBanner;

  @NonNull
  public final TextView categoryEmoji;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final MaterialCardView emojiCard;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FragmentContainerView transactionListFragment;

  /**
   * Only assigns; all null checks happen in bind before this is called, and the argument order
   * must match bind's call.
   */
  private FragmentBudgetTargetDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BudgetBannerView budgetBanner,
      @NonNull TextView categoryEmoji, @NonNull TextView categoryName,
      @NonNull MaterialCardView emojiCard, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull Toolbar toolbar, @NonNull FragmentContainerView transactionListFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.budgetBanner = budgetBanner;
    this.categoryEmoji = categoryEmoji;
    this.categoryName = categoryName;
    this.emojiCard = emojiCard;
    this.mainCollapsing = mainCollapsing;
    this.toolbar = toolbar;
    this.transactionListFragment = transactionListFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudgetTargetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetTargetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters because attachToRoot is false here;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_budget_target_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetTargetDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and a failure stops the block at once, so later views are
    // never searched for.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.budget_banner;
      BudgetBannerView budgetBanner = ViewBindings.findChildViewById(rootView, id);
      if (budgetBanner == null) {
        break missingId;
      }

      id = R.id.category_emoji;
      TextView categoryEmoji = ViewBindings.findChildViewById(rootView, id);
      if (categoryEmoji == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.emoji_card;
      MaterialCardView emojiCard = ViewBindings.findChildViewById(rootView, id);
      if (emojiCard == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transaction_list_fragment;
      // The binding holds the container view only; any fragment placed in it must be reached
      // through a fragment manager, not through this field.
      FragmentContainerView transactionListFragment = ViewBindings.findChildViewById(rootView, id);
      if (transactionListFragment == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails this cast with ClassCastException even when
      // all eight views exist.
      return new FragmentBudgetTargetDetailsBinding((CoordinatorLayout) rootView, appBar,
          budgetBanner, categoryEmoji, categoryName, emojiCard, mainCollapsing, toolbar,
          transactionListFragment);
    }
    // Reached only through a break, so id is the first id with no matching descendant. It resolves
    // to a name such as com.braribex.android:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
