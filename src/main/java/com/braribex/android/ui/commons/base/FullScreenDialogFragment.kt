/*
 * Makes a DialogFragment fill the screen. onCreate applies the full-screen dialog theme. onStart
 * runs once the dialog window exists: it stretches the window to match its parent, sets the
 * horizontal slide animation and hooks the back key on the binding root so it dismisses the
 * dialog.
 */
package com.braribex.android.ui.commons.base

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.braribex.android.R

/**
 * Dialog fragment for handling full screen dialogs
 */
abstract class FullScreenDialogFragment(
    layoutRes: Int
) : DialogFragment(layoutRes) {

    /**
     * Subclasses supply this binding; onStart gives its root view focus and the back-key listener.
     */
    abstract val dialogBinding: ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Inflow_FullScreenDialog_Normal)
    }

    private fun disableBackClick() {
        dialogBinding.root.apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                // Android system back button
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                }

                // Returning false leaves the key event unconsumed, so other handlers still receive
                // it after dismiss is called.
                false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setWindowAnimations(R.style.Theme_Inflow_FullScreenDialog_Normal_Slide_Horizontal)
            disableBackClick()
        }
    }
}
