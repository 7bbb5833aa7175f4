/*
 * Declares one suspending GET call, resolved against Retrofit's base URL, returning ads.
 */
package com.braribex.android.data.repositories.ads.remote

import retrofit2.http.GET

interface AdsWebService {
    @GET("v2/finances/ads")
    suspend fun fetchAds(): AdsResponse
}
