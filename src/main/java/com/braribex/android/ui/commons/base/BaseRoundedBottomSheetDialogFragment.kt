package com.braribex.android.ui.commons.base

import com.braribex.android.R

/**
 * Bottom sheet shown with the rounded-corner sheet theme.
 */
abstract class BaseRoundedBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.Theme_Inflow_RoundedBottomSheetDialog
}
