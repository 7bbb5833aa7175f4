/*
 * Binds a merchant row laid out in a LinearLayout, exposing the logo image and the name text.
 * inflate produces the row and passes it to bind. bind looks up the logo and then the name, and
 * returns the holder only if both exist. A missing view stops the lookup and throws a
 * NullPointerException whose message gives that view's resource name.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;

public final class ItemMerchantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView merchantLogo;

  @NonNull
  public final TextView merchantName;

  private ItemMerchantBinding(@NonNull LinearLayout rootView, @NonNull ImageView merchantLogo,
      @NonNull TextView merchantName) {
    this.rootView = rootView;
    this.merchantLogo = merchantLogo;
    this.merchantName = merchantName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_merchant, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a non-null parent, since addView is called
      // on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMerchantBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.merchant_logo;
      ImageView merchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogo == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ItemMerchantBinding((LinearLayout) rootView, merchantLogo, merchantName);
    }
    // When merchant_logo is absent the name is never looked up, so only the logo's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
