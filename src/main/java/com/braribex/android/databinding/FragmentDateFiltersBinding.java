/*
 * Binds the fragment_date_filters layout: a LinearLayout root holding btn_apply, btn_cancel, the
 * calendar_days RecyclerView and the selected_range TextView. inflate creates the tree and hands
 * it to bind. bind resolves the four ids in that order and builds the holder only when all four
 * are present.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;

/**
 * Holds the views of fragment_date_filters: the range text, the day grid and the two buttons.
 */
public final class FragmentDateFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final RecyclerView calendarDays;

  @NonNull
  public final TextView selectedRange;

  private FragmentDateFiltersBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnCancel, @NonNull RecyclerView calendarDays,
      @NonNull TextView selectedRange) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.calendarDays = calendarDays;
    this.selectedRange = selectedRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's own layout_* attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_date_filters, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // Checks run in declaration order and stop at the first miss. If btn_apply exists but
      // btn_cancel does not, id still holds R.id.btn_cancel at the break, so the error names
      // btn_cancel even when later views are missing too.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.calendar_days;
      RecyclerView calendarDays = ViewBindings.findChildViewById(rootView, id);
      if (calendarDays == null) {
        break missingId;
      }

      id = R.id.selected_range;
      TextView selectedRange = ViewBindings.findChildViewById(rootView, id);
      if (selectedRange == null) {
        break missingId;
      }

      return new FragmentDateFiltersBinding((LinearLayout) rootView, btnApply, btnCancel,
          calendarDays, selectedRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
