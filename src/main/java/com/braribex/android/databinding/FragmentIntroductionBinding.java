/*
 * Binds fragment_introduction, a LinearLayout with a ViewPager2 at intro_pager and two Buttons at
 * intro_next and intro_skip. bind checks intro_next, then intro_pager, then intro_skip, and builds
 * the holder only if all three are found.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.braribex.android.R;

/**
 * Holds the views of fragment_introduction: the slide pager and its Next and Skip buttons.
 */
public final class FragmentIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button introNext;

  /**
   * This is the androidx ViewPager2, so the layout element must be that class; a plain androidx
   * ViewPager is not a subclass and would fail the cast in bind.
   */
  @NonNull
  public final ViewPager2 introPager;

  @NonNull
  public final Button introSkip;

  private FragmentIntroductionBinding(@NonNull LinearLayout rootView, @NonNull Button introNext,
      @NonNull ViewPager2 introPager, @NonNull Button introSkip) {
    this.rootView = rootView;
    this.introNext = introNext;
    this.introPager = introPager;
    this.introSkip = introSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the value returned is the inflated root, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.intro_next;
      Button introNext = ViewBindings.findChildViewById(rootView, id);
      if (introNext == null) {
        break missingId;
      }

      id = R.id.intro_pager;
      // Because this lookup comes after intro_next, a layout missing both views reports
      // intro_next. If intro_next is present and intro_pager is absent, the message names
      // intro_pager and intro_skip is never checked.
      ViewPager2 introPager = ViewBindings.findChildViewById(rootView, id);
      if (introPager == null) {
        break missingId;
      }

      id = R.id.intro_skip;
      Button introSkip = ViewBindings.findChildViewById(rootView, id);
      if (introSkip == null) {
        break missingId;
      }

      return new FragmentIntroductionBinding((LinearLayout) rootView, introNext, introPager,
          introSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
