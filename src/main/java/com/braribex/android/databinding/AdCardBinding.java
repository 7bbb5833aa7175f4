/*
 * Binds the ad_card layout, a MaterialCardView root holding a banner image, a content frame and a
 * shimmer loading container, to typed fields. inflate creates the view tree and passes it to bind.
 * bind resolves banner, content and content_loading in that order, and it either returns a
 * complete binding or throws naming the first absent ID.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;

/**
 * Holds the views of ad_card; bind throws if any of them is absent.
 */
public final class AdCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ShimmerFrameLayout contentLoading;

  private AdCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView banner,
      @NonNull FrameLayout content, @NonNull ShimmerFrameLayout contentLoading) {
    this.rootView = rootView;
    this.banner = banner;
    this.content = content;
    this.contentLoading = contentLoading;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_card, parent, false);
    // Because attaching is done here rather than by the inflater, a null parent is fine when
    // attachToParent is false. Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_loading;
      ShimmerFrameLayout contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind expects the view passed in to be the card itself.
      return new AdCardBinding((MaterialCardView) rootView, banner, content, contentLoading);
    }
    // This is reached only through a break, so id is the ID whose lookup returned null.
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
