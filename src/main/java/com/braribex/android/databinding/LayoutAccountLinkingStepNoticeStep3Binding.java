/*
 * Wraps the third account-linking notice step layout, a LinearLayout with a top and a bottom
 * label, in a binding exposing both labels. The inflate overloads create the tree and hand it to
 * bind. bind returns the binding only when both labels are found under the root; otherwise it
 * throws with the missing id's name.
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

public final class LayoutAccountLinkingStepNoticeStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelBottom;

  @NonNull
  public final TextView labelTop;

  private LayoutAccountLinkingStepNoticeStep3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView labelBottom, @NonNull TextView labelTop) {
    this.rootView = rootView;
    this.labelBottom = labelBottom;
    this.labelTop = labelTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountLinkingStepNoticeStep3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountLinkingStepNoticeStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so passing true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_account_linking_step_notice_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountLinkingStepNoticeStep3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The bottom label is looked up before the top one, so if both are absent the exception names
    // label_bottom.
    missingId: {
      id = R.id.label_bottom;
      TextView labelBottom = ViewBindings.findChildViewById(rootView, id);
      if (labelBottom == null) {
        break missingId;
      }

      id = R.id.label_top;
      TextView labelTop = ViewBindings.findChildViewById(rootView, id);
      if (labelTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new LayoutAccountLinkingStepNoticeStep3Binding((LinearLayout) rootView, labelBottom,
          labelTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
