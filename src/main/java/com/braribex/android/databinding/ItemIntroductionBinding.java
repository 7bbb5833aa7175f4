/*
 * Binds the introduction page layout, exposing a guideline, a background image, a description and
 * a title, plus the root once more under a second name. inflate builds the layout and passes the
 * root to bind. bind checks the four child ids in order and builds the holder only when all of
 * them are present. The first absent child ends the lookup and is reported by resource name in a
 * NullPointerException. No lookup is done for itemBankContainer, so it can never be the missing
 * view.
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

import com.braribex.android.R;

public final class ItemIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView introBg;

  @NonNull
  public final TextView introDesc;

  @NonNull
  public final TextView introTitle;

  /**
   * Refers to the same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final ConstraintLayout itemBankContainer;

  private ItemIntroductionBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView introBg, @NonNull TextView introDesc, @NonNull TextView introTitle,
      @NonNull ConstraintLayout itemBankContainer) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.introBg = introBg;
    this.introDesc = introDesc;
    this.introTitle = introTitle;
    this.itemBankContainer = itemBankContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroductionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.intro_bg;
      ImageView introBg = ViewBindings.findChildViewById(rootView, id);
      if (introBg == null) {
        break missingId;
      }

      id = R.id.intro_desc;
      TextView introDesc = ViewBindings.findChildViewById(rootView, id);
      if (introDesc == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      // The root view itself fills this field instead of a child lookup. It therefore adds no
      // failure case and shares the root's cast requirement.
      ConstraintLayout itemBankContainer = (ConstraintLayout) rootView;

      return new ItemIntroductionBinding((ConstraintLayout) rootView, guideline, introBg, introDesc,
          introTitle, itemBankContainer);
    }
    // If intro_title alone is absent, id is still the intro_title id when the block breaks, and
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
