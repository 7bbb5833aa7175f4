/*
 * Gives typed access to the daily_unsorted_transaction_item layout, whose root must be a
 * ConstraintLayout holding two buttons, a divider and a text view. Either inflate creates the
 * layout and can attach it to a parent. bind then checks each child id in order and throws on the
 * first one that is absent, before it casts the root.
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

public final class DailyUnsortedTransactionItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot() returns the concrete type without a cast at the
   * call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final MaterialButton btnPending;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvDate;

  private DailyUnsortedTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnComplete, @NonNull MaterialButton btnPending,
      @NonNull View divider, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnPending = btnPending;
    this.divider = divider;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyUnsortedTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the item without a parent, so the caller decides later where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyUnsortedTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent lets the parent supply layout
    // parameters for the root without adding the root yet.
    View root = inflater.inflate(R.layout.daily_unsorted_transaction_item, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyUnsortedTransactionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out skips the constructor call and reaches the throw, with id holding the lookup
    // that failed.
    missingId: {
      id = R.id.btnComplete;
      MaterialButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnPending;
      MaterialButton btnPending = ViewBindings.findChildViewById(rootView, id);
      if (btnPending == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported even
      // when the root is also of the wrong type and would raise a ClassCastException.
      return new DailyUnsortedTransactionItemBinding((ConstraintLayout) rootView, btnComplete,
          btnPending, divider, tvDate);
    }
    // E.g. if btnComplete is found but btnPending is not, the message names btnPending, and
    // divider and tvDate are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
