/*
 * Gives typed references to the views of the fragment_budget_intro layout, so callers can avoid
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves ten required descendants in a fixed order, then either returns a binding over all
 * of them or throws, naming the first absent id. Once built, the binding's fields never change,
 * and getRoot returns the same ConstraintLayout that bind received.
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

/**
 * Instances come only from bind, because the constructor is private; every public field is final
 * and is non-null once construction succeeds.
 */
public final class FragmentBudgetIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton createABudgetBtn;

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

  @NonNull
  public final View introSubPoint1;

  @NonNull
  public final View introSubPoint2;

  @NonNull
  public final TextView introSubTitle;

  @NonNull
  public final TextView introTitle;

  /**
   * Stores the views exactly as bind found them, with no checks of its own; bind has already
   * rejected each null before calling it.
   */
  private FragmentBudgetIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createABudgetBtn, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull ImageView introBg, @NonNull TextView introSub1,
      @NonNull TextView introSub2, @NonNull View introSubPoint1, @NonNull View introSubPoint2,
      @NonNull TextView introSubTitle, @NonNull TextView introTitle) {
    this.rootView = rootView;
    this.createABudgetBtn = createABudgetBtn;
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
  public static FragmentBudgetIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root's layout attributes have no container to build layout
    // parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted: parent only supplies layout
    // parameters here, and the addView below does the attaching. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_budget_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every null check breaks out of this block and skips the remaining lookups, so reaching the
    // return means all ten views were found.
    missingId: {
      id = R.id.create_a_budget_btn;
      MaterialButton createABudgetBtn = ViewBindings.findChildViewById(rootView, id);
      if (createABudgetBtn == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentBudgetIntroBinding((ConstraintLayout) rootView, createABudgetBtn,
          guideline, guideline2, introBg, introSub1, introSub2, introSubPoint1, introSubPoint2,
          introSubTitle, introTitle);
    }
    // getResourceName gives the full name, e.g. com.braribex.android:id/intro_title. It throws
    // Resources.NotFoundException if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only guideline2 is absent, the two earlier lookups succeed and id holds
    // R.id.guideline2, so the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
