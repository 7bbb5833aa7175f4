/*
 * One listed subscription: amount, due date as a string, due flag, period, and optional merchant
 * logo and icon.
 */
package com.braribex.android.data.repositories.subscriptions.remote.models

data class SubscriptionDataRemoteModel(
    val _id: String,
    val amount: AmountRemoteModel,
    val dueDate: String,
    val isDue: Boolean,
    val merchant: String,
    val merchantLogo: String?,
    val merchantIcon: String?,
    val period: String,
)
