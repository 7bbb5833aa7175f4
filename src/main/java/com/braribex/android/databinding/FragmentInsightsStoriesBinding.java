/*
 * Binds the root of the fragment_insights_stories layout to five views: a dismiss ImageView, a
 * FragmentContainerView at frame_stepper, a next FloatingActionButton, a replay_holder
 * LinearLayout and a StepperNavigationView. inflate creates the layout and calls bind. bind looks
 * the views up in that order and throws, naming the first missing id, so a returned binding has no
 * null fields.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.braribex.android.R;
import com.braribex.android.ui.views.fleetnavigation.StepperNavigationView;

public final class FragmentInsightsStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dismissImage;

  /**
   * This binding holds only the FragmentContainerView itself, not any fragment shown inside it.
   */
  @NonNull
  public final FragmentContainerView frameStepper;

  @NonNull
  public final FloatingActionButton nextButton;

  @NonNull
  public final LinearLayout replayHolder;

  @NonNull
  public final StepperNavigationView stepper;

  private FragmentInsightsStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dismissImage, @NonNull FragmentContainerView frameStepper,
      @NonNull FloatingActionButton nextButton, @NonNull LinearLayout replayHolder,
      @NonNull StepperNavigationView stepper) {
    this.rootView = rootView;
    this.dismissImage = dismissImage;
    this.frameStepper = frameStepper;
    this.nextButton = nextButton;
    this.replayHolder = replayHolder;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. A given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_insights_stories, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsStoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if next_button is missing, the lookups of dismiss_image and frame_stepper have
    // already run, and the block exits before replay_holder or stepper is looked up.
    missingId: {
      id = R.id.dismiss_image;
      ImageView dismissImage = ViewBindings.findChildViewById(rootView, id);
      if (dismissImage == null) {
        break missingId;
      }

      id = R.id.frame_stepper;
      FragmentContainerView frameStepper = ViewBindings.findChildViewById(rootView, id);
      if (frameStepper == null) {
        break missingId;
      }

      id = R.id.next_button;
      FloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.replay_holder;
      LinearLayout replayHolder = ViewBindings.findChildViewById(rootView, id);
      if (replayHolder == null) {
        break missingId;
      }

      id = R.id.stepper;
      StepperNavigationView stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // Reached only after all five views were found. A root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new FragmentInsightsStoriesBinding((ConstraintLayout) rootView, dismissImage,
          frameStepper, nextButton, replayHolder, stepper);
    }
    // id is the id of the failed lookup, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
