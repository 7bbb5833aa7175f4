/*
 * Binds the account-balance layout, giving typed access to its close button, header text and the
 * RecyclerView of balances under a ConstraintLayout root. inflate creates the tree and passes it
 * to bind, which finds all three children or throws before any instance exists.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braribex.android.R;

public final class FragmentAccountBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final RecyclerView rvAccountBalances;

  @NonNull
  public final TextView tvHeader;

  private FragmentAccountBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull RecyclerView rvAccountBalances,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvAccountBalances = rvAccountBalances;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned view is the layout root; when
    // attachToParent is true the code adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that the error after the block names the view that
    // failed; e.g. with btnClose and rvAccountBalances present but tvHeader absent, the exception
    // cites tvHeader's resource name.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rvAccountBalances;
      RecyclerView rvAccountBalances = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountBalances == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new FragmentAccountBalanceBinding((ConstraintLayout) rootView, btnClose,
          rvAccountBalances, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
