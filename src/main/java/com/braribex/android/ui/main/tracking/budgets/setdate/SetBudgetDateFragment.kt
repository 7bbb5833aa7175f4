/*
 * Lets the user pick a day of the month for the budget categories passed in through navigation
 * arguments, shows their summed limit, and asks SetBudgetDateViewModel to create the budgets. On
 * view creation the fragment seeds the day adapter from the arguments, then collects two
 * view-model flows: view state drives the loading dialog and error snackbar, and action state
 * refreshes the shared TrackingViewModel and pops back to the tracking screen after creation.
 */
package com.braribex.android.ui.main.tracking.budgets.setdate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import com.braribex.android.R
import com.braribex.android.databinding.FragmentSetBudgetDateBinding
import com.braribex.android.ui.commons.adapters.budget.DaysOfMonthAdapter
import com.braribex.android.ui.main.controllers.TabBarController
import com.braribex.android.ui.main.tracking.TrackingViewModel
import com.braribex.android.ui.main.tracking.budgets.setdate.SetBudgetDateViewModel.Companion.ActionState
import com.braribex.android.ui.main.tracking.budgets.setdate.SetBudgetDateViewModel.Companion.ViewState
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.dayOfMonth
import com.braribex.android.utils.ext.fromHtml
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.ext.hideLoadingDialog
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.showLoadingDialog
import com.braribex.android.utils.ext.styledAmount
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SetBudgetDateFragment : Hilt_SetBudgetDateFragment(R.layout.fragment_set_budget_date) {
    @Inject
    lateinit var tabBarController: TabBarController
    private val binding by viewBinding(FragmentSetBudgetDateBinding::bind)
    private val viewModel by viewModels<SetBudgetDateViewModel>()
    private val args by navArgs<SetBudgetDateFragmentArgs>()
    /**
     * Scoped to the navigation_manage graph, so this instance is shared with other screens in that
     * graph, and fetchData here refreshes data they read.
     */
    private val trackingViewModel by navGraphViewModels<TrackingViewModel>(R.id.navigation_manage) { defaultViewModelProviderFactory }

    /**
     * Built once, on first access, as a mutable copy of the argument list.
     */
    private val budgetCategories by lazy { args.budgetCategories.toMutableList() }
    private val daysOfMonthAdapter by lazy {
        // Called by the adapter when a day is picked; it writes through binding, so it relies on
        // the view still existing.
        DaysOfMonthAdapter {
            binding.dayOfMonth.text = getString(R.string.day_of_month, dayOfMonth(it)).fromHtml()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        listenForStateChanges()
    }

    private fun initViews() {
        // The starting day comes from the arguments, and the label below reads it back from the
        // adapter, so both agree before any tap.
        daysOfMonthAdapter.selectedDay = args.selectedDay
        binding.days.adapter = daysOfMonthAdapter
        binding.dayOfMonth.text =
            getString(R.string.day_of_month, dayOfMonth(daysOfMonthAdapter.selectedDay)).fromHtml()

        // Adds up every category's decimalLimit; an empty list sums to zero.
        val overAllBudget = budgetCategories.sumOf { it.decimalLimit }

        binding.overallBudgetAmountValue.text =
            CurrencyFormatUtils.formatAmount(overAllBudget).styledAmount()

        binding.createBudgetBtn.setOnClickListener {
            // Reads the adapter's day at click time, so the latest pick is sent rather than the
            // starting one.
            viewModel.createBudgets(budgetCategories, daysOfMonthAdapter.selectedDay)
        }
    }

    private fun listenForStateChanges() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // is set up again with the next view.
        viewModel.viewState.onEach(::handleViewStateChanges).launchIn(viewLifecycleScope)
        viewModel.actionState.onEach(::handleActionStateChanges).launchIn(viewLifecycleScope)
    }

    private fun handleActionStateChanges(actionState: ActionState) {
        // None does nothing, and any other state besides GoToBudgets falls to the empty branch.
        if (actionState != ActionState.None) {
            when (actionState) {
                ActionState.GoToBudgets -> {
                    // The refresh is requested before popping, and false keeps tracking_fragment
                    // itself on the back stack as the visible screen.
                    trackingViewModel.fetchData()
                    navController.popBackStack(
                        R.id.tracking_fragment,
                        false
                    )
                }

                else -> {}
            }
        }
    }

    private fun handleViewStateChanges(viewState: ViewState) {
        when (viewState.loadState) {
            LoadingState.Idle -> Unit
            LoadingState.Working -> showLoadingDialog()
            // The dialog is hidden first; a null error or null message leaves no snackbar.
            LoadingState.Error -> {
                hideLoadingDialog()
                viewState.error?.run {
                    message?.let { showErrorSnackBar(it) }
                }
            }

            LoadingState.Success -> {
                hideLoadingDialog()
            }
        }
    }

}
