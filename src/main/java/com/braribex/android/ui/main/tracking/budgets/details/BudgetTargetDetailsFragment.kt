/*
 * Shows the details of one budget target for a date range that arrives through navigation
 * arguments. The toolbar, app bar and status bar take the category's title and color. A banner
 * shows the progress, the amounts, the time span and the status. A child list fragment shows
 * transactions filtered to the same category and to a custom window built from the same dates.
 * Every value here is lazy, so the target, the window and the child fragment are built on first
 * use, once the fragment's arguments are attached.
 */
package com.braribex.android.ui.main.tracking.budgets.details

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.appbar.AppBarLayout
import com.braribex.android.R
import com.braribex.android.databinding.FragmentBudgetTargetDetailsBinding
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.ui.main.transactions.TransactionsListFragment
import com.braribex.android.utils.ext.analytics
import com.braribex.android.utils.ext.animateStatusBarColorChangeToColorInt
import com.braribex.android.utils.ext.capitalizeString
import com.braribex.android.utils.ext.formattedBudgetDateString
import com.braribex.android.utils.ext.initChildFragment
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.toCalendar
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.navArgs

@AndroidEntryPoint
class BudgetTargetDetailsFragment :
    Hilt_BudgetTargetDetailsFragment(R.layout.fragment_budget_target_details) {
    /**
     * Parsed from the fragment's arguments on first access, so a missing or null required argument
     * throws from BudgetTargetDetailsFragmentArgs.fromBundle at that moment.
     */
    private val args: BudgetTargetDetailsFragmentArgs by navArgs()
    private val analytics by analytics()

    private val binding by viewBinding(FragmentBudgetTargetDetailsBinding::bind)
    private val target by lazy { args.budgetTarget }
    /**
     * Both dates are converted to Calendar for the list filter, while the banner below formats the
     * original Date values, so the list and the banner cover the same range.
     */
    private val window by lazy {
        TransactionFilterWindow.WindowCustom(
            args.startDate.toCalendar(),
            args.endDate.toCalendar()
        )
    }

    /**
     * Lazy, so it is one instance per fragment object, and the factory passed to initChildFragment
     * returns that same instance on every call.
     */
    private val transactionsListFragment by lazy {
        TransactionsListFragment.newInstance(
            filterWindow = window,
            category = target.category
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate, so recreating only the view after a back-stack return does not log
        // a second screen view.
        analytics.trackScreenView("Budgets_Details_Screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Runs on every view creation. Each step reads only the args, the lazy target and the binding,
     * so no step depends on another step's output.
     */
    private fun initViews() {
        animateStatusBarColorChangeToColorInt(target.category.color, false)
        initTransactionsListFragment()
        setCategoryData()
        setupToolbar()
        setupBudgetBanner()
    }

    private fun initTransactionsListFragment() {
        initChildFragment(
            tag = TransactionsListFragment.TAG,
            containerViewId = R.id.transaction_list_fragment
        ) { transactionsListFragment }
    }

    private fun setupBudgetBanner() {
        binding.budgetBanner.apply {
            budgetProgress.apply {
                // The ratio is scaled to a percentage and truncated toward zero by toInt. It goes
                // past 100 when spending passes the limit: 300 spent of a 100 limit gives 300.
                setProgress(((target.amountSpent / target.limit) * 100).toInt())
                setAmountSpent(CurrencyFormatUtils.formatAmount(target.decimalAmountSpent))
                setOverallBudget(CurrencyFormatUtils.formatAmount(target.decimalLimit))
            }
            // Formats the raw argument dates rather than the Calendar window used by the child
            // list.
            setTimeSpan(args.startDate.formattedBudgetDateString(), args.endDate.formattedBudgetDateString())
            setAmountLeftToSpend(target.formattedAmountLeft)
            setStatus(target.status)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            // Back navigation pops this destination off the navigation back stack.
            navController.popBackStack()
        }
        // The toolbar shows the capitalized title, while categoryName below shows the title
        // unchanged.
        binding.toolbar.title = target.category.title.capitalizeString()
        binding.appBar.apply {
            setBackgroundColor(target.category.color)
            // The emoji card is only shown while the app bar is fully expanded
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                binding.emojiCard.isVisible = verticalOffset == 0
            })
        }
    }

    private fun setCategoryData() {
        binding.apply {
            categoryName.text = target.category.title
            categoryEmoji.text = target.category.image
        }
    }
}
