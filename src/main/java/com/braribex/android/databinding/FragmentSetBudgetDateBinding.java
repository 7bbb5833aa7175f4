/*
 * Wraps the fragment_set_budget_date layout, a ConstraintLayout root with a card, a button, a
 * RecyclerView, two divider views and four text views. inflate builds the tree, attaches it to a
 * parent only when asked, and hands the root to bind. bind resolves the nine children in field
 * order and constructs the holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.braribex.android.R;

public final class FragmentSetBudgetDateBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView card;
    public final MaterialButton createBudgetBtn;
    public final TextView dayOfMonth;
    public final RecyclerView days;
    /**
     * Declared as plain View, so any view type carrying this ID is accepted without a cast.
     */
    public final View divider2;
    public final View divider3;
    public final TextView overallBudgetAmount;
    public final TextView overallBudgetAmountValue;
    public final TextView textView7;

    /**
     * Private, so bind is the only path that builds an instance, and it does so only after
     * checking every reference.
     */
    private FragmentSetBudgetDateBinding(ConstraintLayout rootView, MaterialCardView card, MaterialButton createBudgetBtn, TextView dayOfMonth, RecyclerView days, View divider2, View divider3, TextView overallBudgetAmount, TextView overallBudgetAmountValue, TextView textView7) {
        this.rootView = rootView;
        this.card = card;
        this.createBudgetBtn = createBudgetBtn;
        this.dayOfMonth = dayOfMonth;
        this.days = days;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.overallBudgetAmount = overallBudgetAmount;
        this.overallBudgetAmountValue = overallBudgetAmountValue;
        this.textView7 = textView7;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent layout parameters, so the caller must add getRoot() to a
     * container itself.
     */
    public static FragmentSetBudgetDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSetBudgetDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, the inflater returns the ConstraintLayout itself.
        // Attaching in the next step keeps bind's input the same whether or not a parent is used.
        // A null parent with attachToParent true throws from addView.
        View root = inflater.inflate(R.layout.fragment_set_budget_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSetBudgetDateBinding bind(View rootView) {
        // Tracks the ID currently being looked up, and the failure branch reads it after a break.
        int id;
        missingId:
        {
            id = R.id.card;
            MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.create_budget_btn;
            MaterialButton createBudgetBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (createBudgetBtn == null) {
                break missingId;
            }
            id = R.id.day_of_month;
            TextView dayOfMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dayOfMonth == null) {
                break missingId;
            }
            id = R.id.days;
            RecyclerView days = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (days == null) {
                break missingId;
            }
            id = R.id.divider2;
            // The divider lookups need no cast because findChildViewById already returns View.
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }
            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }
            id = R.id.overall_budget_amount;
            TextView overallBudgetAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (overallBudgetAmount == null) {
                break missingId;
            }
            id = R.id.overall_budget_amount_value;
            TextView overallBudgetAmountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (overallBudgetAmountValue == null) {
                break missingId;
            }
            id = R.id.textView7;
            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeed, and a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new FragmentSetBudgetDateBinding((ConstraintLayout) rootView, card, createBudgetBtn, dayOfMonth, days, divider2, divider3, overallBudgetAmount, overallBudgetAmountValue, textView7);
        }
        // Example: if days is missing, card, create_budget_btn and day_of_month were found, id
        // equals R.id.days, and getResourceName turns it into the name shown in the message. An ID
        // unknown to these resources would make getResourceName throw instead.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
