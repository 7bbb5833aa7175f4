/*
 * Binds the subscriptions header layout to typed view fields. Both inflate overloads turn the
 * layout into a view tree and pass it to bind. bind looks up each of the seven children by id and
 * stores them with the root in one immutable holder. The lookup and the missing-view error are
 * therefore the same whichever entry point is used.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;

public final class SubscriptionsListHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final Guideline guideline5;

  public final TextView ngnSubscriptionsLabel;

  public final TextView ngnSubscriptionsValue;

  public final TextView subsLabel;

  public final TextView usdSubscriptionsLabel;

  public final TextView usdSubscriptionsValue;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private SubscriptionsListHeaderBinding(ConstraintLayout rootView,
      View divider, Guideline guideline5,
      TextView ngnSubscriptionsLabel, TextView ngnSubscriptionsValue,
      TextView subsLabel, TextView usdSubscriptionsLabel,
      TextView usdSubscriptionsValue) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline5 = guideline5;
    this.ngnSubscriptionsLabel = ngnSubscriptionsLabel;
    this.ngnSubscriptionsValue = ngnSubscriptionsValue;
    this.subsLabel = subsLabel;
    this.usdSubscriptionsLabel = usdSubscriptionsLabel;
    this.usdSubscriptionsValue = usdSubscriptionsValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  public static SubscriptionsListHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SubscriptionsListHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterwards. This keeps root as
    // the layout's own top view rather than the parent, which bind needs in order to find the
    // children and cast the root.
    View root = inflater.inflate(R.layout.subscriptions_list_header, parent, false);
    // parent must be non-null when attachToParent is true. With false, parent only supplies layout
    // params and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SubscriptionsListHeaderBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block, skips the return and falls through to the throw with
    // id still naming the view that failed. For example, if subs_label is absent, id is
    // R.id.subs_label after the first four lookups succeeded.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.ngn_subscriptions_label;
      TextView ngnSubscriptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ngnSubscriptionsLabel == null) {
        break missingId;
      }

      id = R.id.ngn_subscriptions_value;
      TextView ngnSubscriptionsValue = ViewBindings.findChildViewById(rootView, id);
      if (ngnSubscriptionsValue == null) {
        break missingId;
      }

      id = R.id.subs_label;
      TextView subsLabel = ViewBindings.findChildViewById(rootView, id);
      if (subsLabel == null) {
        break missingId;
      }

      id = R.id.usd_subscriptions_label;
      TextView usdSubscriptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (usdSubscriptionsLabel == null) {
        break missingId;
      }

      id = R.id.usd_subscriptions_value;
      TextView usdSubscriptionsValue = ViewBindings.findChildViewById(rootView, id);
      if (usdSubscriptionsValue == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new SubscriptionsListHeaderBinding((ConstraintLayout) rootView, divider, guideline5,
          ngnSubscriptionsLabel, ngnSubscriptionsValue, subsLabel, usdSubscriptionsLabel,
          usdSubscriptionsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
