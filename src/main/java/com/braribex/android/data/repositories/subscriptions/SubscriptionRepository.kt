/*
 * Declares the subscription data operations the rest of the app depends on, and each one returns a
 * Flow that the caller collects. The fetch calls emit lists of domain models, while create, update
 * and delete emit Unit to signal completion.
 */
package com.braribex.android.data.repositories.subscriptions

import com.braribex.android.model.subscriptions.MerchantModel
import com.braribex.android.model.subscriptions.SubscriptionFrequency
import com.braribex.android.model.subscriptions.SubscriptionModel
import kotlinx.coroutines.flow.Flow

interface SubscriptionRepository {

    /**
     * Used as the request body for both create and update, and subscriptionDueMonth may be null,
     * unlike the other fields.
     */
    data class SubscriptionCreationPayload(
        val merchant: String,
        val period: SubscriptionFrequency,
        val subscriptionDueDate: Int,
        val subscriptionDueMonth: Int?,
        val currencyCode: String,
        val emoji: String,
        val amount: Int
    )

    fun fetchSubscriptions(type: String = ""): Flow<List<SubscriptionModel>>

    fun fetchMerchants(): Flow<List<MerchantModel>>

    fun create(payload: SubscriptionCreationPayload): Flow<Unit>

    fun update(subscriptionId: String, payload: SubscriptionCreationPayload): Flow<Unit>

    fun delete(subscriptionId: String): Flow<Unit>
}
