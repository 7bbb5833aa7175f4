/*
 * Shows the budget targets and a summary banner for the current period, rendered from the tracking
 * view model's view state. onViewCreated first wires the list and buttons, then collects the state
 * for the life of the view, and each emission switches between loading, empty, error and loaded
 * layouts. Taps on a target, on the manage button and on the state view's action button all
 * navigate into the budgets child graph. Each one reads the budget from the latest state value at
 * the moment of the tap.
 */
package com.braribex.android.ui.main.tracking.budgets

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.navigateToChildNavDestination
import com.braribex.android.R
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.databinding.FragmentBudgetsBinding
import com.braribex.android.model.budget.BudgetModel
import com.braribex.android.ui.commons.adapters.budget.BudgetTargetsAdapter
import com.braribex.android.ui.main.tracking.TrackingViewModel
import com.braribex.android.ui.views.LoadingEmptyErrorStateView
import com.braribex.android.utils.VerticalItemDecoration
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.formattedBudgetDateString
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class BudgetsFragment :
    Hilt_BudgetsFragment(R.layout.fragment_budgets),
    LoadingEmptyErrorStateView.ActionButtonClickListener {
    @Inject lateinit var settingsPref: SettingsPref
    private val analytics by analytics()

    private val binding by viewBinding(FragmentBudgetsBinding::bind)
    /**
     * Scoped to the navigation_manage graph, so every destination in that graph that asks for it
     * the same way shares this instance and its state.
     */
    internal val viewModel: TrackingViewModel by hiltNavGraphViewModels(R.id.navigation_manage)

    private val budgetAdapter by lazy {
        // The budget is read when the item is tapped, not when the adapter is built; if there is
        // no budget yet, the tap does nothing. The budget's from and to go into the details
        // screen's arguments as startDate and endDate.
        BudgetTargetsAdapter { budgetTarget ->

            val budgetModel = viewModel.viewState.value.budget ?: return@BudgetTargetsAdapter

            // A missing status, or a status with no text, is logged as an empty category name.
            createAndTrackCustomCategoriesAnalytics(budgetModel.status?.text ?: "")

            navController.navigateToChildNavDestination(
                childNavGraphId = R.id.navigation_budgets,
                destination = R.id.budget_details_fragment,
                navArgs = bundleOf(
                    "budgetTarget" to budgetTarget,
                    "startDate" to budgetModel.from,
                    "endDate" to budgetModel.to,
                ),
            )
        }
    }

    companion object {
        const val TAG = "BUDGETS_FRAGMENT"

        @JvmStatic
        fun newInstance() = BudgetsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate, so the screen view is logged once per fragment instance and not
        // again when only the view is recreated.
        analytics.trackScreenView("Budgets_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        listenForStateChanges()
    }

    /**
     * Until hasSeenBudgetIntro is set, the action button opens the intro screen instead of the
     * create screen. The budget is passed either way and may be null.
     */
    override fun performAction() {
        if (settingsPref.hasSeenBudgetIntro) {
            goToCreateBudgetScreen()
        } else {
            navController.navigateToChildNavDestination(
                childNavGraphId = R.id.navigation_budgets,
                destination = R.id.budget_intro_fragment,
                navArgs = bundleOf("budget" to viewModel.viewState.value.budget),
            )
        }
    }

    private fun initViews() {
        binding.loadingErrorState.setActionButtonClickListener(this)

        // setup budget categories list
        binding.budgets.adapter = budgetAdapter
        binding.budgets.itemAnimator = null
        binding.budgets.addItemDecoration(
            VerticalItemDecoration(
                requireContext(),
                R.dimen.one_space,
            ),
        )

        binding.manageBudget.setOnClickListener {
            analytics.logEvent(eventName = "user_goes_to_manage_budget")
            goToCreateBudgetScreen()
        }
    }

    private fun listenForStateChanges() {
        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed
        // and starts again in the next onViewCreated.
        viewModel.viewState
            .onEach { handleViewStateChanges(it) }
            .launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: TrackingViewModel.Companion.ViewState) {
        when (viewState.loadState) {
            // Idle leaves every view as it is.
            TrackingViewModel.Companion.LoadingState.Idle -> {
            }

            TrackingViewModel.Companion.LoadingState.Loading -> {
                binding.loadingErrorState.setLoading()
                binding.loadingErrorState.isVisible = true
                binding.budgetBanner.isVisible = false
                binding.manageBudget.isVisible = false
            }

            TrackingViewModel.Companion.LoadingState.Success -> {
                // A missing budget and a budget with no targets both get the empty state; the
                // list, banner and manage button are hidden.
                if (viewState.budget == null || viewState.budget.targets.isEmpty()) {
                    binding.loadingErrorState.setEmpty()
                    binding.main.isVisible = false
                    binding.manageBudget.isVisible = false
                    binding.budgetBanner.isVisible = false
                    binding.loadingErrorState.isVisible = true
                } else {
                    binding.main.isVisible = true
                    binding.manageBudget.isVisible = true
                    binding.budgetBanner.isVisible = true
                    budgetAdapter.submitList(viewState.budget.targets)
                    setBudgetsData(viewState.budget)
                    binding.loadingErrorState.setLoaded()
                    binding.loadingErrorState.isVisible = false
                }
            }

            // Only the state view is switched to error here. The list, banner and manage button
            // keep whatever visibility the previous state gave them, and a snackbar appears only
            // when the error has a message.
            TrackingViewModel.Companion.LoadingState.Error -> {
                binding.loadingErrorState.setError()
                viewState.error?.message?.let {
                    showErrorSnackBar(it)
                }
            }
        }
    }

    private fun setBudgetsData(budget: BudgetModel) {
        val budgetLimit = budget.totalDecimalLimit
        val spent = budget.totalDecimalSpend
        // This goes negative when spending exceeds the limit; it is clamped only when it is
        // displayed.
        val remainingLimit = budgetLimit - spent

        binding.budgetBanner.budgetProgress.apply {
            // With spent 150 and a limit of 200 the progress is 75. With spent 250 it is 125,
            // since nothing caps it here. With a zero limit, the Double division gives NaN or
            // Infinity, which toInt turns into 0 or Int.MAX_VALUE.
            setProgress(((spent / budgetLimit) * 100).toInt())
            setAmountSpent(CurrencyFormatUtils.formatAmount(spent))
            setOverallBudget(CurrencyFormatUtils.formatAmount(budgetLimit))
        }
        binding.budgetBanner.setTimeSpan(
            from = budget.from.formattedBudgetDateString(),
            to = budget.to.formattedBudgetDateString(),
        )
        // With a limit of 200 and spent 250, the remaining amount is -50, and 0 is shown.
        binding.budgetBanner.setAmountLeftToSpend(
            CurrencyFormatUtils.formatAmount(if (remainingLimit < 0.0) 0.0 else remainingLimit),
        )
        binding.budgetBanner.setStatus(budget.status)
    }

    private fun goToCreateBudgetScreen() {
        // The create screen receives the current budget, which is null when none has loaded.
        navController.navigateToChildNavDestination(
            childNavGraphId = R.id.navigation_budgets,
            destination = R.id.create_budget_fragment,
            navArgs = bundleOf("budget" to viewModel.viewState.value.budget),
        )
    }

    /**
     * Logs the details-screen event, with the category under the category_name property.
     */
    internal fun createAndTrackCustomCategoriesAnalytics(category: String) {
        val propertiesMap = mapOf("category_name" to category)
        analytics.logEventWithProperties(
            eventName = "user_goes_to_budget_category_details",
            eventProperties = propertiesMap,
        )
    }
}
