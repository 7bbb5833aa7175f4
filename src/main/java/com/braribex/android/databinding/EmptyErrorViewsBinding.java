/*
 * Gives typed access to the empty_error_views layout, a ConstraintLayout root with a text view, a
 * button, two cards, a guideline, an image and a progress bar. inflate creates the tree and can
 * attach it to a parent, then bind finds the seven children by id in order and throws on the first
 * one that is missing. The root is stored twice, as rootView and as the public field parent, so
 * callers can reach it through either getRoot() or that field.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;

public final class EmptyErrorViewsBinding implements ViewBinding {
  /**
   * The same object as the parent field, so getRoot() and that field can be used interchangeably.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialCardView card;

  /**
   * A Guideline is a ConstraintLayout helper, yet it is bound like any other child and must be
   * present, or bind throws.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView iconMoney;

  @NonNull
  public final ProgressBar loading;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it never refers to the container
   * passed to inflate.
   */
  @NonNull
  public final ConstraintLayout parent;

  private EmptyErrorViewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyText,
      @NonNull MaterialButton btnNext, @NonNull MaterialCardView card,
      @NonNull Guideline guideline, @NonNull ImageView icon, @NonNull MaterialCardView iconMoney,
      @NonNull ProgressBar loading, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.btnNext = btnNext;
    this.card = card;
    this.guideline = guideline;
    this.icon = icon;
    this.iconMoney = iconMoney;
    this.loading = loading;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyErrorViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent means the container to inflate into; it is unrelated to the parent field, which
   * ends up holding the new root.
   */
  @NonNull
  public static EmptyErrorViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than the container, so bind searches
    // the layout's own tree.
    View root = inflater.inflate(R.layout.empty_error_views, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyErrorViewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out to the throw, with id still set to that lookup.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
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

      id = R.id.icon_money;
      MaterialCardView iconMoney = ViewBindings.findChildViewById(rootView, id);
      if (iconMoney == null) {
        break missingId;
      }

      // R.id.loading is also the id that DialogLoadingBinding looks up, but each binding searches
      // only under its own root, so the two lookups do not affect each other.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the root is not a ConstraintLayout, and it runs
      // only after all seven children were found.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new EmptyErrorViewsBinding((ConstraintLayout) rootView, bodyText, btnNext, card,
          guideline, icon, iconMoney, loading, parent);
    }
    // E.g. if body_text, btnNext and card are found but guideline is not, the message names
    // guideline, and icon, icon_money and loading are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
