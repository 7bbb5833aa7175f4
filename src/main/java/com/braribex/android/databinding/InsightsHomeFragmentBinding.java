/*
 * Holds typed references to the views of the insights_home_fragment layout. bind finds four
 * children by id, takes the root itself as a fifth view, then finds the toolbar, and throws a
 * NullPointerException naming the first id it cannot find. The root ConstraintLayout is stored
 * twice: once privately for getRoot and once in the public rootView field.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.braribex.android.R;

public final class InsightsHomeFragmentBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field, because bind passes one cast of the root
   * for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FloatingActionButton nextButton;

  /**
   * Unlike the other fields, this is not found by id; it is the root of the layout, so reading it
   * is the same as calling getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private InsightsHomeFragmentBinding(@NonNull ConstraintLayout root, @NonNull TextView bodyText,
      @NonNull ImageView image, @NonNull ProgressBar loading,
      @NonNull FloatingActionButton nextButton, @NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.bodyText = bodyText;
    this.image = image;
    this.loading = loading;
    this.nextButton = nextButton;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InsightsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightsHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the code below adds the view and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.insights_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; because of the early cast below, a root of the wrong type
   * fails before the toolbar is checked.
   */
  @NonNull
  public static InsightsHomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next_button;
      FloatingActionButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root is cast before the toolbar lookup rather than at construction, so a wrong root
      // type throws ClassCastException even if the toolbar is also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new InsightsHomeFragmentBinding((ConstraintLayout) rootView, bodyText, image, loading,
          nextButton, rootView_, toolbar);
    }
    // For example, if body_text, image and loading are found but next_button is not, the message
    // names next_button and the toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
