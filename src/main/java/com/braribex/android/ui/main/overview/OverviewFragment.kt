/*
 * Builds the overview screen: card clicks lead to other screens, three child fragments fill their
 * own sections, and two state streams are drawn onto the cards. The overview view model's state
 * drives the transactions-sorting card, the accounts-needing-attention tag, the budget card and
 * the ad card. The main view model's state supplies the sync schedule line. Each handler reads the
 * other model's current value, so the line shows whichever stream arrives last. onViewCreated
 * wires views and subscriptions before the first fetchOverviewData, and pull-to-refresh reruns
 * that fetch plus each child's fetchData.
 */
package com.braribex.android.ui.main.overview

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import coil.imageLoader
import coil.request.ImageRequest
import com.braribex.android.R
import com.braribex.android.databinding.FragmentOverviewBinding
import com.braribex.android.model.ads.AdModel
import com.braribex.android.model.budget.BudgetModel
import com.braribex.android.ui.loadBg
import com.braribex.android.ui.showLoading
import com.braribex.android.ui.main.overview.accountsoverview.AccountsOverviewFragment
import com.braribex.android.ui.main.overview.topspendingcategories.TopSpendingCategoriesFragment
import com.braribex.android.ui.main.overview.upcomingsubscriptions.UpcomingSubscriptionsFragment
import com.braribex.android.ui.main.presentation.MainViewModel
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.animateStatusBarColorTo
import com.braribex.android.utils.ext.hideNoAnim
import com.braribex.android.utils.ext.initChildFragment
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.show
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt-injected fragment inflated from fragment_overview; binding below binds that layout once the
 * view exists.
 */
@AndroidEntryPoint
class OverviewFragment : Hilt_OverviewFragment(R.layout.fragment_overview) {

    private val analytics by analytics()
    private val viewModel by viewModels<OverviewViewModel>()
    /**
     * Obtained with viewModels like viewModel, so this MainViewModel instance is owned by this
     * fragment.
     */
    private val mainViewModel by viewModels<MainViewModel>()

    private val binding by viewBinding(FragmentOverviewBinding::bind)

    /**
     * Each child is created once per OverviewFragment instance, and the same reference goes to
     * initChildFragment and to fetchData.
     */
    private val accountsOverviewFragment by lazy {
        AccountsOverviewFragment()
    }
    private val upcomingSubscriptionsFragment by lazy {
        UpcomingSubscriptionsFragment()
    }
    private val topSpendingCategoriesFragment by lazy {
        TopSpendingCategoriesFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate, so the screen view is logged once per fragment creation, not on
        // every view recreation.
        analytics.trackScreenView("Overview_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created, so the status bar matches the overview background
        // again after returning to this screen.
        requireActivity()
            .animateStatusBarColorTo(R.color.overview_bg)

        // Listeners and child fragments are set up before the state handlers start and before the
        // first fetch.
        setupViews()
        listenForStateChanges()
        listenForMainStateChanges()
        viewModel.fetchOverviewData()
    }

    private fun setupViews() {
        binding.sortTransactionsCard.root.setOnClickListener {
            goToTransactionsSorting()
        }
        binding.sortTransactionsCard.btnNext.setOnClickListener {
            goToTransactionsSorting()
        }
        binding.budgetOverviewCard.root.setOnClickListener {
            goToBudgets()
        }
        binding.budgetOverviewCard.noBudget.btnCreateBudget.setOnClickListener {
            goToBudgets()
        }
        binding.refreshLayout.setOnRefreshListener {
            fetchData()
        }

        binding.reAuthAccountsTag.root.setOnClickListener {
            goToAttentionRequiringScreen()
        }

        initChildFragments()
    }

    private fun goToAttentionRequiringScreen() {
        navController.navigate(
            OverviewFragmentDirections.actionOverviewFragmentToAccountsRequiringAttentionFragment()
        )
    }

    /**
     * Skips all work once the fragment is detached.
     */
    private fun fetchData() {
        if (isDetached) return
        viewModel.fetchOverviewData()
        accountsOverviewFragment.fetchData()
        upcomingSubscriptionsFragment.fetchData()
        topSpendingCategoriesFragment.fetchData()
        // Cleared right after the fetch calls are issued, so the spinner does not wait for any
        // load state to finish.
        binding.refreshLayout.isRefreshing = false
    }

    private fun goToTransactionsSorting() {
        analytics.logEvent("user_goes_to_sort_transactions")
        navController.navigate(
            OverviewFragmentDirections.actionOverviewFragmentToDailyTransactionSortingFragment()
        )
    }

    private fun goToBudgets() {
        // Navigates by deep link URI rather than through a generated directions action.
        navController.navigate("inflow://links/tracking/budgets".toUri())
    }

    private fun listenForMainStateChanges() {
        // Collected in viewLifecycleScope because the handler writes to binding views.
        mainViewModel.viewState
            .onEach(::handleMainViewStateChanges)
            .launchIn(viewLifecycleScope)
    }

    private fun listenForStateChanges() {
        viewModel.viewState
            .onEach(::handleOverviewViewStateChanges)
            .launchIn(viewLifecycleScope)
    }

    /**
     * Fetching and error both hide the line; in any other state the line is updated only when a
     * schedule is present, otherwise its visibility is left as it was.
     */
    private fun handleMainViewStateChanges(viewState: MainViewModel.Companion.ViewState) {
        when (viewState.loadState) {
            MainViewModel.Companion.LoadingState.FetchingSyncSchedule -> {
                binding.syncSchedule.isVisible = false
            }

            MainViewModel.Companion.LoadingState.ErrorFetchingSyncSchedule -> {
                binding.syncSchedule.isVisible = false
            }

            // The loads share one loadState, so FetchedSyncSchedule can be replaced before it is
            // seen: any state that carries the schedule shows it.
            else -> if (viewState.syncSchedule != null) {
                // Reads the overview state's current hasAccounts; handleOverviewViewStateChanges
                // shows the line when the accounts arrive later.
                binding.syncSchedule.isVisible = viewModel.viewState.value.hasAccounts
                // last_synced takes the last sync date first and the next sync date second.
                binding.syncSchedule.text = getString(
                    R.string.last_synced,
                    viewState.syncSchedule.formattedLastSyncDate,
                    viewState.syncSchedule.formattedNextSyncDate,
                )
            }
        }
    }

    private fun handleOverviewViewStateChanges(viewState: OverviewViewModel.Companion.ViewState) {
        // With no accounts there is nothing to sort, so the card is hidden.
        binding.sortTransactionsCard.root.isVisible = viewState.hasAccounts
        // The accounts can arrive after the sync schedule
        binding.syncSchedule.isVisible = viewState.hasAccounts && mainViewModel.viewState.value.syncSchedule != null
        // The size is passed twice: once to pick the plural form and once as the format argument,
        // e.g. 1 picks the singular text and 3 the plural with "3".
        binding.reAuthAccountsTag.label.text = resources.getQuantityString(
            R.plurals.accounts_need_attention_count,
            viewState.actionAccounts.size,
            viewState.actionAccounts.size,
        )
        // The tag and its click to the attention screen show only when at least one account needs
        // action.
        binding.reAuthAccountsTag.root.isVisible = viewState.actionAccounts.isNotEmpty()
        // Ad and budget loads report through this single loadState; any state not listed here
        // leaves the cards untouched.
        when (viewState.loadState) {
            OverviewViewModel.Companion.OverviewLoadState.FetchingAds -> {
                binding.adCard.showLoading(true)
            }

            OverviewViewModel.Companion.OverviewLoadState.FetchingBudget -> {
                binding.budgetOverviewCard.showLoading(true)
            }

            OverviewViewModel.Companion.OverviewLoadState.FetchedBudget -> {
                binding.budgetOverviewCard.showLoading(false)
                setBudget(viewState.budget)
            }

            OverviewViewModel.Companion.OverviewLoadState.ErrorFetchingBudgets -> {
                binding.budgetOverviewCard.showLoading(false)
                // On a budget error the progress view is hidden without animation and the error
                // text is shown in its place.
                binding.budgetOverviewCard.budgetProgressView.hideNoAnim()
                binding.budgetOverviewCard.tvError.show()
            }

            OverviewViewModel.Companion.OverviewLoadState.ErrorFetchingAds -> {
                binding.adCard.root.hideNoAnim()
            }

            OverviewViewModel.Companion.OverviewLoadState.FetchedAds -> {
                // The card is filled before its loading state is turned off, so the ad appears as
                // the spinner goes.
                setupAdCard(viewState.ads)
                binding.adCard.showLoading(false)
            }

            else -> Unit
        }
    }

    /**
     * A null ad hides the card. Otherwise the card is shown, its background is loaded from img,
     * and a click navigates to link parsed as a URI, replacing the previous listener.
     */
    private fun setupAdCard(adModel: AdModel?) {
        if (adModel == null) {
            binding.adCard.root.hideNoAnim()
            return
        }
        binding.adCard.root.show()
        binding.adCard.loadBg(adModel.img)
        binding.adCard.root.setOnClickListener {
            navController.navigate(adModel.link.toUri())
        }
    }

    private fun setBudget(budget: BudgetModel?) {
        if (budget == null || budget.targets.isEmpty()) {
            // With no budget (or one without targets), the progress content is hidden and the
            // empty-state card is shown with its image loaded through Coil.
            binding.budgetOverviewCard.content.isVisible = false
            val noBudgetImage = binding.budgetOverviewCard.noBudget.image
            noBudgetImage.context
                .imageLoader
                .enqueue(
                    ImageRequest.Builder(noBudgetImage.context)
                        .data(R.drawable.ic_coinstack_efficient)
                        .target(noBudgetImage)
                        .build(),
                )
            binding.budgetOverviewCard.noBudget.root.isVisible = true
            return
        }
        // A budget that arrives after the empty state (a refresh) takes the empty state's place.
        binding.budgetOverviewCard.noBudget.root.isVisible = false
        binding.budgetOverviewCard.content.isVisible = true

        // Strictly greater: spending exactly the limit is not marked as exceeded.
        binding.budgetOverviewCard.budgetLimitExceeded.isVisible =
            budget.totalDecimalSpend > budget.totalDecimalLimit

        with(binding.budgetOverviewCard.budgetProgressView) {
            // When status is null, setStatus is not called and the view keeps whatever status it
            // had.
            budget.status?.let {
                setStatus(it)
            }
            // Spend is divided by limit, then scaled by 100 and truncated by toInt. With floating
            // values, 150 of 200 gives 75 and 250 of 200 gives 125, since no clamp is applied
            // here.
            setProgress(
                (budget.totalDecimalSpend / budget.totalDecimalLimit * 100).toInt(),
            )
            // Both amounts go through CurrencyFormatUtils.formatAmount, so spent and overall use
            // the same format.
            setAmountSpent(
                CurrencyFormatUtils.formatAmount(budget.totalDecimalSpend),
            )
            setOverallBudget(
                CurrencyFormatUtils.formatAmount(budget.totalDecimalLimit),
            )
        }
    }

    /**
     * Each call pairs a child's TAG with its container id and a factory returning the lazy
     * instance above, which is the one fetchData refreshes.
     */
    private fun initChildFragments() {
        initChildFragment(
            AccountsOverviewFragment.TAG,
            R.id.accounts_overview_fragment,
            {
                accountsOverviewFragment
            },
        )
        initChildFragment(
            UpcomingSubscriptionsFragment.TAG,
            R.id.upcoming_subscriptions_fragment,
            {
                upcomingSubscriptionsFragment
            },
        )
        initChildFragment(
            TopSpendingCategoriesFragment.TAG,
            R.id.top_spending_categories_fragment,
            {
                topSpendingCategoriesFragment
            },
        )
    }
}
