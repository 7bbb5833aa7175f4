/*
 * Popular-merchant entry whose fields all have defaults, so it can be constructed with no
 * arguments.
 */
package com.braribex.android.data.repositories.subscriptions.remote.models

data class MerchantRemoteModel(
    val _id: Int = 0,
    val merchantLogo: String? = null,
    val merchantName: String? = null,
)
