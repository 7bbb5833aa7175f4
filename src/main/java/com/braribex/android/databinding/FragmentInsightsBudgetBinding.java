/*
 * Binds fragment_insights_budget, a LinearLayout whose one required child is the app's
 * BudgetBannerView at budget_banner. inflate creates the tree, and bind checks for the banner,
 * throwing with its resource name if it is absent.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;
import com.braribex.android.ui.views.budget.BudgetBannerView;

/**
 * Holds the views of fragment_insights_budget; bind throws if any of them is absent.
 */
public final class FragmentInsightsBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BudgetBannerView, so the view at budget_banner must be that class or a subclass; any
   * other type causes ClassCastException in bind.
   */
  @NonNull
  public final BudgetBannerView budgetBanner;

  private FragmentInsightsBudgetBinding(@NonNull LinearLayout rootView,
      @NonNull BudgetBannerView budgetBanner) {
    this.rootView = rootView;
    this.budgetBanner = budgetBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the return value is the inflated root; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.fragment_insights_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsBudgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.budget_banner;
      BudgetBannerView budgetBanner = ViewBindings.findChildViewById(rootView, id);
      if (budgetBanner == null) {
        break missingId;
      }

      // Reached only when the banner was found, and the root cast still requires a LinearLayout
      // root.
      return new FragmentInsightsBudgetBinding((LinearLayout) rootView, budgetBanner);
    }
    // With a single lookup, id can only be R.id.budget_banner here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
