/*
 * Gives typed access to the dialog_loading layout, a MaterialCardView root with one ProgressBar
 * that bind finds by id, throwing with that id's name when it is absent.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;

public final class DialogLoadingBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so bind requires the layout's root to be a card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ProgressBar loading;

  private DialogLoadingBinding(@NonNull MaterialCardView rootView, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where to place the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout parameters here; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // With a single lookup the block has one break, which is taken only when loading is absent.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a root that is not a MaterialCardView raises a
      // ClassCastException only when the child was found.
      return new DialogLoadingBinding((MaterialCardView) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
