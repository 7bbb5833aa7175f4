/*
 * Connects the unlink notice sheet layout to four typed child fields plus its root. inflate reads
 * the layout and hands the root to bind. bind looks up collapse_indicator,
 * continueToUnLinkBankAccount, label_middle and label_top in that order, and it builds the
 * instance only if all four exist. Otherwise it throws, naming the first one that is absent.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braribex.android.R;

public final class FragmentBottomDialogUnlinkNoticeBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to ConstraintLayout, so the layout must use that class at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View; only View methods are available on it without a cast.
   */
  @NonNull
  public final View collapseIndicator;

  @NonNull
  public final MaterialButton continueToUnLinkBankAccount;

  @NonNull
  public final TextView labelMiddle;

  @NonNull
  public final TextView labelTop;

  private FragmentBottomDialogUnlinkNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View collapseIndicator, @NonNull MaterialButton continueToUnLinkBankAccount,
      @NonNull TextView labelMiddle, @NonNull TextView labelTop) {
    this.rootView = rootView;
    this.collapseIndicator = collapseIndicator;
    this.continueToUnLinkBankAccount = continueToUnLinkBankAccount;
    this.labelMiddle = labelMiddle;
    this.labelTop = labelTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomDialogUnlinkNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDialogUnlinkNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's root rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.fragment_bottom_dialog_unlink_notice, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDialogUnlinkNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id looked up, so after a break it identifies the absent child.
    missingId: {
      id = R.id.collapse_indicator;
      View collapseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collapseIndicator == null) {
        break missingId;
      }

      id = R.id.continueToUnLinkBankAccount;
      MaterialButton continueToUnLinkBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (continueToUnLinkBankAccount == null) {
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

      // Reached only when all four lookups succeeded; the cast throws if the root is not a
      // ConstraintLayout.
      return new FragmentBottomDialogUnlinkNoticeBinding((ConstraintLayout) rootView,
          collapseIndicator, continueToUnLinkBankAccount, labelMiddle, labelTop);
    }
    // Example: if label_middle is missing, id equals R.id.label_middle, and the message reports
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
