/*
 * Binds the layout_select_bank_bottom_sheet view tree, a LinearLayout root with one RecyclerView,
 * rvBanks. bind performs a single lookup and either returns the binding or throws naming rvBanks;
 * the inflate overloads create the tree and pass it to bind.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;

public final class LayoutSelectBankBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBanks;

  private LayoutSelectBankBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvBanks) {
    this.rootView = rootView;
    this.rvBanks = rvBanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectBankBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectBankBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_bank_bottom_sheet, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectBankBottomSheetBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // With only one lookup, id can only hold R.id.rvBanks when the break fires, so the error
    // always names that view.
    missingId: {
      id = R.id.rvBanks;
      RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvBanks == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException; getRoot() returns
      // it typed as LinearLayout.
      return new LayoutSelectBankBottomSheetBinding((LinearLayout) rootView, rvBanks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
