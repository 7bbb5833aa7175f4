/*
 * Retrofit endpoints for transaction categories. All four calls use one path and differ only by
 * HTTP verb. Create and update send an untyped key-value body, delete sends the same kind of map
 * as query parameters, and only the fetch returns a typed response.
 */
package com.braribex.android.data.repositories.transactioncategories.remote

import com.braribex.android.data.repositories.transactions.remote.models.TransactionTypesResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.QueryMap

/**
 * Keeps Map<String, Any> free of Java wildcards, which Retrofit refuses in parameter types.
 */
@JvmSuppressWildcards
interface TransactionCategoryWebService {

    @PUT("v1/finances/transactions/types")
    suspend fun createTransactionCategory(@Body body: Map<String, Any>): Any?

    @DELETE("v1/finances/transactions/types")
    suspend fun deleteTransactionCategory(@QueryMap body: Map<String, Any>): Any?

    @PATCH("v1/finances/transactions/types")
    suspend fun updateTransactionCategory(@Body body: Map<String, Any>): Any?

    @GET("v1/finances/transactions/types")
    suspend fun fetchTransactionTypes(): TransactionTypesResponse
}
