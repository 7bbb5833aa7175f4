/*
 * Holds typed references to the four child views of the item_account_requiring_attention layout.
 * inflate creates the layout with the root detached unless asked otherwise, then calls bind. bind
 * finds the children by id in a fixed order and either returns a binding with all four, or throws
 * a NullPointerException that names the first missing id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.braribex.android.R;

/**
 * Created only through the static factories; each instance is bound to one inflated tree and holds
 * no other state.
 */
public final class ItemAccountRequiringAttentionBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind sets it by casting the root it was given, so the layout's top view
     * must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnRelink;

    @NonNull
    public final ShapeableImageView ivBankLogo;

    @NonNull
    public final TextView tvAccountNumber;

    @NonNull
    public final TextView tvBankName;

    /**
     * Stores references bind has already checked; nothing here can be null.
     */
    private ItemAccountRequiringAttentionBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnRelink, @NonNull ShapeableImageView ivBankLogo,
            @NonNull TextView tvAccountNumber, @NonNull TextView tvBankName) {
        this.rootView = rootView;
        this.btnRelink = btnRelink;
        this.ivBankLogo = ivBankLogo;
        this.tvAccountNumber = tvAccountNumber;
        this.tvBankName = tvBankName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountRequiringAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller must attach the returned root and it gets
        // no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountRequiringAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; if attachToParent is true, parent must be
        // non-null for the addView call below.
        View root = inflater.inflate(R.layout.item_account_requiring_attention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attach has already happened, so a missing view throws after the root is in parent.
        return bind(root);
    }

    /**
     * Accepts any root whose subtree has all four ids; a view found under an id but of another
     * class throws ClassCastException at its assignment instead of taking the missing-view path.
     */
    @NonNull
    public static ItemAccountRequiringAttentionBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btnRelink;
            MaterialButton btnRelink = ViewBindings.findChildViewById(rootView, id);
            if (btnRelink == null) {
                break missingId;
            }

            id = R.id.ivBankLogo;
            ShapeableImageView ivBankLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivBankLogo == null) {
                break missingId;
            }

            id = R.id.tvAccountNumber;
            TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumber == null) {
                break missingId;
            }

            id = R.id.tvBankName;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            return new ItemAccountRequiringAttentionBinding((ConstraintLayout) rootView, btnRelink,
                    ivBankLogo, tvAccountNumber, tvBankName);
        }
        // For example, if btnRelink is found but ivBankLogo is not, the message names ivBankLogo
        // and the two text view ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
