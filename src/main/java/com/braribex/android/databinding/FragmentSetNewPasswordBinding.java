/*
 * Collects typed references to the eighteen child views of the fragment_set_new_password layout
 * under its ConstraintLayout root. Most views come in pairs, one plain and one with a Successful
 * suffix, and a ViewFlipper is among them, but bind treats all eighteen alike: each is required
 * and is resolved by ID in field order. inflate creates the tree, optionally adds it to a parent
 * and then calls bind, so both entry points share one validation path. A missing child stops
 * construction with a NullPointerException naming the first absent ID.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.braribex.android.R;

public final class FragmentSetNewPasswordBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, and every public field below refers to a view found under it.
     */
    private final ConstraintLayout rootView;
    public final MaterialButton btnNext;
    public final MaterialButton btnNextSuccessful;
    public final TextInputEditText etNewPassword;
    public final TextInputEditText etRetypePassword;
    /**
     * Guideline is a ConstraintLayout helper view, but it is looked up and cast like any other
     * child, so it must carry its ID in the layout.
     */
    public final Guideline guideline;
    public final Guideline guidelineSuccessful;
    public final ImageView icBack;
    public final ImageView icBackSuccessful;
    public final ImageView ivBankLogo;
    public final ImageView ivBankLogoSuccessful;
    public final TextView rememberPasswordLabel;
    public final TextView setNewPasswordDesc;
    /**
     * Visibility and the flipper's displayed child do not affect the lookups in bind, which match
     * by ID only.
     */
    public final ViewFlipper setNewPasswordFlipper;
    public final TextView setNewPasswordSuccessDesc;
    public final TextInputLayout textInputLayoutNew;
    public final TextInputLayout textInputLayoutRetype;
    public final TextView textView;
    public final TextView textViewSuccessful;

    /**
     * Takes the eighteen children in the same order as the fields, and only bind calls it, after
     * every argument has passed its null check.
     */
    private FragmentSetNewPasswordBinding(ConstraintLayout rootView, MaterialButton btnNext, MaterialButton btnNextSuccessful, TextInputEditText etNewPassword, TextInputEditText etRetypePassword, Guideline guideline, Guideline guidelineSuccessful, ImageView icBack, ImageView icBackSuccessful, ImageView ivBankLogo, ImageView ivBankLogoSuccessful, TextView rememberPasswordLabel, TextView setNewPasswordDesc, ViewFlipper setNewPasswordFlipper, TextView setNewPasswordSuccessDesc, TextInputLayout textInputLayoutNew, TextInputLayout textInputLayoutRetype, TextView textView, TextView textViewSuccessful) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnNextSuccessful = btnNextSuccessful;
        this.etNewPassword = etNewPassword;
        this.etRetypePassword = etRetypePassword;
        this.guideline = guideline;
        this.guidelineSuccessful = guidelineSuccessful;
        this.icBack = icBack;
        this.icBackSuccessful = icBackSuccessful;
        this.ivBankLogo = ivBankLogo;
        this.ivBankLogoSuccessful = ivBankLogoSuccessful;
        this.rememberPasswordLabel = rememberPasswordLabel;
        this.setNewPasswordDesc = setNewPasswordDesc;
        this.setNewPasswordFlipper = setNewPasswordFlipper;
        this.setNewPasswordSuccessDesc = setNewPasswordSuccessDesc;
        this.textInputLayoutNew = textInputLayoutNew;
        this.textInputLayoutRetype = textInputLayoutRetype;
        this.textView = textView;
        this.textViewSuccessful = textViewSuccessful;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and leaves the root detached, the same as inflate(inflater, null,
     * false).
     */
    public static FragmentSetNewPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSetNewPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the ConstraintLayout root and takes
        // layout parameters from parent when one is given. Adding the root afterwards keeps bind's
        // argument the same in both cases, and attachToParent true with a null parent throws from
        // addView.
        View root = inflater.inflate(R.layout.fragment_set_new_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSetNewPasswordBinding bind(View rootView) {
        // Assigned before each lookup so that, after a break, it names the view that was not
        // found.
        int id;
        missingId:
        {
            // The eighteen lookups run in field order and stop at the first null, so when several
            // views are missing only the earliest one in this order is reported.
            id = R.id.btnNext;
            MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.btnNextSuccessful;
            MaterialButton btnNextSuccessful = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNextSuccessful == null) {
                break missingId;
            }
            id = R.id.etNewPassword;
            // Each cast must match the view class used in the layout for that ID, and a mismatch
            // throws ClassCastException instead of the missing-view error.
            TextInputEditText etNewPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etNewPassword == null) {
                break missingId;
            }
            id = R.id.etRetypePassword;
            TextInputEditText etRetypePassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etRetypePassword == null) {
                break missingId;
            }
            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.guidelineSuccessful;
            Guideline guidelineSuccessful = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineSuccessful == null) {
                break missingId;
            }
            id = R.id.icBack;
            ImageView icBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }
            id = R.id.icBackSuccessful;
            ImageView icBackSuccessful = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icBackSuccessful == null) {
                break missingId;
            }
            id = R.id.ivBankLogo;
            ImageView ivBankLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBankLogo == null) {
                break missingId;
            }
            id = R.id.ivBankLogoSuccessful;
            ImageView ivBankLogoSuccessful = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBankLogoSuccessful == null) {
                break missingId;
            }
            id = R.id.remember_password_label;
            TextView rememberPasswordLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rememberPasswordLabel == null) {
                break missingId;
            }
            id = R.id.set_new_password_desc;
            TextView setNewPasswordDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (setNewPasswordDesc == null) {
                break missingId;
            }
            id = R.id.set_new_password_flipper;
            ViewFlipper setNewPasswordFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
            if (setNewPasswordFlipper == null) {
                break missingId;
            }
            id = R.id.set_new_password_success_desc;
            TextView setNewPasswordSuccessDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (setNewPasswordSuccessDesc == null) {
                break missingId;
            }
            id = R.id.textInputLayoutNew;
            TextInputLayout textInputLayoutNew = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutNew == null) {
                break missingId;
            }
            id = R.id.textInputLayoutRetype;
            TextInputLayout textInputLayoutRetype = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutRetype == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.textViewSuccessful;
            TextView textViewSuccessful = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewSuccessful == null) {
                break missingId;
            }
            // Reached only after all eighteen lookups returned non-null, and casting rootView also
            // requires that bind was given a ConstraintLayout.
            return new FragmentSetNewPasswordBinding((ConstraintLayout) rootView, btnNext, btnNextSuccessful, etNewPassword, etRetypePassword, guideline, guidelineSuccessful, icBack, icBackSuccessful, ivBankLogo, ivBankLogoSuccessful, rememberPasswordLabel, setNewPasswordDesc, setNewPasswordFlipper, setNewPasswordSuccessDesc, textInputLayoutNew, textInputLayoutRetype, textView, textViewSuccessful);
        }
        // Example: if etRetypePassword is absent, the first three lookups succeed, the break
        // leaves id at R.id.etRetypePassword, and the message is the fixed prefix followed by that
        // ID's full resource name from getResourceName.
        String resourceName = rootView.getResources().getResourceName(id);
        // This is a NullPointerException even though no null was dereferenced, so callers that
        // catch by type must expect it for a layout missing any of these eighteen views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
