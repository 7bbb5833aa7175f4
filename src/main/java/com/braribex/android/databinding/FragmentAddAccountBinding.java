/*
 * Gives typed access to the ten sub-views of the fragment_add_account layout: a MaterialButton,
 * two Guidelines, an ImageView, four TextViews and two plain views. The layout comes from inflate,
 * which hands the tree to bind, or is supplied by the caller to bind directly. bind checks ids one
 * at a time in a fixed order and calls the private constructor only when all ten are present, so
 * no field is ever null. The first absent id ends the lookup with a NullPointerException that
 * carries its resource name.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.braribex.android.R;

public final class FragmentAddAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Guidelines are looked up like any other child, so each must carry its id in the layout for
   * bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView introBg;

  @NonNull
  public final TextView introSub1;

  @NonNull
  public final TextView introSub2;

  /**
   * Typed only as View, so callers get no widget-specific methods; bind accepts any view carrying
   * this id.
   */
  @NonNull
  public final View introSubPoint1;

  @NonNull
  public final View introSubPoint2;

  @NonNull
  public final TextView introSubTitle;

  @NonNull
  public final TextView introTitle;

  private FragmentAddAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ImageView introBg, @NonNull TextView introSub1, @NonNull TextView introSub2,
      @NonNull View introSubPoint1, @NonNull View introSubPoint2, @NonNull TextView introSubTitle,
      @NonNull TextView introTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.introBg = introBg;
    this.introSub1 = introSub1;
    this.introSub2 = introSub2;
    this.introSubPoint1 = introSubPoint1;
    this.introSubPoint2 = introSubPoint2;
    this.introSubTitle = introSubTitle;
    this.introTitle = introTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand keeps the parent's layout
    // parameters while making attachment explicit; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAccountBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: if both intro_bg and intro_title are
    // absent, id still holds intro_bg when the break leaves the block, so intro_bg is the one
    // named.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.intro_bg;
      ImageView introBg = ViewBindings.findChildViewById(rootView, id);
      if (introBg == null) {
        break missingId;
      }

      id = R.id.intro_sub_1;
      TextView introSub1 = ViewBindings.findChildViewById(rootView, id);
      if (introSub1 == null) {
        break missingId;
      }

      id = R.id.intro_sub_2;
      TextView introSub2 = ViewBindings.findChildViewById(rootView, id);
      if (introSub2 == null) {
        break missingId;
      }

      id = R.id.intro_sub_point_1;
      View introSubPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (introSubPoint1 == null) {
        break missingId;
      }

      id = R.id.intro_sub_point_2;
      View introSubPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (introSubPoint2 == null) {
        break missingId;
      }

      id = R.id.intro_sub_title;
      TextView introSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (introSubTitle == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast of the root to ConstraintLayout is the last check and
      // throws ClassCastException for any other root type.
      return new FragmentAddAccountBinding((ConstraintLayout) rootView, btnNext, guideline,
          guideline2, introBg, introSub1, introSub2, introSubPoint1, introSubPoint2, introSubTitle,
          introTitle);
    }
    // The resource name takes the package:type/entry form, for example
    // "com.braribex.android:id/btnNext".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind or inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
