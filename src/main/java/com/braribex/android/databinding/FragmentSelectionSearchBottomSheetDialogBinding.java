/*
 * Binds the fragment_selection_search_bottom_sheet_dialog layout: a LinearLayout root holding an
 * EditText, its card container, a TextView and a RecyclerView. inflate creates the view tree and
 * passes it to bind, which resolves the four children by ID and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;

public final class FragmentSelectionSearchBottomSheetDialogBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etSearchOptions;
    public final RecyclerView rvSelectionItems;
    public final MaterialCardView searchOptionsEditTextContainer;
    public final TextView selectOptionTextView;

    private FragmentSelectionSearchBottomSheetDialogBinding(LinearLayout rootView, EditText etSearchOptions, RecyclerView rvSelectionItems, MaterialCardView searchOptionsEditTextContainer, TextView selectOptionTextView) {
        this.rootView = rootView;
        this.etSearchOptions = etSearchOptions;
        this.rvSelectionItems = rvSelectionItems;
        this.searchOptionsEditTextContainer = searchOptionsEditTextContainer;
        this.selectOptionTextView = selectOptionTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static FragmentSelectionSearchBottomSheetDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSelectionSearchBottomSheetDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the root afterwards means bind gets the
        // layout root, not parent. attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.fragment_selection_search_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectionSearchBottomSheetDialogBinding bind(View rootView) {
        // id is declared outside the labelled block, so its last value survives the break and can
        // be reported.
        int id;
        missingId:
        {
            // The order matches the constructor arguments, and reordering only changes which view
            // is reported first when several are missing.
            id = R.id.et_search_options;
            EditText etSearchOptions = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearchOptions == null) {
                break missingId;
            }
            id = R.id.rv_selection_items;
            RecyclerView rvSelectionItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSelectionItems == null) {
                break missingId;
            }
            id = R.id.search_options_edit_text_container;
            MaterialCardView searchOptionsEditTextContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (searchOptionsEditTextContainer == null) {
                break missingId;
            }
            id = R.id.select_option_text_view;
            TextView selectOptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (selectOptionTextView == null) {
                break missingId;
            }
            // All four lookups have returned non-null views here, so the only remaining failure is
            // the LinearLayout cast of rootView.
            return new FragmentSelectionSearchBottomSheetDialogBinding((LinearLayout) rootView, etSearchOptions, rvSelectionItems, searchOptionsEditTextContainer, selectOptionTextView);
        }
        // Example: a layout without select_option_text_view passes three lookups, breaks with id
        // equal to R.id.select_option_text_view, and the thrown message ends in that ID's resource
        // name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
