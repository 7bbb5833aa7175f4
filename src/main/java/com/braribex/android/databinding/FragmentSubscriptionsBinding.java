/*
 * Wraps the fragment_subscriptions layout so callers reach its views through typed fields instead
 * of repeated lookups. An instance comes from one of the inflate overloads, which inflate the
 * layout and pass its root to bind, or from calling bind directly on a root that is already
 * inflated. bind looks up every required child by ID and wraps the list header in its own binding.
 * Only after all of that does it call the private constructor, so every field of a constructed
 * instance is set. If a view is missing, binding stops with an exception that names that view's
 * resource ID.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.braribex.android.R;
import com.braribex.android.ui.views.LoadingEmptyErrorStateView;

public final class FragmentSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addSubscription;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LoadingEmptyErrorStateView loadingErrorState;

  @NonNull
  public final ConstraintLayout manageSubscriptionParent;

  @NonNull
  public final MaterialButton subscriptions;

  @NonNull
  public final RecyclerView subscriptionsList;

  @NonNull
  public final SubscriptionsListHeaderBinding subscriptionsListHeader;

  @NonNull
  public final ConstraintLayout subscriptionsParent;

  private FragmentSubscriptionsBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addSubscription, @NonNull TextView bodyText,
      @NonNull Guideline guideline, @NonNull ImageView icon,
      @NonNull LoadingEmptyErrorStateView loadingErrorState,
      @NonNull ConstraintLayout manageSubscriptionParent, @NonNull MaterialButton subscriptions,
      @NonNull RecyclerView subscriptionsList,
      @NonNull SubscriptionsListHeaderBinding subscriptionsListHeader,
      @NonNull ConstraintLayout subscriptionsParent) {
    this.rootView = rootView;
    this.addSubscription = addSubscription;
    this.bodyText = bodyText;
    this.guideline = guideline;
    this.icon = icon;
    this.loadingErrorState = loadingErrorState;
    this.manageSubscriptionParent = manageSubscriptionParent;
    this.subscriptions = subscriptions;
    this.subscriptionsList = subscriptionsList;
    this.subscriptionsListHeader = subscriptionsListHeader;
    this.subscriptionsParent = subscriptionsParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attachment is requested, so that the call returns the
    // layout's own root, which is what bind needs; passing true would return the parent instead.
    // The parent is still supplied so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null the break leaves id
    // holding that view's ID. Lookups run in the listed order and only the first missing view is
    // reported. For example, if body_text is absent, id equals R.id.body_text at the break and the
    // later views are never searched.
    missingId: {
      id = R.id.add_subscription;
      FloatingActionButton addSubscription = ViewBindings.findChildViewById(rootView, id);
      if (addSubscription == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loading_error_state;
      LoadingEmptyErrorStateView loadingErrorState = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorState == null) {
        break missingId;
      }

      id = R.id.manage_subscription_parent;
      ConstraintLayout manageSubscriptionParent = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionParent == null) {
        break missingId;
      }

      id = R.id.subscriptions;
      MaterialButton subscriptions = ViewBindings.findChildViewById(rootView, id);
      if (subscriptions == null) {
        break missingId;
      }

      id = R.id.subscriptions_list;
      RecyclerView subscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsList == null) {
        break missingId;
      }

      id = R.id.subscriptions_list_header;
      // Kept as a plain View because the next step wraps it in its own binding type rather than
      // storing it directly.
      View subscriptionsListHeader = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsListHeader == null) {
        break missingId;
      }
      // The header is bound before subscriptions_parent is checked, so this runs even when that
      // later lookup fails.
      SubscriptionsListHeaderBinding binding_subscriptionsListHeader = SubscriptionsListHeaderBinding.bind(subscriptionsListHeader);

      id = R.id.subscriptions_parent;
      ConstraintLayout subscriptionsParent = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsParent == null) {
        break missingId;
      }

      return new FragmentSubscriptionsBinding((FrameLayout) rootView, addSubscription, bodyText,
          guideline, icon, loadingErrorState, manageSubscriptionParent, subscriptions,
          subscriptionsList, binding_subscriptionsListHeader, subscriptionsParent);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals failure with an exception instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
