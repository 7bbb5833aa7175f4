/*
 * Wraps the second account-linking notice step layout, a LinearLayout with a top label, a
 * TextInputLayout and a number-of-accounts edit text, in a binding exposing those three views.
 * Every inflate path ends in bind. bind fetches the views by id and returns the binding only when
 * all three exist; otherwise it throws with the missing id's resource name.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braribex.android.R;

public final class LayoutAccountLinkingStepNoticeStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etNumberOfAccounts;

  @NonNull
  public final TextView labelTop;

  @NonNull
  public final TextInputLayout textInputLayout;

  private LayoutAccountLinkingStepNoticeStep2Binding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etNumberOfAccounts, @NonNull TextView labelTop,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.etNumberOfAccounts = etNumberOfAccounts;
    this.labelTop = labelTop;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountLinkingStepNoticeStep2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountLinkingStepNoticeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params and attach stays false here; addView below does the
    // attaching, so a true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_account_linking_step_notice_step_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountLinkingStepNoticeStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On the first null lookup, control leaves this block and reaches the throw with id still
    // naming that view. The edit text is checked first, then the label, then the input layout.
    missingId: {
      id = R.id.etNumberOfAccounts;
      TextInputEditText etNumberOfAccounts = ViewBindings.findChildViewById(rootView, id);
      if (etNumberOfAccounts == null) {
        break missingId;
      }

      id = R.id.label_top;
      TextView labelTop = ViewBindings.findChildViewById(rootView, id);
      if (labelTop == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new LayoutAccountLinkingStepNoticeStep2Binding((LinearLayout) rootView,
          etNumberOfAccounts, labelTop, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns a name of the form package:id/entry, so a missing edit text is
    // reported with the entry etNumberOfAccounts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
