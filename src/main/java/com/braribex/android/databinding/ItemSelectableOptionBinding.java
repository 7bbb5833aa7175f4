/*
 * Binds a selectable option row in a LinearLayout, exposing a divider typed as plain View and a
 * title TextView. inflate creates the row and passes the root to bind. bind finds the divider and
 * then the title, and returns the holder only when both are found. The first id not found is
 * turned into its resource name and thrown as a NullPointerException.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;

public final class ItemSelectableOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so only generic View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView optionTitle;

  private ItemSelectableOptionBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectableOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is not attached; adding getRoot to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectableOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selectable_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectableOptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionTitle == null) {
        break missingId;
      }

      return new ItemSelectableOptionBinding((LinearLayout) rootView, divider, optionTitle);
    }
    // id holds the divider's id if the divider is missing, and the title's id otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
