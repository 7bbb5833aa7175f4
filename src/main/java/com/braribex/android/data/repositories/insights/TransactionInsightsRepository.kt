package com.braribex.android.data.repositories.insights

import com.braribex.android.model.transaction.TransactionInsightsModel
import kotlinx.coroutines.flow.Flow

/**
 * Exposes insights for a given type string as a Flow of the mapped model.
 */
interface TransactionInsightsRepository {
  fun getTransactionInsightsSummary(type: String): Flow<TransactionInsightsModel>
}
