/*
 * Binds the fragment_tracking layout, rooted in a CoordinatorLayout, to typed fields for its app
 * bar, toolbar parts, refresh and scroll containers, toggle buttons, flipper and two fragment
 * containers. The inflate overloads create the view tree and pass its root to bind. bind looks up
 * each of the thirteen children by ID in a fixed order and constructs the binding only when all
 * are present. The first ID that is not found is turned into its resource name and thrown in a
 * NullPointerException, so an instance never has a null field.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.FullCornersMaterialToggleButtonGroup;
import com.braribex.android.R;
import com.braribex.android.ui.views.LoadingEmptyErrorStateView;
import com.braribex.android.ui.views.NestedScrollView;

public final class FragmentTrackingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button budgets;

  @NonNull
  public final FragmentContainerView budgetsFragment;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LoadingEmptyErrorStateView loadingErrorState;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final Button subscriptions;

  @NonNull
  public final FragmentContainerView subscriptionsFragment;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final FullCornersMaterialToggleButtonGroup toggleButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewFlipper trackingFlipper;

  private FragmentTrackingBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button budgets, @NonNull FragmentContainerView budgetsFragment,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LoadingEmptyErrorStateView loadingErrorState, @NonNull NestedScrollView scrollable,
      @NonNull Button subscriptions, @NonNull FragmentContainerView subscriptionsFragment,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView title,
      @NonNull FullCornersMaterialToggleButtonGroup toggleButton, @NonNull Toolbar toolbar,
      @NonNull ViewFlipper trackingFlipper) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.budgets = budgets;
    this.budgetsFragment = budgetsFragment;
    this.collapsingToolbar = collapsingToolbar;
    this.loadingErrorState = loadingErrorState;
    this.scrollable = scrollable;
    this.subscriptions = subscriptions;
    this.subscriptionsFragment = subscriptionsFragment;
    this.swipeToRefresh = swipeToRefresh;
    this.title = title;
    this.toggleButton = toggleButton;
    this.toolbar = toolbar;
    this.trackingFlipper = trackingFlipper;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent, which is
    // what bind expects. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tracking, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and a null parent, the
    // addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every step assigns id before its lookup. A null result breaks out with id still naming that
    // view, and the later lookups are skipped. For example, if collapsing_toolbar is missing, the
    // exception names it even when toggleButton is also absent, because app_bar, budgets and
    // budgets_fragment are checked first and the search stops there.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.budgets;
      Button budgets = ViewBindings.findChildViewById(rootView, id);
      if (budgets == null) {
        break missingId;
      }

      id = R.id.budgets_fragment;
      FragmentContainerView budgetsFragment = ViewBindings.findChildViewById(rootView, id);
      if (budgetsFragment == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.loading_error_state;
      LoadingEmptyErrorStateView loadingErrorState = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorState == null) {
        break missingId;
      }

      id = R.id.scrollable;
      NestedScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.subscriptions;
      Button subscriptions = ViewBindings.findChildViewById(rootView, id);
      if (subscriptions == null) {
        break missingId;
      }

      id = R.id.subscriptions_fragment;
      FragmentContainerView subscriptionsFragment = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsFragment == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      FullCornersMaterialToggleButtonGroup toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tracking_flipper;
      ViewFlipper trackingFlipper = ViewBindings.findChildViewById(rootView, id);
      if (trackingFlipper == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast to CoordinatorLayout fails with
      // ClassCastException if the root has another type.
      return new FragmentTrackingBinding((CoordinatorLayout) rootView, appBar, budgets,
          budgetsFragment, collapsingToolbar, loadingErrorState, scrollable, subscriptions,
          subscriptionsFragment, swipeToRefresh, title, toggleButton, toolbar, trackingFlipper);
    }
    // getResourceName converts the integer ID into a package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
