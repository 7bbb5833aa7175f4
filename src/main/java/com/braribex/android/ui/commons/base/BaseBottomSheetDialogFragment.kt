/*
 * Inflates the subclass's layout as the sheet's view and returns it unattached.
 */
package com.braribex.android.ui.commons.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose content is the layout getLayoutRes names.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * attachToRoot is false because the fragment adds the returned view to the container itself;
     * true would add it twice.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(getLayoutRes(), container, false)
}
