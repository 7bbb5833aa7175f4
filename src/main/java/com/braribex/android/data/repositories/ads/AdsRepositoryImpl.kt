/*
 * Fetches ads from the web service inside a cold flow, keeps only the first entry of the returned
 * list, and emits it once as the app model.
 */
package com.braribex.android.data.repositories.ads

import com.braribex.android.data.repositories.ads.remote.AdsWebService
import com.braribex.android.model.ads.AdModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AdsRepositoryImpl @Inject constructor(
    private val adsWebService: AdsWebService,
    private val adMappers: AdMappers
) : AdsRepository {
    override fun fetchAds(): Flow<AdModel?> = flow {
        // Runs only when the flow is collected, once per collector, and any request failure
        // propagates to the collector.
        val adsResponse = adsWebService.fetchAds()
        // Emits null when the response carries no ad
        val remoteAdModel = adsResponse?.ads?.firstOrNull()
        if (remoteAdModel == null) emit(null)
        else emit(adMappers.mapAdRemoteModelToAdModel(remoteAdModel))
    }
}
