/*
 * Declares the Retrofit suspend endpoints for user finances. They read transactions, unsorted
 * transactions, stats, category distributions and sync dates, and write transaction sorting and
 * beneficiary changes. Query maps become URL query parameters.
 */
package com.braribex.android.data.repositories.transactions.remote

import com.braribex.android.data.repositories.transactions.remote.models.SyncScheduleResponse
import com.braribex.android.data.repositories.transactions.remote.models.TransactionDataResponse
import com.braribex.android.data.repositories.transactions.remote.models.TransactionStatsResponse
import com.braribex.android.data.repositories.transactions.remote.models.UnsortedTransactionDataResponse
import com.braribex.android.data.repositories.transactions.remote.models.UserSpendingCategoriesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Without this, Kotlin would emit wildcard generics such as Map<String, ? extends Object> in the
 * Java signatures, and Retrofit rejects wildcard parameter types.
 */
@JvmSuppressWildcards
interface TransactionWebService {

    @GET("v1/finances/transactions")
    suspend fun fetchUserTransactionData(
        @QueryMap queryMap: Map<String, Any?>
    ): TransactionDataResponse

    @GET("v1/finances/transactions/unnamed")
    suspend fun fetchUnsortedUserTransactionData(
        @QueryMap queryMap: Map<String, Any?>
    ): UnsortedTransactionDataResponse

    /**
     * This call sends no body or parameters, and its untyped result gives callers no model to
     * read.
     */
    @POST("v1/finances/transactions/update")
    suspend fun updateTransaction(): Any

    @GET("v1/finances/transactions/stats")
    suspend fun fetchUserTransactionStats(@QueryMap body: Map<String, Any?>): TransactionStatsResponse

    @GET("v1/finances/transactions/distribution")
    suspend fun fetchSpendingCategories(
        @QueryMap body: Map<String, Any?>
    ): UserSpendingCategoriesResponse

    /**
     * Despite the parameter name, these values go into the query string, not the request body.
     */
    @POST("v1/finances/transactions/{transactionId}")
    suspend fun sortTransaction(
        @Path("transactionId") transactionId: String,
        @QueryMap body: Map<String, Any?>
    ): Any

    /**
     * Unlike sortTransaction, this sends its map as the JSON body, and the map's values must be
     * non-null.
     */
    @PATCH("v1/finances/transactions/{transactionId}/beneficiary")
    suspend fun updateBeneficiaryData(
        @Path("transactionId") transactionId: String,
        @Body body: Map<String, Any>
    ): Any

    @GET("v1/finances/sync-date")
    suspend fun fetchSyncSchedule(): SyncScheduleResponse
}
