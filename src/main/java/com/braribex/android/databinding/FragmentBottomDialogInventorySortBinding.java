/*
 * Connects the inventory sort sheet layout to typed Java fields. inflate reads the layout resource
 * and passes its root view to bind. bind looks up each required child by id and then either builds
 * an instance holding the root and seven child views, or throws an exception that names the first
 * child it could not find. All fields are final and set once in the private constructor, so
 * callers read the public fields and getRoot only after inflate or bind has returned.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.braribex.android.R;

public final class FragmentBottomDialogInventorySortBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to LinearLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton customSortBtn;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final MaterialButtonToggleGroup sortBtnsGroup;

  @NonNull
  public final MaterialButton thisMonthSortBtn;

  @NonNull
  public final MaterialButton thisQuarterSortBtn;

  @NonNull
  public final MaterialButton thisWeekSortBtn;

  @NonNull
  public final MaterialButton thisYearSortBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentBottomDialogInventorySortBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton customSortBtn, @NonNull TextView headerTextView,
      @NonNull MaterialButtonToggleGroup sortBtnsGroup, @NonNull MaterialButton thisMonthSortBtn,
      @NonNull MaterialButton thisQuarterSortBtn, @NonNull MaterialButton thisWeekSortBtn,
      @NonNull MaterialButton thisYearSortBtn) {
    this.rootView = rootView;
    this.customSortBtn = customSortBtn;
    this.headerTextView = headerTextView;
    this.sortBtnsGroup = sortBtnsGroup;
    this.thisMonthSortBtn = thisMonthSortBtn;
    this.thisQuarterSortBtn = thisQuarterSortBtn;
    this.thisWeekSortBtn = thisWeekSortBtn;
    this.thisYearSortBtn = thisYearSortBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomDialogInventorySortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from a container, and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDialogInventorySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while still
    // returning the layout's own root, which bind needs; with true it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_bottom_dialog_inventory_sort, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDialogInventorySortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break out of this block leaves it naming the child
    // that was not found.
    missingId: {
      id = R.id.custom_sort_btn;
      // The lookup returns null when no view with this id sits under rootView, which sends control
      // past the block to the throw.
      MaterialButton customSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (customSortBtn == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.sort_btns_group;
      MaterialButtonToggleGroup sortBtnsGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortBtnsGroup == null) {
        break missingId;
      }

      id = R.id.this_month_sort_btn;
      MaterialButton thisMonthSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (thisMonthSortBtn == null) {
        break missingId;
      }

      id = R.id.this_quarter_sort_btn;
      MaterialButton thisQuarterSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (thisQuarterSortBtn == null) {
        break missingId;
      }

      id = R.id.this_week_sort_btn;
      MaterialButton thisWeekSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (thisWeekSortBtn == null) {
        break missingId;
      }

      id = R.id.this_year_sort_btn;
      MaterialButton thisYearSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (thisYearSortBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentBottomDialogInventorySortBinding((LinearLayout) rootView, customSortBtn,
          headerTextView, sortBtnsGroup, thisMonthSortBtn, thisQuarterSortBtn, thisWeekSortBtn,
          thisYearSortBtn);
    }
    // Example: if custom_sort_btn is found but header_text_view is absent, id equals
    // R.id.header_text_view here, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
