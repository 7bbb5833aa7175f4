/*
 * Holds typed references to the views of the fragment_select_merchant layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which builds the layout and hands its root
 * to bind, or by calling bind on a tree that is already inflated. bind looks up six child views by
 * resource ID in a fixed order and constructs the holder only when every one is present, so no
 * public field is null. All fields are final, so the references never change after construction.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;

public final class FragmentSelectMerchantBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns the exact view that bind received.
     */
    private final LinearLayout rootView;
    public final LinearLayout createCustomButtonView;
    public final EditText etSearchOptions;
    public final ImageView merchantLogo;
    public final TextView merchantName;
    public final RecyclerView rvSelectionItems;
    public final MaterialCardView searchOptionsEditTextContainer;

    private FragmentSelectMerchantBinding(LinearLayout rootView, LinearLayout createCustomButtonView, EditText etSearchOptions, ImageView merchantLogo, TextView merchantName, RecyclerView rvSelectionItems, MaterialCardView searchOptionsEditTextContainer) {
        this.rootView = rootView;
        this.createCustomButtonView = createCustomButtonView;
        this.etSearchOptions = etSearchOptions;
        this.merchantLogo = merchantLogo;
        this.merchantName = merchantName;
        this.rvSelectionItems = rvSelectionItems;
        this.searchOptionsEditTextContainer = searchOptionsEditTextContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is left
     * unattached.
     */
    public static FragmentSelectMerchantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSelectMerchantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own LinearLayout rather than
        // parent, and attaching is done separately below, so bind gets the same root either way.
        // When attachToParent is true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.fragment_select_merchant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectMerchantBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the first view that
        // was not found.
        int id;
        missingId:
        {
            id = R.id.create_custom_button_view;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.et_search_options;
            EditText etSearchOptions = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etSearchOptions == null) {
                break missingId;
            }
            id = R.id.merchant_logo;
            ImageView merchantLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (merchantLogo == null) {
                break missingId;
            }
            id = R.id.merchant_name;
            TextView merchantName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (merchantName == null) {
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
            // Casting rootView throws ClassCastException if bind was given a view that is not a
            // LinearLayout.
            return new FragmentSelectMerchantBinding((LinearLayout) rootView, linearLayout, etSearchOptions, merchantLogo, merchantName, rvSelectionItems, searchOptionsEditTextContainer);
        }
        // Reached only through a break. Example: if the merchant_logo lookup returns null, the
        // first two lookups have already succeeded, id still equals R.id.merchant_logo, and the
        // message ends with that ID's full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
