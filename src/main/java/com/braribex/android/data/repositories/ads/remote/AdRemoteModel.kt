/*
 * Holds one ad as returned by the server, with img and link strings.
 */
package com.braribex.android.data.repositories.ads.remote

data class AdRemoteModel(
    val img: String,
    val link: String
)
