/*
 * Shows the categories of a budget being created, lets the user set a limit for each one, and
 * passes the list on to the date step. Setup runs in onViewCreated: the budget from the navigation
 * arguments goes to the view model, categories are fetched, and viewState is collected for the
 * view's lifetime. Each Success state refills the list and the overall total. While the fragment
 * is resumed, an app bar offset listener shrinks the header card as the bar collapses and grows it
 * back as it expands.
 */
package com.braribex.android.ui.main.tracking.budgets.create

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.braribex.android.R
import com.braribex.android.databinding.FragmentCreateBudgetBinding
import com.braribex.android.ui.commons.adapters.budget.BudgetCategoryAdapter
import com.braribex.android.ui.main.transactions.createtransactioncategory.CreateOrEditTransactionCategoryBottomSheetFragment
import com.braribex.android.ui.main.transactions.createtransactioncategory.CreateOrEditTransactionCategoryParent
import com.braribex.android.utils.BufferedOnOffsetChangedListener
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.dpToPx
import com.braribex.android.utils.ext.morphViewLayoutParams
import com.braribex.android.utils.ext.navController
import com.braribex.android.utils.ext.showErrorSnackBar
import com.braribex.android.utils.ext.styledAmount
import com.braribex.android.utils.ext.viewBinding
import com.braribex.android.utils.ext.viewLifecycleScope
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs

@AndroidEntryPoint
class CreateBudgetFragment : Hilt_CreateBudgetFragment(R.layout.fragment_create_budget),
    CreateOrEditTransactionCategoryParent {

    private val args: CreateBudgetFragmentArgs by navArgs()

    private val binding: FragmentCreateBudgetBinding by viewBinding(
        FragmentCreateBudgetBinding::bind
    )

    private val viewModel: CreateBudgetViewModel by viewModels()

    private var titleOriginalX = 0.0

    /**
     * The offset listener is added here and removed in onPause, so header morphing only runs while
     * the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        binding.appBar.addOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onPause() {
        super.onPause()
        binding.appBar.removeOnOffsetChangedListener(offsetChangedListener)
    }

    private val offsetChangedListener = object : BufferedOnOffsetChangedListener() {
        override fun onOffsetChangedBuffered(appBarLayout: AppBarLayout, verticalOffset: Int) {
            val distance = appBarLayout.totalScrollRange
            // With range 200, verticalOffset goes from 0 when expanded to -200 when collapsed. At
            // -50, offset = 50 - 200 = -150 and scrollPercentage = 150 / 200 = 0.75. So the value
            // is 1 when fully expanded and 0 when fully collapsed.
            val offset = abs(verticalOffset) - distance
            val scrollPercentage =
                abs(offset.toDouble()) / abs(appBarLayout.totalScrollRange.toDouble())

            morphHeaderView(1 - abs(scrollPercentage), abs(scrollPercentage))

            // Offset is 0 only at full collapse, which is when the button shrinks; at any other
            // position it is extended.
            if (offset == 0) binding.nextBtn.shrink() else binding.nextBtn.extend()
        }
    }

    /**
     * These are lazy because resources can only be read once the fragment is attached.
     */
    private val minCardViewHeight by lazy { resources.dpToPx(100) }
    private val originalCardViewHeight by lazy { resources.dpToPx(100) }
    private val originalCardTopMargin by lazy { resources.getDimension(R.dimen.nine_space).toInt() }

    private val minHeaderViewHeight by lazy { resources.dpToPx(90) }
    private val originalHeaderViewHeight by lazy { resources.dpToPx(312) }
    private val originalHorizontalMargin by lazy {
        resources.getDimension(R.dimen.two_space).toInt()
    }

    private val originalCornerRadius by lazy {
        resources.getDimension(R.dimen.two_space).toInt()
    }
    private val cardStrokeWidth by lazy {
        resources.getDimension(R.dimen.card_stroke_width_double).toInt()
    }
    private val elevation by lazy { resources.dpToPx(4) }
    private val originalTitleSize by lazy { resources.getDimension(R.dimen.bold_header_text_size) }
    private val finalTitleSize by lazy { resources.getDimension(R.dimen.text_14) }

    //Note: Animation Values must always be from 1 to 0
    private fun morphHeaderView(inverseScrollPercent: Double, scrollPercent: Double) {
        // scrollPercent is 1 when expanded and 0 when collapsed, so margins, radius, stroke and
        // title alpha scale down to zero as the bar collapses. Elevation uses the inverse, so it
        // goes from 0 expanded to 4dp collapsed.
        val scrollPercentInt = (originalHorizontalMargin * scrollPercent).toInt()
        val scrollPercentCardInt = (originalCardViewHeight * scrollPercent).toInt()
        val scrollPercentHeaderInt = (originalHeaderViewHeight * scrollPercent).toInt()

        val titleAlphaPercent = (1 * scrollPercent).toFloat()
        // The text size is interpolated linearly. At scrollPercent 1 it is the bold header size,
        // at 0 it is text_14, and at 0.5 it is halfway between them.
        binding.overallBudgetAmount.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            (finalTitleSize + ((originalTitleSize - finalTitleSize) * scrollPercent)).toFloat()
        )

        binding.createABudgetHeader.morphViewLayoutParams {
            // The height is only assigned while 312dp times scrollPercent is at least 90dp, which
            // is about scrollPercent 0.29 or more. Below that, the header keeps the last height it
            // was given.
            if (scrollPercentHeaderInt >= minHeaderViewHeight) {
                it.height = scrollPercentHeaderInt
            }
            it
        }
        binding.card.morphViewLayoutParams {
            it.setMargins(
                scrollPercentInt,
                (originalCardTopMargin * scrollPercent).toInt(),
                scrollPercentInt,
                it.bottomMargin
            )
            if (scrollPercentCardInt >= minCardViewHeight) {
                it.height = scrollPercentCardInt
            }
            it
        }

        binding.textView7.alpha = titleAlphaPercent
        binding.divider2.alpha = titleAlphaPercent
        binding.pageTitle.alpha = titleAlphaPercent

        // At full collapse both views are hidden with GONE instead of only being made transparent,
        // so they drop out of layout.
        binding.divider2.isVisible = titleAlphaPercent != 0f
        binding.textView7.isGone = titleAlphaPercent == 0f

        binding.card.radius = (originalCornerRadius * scrollPercent).toFloat()
        binding.card.strokeWidth =
            (cardStrokeWidth.toFloat() * scrollPercent).toInt()
        binding.card.cardElevation = (elevation.toFloat() * inverseScrollPercent).toFloat()
    }

    private val budgetCategoryAdapter by lazy {
        // Each limit the user edits is passed to the view model. The list and total shown here
        // only change when viewState next emits Success.
        BudgetCategoryAdapter { budgetAmount, budgetCategory ->
            viewModel.updateBudgetCategoryLimit(budgetAmount, budgetCategory)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The budget has to be set before fetchBudgetCategories, and collection starts last, after
        // the views are wired.
        viewModel.setBudget(args.budget)
        viewModel.fetchBudgetCategories()
        initViews()
        listenForStateChanges()
    }

    private fun initViews() {
        binding.budgetCategories.apply {
            adapter = budgetCategoryAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // With no item animator, lists resubmitted on each Success state are applied without
            // change animations.
            itemAnimator = null
        }

        binding.nextBtn.setOnClickListener {
            // When the state has no budget, day 1 of the month is passed to the date screen.
            val budget =
                viewModel.viewState.value.budget?.dayOfMonth ?: 1
            navController.navigate(
                CreateBudgetFragmentDirections.actionCreateBudgetFragmentToSetBudgetDateFragment(
                    budgetCategoryAdapter.currentList.toTypedArray(),
                    budget
                )
            )
        }

        // The x position is read in post so it is taken after layout has placed the title.
        binding.pageTitle.post {
            titleOriginalX = binding.pageTitle.x.toDouble()
        }

        binding.toolbar.setNavigationOnClickListener {
            navController.popBackStack()
        }

        binding.createCategory.setOnClickListener {
            // The 10-custom-category limit is checked against the categories in the current state.
            // With 9 custom categories the bottom sheet opens; with 10 the error snackbar shows
            // instead.
            if (viewModel.viewState.value.budgetCategories.map { it.category }
                    .filter { it.isCustom }.size < 10) {
                CreateOrEditTransactionCategoryBottomSheetFragment.show(childFragmentManager)
            } else {
                showErrorSnackBar(R.string.custom_categories_limit_message)
            }
        }

    }

    private fun listenForStateChanges() {
        viewModel.viewState
            .onEach(::handleViewStateChanges)
            .launchIn(viewLifecycleScope)
    }

    private fun handleViewStateChanges(viewState: CreateBudgetViewModel.Companion.ViewState) {
        // Only Success changes the screen; Error, Idle and Working leave the current views as they
        // are.
        when (viewState.loadState) {
            is LoadingState.Error -> {

            }
            is LoadingState.Idle -> {

            }
            is LoadingState.Success -> {
                budgetCategoryAdapter.submitList(viewState.budgetCategories)
                // The overall amount is the sum of every category's decimalLimit. For example,
                // limits 50.0 and 25.5 show a formatted 75.5, and an empty list shows 0.0.
                var budgetAmount = 0.0
                viewState.budgetCategories.forEach {
                    budgetAmount += it.decimalLimit
                }
                binding.overallBudgetAmountValue.text =
                    CurrencyFormatUtils.formatAmount(budgetAmount).styledAmount()
            }
            is LoadingState.Working -> {

            }
        }
    }

    /**
     * This is the CreateOrEditTransactionCategoryParent callback. It re-fetches the categories,
     * and the Success state that follows resubmits the list and recomputes the total.
     */
    override fun refreshTransactionCategories() {
        viewModel.fetchBudgetCategories()
    }
}
