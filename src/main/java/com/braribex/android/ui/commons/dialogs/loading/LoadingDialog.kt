/*
 * Shows a loading dialog that cannot be cancelled, has no title and has a transparent background.
 * One shared instance is kept in the companion: getInstance reuses it for the same context, and
 * dismiss clears it.
 */
package com.braribex.android.ui.commons.dialogs.loading

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.braribex.android.R

class LoadingDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(R.layout.dialog_loading)
    }

    override fun dismiss() {
        super.dismiss()
        // Clears the shared slot only while it still points at this dialog, so dismissing an
        // older, replaced dialog keeps the newer one.
        if (instance === this) instance = null
    }

    companion object {
        var instance: LoadingDialog? = null

        /**
         * While an instance built for the same context is held, that instance is returned.
         */
        fun getInstance(context: Context): LoadingDialog {
            // The held dialog's context is a wrapper, so its base context is compared with the
            // argument. Any other context type gives null and forces a new dialog.
            if (instance == null || (instance?.context as? ContextWrapper)?.baseContext !== context) {
                instance = LoadingDialog(context)
            }
            return instance!!
        }
    }
}
