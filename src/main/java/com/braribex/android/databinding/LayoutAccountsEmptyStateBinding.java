/*
 * Wraps the empty-accounts layout, a LinearLayout with an image, a caption and an add-account
 * button, in a binding exposing those three views. The inflate overloads build the tree and pass
 * it to bind, which also works on an existing tree. bind checks each id in turn and either returns
 * the binding or throws naming the first absent view.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braribex.android.R;

public final class LayoutAccountsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A material button; no click handling is set in this class, so whoever holds the binding must
   * attach it.
   */
  @NonNull
  public final MaterialButton addAccount;

  @NonNull
  public final TextView addAccountCaption;

  @NonNull
  public final ImageView emptyStateImage;

  private LayoutAccountsEmptyStateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addAccount, @NonNull TextView addAccountCaption,
      @NonNull ImageView emptyStateImage) {
    this.rootView = rootView;
    this.addAccount = addAccount;
    this.addAccountCaption = addAccountCaption;
    this.emptyStateImage = emptyStateImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own: the parent only supplies layout params, and the addView
    // below attaches when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.layout_accounts_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountsEmptyStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is button, caption, image, so the exception reports whichever of these is
    // missing first in that order.
    missingId: {
      id = R.id.add_account;
      MaterialButton addAccount = ViewBindings.findChildViewById(rootView, id);
      if (addAccount == null) {
        break missingId;
      }

      id = R.id.add_account_caption;
      TextView addAccountCaption = ViewBindings.findChildViewById(rootView, id);
      if (addAccountCaption == null) {
        break missingId;
      }

      id = R.id.empty_state_image;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      return new LayoutAccountsEmptyStateBinding((LinearLayout) rootView, addAccount,
          addAccountCaption, emptyStateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
