/*
 * Wraps the fragment_create_or_edit_transaction_category_bottom_sheet layout, a LinearLayout root
 * with a category name field, an emoji list, a loading/empty/error state view, three buttons, and
 * title and description text. inflate produces the tree, and bind resolves eight child IDs in
 * order. bind returns a binding only when all are found and otherwise throws a
 * NullPointerException naming the first missing one. Every field is final and set once in the
 * private constructor, so a binding cannot exist in a partial state.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.braribex.android.R;
import com.braribex.android.ui.views.LoadingEmptyErrorStateView;

/**
 * Holds the views of fragment_create_or_edit_transaction_category_bottom_sheet; bind throws if any of them is absent.
 */
public final class FragmentCreateOrEditTransactionCategoryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText categoryName;

  @NonNull
  public final MaterialButton deleteCategoryBtn;

  @NonNull
  public final RecyclerView emojis;

  /**
   * This is a view type from the app's own ui.views package. The view found under
   * loading_error_state is assigned to a variable of this type in bind, so it must be that class.
   */
  @NonNull
  public final LoadingEmptyErrorStateView loadingErrorState;

  /**
   * nextBtn and saveBtn are both MaterialButtons here, while the same-named field in the
   * create-budget binding is an ExtendedFloatingActionButton, so the shared next_btn ID does not
   * imply a shared type.
   */
  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextView screenDescription;

  @NonNull
  public final TextView screenTitle;

  private FragmentCreateOrEditTransactionCategoryBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText categoryName, @NonNull MaterialButton deleteCategoryBtn,
      @NonNull RecyclerView emojis, @NonNull LoadingEmptyErrorStateView loadingErrorState,
      @NonNull MaterialButton nextBtn, @NonNull MaterialButton saveBtn,
      @NonNull TextView screenDescription, @NonNull TextView screenTitle) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.deleteCategoryBtn = deleteCategoryBtn;
    this.emojis = emojis;
    this.loadingErrorState = loadingErrorState;
    this.nextBtn = nextBtn;
    this.saveBtn = saveBtn;
    this.screenDescription = screenDescription;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateOrEditTransactionCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateOrEditTransactionCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the caller's flag. Attaching, when requested, is done by
    // addView below, and bind then runs on the inflated root.
    View root = inflater.inflate(R.layout.fragment_create_or_edit_transaction_category_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateOrEditTransactionCategoryBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.category_name;
      TextInputEditText categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.delete_category_btn;
      MaterialButton deleteCategoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteCategoryBtn == null) {
        break missingId;
      }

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

      // next_btn is checked after loading_error_state and before save_btn. If both save_btn and
      // screen_title are missing, the message names save_btn.
      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.screen_description;
      TextView screenDescription = ViewBindings.findChildViewById(rootView, id);
      if (screenDescription == null) {
        break missingId;
      }

      id = R.id.screen_title;
      TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the view passed to bind is this layout's top element. If
      // a different view is passed, the cast fails even though every child was found.
      return new FragmentCreateOrEditTransactionCategoryBottomSheetBinding((LinearLayout) rootView,
          categoryName, deleteCategoryBtn, emojis, loadingErrorState, nextBtn, saveBtn,
          screenDescription, screenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
