/*
 * Gives typed access to the ten views of the user details screen inside its NestedScrollView root.
 * The inflate overloads build the view tree and hand it to bind. Bind looks up every child by ID
 * in a fixed order and only then calls the private constructor, so a returned binding never holds
 * a null view. Callers use getRoot as the fragment's view and the public fields for listeners and
 * text.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.braribex.android.R;

/**
 * Holds the views of fragment_user_details; bind throws if any of them is absent.
 */
public final class FragmentUserDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final MaterialButton logoutBtn;

  @NonNull
  public final TextView manageCategories;

  @NonNull
  public final TextView selectTheme;

  @NonNull
  public final SwitchMaterial switchFaceID;

  @NonNull
  public final SwitchMaterial switchNotify;

  /**
   * Field names follow the layout IDs: snake_case IDs such as change_password become camelCase
   * fields, and IDs already in camelCase, like tvUserEmail, keep their name, so renaming an ID in
   * the layout renames the field.
   */
  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserFullName;

  private FragmentUserDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView changePassword, @NonNull TextView contactSupport,
      @NonNull TextView editProfile, @NonNull MaterialButton logoutBtn,
      @NonNull TextView manageCategories, @NonNull TextView selectTheme,
      @NonNull SwitchMaterial switchFaceID, @NonNull SwitchMaterial switchNotify,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserFullName) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.contactSupport = contactSupport;
    this.editProfile = editProfile;
    this.logoutBtn = logoutBtn;
    this.manageCategories = manageCategories;
    this.selectTheme = selectTheme;
    this.switchFaceID = switchFaceID;
    this.switchNotify = switchNotify;
    this.tvUserEmail = tvUserEmail;
    this.tvUserFullName = tvUserFullName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only shapes the root's layout
    // params and the result stays the inflated root; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_user_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also wraps a view inflated elsewhere, as long as its root is a NestedScrollView and it
   * contains all ten IDs.
   */
  @NonNull
  public static FragmentUserDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID, so the error names the
    // first missing view in this order: if change_password and contact_support are found but
    // edit_profile is not, the message names edit_profile.
    missingId: {
      id = R.id.change_password;
      // findChildViewById searches the root's descendants, not the root itself, and the result is
      // cast to the declared type.
      TextView changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.contact_support;
      TextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      MaterialButton logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.manage_categories;
      TextView manageCategories = ViewBindings.findChildViewById(rootView, id);
      if (manageCategories == null) {
        break missingId;
      }

      id = R.id.select_theme;
      TextView selectTheme = ViewBindings.findChildViewById(rootView, id);
      if (selectTheme == null) {
        break missingId;
      }

      id = R.id.switchFaceID;
      SwitchMaterial switchFaceID = ViewBindings.findChildViewById(rootView, id);
      if (switchFaceID == null) {
        break missingId;
      }

      id = R.id.switchNotify;
      SwitchMaterial switchNotify = ViewBindings.findChildViewById(rootView, id);
      if (switchNotify == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserFullName;
      TextView tvUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFullName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentUserDetailsBinding((NestedScrollView) rootView, changePassword,
          contactSupport, editProfile, logoutBtn, manageCategories, selectTheme, switchFaceID,
          switchNotify, tvUserEmail, tvUserFullName);
    }
    // getResourceName gives the ID's full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
