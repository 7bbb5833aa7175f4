/*
 * Gives typed access to the eight child views of the fragment_select_user_banks layout and to its
 * ConstraintLayout root. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind, which can also be called on an existing tree. Lookups run in field order, and the
 * holder is created only after all eight succeed, so no public field is null.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;

public final class FragmentSelectUserBanksBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton btnNext;
    public final MaterialCardView btnNextParent;
    public final RecyclerView rvBanks;
    public final SearchView searchBar;
    public final MaterialCardView searchContainer;
    public final TextView searchHint;
    public final TextView textView3;
    public final TextView tvFirstName;

    /**
     * Only bind calls this constructor, after it has checked every argument for null.
     */
    private FragmentSelectUserBanksBinding(ConstraintLayout rootView, MaterialButton btnNext, MaterialCardView btnNextParent, RecyclerView rvBanks, SearchView searchBar, MaterialCardView searchContainer, TextView searchHint, TextView textView3, TextView tvFirstName) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnNextParent = btnNextParent;
        this.rvBanks = rvBanks;
        this.searchBar = searchBar;
        this.searchContainer = searchContainer;
        this.searchHint = searchHint;
        this.textView3 = textView3;
        this.tvFirstName = tvFirstName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the root is inflated without a parent and left
     * detached.
     */
    public static FragmentSelectUserBanksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSelectUserBanksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the inflated ConstraintLayout, and parent,
        // when given, only supplies layout parameters. The root is then added by hand, so the
        // value passed to bind is the same in both cases.
        View root = inflater.inflate(R.layout.fragment_select_user_banks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectUserBanksBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Lookups stop at the first null, and each one assigns id first so the failure branch
            // knows which view was missing.
            id = R.id.btnNext;
            MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.btnNextParent;
            MaterialCardView btnNextParent = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (btnNextParent == null) {
                break missingId;
            }
            id = R.id.rvBanks;
            RecyclerView rvBanks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvBanks == null) {
                break missingId;
            }
            id = R.id.search_bar;
            // The view with this ID must be the androidx.appcompat SearchView, not
            // android.widget.SearchView, or this cast throws ClassCastException.
            SearchView searchBar = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = R.id.searchContainer;
            MaterialCardView searchContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            id = R.id.search_hint;
            TextView searchHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchHint == null) {
                break missingId;
            }
            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }
            id = R.id.tvFirstName;
            TextView tvFirstName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFirstName == null) {
                break missingId;
            }
            // The root cast requires that bind received the ConstraintLayout root of this layout,
            // and any other view type throws ClassCastException here.
            return new FragmentSelectUserBanksBinding((ConstraintLayout) rootView, btnNext, btnNextParent, rvBanks, searchBar, searchContainer, searchHint, textView3, tvFirstName);
        }
        // Reached only through a break. Example: if search_hint is absent, five lookups have
        // passed, id equals R.id.search_hint, and the NullPointerException carries that ID's
        // resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
