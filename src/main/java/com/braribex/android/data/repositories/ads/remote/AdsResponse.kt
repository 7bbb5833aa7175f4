/*
 * Wraps the server's ads reply as a list of ad entries.
 */
package com.braribex.android.data.repositories.ads.remote

data class AdsResponse(
    val ads: List<AdRemoteModel>
)
