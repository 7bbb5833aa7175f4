/*
 * Binds the layout_save_as_beneficiary view tree, a ConstraintLayout root with cancel, no and yes
 * buttons and a tvSaveBeneficiaryDesc text view. The private constructor is reached only from bind
 * after all four children are found, so every public field is non-null. inflate creates the tree,
 * optionally attaches it to parent, then calls bind.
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

public final class LayoutSaveAsBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final TextView tvSaveBeneficiaryDesc;

  private LayoutSaveAsBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnNo,
      @NonNull MaterialButton btnYes, @NonNull TextView tvSaveBeneficiaryDesc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvSaveBeneficiaryDesc = tvSaveBeneficiaryDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveAsBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build layout params
    // from, and attachToParent false keeps addView from running on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveAsBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_save_as_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveAsBeneficiaryBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The three buttons share the MaterialButton type, so only the id tells them apart; swapping
      // two ids here would silently bind the wrong button rather than fail.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tvSaveBeneficiaryDesc;
      TextView tvSaveBeneficiaryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBeneficiaryDesc == null) {
        break missingId;
      }

      return new LayoutSaveAsBeneficiaryBinding((ConstraintLayout) rootView, btnCancel, btnNo,
          btnYes, tvSaveBeneficiaryDesc);
    }
    // Example: a tree with btnCancel and btnNo but no btnYes breaks at the third check with id
    // equal to R.id.btnYes, so that view's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
