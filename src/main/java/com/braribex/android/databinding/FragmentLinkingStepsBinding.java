/*
 * Binds fragment_linking_steps, a LinearLayout with one required TextView at progress_mode.
 * inflate builds the tree, and bind confirms that TextView is present, throwing with the id's
 * resource name if it is not.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;

/**
 * Holds the views of fragment_linking_steps; bind throws if any of them is absent.
 */
public final class FragmentLinkingStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, so the progress_mode element must be a TextView or a subclass.
   */
  @NonNull
  public final TextView progressMode;

  private FragmentLinkingStepsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressMode) {
    this.rootView = rootView;
    this.progressMode = progressMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkingStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkingStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_linking_steps, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkingStepsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progress_mode;
      TextView progressMode = ViewBindings.findChildViewById(rootView, id);
      if (progressMode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; finding progress_mode does not guarantee
      // that.
      return new FragmentLinkingStepsBinding((LinearLayout) rootView, progressMode);
    }
    // id is R.id.progress_mode here, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
