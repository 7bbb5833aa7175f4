/*
 * Adds view-binding extensions that toggle loading placeholders and section visibility, and that
 * load an ad banner image.
 */
package com.braribex.android.ui

import android.graphics.Color
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import coil.imageLoader
import coil.load
import com.braribex.android.databinding.AdCardBinding
import com.braribex.android.databinding.BudgetOverviewCardBinding
import com.braribex.android.databinding.LayoutCashInflowBinding
import com.braribex.android.databinding.LayoutLoadingLineBinding

var LayoutLoadingLineBinding.isVisible: Boolean
    get() = root.isVisible
    set(value) { root.isVisible = value }

fun BudgetOverviewCardBinding.showLoading(isLoading: Boolean) {
    budgetProgressView.showLoading(isLoading)
}

/**
 * isInvisible keeps each hidden view's space, so swapping the content and its loading placeholder
 * leaves the layout size unchanged.
 */
fun LayoutCashInflowBinding.showLoading(isLoading: Boolean) {
    content.isInvisible = isLoading
    contentLoading.isInvisible = !isLoading
}

fun LayoutCashInflowBinding.showIncomeSection(showIncomeSection: Boolean) {
    income.isVisible = showIncomeSection
    textView19.isVisible = showIncomeSection
    // The income loading view turns visible together with the section rather than hiding with it.
    incomeLoading.isInvisible = !showIncomeSection
}

fun AdCardBinding.loadBg(bgUrl: String) {
    banner.load(bgUrl, imageLoader = banner.context.imageLoader)
}

fun AdCardBinding.showLoading(isLoading: Boolean) {
    // The white background is set only when loading starts. Ending loading leaves whatever colour
    // the card already has.
    if (isLoading) {
        root.setCardBackgroundColor(Color.WHITE)
    }
    content.isInvisible = isLoading
    contentLoading.isInvisible = !isLoading
}
