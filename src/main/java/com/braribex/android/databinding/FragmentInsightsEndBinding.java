/*
 * Binds the four views of the fragment_insights_end layout (insights_end_image, overview_card,
 * title and tv_date_time) to final fields. inflate builds the layout and passes its root to bind.
 * bind looks each id up in that order and throws, naming the first one missing, so a returned
 * binding never holds a null view.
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

import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;

public final class FragmentInsightsEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, and bind requires the view with this id to be one. A different view type
   * fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final TextView insightsEndImage;

  @NonNull
  public final MaterialCardView overviewCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDateTime;

  private FragmentInsightsEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView insightsEndImage, @NonNull MaterialCardView overviewCard,
      @NonNull TextView title, @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.insightsEndImage = insightsEndImage;
    this.overviewCard = overviewCard;
    this.title = title;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insights_end, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.insights_end_image;
      TextView insightsEndImage = ViewBindings.findChildViewById(rootView, id);
      if (insightsEndImage == null) {
        break missingId;
      }

      id = R.id.overview_card;
      MaterialCardView overviewCard = ViewBindings.findChildViewById(rootView, id);
      if (overviewCard == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded. rootView must be a ConstraintLayout, or this
      // cast throws.
      return new FragmentInsightsEndBinding((ConstraintLayout) rootView, insightsEndImage,
          overviewCard, title, tvDateTime);
    }
    // For example, if only title is missing, id holds R.id.title here and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
