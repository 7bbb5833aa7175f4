/*
 * Declares Retrofit suspend endpoints for listing a user's subscriptions, listing popular
 * merchants, and creating, updating or deleting one subscription, so callers must invoke them from
 * a coroutine.
 */
package com.braribex.android.data.repositories.subscriptions.remote

import com.braribex.android.data.repositories.subscriptions.remote.models.MerchantRemoteModel
import com.braribex.android.data.repositories.subscriptions.remote.models.SubscriptionsDataResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SubscriptionsWebService {
    @GET("v1/finances/subscriptions")
    suspend fun fetchUserSubscriptionData(
        @Query("listType") listType: String,
    ): SubscriptionsDataResponse

    @GET("v1/finances/merchants")
    suspend fun fetchPopularMerchants(): List<MerchantRemoteModel>

    @POST("v2/finances/subscriptions")
    suspend fun createSubscription(
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Any

    /**
     * The id fills the {subscriptionId} path segment; create and update use v2 paths, while delete
     * and both reads use v1.
     */
    @PATCH("v2/finances/subscriptions/{subscriptionId}")
    suspend fun updateSubscription(
        @Path("subscriptionId") subscriptionId: String,
        @Body body: Map<String, @JvmSuppressWildcards Any>
    ): Any

    @DELETE("v1/finances/subscriptions/{subscriptionId}")
    suspend fun deleteSubscription(
        @Path("subscriptionId") subscriptionId: String
    ): Any
}
