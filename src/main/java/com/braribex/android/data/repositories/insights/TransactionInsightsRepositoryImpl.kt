/*
 * Fetches insights from the web service and maps them, supplying category lookup through the
 * categories repository. The flow is cold, so each collection sends a fresh request. Both the
 * network call and the mapping run on dispatchers.io through flowOn.
 */
package com.braribex.android.data.repositories.insights

import com.braribex.android.data.repositories.insights.remote.InsightsWebService
import com.braribex.android.data.repositories.insights.remote.models.TransactionInsightsResponse
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepository
import com.braribex.android.model.transaction.TransactionCategory
import com.braribex.android.model.transaction.TransactionInsightsModel
import com.braribex.android.utils.flow.PostExecutionThread
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TransactionInsightsRepositoryImpl @Inject constructor(
  private val insightsWebService: InsightsWebService,
  private val transactionInsightsMappers: TransactionInsightsMappers,
  private val transactionCategoriesRepository: TransactionCategoriesRepository,
  private val dispatchers: PostExecutionThread
) : TransactionInsightsRepository {

  /**
   * Emits exactly one model per collection; nothing here catches errors, so a failed request or
   * mapping exception reaches the collector.
   */
  override fun getTransactionInsightsSummary(type: String): Flow<TransactionInsightsModel> {
    return flow {
      val insightsResponse: TransactionInsightsResponse = insightsWebService.getFinancialInsights(type)
      emit(
        transactionInsightsMappers.mapInsightsRemoteModelToInsightModel(
          insightsResponse = insightsResponse,
          findCategory = { mapStringToTransactionCategory(it) }
        )
      )
    }.flowOn(dispatchers.io)
  }

  /**
   * A null name is looked up as "N/A", and the categories repository decides what that lookup
   * returns.
   */
  private fun mapStringToTransactionCategory(title: String?): TransactionCategory {
    return transactionCategoriesRepository.getCategoryByName(title ?: "N/A")
  }
}
