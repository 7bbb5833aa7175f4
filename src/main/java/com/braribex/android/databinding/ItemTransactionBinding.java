/*
 * Binds R.layout.item_transaction, a ConstraintLayout row with a plain View named divider and four
 * TextViews, ivTypeIcon among them. inflate creates the tree and delegates to bind, which can also
 * be used alone on an existing tree. bind looks up the five children by id and constructs the
 * binding only once all are present.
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

import com.braribex.android.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as visibility are reachable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView ivTypeIcon;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDescription;

  private ItemTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView ivTypeIcon, @NonNull TextView tvAmount, @NonNull TextView tvBankName,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivTypeIcon = ivTypeIcon;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still lends layout parameters, and
    // the root is added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child breaks out with id still set to that child's id; for example, if divider and
    // ivTypeIcon exist but tvAmount does not, id is R.id.tvAmount when the throw below runs.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivTypeIcon;
      TextView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ItemTransactionBinding((ConstraintLayout) rootView, divider, ivTypeIcon, tvAmount,
          tvBankName, tvDescription);
    }
    // Turns the numeric id into its readable resource name so the NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
