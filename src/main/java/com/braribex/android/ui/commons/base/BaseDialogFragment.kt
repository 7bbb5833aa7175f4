package com.braribex.android.ui.commons.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * Dialog whose content is the layout layoutRes names; with fullScreen it fills the whole window.
 */
abstract class BaseDialogFragment : DialogFragment() {

    open val fullScreen: Boolean = false

    @get:LayoutRes
    abstract val layoutRes: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(layoutRes, container, false)

    /**
     * The dialog window exists by onStart, so its size can be set here.
     */
    override fun onStart() {
        super.onStart()
        if (fullScreen) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
