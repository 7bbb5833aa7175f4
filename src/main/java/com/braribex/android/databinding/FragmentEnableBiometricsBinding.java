/*
 * Binds fragment_enable_biometrics, a LinearLayout with two MaterialButtons, btnNext and
 * maybe_later. Callers get the holder from inflate or bind. bind checks btnNext before
 * maybe_later, and the first one that is absent is named in the thrown exception.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braribex.android.R;

/**
 * Holds the views of fragment_enable_biometrics; bind throws if any of them is absent.
 */
public final class FragmentEnableBiometricsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This id is camel-case btnNext, while the other button's id is snake-case maybe_later; both map
   * to camel-case Java fields.
   */
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton maybeLater;

  private FragmentEnableBiometricsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton maybeLater) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.maybeLater = maybeLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enable_biometrics, parent, false);
    // addView(root) appends the view after the parent's existing children, and it throws if parent
    // is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnableBiometricsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.maybe_later;
      MaterialButton maybeLater = ViewBindings.findChildViewById(rootView, id);
      if (maybeLater == null) {
        break missingId;
      }

      // Both buttons are non-null at this point, which matches the @NonNull contract on the public
      // fields.
      return new FragmentEnableBiometricsBinding((LinearLayout) rootView, btnNext, maybeLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
