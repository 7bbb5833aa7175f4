/*
 * Binds the layout_no_budget view tree: a ConstraintLayout root with a create-budget button, an
 * image and a text view, each held in a final public field that the private constructor sets once.
 * inflate builds the tree and passes it to bind, which finds every child and either returns the
 * binding or throws naming the first one that is absent.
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

public final class LayoutNoBudgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateBudget;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textView14;

  private LayoutNoBudgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCreateBudget, @NonNull ImageView image,
      @NonNull TextView textView14) {
    this.rootView = rootView;
    this.btnCreateBudget = btnCreateBudget;
    this.image = image;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs, while
    // parent still supplies its layout params; attaching is done separately just below.
    View root = inflater.inflate(R.layout.layout_no_budget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoBudgetBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order and the first null breaks out, skipping the return. For example,
    // a tree with btn_create_budget but no image leaves id at R.id.image, so that name is
    // reported.
    missingId: {
      id = R.id.btn_create_budget;
      MaterialButton btnCreateBudget = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateBudget == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      return new LayoutNoBudgetBinding((ConstraintLayout) rootView, btnCreateBudget, image,
          textView14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
