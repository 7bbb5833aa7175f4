/*
 * Declares a source of ads as a flow whose emitted ad may be null.
 */
package com.braribex.android.data.repositories.ads

import com.braribex.android.model.ads.AdModel
import kotlinx.coroutines.flow.Flow

interface AdsRepository {
    fun fetchAds(): Flow<AdModel?>
}
