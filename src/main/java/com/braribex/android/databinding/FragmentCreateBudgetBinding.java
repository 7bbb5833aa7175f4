/*
 * Binds the fragment_create_budget screen, whose root is a CoordinatorLayout, to typed fields for
 * its app bar, toolbar, category list, card, header, buttons, divider and text views. inflate
 * builds the tree and hands its root to bind. bind checks twelve child IDs in turn, stops at the
 * first absent one and reports it in a NullPointerException. A returned binding therefore has all
 * twelve fields non-null and its root cast to CoordinatorLayout.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.braribex.android.R;

/**
 * Holds the views of fragment_create_budget; bind throws if any of them is absent.
 */
public final class FragmentCreateBudgetBinding implements ViewBinding {
  /**
   * getRoot returns this as a CoordinatorLayout. bind casts the view it receives, so a different
   * root type fails with ClassCastException only after all lookups succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView budgetCategories;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout createABudgetHeader;

  @NonNull
  public final MaterialButton createCategory;

  /**
   * This is typed only as View, so bind needs the divider2 ID to exist but accepts any view class
   * for it.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ExtendedFloatingActionButton nextBtn;

  @NonNull
  public final TextView overallBudgetAmount;

  @NonNull
  public final TextView overallBudgetAmountValue;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCreateBudgetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView budgetCategories,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout createABudgetHeader,
      @NonNull MaterialButton createCategory, @NonNull View divider2,
      @NonNull ExtendedFloatingActionButton nextBtn, @NonNull TextView overallBudgetAmount,
      @NonNull TextView overallBudgetAmountValue, @NonNull TextView pageTitle,
      @NonNull TextView textView7, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.budgetCategories = budgetCategories;
    this.card = card;
    this.createABudgetHeader = createABudgetHeader;
    this.createCategory = createCategory;
    this.divider2 = divider2;
    this.nextBtn = nextBtn;
    this.overallBudgetAmount = overallBudgetAmount;
    this.overallBudgetAmountValue = overallBudgetAmountValue;
    this.pageTitle = pageTitle;
    this.textView7 = textView7;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new tree is never attached by the inflater. With attachToParent true it is added below,
    // and a null parent there throws at addView.
    View root = inflater.inflate(R.layout.fragment_create_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateBudgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order follows the field order, from app_bar first to toolbar last. If both
    // budget_categories and toolbar were absent, only budget_categories would be reported, because
    // the break happens at the first null.
    missingId: {
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, so each view here may be nested at any depth under the coordinator.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.budget_categories;
      RecyclerView budgetCategories = ViewBindings.findChildViewById(rootView, id);
      if (budgetCategories == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.create_a_budget_header;
      ConstraintLayout createABudgetHeader = ViewBindings.findChildViewById(rootView, id);
      if (createABudgetHeader == null) {
        break missingId;
      }

      id = R.id.create_category;
      MaterialButton createCategory = ViewBindings.findChildViewById(rootView, id);
      if (createCategory == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ExtendedFloatingActionButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.overall_budget_amount;
      TextView overallBudgetAmount = ViewBindings.findChildViewById(rootView, id);
      if (overallBudgetAmount == null) {
        break missingId;
      }

      id = R.id.overall_budget_amount_value;
      TextView overallBudgetAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (overallBudgetAmountValue == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Adding a view means adding a
      // field, a parameter, an assignment and a lookup above, all kept in the same sequence.
      return new FragmentCreateBudgetBinding((CoordinatorLayout) rootView, appBar, budgetCategories,
          card, createABudgetHeader, createCategory, divider2, nextBtn, overallBudgetAmount,
          overallBudgetAmountValue, pageTitle, textView7, toolbar);
    }
    // id holds the last assigned ID, which is the one whose lookup returned null. For example, it
    // holds the textView7 ID if that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
