/*
 * Binds R.layout.item_whats_new: a ConstraintLayout root holding a TextView, a
 * FloatingActionButton, a MaterialCardView and an ImageView. Both inflate overloads create the
 * tree and defer to bind, which finds the four children by id in declaration order and constructs
 * the binding only when none is missing.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.braribex.android.R;

public final class ItemWhatsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final FloatingActionButton btnNext;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  private ItemWhatsNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
      @NonNull FloatingActionButton btnNext, @NonNull MaterialCardView card,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.btnNext = btnNext;
    this.card = card;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_whats_new, parent, false);
    // Runs only when attachToParent is true, which therefore requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is body_text, btnNext, card, image; if btnNext is missing, body_text has already
    // been found, id equals R.id.btnNext, and card and image are never searched.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.btnNext;
      FloatingActionButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the bound view is not the layout's
      // ConstraintLayout root.
      return new ItemWhatsNewBinding((ConstraintLayout) rootView, bodyText, btnNext, card, image);
    }
    // getResourceName gives the full package:id/name form, so the message identifies the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
