/*
 * Shows a list of transactions grouped into sections for one filter window, optionally narrowed to
 * a bank account and a category. Arguments packed by newInstance are read lazily from the bundle,
 * and onViewCreated passes them to the view model before fetching. The view model's state flow
 * then decides which of three views is visible: the loading layout, the list, or the
 * loading/empty/error state view. Retry on the state view and later calls to setFilters or fetch
 * re-run the same request, and tapping a row opens a details bottom sheet.
 */
package com.braribex.android.ui.main.transactions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentTransactionsListBinding
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.model.transaction.TransactionModel
import com.braribex.android.model.transaction.TransactionSection
import com.braribex.android.ui.commons.ItemClickListener
import com.braribex.android.ui.commons.adapters.transaction.TransactionsAdapter
import com.braribex.android.ui.main.transactions.transactiondetails.TransactionDetailsBottomDialogFragment
import com.braribex.android.ui.views.LoadingEmptyErrorStateView
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.HashMap

/**
 * A TransactionsListFragment displays a list of sectioned transactions within a specified filter window
 */
@AndroidEntryPoint
class TransactionsListFragment : Hilt_TransactionsListFragment(R.layout.fragment_transactions_list) {
    companion object {
        private const val ARG_BANK_ACCOUNT = "ARG_BANK_ACCOUNT"
        private const val ARG_FILTER_WINDOW = "ARG_FILTER_WINDOW"
        private const val ARG_TRANSACTION_CATEGORY = "ARG_TRANSACTION_CATEGORY"

        /**
         * Fully qualified class name, usable as a fragment transaction tag.
         */
        val TAG: String = TransactionsListFragment::class.java.name

        @JvmStatic
        fun newInstance(
            filterWindow: TransactionFilterWindow = TransactionFilterWindow.WindowThisWeek,
            model: BankAccountModel? = null,
            category: TransactionCategory? = null
        ): TransactionsListFragment {
            // A null account or category is stored as a null parcelable, so the lazy readers below
            // get null back rather than failing.
            val bundle = Bundle()
            bundle.putSerializable(ARG_FILTER_WINDOW, filterWindow)
            bundle.putParcelable(ARG_BANK_ACCOUNT, model)
            bundle.putParcelable(ARG_TRANSACTION_CATEGORY, category)
            val fragment = TransactionsListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding: FragmentTransactionsListBinding by viewBinding(FragmentTransactionsListBinding::bind)
    /**
     * The view model is scoped to this fragment, so each instance keeps its own filters.
     */
    private val viewModel: TransactionsListViewModel by viewModels()

    // Fragment args are read from the bundle and cast to their actual types
    private val filterWindow by lazy { requireArguments().getSerializable(ARG_FILTER_WINDOW) as TransactionFilterWindow }
    /**
     * Null when newInstance got no account, which also sets the adapter's first flag to true.
     */
    private val bankAccount by lazy { requireArguments().getParcelable<BankAccountModel>(ARG_BANK_ACCOUNT) }
    private val transactionCategory by lazy { requireArguments().getParcelable<TransactionCategory>(ARG_TRANSACTION_CATEGORY) }
    /**
     * The messenger client is only looked up on the first tap of the state view's body text.
     */
    private val client by lazy { Intercom.client() }

    /**
     * Lazy is needed because transactionClickListener is declared below; an eager initializer
     * would read the listener before it is assigned. It also keeps one adapter instance across
     * every successful load.
     */
    private val transactionsAdapter by lazy {
        // Starts with an empty map; real sections arrive later through submitMap.
        TransactionsAdapter(bankAccount == null, emptyMap(), transactionClickListener)
    }

    // region Clicks
    private val transactionClickListener = object : ItemClickListener<TransactionModel> {
        override fun onItemClick(model: TransactionModel) {
            openTransactionDetails(model)
        }
    }
    // endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wires the retry and messenger clicks, then subscribes, so the first fetch started by
        // setFilters has an observer for its loading and result states.
        initViews()
        listenForStateChanges()
        // on view creation, set the filters and fetch the sectioned transactions list
        setFilters(filterWindow, bankAccount, transactionCategory)
    }

    private fun initViews() {
        binding.loadingErrorState.setBodyTextClickListener {
            client.displayMessenger()
        }

        binding.loadingErrorState.setActionButtonClickListener(object :
            LoadingEmptyErrorStateView.ActionButtonClickListener {
            override fun performRetry() {
                fetch()
            }
        })
    }

    private fun listenForStateChanges() {
        // Collection runs in the scope from viewLifecycleScope, so state updates are tied to the
        // fragment's view and its binding.
        viewModel.viewState.onEach { handleViewStateChanges(it) }.launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: TransactionsListViewModel.Companion.ViewState) {
        // Idle and any other state leave the views exactly as they are.
        when (viewState.loadState) {
            LoadingState.Idle -> {}
            LoadingState.Working -> {
                showLoadingViews()
            }
            LoadingState.Error -> {
                showErrorViews()
            }
            LoadingState.Success -> {
                // Success with no section data falls through to the error view, and an empty map
                // to the empty view, both inside populateTransactionsList.
                populateTransactionsList(viewState.sectionedTransactionData?.mapOfTransactions)
            }
            else -> {}
        }
    }

    /**
     * Error and empty views differ only in the mode set on the state view; both hide the list and
     * the loading layout.
     */
    private fun showErrorViews() {
        binding.loadingErrorState.setError()
        binding.transactionsList.visibility = View.GONE
        binding.loadingErrorState.visibility = View.VISIBLE
        binding.loadingLayout.visibility = View.GONE
    }

    private fun showEmptyViews() {
        binding.loadingErrorState.setEmpty()
        binding.transactionsList.visibility = View.GONE
        binding.loadingErrorState.visibility = View.VISIBLE
        binding.loadingLayout.visibility = View.GONE
    }

    /**
     * Populates the recycler view with a map of transaction sections, or shows the error or empty state
     */
    private fun populateTransactionsList(mapOfTransactions: HashMap<Int, TransactionSection>?) {
        // For example, Success with sectionedTransactionData equal to null shows the error view
        // rather than a blank list.
        if (mapOfTransactions == null) {
            showErrorViews()
            return
        }
        if (mapOfTransactions.isEmpty()) {
            showEmptyViews()
            return
        }

        binding.loadingLayout.visibility = View.GONE
        binding.transactionsList.visibility = View.VISIBLE
        // The list is made visible before the sections are submitted, and the state view is marked
        // loaded last.
        initSectionedTransactionAdapter(mapOfTransactions)
        binding.loadingErrorState.setLoaded()
    }

    private fun showLoadingViews() {
        binding.loadingErrorState.visibility = View.GONE
        binding.transactionsList.visibility = View.GONE
        binding.loadingLayout.visibility = View.VISIBLE
    }

    private fun initSectionedTransactionAdapter(mapOfTransactions: HashMap<Int, TransactionSection>) {
        // Reassigning the same adapter on each success is harmless because it is a single lazy
        // instance.
        binding.transactionsList.adapter = transactionsAdapter
        transactionsAdapter.submitMap(mapOfTransactions)
    }

    private fun openTransactionDetails(model: TransactionModel) {
        // Shown through childFragmentManager, so the sheet belongs to this fragment rather than to
        // its activity.
        TransactionDetailsBottomDialogFragment.newInstance(model, false)
            .show(childFragmentManager, "TAG_TRANSACTION_DETAILS_FRAGMENT")
    }

    // region - Public
    /**
     * Passes the filters to the view model and fetches the transactions list.
     */
    fun setFilters(
        window: TransactionFilterWindow,
        account: BankAccountModel? = bankAccount,
        category: TransactionCategory? = transactionCategory,
        query: String = ""
    ) {
        // Account and category default to this fragment's arguments, so a caller that changes only
        // the window keeps the original account and category.
        viewModel.setFilters(window, account, category, query)
        fetch()
    }

    /**
     * Shared by setFilters and the retry button, and callable from outside to reload with the
     * current filters.
     */
    fun fetch() {
        viewModel.fetchTransactionsList()
    }
    // endregion
}
