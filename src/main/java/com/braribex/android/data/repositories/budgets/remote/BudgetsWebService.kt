/*
 * Retrofit interface that reads and replaces budgets at the same v1/budgets path, both as suspend
 * calls.
 */
package com.braribex.android.data.repositories.budgets.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface BudgetsWebService {

    /**
     * Suspends until the GET response is converted into a BudgetRemoteModel.
     */
    @GET("v1/budgets")
    suspend fun fetchBudgets(): BudgetRemoteModel

    /**
     * JvmSuppressWildcards keeps Map<String, Any> free of wildcards in the Java signature so
     * Retrofit sees the declared body type; the reply is typed Any.
     */
    @PUT("v1/budgets")
    suspend fun setBudgets(@Body body: Map<String, @JvmSuppressWildcards Any>): Any
}
