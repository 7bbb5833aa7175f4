/*
 * Binds the accounts loader layout, whose root is a ShimmerFrameLayout that also serves as
 * shimmerViewContainer, plus one required divider child. bind is reached from inflate or directly,
 * including when FragmentAccountsBinding binds its included loader.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.braribex.android.R;

public final class FragmentAccountsLoaderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentAccountsLoaderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View divider, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so the root itself is returned; addView attaches it
    // afterwards when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_accounts_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountsLoaderBinding bind(@NonNull View rootView) {
    // With one required child, a direct null check replaces a labeled block, and the constant id
    // feeds the message.
    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
    if (divider == null) {
      String missingId = rootView.getResources().getResourceName(R.id.divider);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root doubles as the container, so no lookup is needed; a root that is not a
    // ShimmerFrameLayout throws ClassCastException here, after the divider check.
    ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

    return new FragmentAccountsLoaderBinding((ShimmerFrameLayout) rootView, divider,
        shimmerViewContainer);
  }
}
