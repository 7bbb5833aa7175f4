/*
 * Holds typed references to the four child views of the improve_transaction_remark_success_view
 * layout, found once by bind after inflate creates the layout. bind checks the children in order
 * and either returns a complete binding or throws a NullPointerException that names the first
 * missing id.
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

import com.google.android.material.button.MaterialButton;
import com.braribex.android.R;

/**
 * Instances are made only by the static factories, and each instance keeps the root it was bound
 * to for its whole life.
 */
public final class ImproveTransactionRemarkSuccessViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton doneBtn;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * Only stores the views bind has already found, so no argument can be null here.
   */
  private ImproveTransactionRemarkSuccessViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton doneBtn, @NonNull ImageView imageView2,
      @NonNull TextView textView11, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.imageView2 = imageView2;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImproveTransactionRemarkSuccessViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImproveTransactionRemarkSuccessViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.improve_transaction_remark_success_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all four ids; the cast happens only after every
   * lookup succeeds.
   */
  @NonNull
  public static ImproveTransactionRemarkSuccessViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.done_btn;
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      return new ImproveTransactionRemarkSuccessViewBinding((ConstraintLayout) rootView, doneBtn,
          imageView2, textView11, textView12);
    }
    // For example, with done_btn and imageView2 present but textView11 absent, the message names
    // textView11, and textView12 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
