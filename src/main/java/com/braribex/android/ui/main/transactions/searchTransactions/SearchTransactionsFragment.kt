/*
 * Shows a searchable list of transactions in a dismissable dialog, opened through display, which
 * puts a filter window and an optional bank account into the arguments. When the view is created
 * it embeds a TransactionsListFragment built from those arguments, sets the toolbar title, then
 * sends debounced search text to that same child. Arguments are read lazily, so nothing touches
 * them when the fragment is constructed.
 */
package com.braribex.android.ui.main.transactions.searchTransactions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.braribex.android.R
import com.braribex.android.databinding.FragmentSearchTransactionsBinding
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.ui.main.transactions.TransactionsListFragment
import com.braribex.android.utils.ext.initChildFragment
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.widget.textChanges

@AndroidEntryPoint
class SearchTransactionsFragment :
    Hilt_SearchTransactionsFragment(R.layout.fragment_search_transactions) {

    private val binding by viewBinding(FragmentSearchTransactionsBinding::bind)

    /**
     * Null when display was called without an account, which makes the toolbar fall back to the
     * generic search title.
     */
    private val bankAccount by lazy {
        requireArguments().getParcelable<BankAccountModel>(ARG_BANK_ACCOUNT)
    }

    /**
     * The cast fails if this argument is missing, but display always supplies it.
     */
    private val filterWindow by lazy {
        requireArguments().getSerializable(ARG_FILTER_WINDOW) as TransactionFilterWindow
    }

    /**
     * A single instance per fragment, so every setFilters call reaches the same object that
     * initChildFragment's lambda returns.
     */
    private val transactionsListFragment by lazy {
        TransactionsListFragment.newInstance(filterWindow, bankAccount)
    }

    override val dialogBinding: ViewBinding
        get() = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // The child is set up before search starts sending queries to it.
        initTransactionsListFragment()
        setupToolbar()
        setupSearch()
    }

    private fun setupSearch() {
        // A 500 ms debounce drops intermediate keystrokes, so typing "abc" quickly sends one
        // query, "abc", together with the unchanged filter window and account.
        binding.etSearch.textChanges()
            .debounce(500)
            .map { it.toString() }
            .onEach { search ->
                transactionsListFragment.setFilters(filterWindow, bankAccount, query = search)
            }.launchIn(viewLifecycleScope)
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // With bankName "Alpha" and accountNuban "0123", the title reads "Alpha - 0123".
        binding.toolbar.title = bankAccount?.let { "${it.bankName} - ${it.accountNuban}" }
            ?: getString(R.string.search_transactions)
    }

    private fun initTransactionsListFragment() {
        initChildFragment(
            TransactionsListFragment.TAG,
            R.id.transaction_list_fragment
        ) {
            transactionsListFragment
        }
    }

    companion object {
        private val TAG = SearchTransactionsFragment::class.java.name

        private const val ARG_FILTER_WINDOW = "ARG_FILTER_WINDOW"
        private const val ARG_BANK_ACCOUNT = "ARG_BANK_ACCOUNT"

        fun display(
            fragmentManager: FragmentManager,
            window: TransactionFilterWindow,
            account: BankAccountModel? = null
        ) {
            val fragment = SearchTransactionsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_FILTER_WINDOW, window)
                    putParcelable(ARG_BANK_ACCOUNT, account)
                }
            }

            // TAG is the full class name, used as the transaction tag for the shown dialog.
            fragment.show(fragmentManager, TAG)
        }
    }
}
