/*
 * Wraps the account_reauthentication_card layout so callers reach its root card and its label
 * through typed fields. Callers either inflate the layout, which then binds it, or pass an already
 * inflated root to bind. bind looks the label up by ID and casts the root to MaterialCardView, and
 * it throws a NullPointerException naming the ID when the lookup fails.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;

/**
 * Holds the views of account_reauthentication_card; bind throws if any of them is absent.
 */
public final class AccountReauthenticationCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView label;

  private AccountReauthenticationCardBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountReauthenticationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountReauthenticationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when a parent is given, so the parent only
    // supplies layout parameters and bind receives the inflated root itself. Attaching is done
    // below, and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.account_reauthentication_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountReauthenticationCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root view that is not a MaterialCardView
      // fails here with ClassCastException.
      return new AccountReauthenticationCardBinding((MaterialCardView) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
