/*
 * Subscription list response; the count arrives as a string alongside the list itself.
 */
package com.braribex.android.data.repositories.subscriptions.remote.models

data class SubscriptionsDataResponse(
    val count: String,
    val subscriptions: List<SubscriptionDataRemoteModel>,
)
