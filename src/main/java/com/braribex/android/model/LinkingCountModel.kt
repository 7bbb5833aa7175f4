/*
 * Holds the result of a linking request, including payment requirement and URL.
 */
package com.braribex.android.model

data class LinkingCountModel(
    val requiresPayment: Boolean,
    val accessCode: String,
    val ref: String,
    val url: String
)
