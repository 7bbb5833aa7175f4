/*
 * Wraps the fragment_daily_sorted_transaction_success layout, which has a LinearLayout root,
 * together with its one required child, the done_btn button. Both inflate overloads lead into
 * bind, which looks the button up by id and either builds the holder or throws with the missing
 * id's name. A returned instance therefore always has non-null views.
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
 * Holds the views of fragment_daily_sorted_transaction_success; bind throws if any of them is absent.
 */
public final class FragmentDailySortedTransactionSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.done_btn and kept for as long as this instance is held, so it stays tied to
   * the tree that was inflated.
   */
  @NonNull
  public final MaterialButton doneBtn;

  private FragmentDailySortedTransactionSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton doneBtn) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailySortedTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailySortedTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build the root's layout params
    // from parent and still return the root itself, which bind needs; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.fragment_daily_sorted_transaction_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailySortedTransactionSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.done_btn;
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      return new FragmentDailySortedTransactionSuccessBinding((LinearLayout) rootView, doneBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
