/*
 * Converts the remote transaction-insights response into the app's insights model. The single
 * public method builds each section through a private helper or the injected transaction and
 * budget mappers. It resolves category names through a lookup supplied by the caller, so this
 * class never touches a repository itself. Remote sections that are null stay null, and missing
 * overview numbers become zero. Range strings become Calendars, and the meta colour string becomes
 * a colour int.
 */
package com.braribex.android.data.repositories.insights

import android.graphics.Color
import com.braribex.android.data.repositories.budgets.BudgetMappers
import com.braribex.android.data.repositories.insights.remote.models.InsightsOverviewResponse
import com.braribex.android.data.repositories.insights.remote.models.MetaRemoteModel
import com.braribex.android.data.repositories.insights.remote.models.RangeRemoteModel
import com.braribex.android.data.repositories.insights.remote.models.TransactionInsightsResponse
import com.braribex.android.data.repositories.transactions.TransactionsMappers
import com.braribex.android.model.transaction.InsightsOverviewModel
import com.braribex.android.model.transaction.MetaModel
import com.braribex.android.model.transaction.RangeModel
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.model.transaction.TransactionInsightsModel
import com.braribex.android.utils.ext.safe
import com.braribex.android.utils.ext.toDate
import java.util.Calendar
import javax.inject.Inject

class TransactionInsightsMappers @Inject constructor(
  private val transactionMapper: TransactionsMappers,
  private val budgetMappers: BudgetMappers
) {
  /**
   * findCategory runs only for sections that are present; a section missing from the response maps
   * to null without any lookup.
   */
  fun mapInsightsRemoteModelToInsightModel(
    insightsResponse: TransactionInsightsResponse,
    findCategory: (String) -> TransactionCategory
  ): TransactionInsightsModel {
    return TransactionInsightsModel(
      overview = mapTransactionInsightsOverviewRemoteModelToTransactionInsightsOverviewModel(insightsResponse.overview),
      highestDebit = insightsResponse.highestDebit?.let {
        transactionMapper.mapTransactionRemoteModelModelToTransactionModel(
          insightsResponse.highestDebit,
          findCategory(insightsResponse.highestDebit.transactionType)
        )
      },
      highestCredit = insightsResponse.highestCredit?.let {
        transactionMapper.mapTransactionRemoteModelModelToTransactionModel(
          insightsResponse.highestCredit,
          findCategory(insightsResponse.highestCredit.transactionType)
        )
      },
      highestCategory = insightsResponse.highestCategory?.let {
        transactionMapper.mapSpendingCategoryRemoteModelToSpendingCategory(
          insightsResponse.highestCategory,
          findCategory(insightsResponse.highestCategory.transactionType)
        )
      },
      budget = insightsResponse.budget?.let {
        // The budget mapper receives the lookup as a lambda and can call it for each of its own
        // category names.
        budgetMappers.mapBudgetRemoteModelToBudgetModel(insightsResponse.budget) { findCategory(it) }
      },
      range = mapRangeRemoteModelToRangeModel(insightsResponse.range),
      meta = mapMetaRemoteModelToMetaModel(insightsResponse.meta)
    )
  }

  private fun mapTransactionInsightsOverviewRemoteModelToTransactionInsightsOverviewModel(
    insightsOverviewResponse: InsightsOverviewResponse?
  ): InsightsOverviewModel? {
    return insightsOverviewResponse?.let {
      InsightsOverviewModel(
        creditComment = insightsOverviewResponse.creditComment.safe(),
        creditCount = insightsOverviewResponse.creditCount.safe(),
        creditAmount = insightsOverviewResponse.creditAmount ?: 0.0,
        debitComment = insightsOverviewResponse.debitComment.safe(),
        debitCount = insightsOverviewResponse.debitCount.safe(),
        debitAmount = insightsOverviewResponse.debitAmount ?: 0.0
      )
    }
  }

  /**
   * Both start and end go through formatDateToCalendar; if the fallback parse also throws, the
   * exception propagates out of the whole mapping.
   */
  private fun mapRangeRemoteModelToRangeModel(rangeRemoteModel: RangeRemoteModel?) =
    rangeRemoteModel?.let {
      RangeModel(start = formatDateToCalendar(it.start), end = formatDateToCalendar(it.end))
    }

  private fun mapMetaRemoteModelToMetaModel(metaRemoteModel: MetaRemoteModel?) =
    metaRemoteModel?.let {
      MetaModel(
        bgColor = Color.parseColor(metaRemoteModel.bgColor),
        desc = metaRemoteModel.desc,
        img = metaRemoteModel.img
      )
    }

  // Parses without milliseconds first, falling back to the millisecond format.
  private fun formatDateToCalendar(dateString: String): Calendar {
    // The return on the next line reads this value at once, so the lazy block runs once per call
    // and nothing is cached between calls.
    val dateFormatted by lazy {
      try {
        Calendar.getInstance().apply {
          // A timestamp with millisecond digits does not fit this pattern, so if toDate throws for
          // it, the catch branch retries with the .SSS pattern.
          time = dateString.toDate("yyyy-MM-dd'T'HH:mm:ss'Z'")
        }
      } catch (e: Exception) {
        Calendar.getInstance().apply {
          time = dateString.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }
      }
    }
    return dateFormatted
  }
}
