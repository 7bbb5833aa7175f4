/*
 * Holds final references to the ten views of the fragment_insights_overview layout: overview_card,
 * title, credits_layout, debits_layout, and the credit and debit text, name and caption TextViews.
 * Callers get an instance from inflate, which inflates the layout and hands the root to bind, or
 * from bind on a root they already have. bind finds each view by id in declaration order and
 * throws at the first one that is absent, so every field of a returned binding is non-null.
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

public final class FragmentInsightsOverviewBinding implements ViewBinding {
  /**
   * The root given to bind, kept as a ConstraintLayout. getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditCaptionText;

  @NonNull
  public final TextView creditNameText;

  @NonNull
  public final TextView creditText;

  @NonNull
  public final ConstraintLayout creditsLayout;

  @NonNull
  public final TextView debitCaptionText;

  @NonNull
  public final TextView debitNameText;

  @NonNull
  public final TextView debitText;

  @NonNull
  public final ConstraintLayout debitsLayout;

  @NonNull
  public final MaterialCardView overviewCard;

  @NonNull
  public final TextView title;

  private FragmentInsightsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditCaptionText, @NonNull TextView creditNameText,
      @NonNull TextView creditText, @NonNull ConstraintLayout creditsLayout,
      @NonNull TextView debitCaptionText, @NonNull TextView debitNameText,
      @NonNull TextView debitText, @NonNull ConstraintLayout debitsLayout,
      @NonNull MaterialCardView overviewCard, @NonNull TextView title) {
    this.rootView = rootView;
    this.creditCaptionText = creditCaptionText;
    this.creditNameText = creditNameText;
    this.creditText = creditText;
    this.creditsLayout = creditsLayout;
    this.debitCaptionText = debitCaptionText;
    this.debitNameText = debitNameText;
    this.debitText = debitText;
    this.debitsLayout = debitsLayout;
    this.overviewCard = overviewCard;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root. With attachToParent false, the caller is responsible for adding it to a
    // view hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentInsightsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that the call returns the layout root. Attaching
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_insights_overview, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. With null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in order, credit views first. For instance, if credit_text and debit_text are
    // both absent, the error names credit_text, the third check, and nothing after it is looked
    // up.
    missingId: {
      id = R.id.credit_caption_text;
      TextView creditCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (creditCaptionText == null) {
        break missingId;
      }

      id = R.id.credit_name_text;
      TextView creditNameText = ViewBindings.findChildViewById(rootView, id);
      if (creditNameText == null) {
        break missingId;
      }

      id = R.id.credit_text;
      TextView creditText = ViewBindings.findChildViewById(rootView, id);
      if (creditText == null) {
        break missingId;
      }

      id = R.id.credits_layout;
      ConstraintLayout creditsLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsLayout == null) {
        break missingId;
      }

      id = R.id.debit_caption_text;
      TextView debitCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (debitCaptionText == null) {
        break missingId;
      }

      id = R.id.debit_name_text;
      TextView debitNameText = ViewBindings.findChildViewById(rootView, id);
      if (debitNameText == null) {
        break missingId;
      }

      id = R.id.debit_text;
      TextView debitText = ViewBindings.findChildViewById(rootView, id);
      if (debitText == null) {
        break missingId;
      }

      id = R.id.debits_layout;
      ConstraintLayout debitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (debitsLayout == null) {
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

      // All ten views were found. The root is cast to ConstraintLayout, which throws
      // ClassCastException if it is another type.
      return new FragmentInsightsOverviewBinding((ConstraintLayout) rootView, creditCaptionText,
          creditNameText, creditText, creditsLayout, debitCaptionText, debitNameText, debitText,
          debitsLayout, overviewCard, title);
    }
    // id holds the id whose lookup returned null. getResourceName gives its package:type/entry
    // form for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
