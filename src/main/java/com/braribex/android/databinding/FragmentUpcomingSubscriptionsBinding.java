/*
 * Binds the upcoming subscriptions card: a MaterialCardView root holding a content layout, a list
 * loading layout, an included empty-state layout, a RecyclerView and an error label. bind looks up
 * each child by id in turn. The included layout is found as a plain View and wrapped in its own
 * binding, so that part of the tree is reached through a nested binding object rather than a view
 * field. Any child not found stops the search and raises an exception naming its id.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;
import com.braribex.android.ui.views.ListLoadingLayout;

/**
 * Holds the views of fragment_upcoming_subscriptions; bind throws if any of them is absent.
 */
public final class FragmentUpcomingSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ListLoadingLayout loading;

  /**
   * This field holds the binding built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutNoSubscriptionsBinding noSubscriptions;

  @NonNull
  public final RecyclerView subscriptionsList;

  @NonNull
  public final TextView tvError;

  private FragmentUpcomingSubscriptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout content, @NonNull ListLoadingLayout loading,
      @NonNull LayoutNoSubscriptionsBinding noSubscriptions,
      @NonNull RecyclerView subscriptionsList, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.content = content;
    this.loading = loading;
    this.noSubscriptions = noSubscriptions;
    this.subscriptionsList = subscriptionsList;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpcomingSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upcoming_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpcomingSubscriptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading;
      ListLoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_subscriptions;
      // The variable is typed as View because the included layout is passed whole to its own bind
      // rather than used directly.
      View noSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (noSubscriptions == null) {
        break missingId;
      }
      // This call runs before subscriptions_list and tv_error are searched. Anything it throws
      // escapes directly, without the missing-id message built below.
      LayoutNoSubscriptionsBinding binding_noSubscriptions = LayoutNoSubscriptionsBinding.bind(noSubscriptions);

      id = R.id.subscriptions_list;
      RecyclerView subscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsList == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The card cast fails with a ClassCastException if the layout root is not a
      // MaterialCardView.
      return new FragmentUpcomingSubscriptionsBinding((MaterialCardView) rootView, content, loading,
          binding_noSubscriptions, subscriptionsList, tvError);
    }
    // id names the first failing lookup; for example, it is R.id.loading when the content layout
    // exists but the loader does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
