/*
 * Binds fragment_improve_transaction_remark, a FrameLayout holding two sections, main_view and
 * success_view. bind finds each section's root view by id and passes it to that section's own
 * binding class. Callers reach the views inside each section through mainView and successView, not
 * through fields of this class.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;

/**
 * Holds the views of fragment_improve_transaction_remark; bind throws if any of them is absent.
 */
public final class FragmentImproveTransactionRemarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding built from the view found at R.id.main_view, not the view itself.
   */
  @NonNull
  public final ImproveTransactionRemarkMainViewBinding mainView;

  @NonNull
  public final ImproveTransactionRemarkSuccessViewBinding successView;

  private FragmentImproveTransactionRemarkBinding(@NonNull FrameLayout rootView,
      @NonNull ImproveTransactionRemarkMainViewBinding mainView,
      @NonNull ImproveTransactionRemarkSuccessViewBinding successView) {
    this.rootView = rootView;
    this.mainView = mainView;
    this.successView = successView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImproveTransactionRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImproveTransactionRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_improve_transaction_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImproveTransactionRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.main_view;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }
      // This runs before success_view is looked up. Nothing here catches an exception from this
      // nested bind, so such an exception leaves the method ahead of the missing-id check below.
      ImproveTransactionRemarkMainViewBinding binding_mainView = ImproveTransactionRemarkMainViewBinding.bind(mainView);

      id = R.id.success_view;
      View successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }
      ImproveTransactionRemarkSuccessViewBinding binding_successView = ImproveTransactionRemarkSuccessViewBinding.bind(successView);

      // The cast to FrameLayout means this layout's root must be a FrameLayout, unlike the
      // LinearLayout roots in the other bindings.
      return new FragmentImproveTransactionRemarkBinding((FrameLayout) rootView, binding_mainView,
          binding_successView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
