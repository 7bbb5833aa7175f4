/*
 * Holds the inflated layout_simple_custom_snackbar view. Its root is a SimpleCustomSnackbarView
 * and it exposes no child views, so getRoot() is the only access point. inflate creates the view
 * and finishes in bind.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braribex.android.R;
import com.braribex.android.ui.views.snackbar.SimpleCustomSnackbarView;

public final class LayoutSimpleCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final SimpleCustomSnackbarView rootView;

  private LayoutSimpleCustomSnackbarBinding(@NonNull SimpleCustomSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SimpleCustomSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_simple_custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleCustomSnackbarBinding bind(@NonNull View rootView) {
    // This explicit check is what rejects a null root, since no child lookup runs. A root of
    // another type fails the cast below with ClassCastException, and getRoot() returns the cast
    // view as a SimpleCustomSnackbarView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSimpleCustomSnackbarBinding((SimpleCustomSnackbarView) rootView);
  }
}
