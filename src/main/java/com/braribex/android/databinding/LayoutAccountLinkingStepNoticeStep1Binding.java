/*
 * Wraps the first account-linking notice step layout, a LinearLayout with three text labels, in a
 * binding whose fields point at those labels. Both inflate overloads build the view tree and hand
 * it to bind, which can also be called on a tree inflated elsewhere. bind either returns a binding
 * holding every label or throws naming the first id it could not find.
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

public final class LayoutAccountLinkingStepNoticeStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelBottom;

  @NonNull
  public final TextView labelMiddle;

  @NonNull
  public final TextView labelTop;

  private LayoutAccountLinkingStepNoticeStep1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView labelBottom, @NonNull TextView labelMiddle, @NonNull TextView labelTop) {
    this.rootView = rootView;
    this.labelBottom = labelBottom;
    this.labelMiddle = labelMiddle;
    this.labelTop = labelTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountLinkingStepNoticeStep1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountLinkingStepNoticeStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params without
    // adding the view. Attaching happens below, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_account_linking_step_notice_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountLinkingStepNoticeStep1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still set to the missing view's id.
    // Lookups run bottom, middle, top, so only the first missing one is named.
    missingId: {
      id = R.id.label_bottom;
      TextView labelBottom = ViewBindings.findChildViewById(rootView, id);
      if (labelBottom == null) {
        break missingId;
      }

      id = R.id.label_middle;
      TextView labelMiddle = ViewBindings.findChildViewById(rootView, id);
      if (labelMiddle == null) {
        break missingId;
      }

      id = R.id.label_top;
      TextView labelTop = ViewBindings.findChildViewById(rootView, id);
      if (labelTop == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutAccountLinkingStepNoticeStep1Binding((LinearLayout) rootView, labelBottom,
          labelMiddle, labelTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
