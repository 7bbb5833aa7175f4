/*
 * Shows a list of days that still have unsorted transactions and sends the user on to sort a
 * chosen day. When the view is created it asks the view model to fetch the list, attaches the
 * adapter, and collects the view model's state flow for as long as the view lives. Each state
 * switches between three areas: the loader, the recycler and the shared error/empty container. A
 * tap on a day with pending transactions logs analytics, then navigates to the sorting screen with
 * that day's transactions.
 */
package com.braribex.android.ui.main.transactions.dailyunsortedtransactions

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.braribex.android.R
import com.braribex.android.databinding.DailyUnsortedTransactionsFragmentBinding
import com.braribex.android.model.transaction.DailyUnsortedTransactionsModel
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.ui.commons.adapters.transaction.DailyUnsortedTransactionsAdapter
import com.braribex.android.ui.main.transactions.dailyunsortedtransactions.DailyUnsortedTransactionsViewModel.Companion.ViewState
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showSnackbar
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.TRANSACTION_DETAILS_DATE_FORMATTER
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class DailyUnsortedTransactionsFragment : Hilt_DailyUnsortedTransactionsFragment(R.layout.daily_unsorted_transactions_fragment), ItemClickListener<DailyUnsortedTransactionsModel> {

    private val analytics by analytics()
    /**
     * Bound from the fragment's root view, so it is only valid between onViewCreated and view
     * destruction.
     */
    private val binding by viewBinding(DailyUnsortedTransactionsFragmentBinding::bind)

    private val viewModel by viewModels<DailyUnsortedTransactionsViewModel>()
    /**
     * Lazy and tied to the fragment rather than the view, so one adapter and its current list
     * survive view recreation.
     */
    private val transactionsAdapter by lazy { DailyUnsortedTransactionsAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.trackScreenView("Transaction_Date_Breakdown_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from the back stack, so the list is
        // fetched again each time.
        viewModel.fetchUnsortedTransactionsList()
        setupViews()
        listenForStateChanges()
    }

    private fun setupViews() {
        binding.dailyTransactionsRecycler.apply {
            adapter = transactionsAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Kept in a local so the observer below can reach the recycler without going through the
        // binding delegate at destroy time.
        val recycler = binding.dailyTransactionsRecycler
        // The adapter outlives the view, so it is detached when the view lifecycle ends; otherwise
        // the destroyed RecyclerView would stay attached to the fragment-scoped adapter.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                recycler.adapter = null
            }
        })
    }

    private fun listenForStateChanges() {
        // Collection is bound to the view lifecycle scope, so it stops when the view is destroyed
        // and restarts with the next onViewCreated.
        viewModel
            .viewState
            .onEach(::handleViewStateChanges)
            .launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: ViewState) {
        when (viewState.loadState) {
            LoadingState.Idle -> Unit
            LoadingState.Working -> {
                // The loader is shown only on a first load; a refresh with rows already present
                // leaves them on screen without the spinner.
                if (transactionsAdapter.currentList.isEmpty()) {
                    binding.unsortedTransactionsLoader.isVisible = true
                } else {
                    binding.unsortedTransactionsLoader.isVisible = false
                }
            }
            LoadingState.Error -> {
                // The snackbar appears only when the error carries a message; the error container
                // is shown either way.
                viewState.error?.message?.let { showErrorSnackBar(it) }
                binding.unsortedTransactionsLoader.isVisible = false
                showErrorLoadingState()
            }
            LoadingState.Success -> {
                val viewStateTransactionList = viewState.transactionsList
                // A null list in a Success state changes nothing on screen.
                viewStateTransactionList?.let {
                    when (it.isEmpty()) {
                        true -> {
                            // An empty day list reuses the error container in its empty mode and
                            // hides the recycler, but the adapter keeps any rows it held before.
                            binding.loadingErrorState.setEmpty()
                            showErrorLoadingState()
                        }
                        false -> {
                            binding.unsortedTransactionsLoader.isVisible = false
                            transactionsAdapter.submitList(viewState.transactionsList)
                            hideErrorLoadingState()
                        }
                    }
                }
            }
        }
    }

    private fun hideErrorLoadingState() {
        binding.loadingErrorState.isVisible = false
        binding.unsortedTransactionsLoader.isVisible = false
        binding.dailyTransactionsRecycler.isVisible = true
    }

    private fun showErrorLoadingState() {
        binding.dailyTransactionsRecycler.isVisible = false
        binding.loadingErrorState.isVisible = true
        binding.unsortedTransactionsLoader.isVisible = false
    }

    override fun onItemClick(model: DailyUnsortedTransactionsModel) {
        // A day whose transactions have all been sorted has nothing to open, so it gets a message
        // instead of navigation.
        if (model.unsortedTransactions.isEmpty()) {
            showSnackbar("This has been sorted already, well-done!")
        } else {
            createAndPostSortEvent(model)
            findNavController().navigate(
                DailyUnsortedTransactionsFragmentDirections
                    .actionDailyTransactionSortingFragmentToNavigationSortTransactions(
                        true,
                        model.unsortedTransactions.toTypedArray(),
                    )
            )
        }
    }

    private fun createAndPostSortEvent(item: DailyUnsortedTransactionsModel) {
        val properties = mapOf(
            "Transaction sort date" to TRANSACTION_DETAILS_DATE_FORMATTER.format(item.unsortedTransactions.first().dateFormatted.timeInMillis),
            "unsorted_transaction_count" to item.unsortedTransactions.size,
        )
        // The same property map is sent under two event names, so both events always carry
        // identical values.
        analytics.logEventWithProperties("Daily transaction sort started", properties)
        analytics.logEventWithProperties("user_clicks_unsorted_transaction_date", properties)
    }
}
