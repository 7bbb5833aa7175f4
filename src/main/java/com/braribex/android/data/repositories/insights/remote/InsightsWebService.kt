/*
 * Retrofit interface for the finance summary endpoint; Providers turns it into a working client.
 */
package com.braribex.android.data.repositories.insights.remote

import com.braribex.android.data.repositories.insights.remote.models.TransactionInsightsResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface InsightsWebService {

    /**
     * Suspends until the body is parsed; type becomes the query parameter.
     */
    @GET("v1/finances/summary")
    suspend fun getFinancialInsights(
        @Query("type") type: String
    ): TransactionInsightsResponse
}
