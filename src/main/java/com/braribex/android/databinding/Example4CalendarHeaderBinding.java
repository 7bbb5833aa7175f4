/*
 * Binds the calendar-header layout, whose root is itself the header TextView, so getRoot and
 * exFourHeaderText return one object; inflate builds the view and delegates to bind, which does no
 * child lookups.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braribex.android.R;

public final class Example4CalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView exFourHeaderText;

  private Example4CalendarHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView exFourHeaderText) {
    this.rootView = rootView;
    this.exFourHeaderText = exFourHeaderText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Example4CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Example4CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the header itself; attaching is done by addView below
    // when requested.
    View root = inflater.inflate(R.layout.example_4_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Example4CalendarHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view needed, so no search happens; a root that is not a TextView fails
    // this cast with ClassCastException.
    TextView exFourHeaderText = (TextView) rootView;

    return new Example4CalendarHeaderBinding((TextView) rootView, exFourHeaderText);
  }
}
