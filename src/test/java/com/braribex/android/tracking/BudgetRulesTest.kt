/*
 * Unit-checks the budget adapters and the set-date view model outside any activity, binding one
 * row at a time into a themed parent. Category rows report each new limit through their callback
 * into a shared list. The view model gets a fake repository that records what it would send.
 * Target rows are read back as progress, over-limit visibility and amount left.
 */
package com.braribex.android.tracking

import android.view.View
import android.view.ContextThemeWrapper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.braribex.android.R
import com.braribex.android.data.repositories.budgets.BudgetsRepository
import com.braribex.android.model.budget.BudgetCategory
import com.braribex.android.model.budget.BudgetModel
import com.braribex.android.model.budget.BudgetTargetModel
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.ui.commons.adapters.budget.BudgetCategoryAdapter
import com.braribex.android.ui.commons.adapters.budget.BudgetTargetsAdapter
import com.braribex.android.ui.main.tracking.budgets.setdate.SetBudgetDateViewModel
import com.braribex.android.utils.formatter.CurrencyFormatUtils.formatAmount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The budget rules: limit steps and typed amounts, what is sent, the progress. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BudgetRulesTest {

    /**
     * A themed context lets the row layouts resolve the app theme's attributes when they are
     * inflated without an activity.
     */
    private val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Inflow))
    private val food = TransactionCategory("Food", 1, "🍔", false, 0)

    @Test
    fun `minus and plus step by 500_00, minus clamps at 0, typed amounts are taken in minor units`() {
        val sent = mutableListOf<Double>()
        // Builds a fresh adapter and row for each action, so every click starts from the given
        // limit; the callback appends each new limit to sent.
        fun row(limit: Double) = BudgetCategoryAdapter { l, _ -> sent += l }.run {
            submitList(listOf(BudgetCategory(food, limit)))
            onCreateViewHolder(parent, 0).also { onBindViewHolder(it, 0) }.itemView
        }

        row(80_000.0).findViewById<View>(R.id.minus_button).performClick()
        row(80_000.0).findViewById<View>(R.id.plus_button).performClick()
        // 30_000 minus the 50_000 step would be negative, so the limit clamps to 0.
        row(30_000.0).findViewById<View>(R.id.minus_button).performClick()
        row(0.0).findViewById<View>(R.id.minus_button).performClick() // nothing to lower
        // Typed text is read in currency units and sent in minor units: 12.5 becomes 1_250.0,
        // while empty text and a lone dot both become 0.0.
        for (typed in listOf("12.5", "", ".")) row(0.0).apply {
            findViewById<View>(R.id.budget_limit).performClick()
            findViewById<EditText>(R.id.budget_limit_input).apply { setText(typed); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        }
        // Four clicks and three typed values give six entries: 80_000 gives 30_000 and 130_000,
        // 30_000 gives 0, the click at 0 adds nothing, and the typed values add 1_250, 0 and 0.
        assertEquals(listOf(30_000.0, 130_000.0, 0.0, 1_250.0, 0.0, 0.0), sent)
    }

    @Test
    fun `only positive limits are sent`() {
        var sent: List<BudgetCategory>? = null
        val repository = object : BudgetsRepository {
            override fun streamBudgets(refresh: Boolean): Flow<BudgetModel?> = emptyFlow()
            // The fake records the list when createBudgets is called and returns a flow that emits
            // nothing, so the assertion depends only on that call, not on collecting the flow.
            override fun createBudgets(budgetCategories: List<BudgetCategory>, dayOfMonth: Int): Flow<Unit?> =
                emptyFlow<Unit?>().also { sent = budgetCategories }
        }
        val limits = listOf(0.0, 1.0, 1.5, 50_000.0)
        SetBudgetDateViewModel(repository).createBudgets(limits.map { BudgetCategory(food, it) }, 5)
        // The 0.0 limit is dropped, while 1.0 is kept.
        assertEquals(listOf(1.0, 1.5, 50_000.0), sent!!.map { it.limit })
    }

    @Test
    fun `a target's progress past 100 % fills the bar, the over-limit note and a nil amount left`() {
        fun row(spent: Double) = BudgetTargetsAdapter { }.run {
            submitList(listOf(BudgetTargetModel(food, 10_000.0, spent, null)))
            onCreateViewHolder(parent, 0).also { onBindViewHolder(it, 0) }.itemView
        }
        fun View.seen() = Triple(
            findViewById<ProgressBar>(R.id.budget_progress).progress,
            findViewById<TextView>(R.id.budget_limit_exceeded).visibility == View.VISIBLE,
            findViewById<TextView>(R.id.budget_amount_left).text.toString()
        )
        // With a limit of 10_000 and 2_500 spent, progress is 25 and 7_500 is left, shown as 75.0.
        // At 15_000 the 150 % clamps to 100, the note shows, and the amount left stays at 0
        // instead of going negative.
        assertEquals(Triple(25, false, formatAmount(75.0)), row(2_500.0).seen())
        assertEquals(Triple(100, false, formatAmount(0.0)), row(10_000.0).seen())
        assertEquals(Triple(100, true, formatAmount(0.0)), row(15_000.0).seen())
    }
}
