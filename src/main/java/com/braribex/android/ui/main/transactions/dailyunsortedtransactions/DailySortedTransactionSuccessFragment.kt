/*
 * Shows a confirmation screen after a day's transactions are sorted, titled with the date passed
 * in through navigation arguments. When the Done button is tapped, it logs an analytics event
 * carrying that same date and then moves back up the navigation stack. Hilt injects the analytics
 * and toolbar controller fields, which onViewCreated and the click handler both rely on.
 */
package com.braribex.android.ui.main.transactions.dailyunsortedtransactions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.braribex.android.R
import com.braribex.android.databinding.FragmentDailySortedTransactionSuccessBinding
import com.braribex.android.ui.main.controllers.ToolbarController
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DailySortedTransactionSuccessFragment :
    Hilt_DailySortedTransactionSuccessFragment(R.layout.fragment_daily_sorted_transaction_success) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Read lazily from the fragment's arguments, and fromBundle throws if dateFromDaily is absent
     * or null, so the first access fails on a screen opened without it.
     */
    private val transactionArgs: DailySortedTransactionSuccessFragmentArgs by navArgs()
    private val binding: FragmentDailySortedTransactionSuccessBinding by viewBinding(
        FragmentDailySortedTransactionSuccessBinding::bind
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the proper title to the toolbar
        toolbarController.setTitle(transactionArgs.dateFromDaily)
        // Logging comes before navigateUp, so the event is sent before this screen is left.
        binding.doneBtn.setOnClickListener {
            // Logging the sort success event on the "Done" button click
            createAndPostSortEvent(transactionArgs.dateFromDaily)
            // Navigating back to the previous screen
            findNavController().navigateUp()
        }
    }

    @Suppress("SameParameterValue")
    private fun createAndPostSortEvent(date: String) {
        // The map holds one attribute keyed to the date, so events for different days differ by
        // that property.
        val eventAttributes = mutableMapOf(
            "Transaction sort date" to date
        )
        analytics.logEventWithProperties(
            "Daily transaction sort successful",
            eventAttributes
        )
    }
}
