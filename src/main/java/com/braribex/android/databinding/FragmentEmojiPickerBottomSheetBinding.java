/*
 * Binds fragment_emoji_picker_bottom_sheet, a LinearLayout with the emojis RecyclerView and a
 * LoadingEmptyErrorStateView. bind looks up emojis first and loading_error_state second, and
 * returns a holder only when both exist.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;
import com.braribex.android.ui.views.LoadingEmptyErrorStateView;

/**
 * Holds the views of fragment_emoji_picker_bottom_sheet; bind throws if any of them is absent.
 */
public final class FragmentEmojiPickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView emojis;

  /**
   * Declared with the app's own view type, so the element with id loading_error_state must be that
   * class or a subclass. Otherwise the assignment from findChildViewById fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LoadingEmptyErrorStateView loadingErrorState;

  private FragmentEmojiPickerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView emojis, @NonNull LoadingEmptyErrorStateView loadingErrorState) {
    this.rootView = rootView;
    this.emojis = emojis;
    this.loadingErrorState = loadingErrorState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emoji_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiPickerBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup ignores visibility, so a RecyclerView set to GONE still binds; only a view
      // absent from the tree leads to the throw.
      id = R.id.emojis;
      RecyclerView emojis = ViewBindings.findChildViewById(rootView, id);
      if (emojis == null) {
        break missingId;
      }

      id = R.id.loading_error_state;
      LoadingEmptyErrorStateView loadingErrorState = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorState == null) {
        break missingId;
      }

      return new FragmentEmojiPickerBottomSheetBinding((LinearLayout) rootView, emojis,
          loadingErrorState);
    }
    // This line is reached only through a break, so id here is always one of the two lookup ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
