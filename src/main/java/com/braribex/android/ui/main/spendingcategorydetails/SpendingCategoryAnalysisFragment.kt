/*
 * A full-screen dialog that shows spending for one transaction category within a date window,
 * optionally limited to one bank account. display() packs the category, window and account into
 * the arguments and shows the dialog. onViewCreated hands them to the view model, attaches a child
 * transaction list and collects view state while resumed. Each state drives the cash-inflow header
 * and recolours the bars from the category. Filter changes from the header or the custom date
 * picker go through updateFilterWindow, which sends one window to both the view model and the
 * child list so they stay in step.
 */
package com.braribex.android.ui.main.spendingcategorydetails

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.braribex.android.R
import com.braribex.android.databinding.FragmentSpendingCategoryAnalysisBinding
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.ui.commons.base.FullScreenDialogFragment
import com.braribex.android.ui.filters.DateFiltersFragment
import com.braribex.android.ui.main.spendingcategorydetails.SpendingCategoryAnalysisViewModel.Companion.ViewState
import com.braribex.android.ui.main.transactions.TransactionsListFragment
import com.braribex.android.ui.views.SpendingDateFiltersView
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.animateStatusBarColorTo
import com.braribex.android.utils.ext.capitalizeString
import com.braribex.android.utils.ext.initChildFragment
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.makeCalendarPair
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SpendingCategoryAnalysisFragment :
    Hilt_SpendingCategoryAnalysisFragment(R.layout.fragment_spending_category_analysis),
    DateFiltersFragment.Companion.Callback, SpendingDateFiltersView.Companion.Callback {

    companion object {
        private val TAG = SpendingCategoryAnalysisFragment::class.java.name

        private const val TRANSACTION_CATEGORY = "TRANSACTION_CATEGORY"
        private const val TRANSACTION_FILTER_WINDOW = "TRANSACTION_FILTER_WINDOW"
        private const val TRANSACTION_FILTER_BANK_ACCOUNT = "TRANSACTION_FILTER_BANK_ACCOUNT"

        /**
         * The arguments are set before show() so the lazy readers below can find them. A null
         * bankAccountModel is stored as null and read back as null.
         */
        fun display(
            fragmentManager: FragmentManager,
            transactionCategory: TransactionCategory,
            filterWindow: TransactionFilterWindow,
            bankAccountModel: BankAccountModel?
        ): SpendingCategoryAnalysisFragment {
            val fragment = SpendingCategoryAnalysisFragment()

            val bundle = Bundle()
            bundle.putParcelable(TRANSACTION_CATEGORY, transactionCategory)
            bundle.putSerializable(TRANSACTION_FILTER_WINDOW, filterWindow)
            bundle.putParcelable(TRANSACTION_FILTER_BANK_ACCOUNT, bankAccountModel)
            fragment.arguments = bundle

            fragment.show(fragmentManager, TAG)

            return fragment
        }
    }

    private val binding by viewBinding(FragmentSpendingCategoryAnalysisBinding::bind)
    private val viewModel by viewModels<SpendingCategoryAnalysisViewModel>()

    /**
     * The !! throws if the fragment is created without the arguments that display() writes.
     */
    private val transactionCategory by lazy {
        requireArguments().getParcelable<TransactionCategory>(
            TRANSACTION_CATEGORY
        )!!
    }

    private val filterWindow by lazy {
        // The window is stored as Serializable rather than Parcelable, so it is read with
        // getSerializable and cast back.
        requireArguments().getSerializable(TRANSACTION_FILTER_WINDOW)!! as TransactionFilterWindow
    }

    private val bankAccount by lazy {
        requireArguments().getParcelable<BankAccountModel>(
            TRANSACTION_FILTER_BANK_ACCOUNT
        )
    }

    /**
     * Lazy so that the instance attached as a child is the same one that updateFilterWindow later
     * updates. It is built from the launch window, and later windows reach it only through
     * setFilters.
     */
    private val transactionsListFragment by lazy {
        TransactionsListFragment.newInstance(
            filterWindow,
            bankAccount,
            transactionCategory
        )
    }

    /**
     * Exposes this fragment's own binding to the base dialog class.
     */
    override val dialogBinding: ViewBinding
        get() = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the view model with the launch filters before the views are wired and collection
        // starts. This runs on every view creation and again applies the window from the
        // arguments.
        viewModel.setFilters(filterWindow, transactionCategory, bankAccount)
        setupViews()
        listenForStateChanges()
    }

    private fun listenForStateChanges() {
        // Collection runs only while resumed and is tied to the view's lifecycle scope, so it ends
        // when the view is destroyed.
        viewLifecycleScope.launchWhenResumed {
            viewModel.viewState.onEach { handleViewStateChanges(it) }.launchIn(this)
        }
    }

    /**
     * Idle leaves the header untouched. Error clears the spinner and shows a snackbar only when
     * the error carries a message. Success writes moneyOut as the amount spent so far. The
     * category and the window are bound on every emission, whatever the load state.
     */
    private fun handleViewStateChanges(viewState: ViewState) {
        when (viewState.loadState) {
            LoadingState.Idle -> {
            }
            LoadingState.Working -> {
                binding.cashInflow.showLoading(true)
            }
            LoadingState.Error -> {
                binding.cashInflow.showLoading(false)
                viewState.error?.message?.let { showErrorSnackBar(it) }
            }
            LoadingState.Success -> {
                binding.cashInflow.showLoading(false)
                binding.cashInflow.setSpentSoFar(viewState.moneyOut)
            }
        }

        viewState.transactionCategory?.let { bindTransactionCategory(it) }

        binding.cashInflow.bindFilterViews(viewState.window)
    }

    private fun bindTransactionCategory(transactionCategory: TransactionCategory) {
        binding.appBar.background = ColorDrawable(transactionCategory.color)
        // With animation off, the status bar changes colour at once, matching the app bar that was
        // just set.
        animateStatusBarColorTo(transactionCategory.color, animated = false)

        binding.categoryEmoji.text = transactionCategory.image
        binding.categoryName.text = transactionCategory.title.capitalizeString()
        binding.toolbar.title = transactionCategory.title.capitalizeString()
    }

    private fun setupViews() {
        initTransactionsListFragment()
        binding.cashInflow.setDateFiltersCallback(this)

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // The emoji card shows only at offset 0. Any collapse, which gives a negative offset,
        // hides it.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // Vertical offset == 0 indicates appBar is fully expanded.
            binding.emojiCard.visibility = if (verticalOffset == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })
    }

    private fun initTransactionsListFragment() {
        initChildFragment(
            TransactionsListFragment.TAG,
            R.id.transaction_list_fragment
        ) {
            transactionsListFragment
        }
    }

    override fun onSelectSortParameter(selectedWindow: TransactionFilterWindow) {
        updateFilterWindow(selectedWindow)
    }

    override fun onCustomFilterRangeClicked() {
        // This fragment implements DateFiltersFragment's callback, which is how a picked range is
        // expected to reach onDateRangeSelected.
        DateFiltersFragment.newInstance()
            .show(childFragmentManager, "DATE FILTERS FRAGMENT")
    }

    override fun onDateRangeSelected(
        startDate: LocalDate,
        endDate: LocalDate
    ) {
        // Converts the two LocalDate values into the pair that becomes the bounds of the custom
        // window.
        val pair = makeCalendarPair(startDate = startDate, endDate = endDate)
        this.updateFilterWindow(
            TransactionFilterWindow.WindowCustom(
                pair.first,
                pair.second
            )
        )
    }

    /**
     * Both receivers get the same window, category and account. Note that the two setFilters calls
     * take their arguments in a different order.
     */
    private fun updateFilterWindow(window: TransactionFilterWindow) {
        viewModel.setFilters(window, transactionCategory, bankAccount)
        transactionsListFragment.setFilters(window, bankAccount, transactionCategory)
    }
}
