/*
 * Binds the layout_no_subscriptions view tree: a ConstraintLayout root with an image, a
 * manage_subs text view and a textView14 text view, all exposed as final public fields. bind
 * checks the three children in that order and throws on the first absent one; the inflate
 * overloads only create the tree and pass it on.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;

public final class LayoutNoSubscriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView manageSubs;

  @NonNull
  public final TextView textView14;

  private LayoutNoSubscriptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView manageSubs, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.image = image;
    this.manageSubs = manageSubs;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always this layout's root
    // rather than parent; layout params come from parent when it is non-null.
    View root = inflater.inflate(R.layout.layout_no_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoSubscriptionsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView and returns null if
      // rootView is not a ViewGroup, which sends control to the throw with id still at R.id.image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.manage_subs;
      TextView manageSubs = ViewBindings.findChildViewById(rootView, id);
      if (manageSubs == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      return new LayoutNoSubscriptionsBinding((ConstraintLayout) rootView, image, manageSubs,
          textView14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
