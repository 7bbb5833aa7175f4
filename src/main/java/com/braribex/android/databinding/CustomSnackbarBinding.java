/*
 * Gives typed access to four views of the custom_snackbar layout, which is inflated directly into
 * a caller's parent. inflate attaches the layout to that parent and binds against it, so the
 * parent becomes the root. bind checks card, image_view, message and status_text in that order and
 * throws on the first one that is missing.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;

import java.util.Objects;

public final class CustomSnackbarBinding implements ViewBinding {
  /**
   * For instances built by inflate this is the caller's parent, so getRoot() returns a view the
   * caller already had.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView statusText;

  private CustomSnackbarBinding(@NonNull View rootView, @NonNull MaterialCardView card,
      @NonNull ImageView imageView, @NonNull TextView message, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.card = card;
    this.imageView = imageView;
    this.message = message;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent", because the inflated views have nowhere else to go
    // and bind searches the parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.custom_snackbar, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomSnackbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below, with id holding the lookup that failed.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new CustomSnackbarBinding(rootView, card, imageView, message, statusText);
    }
    // E.g. if card and image_view are found but message is not, the exception names message, and
    // status_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
