/*
 * Wraps SubscriptionsWebService calls in cold flows, so nothing runs until a flow is collected and
 * each collection repeats the network call. Reads convert remote models with SubscriptionMappers
 * and emit one list. Writes build their request body with makeSubscriptionBody, log the response
 * through Timber and emit Unit, so create and update send the same field layout.
 */
package com.braribex.android.data.repositories.subscriptions

import com.braribex.android.data.repositories.subscriptions.remote.SubscriptionsWebService
import com.braribex.android.model.subscriptions.SubscriptionFrequency
import com.braribex.android.utils.ext.isAvailable
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class SubscriptionRepositoryImpl @Inject constructor(
    private val webService: SubscriptionsWebService,
    private val mappers: SubscriptionMappers
) : SubscriptionRepository {

    override fun fetchMerchants() = flow {
        val merchants = webService.fetchPopularMerchants()
        emit(merchants.map(mappers::mapMerchantRemoteModelToMerchantModel)
        )
    }


    override fun fetchSubscriptions(type:String) = flow {
        // Only the subscriptions property of the response is mapped.
        val subscriptions = webService.fetchUserSubscriptionData(type).subscriptions
        emit(subscriptions.map(mappers::mapSubscriptionRemoteModelToSubscriptionModel))
    }

    override fun create(payload: SubscriptionRepository.SubscriptionCreationPayload) = flow {
        val map = makeSubscriptionBody(payload)
        val response = webService.createSubscription(map)
        Timber.d(response.toString())
        // Unit only signals completion; if the web call throws, the flow fails before this emit.
        emit(Unit)
    }

    override fun update(
        subscriptionId: String,
        payload: SubscriptionRepository.SubscriptionCreationPayload
    ) = flow {
        val map = makeSubscriptionBody(payload)
        val response = webService.updateSubscription(subscriptionId, map)
        Timber.d(response.toString())
        emit(Unit)
    }

    override fun delete(subscriptionId: String) = flow {
        val response = webService.deleteSubscription(subscriptionId)
        Timber.d(response.toString())
        emit(Unit)
    }

    /**
     * The due date is sent as a nested map of strings; "month" is added only for Yearly periods,
     * e.g. day 5, month 3 gives {"day":"5","month":"3"} when yearly and {"day":"5"} for any other
     * period.
     */
    private fun makeSubscriptionBody(payload: SubscriptionRepository.SubscriptionCreationPayload): MutableMap<String, Any> {
        val dueDate = hashMapOf<String, Any>(
            "day" to payload.subscriptionDueDate.toString(),
        ).apply {
            if (payload.period is SubscriptionFrequency.Yearly) {
                this["month"] = payload.subscriptionDueMonth.toString()
            }
        }
        val amount = mapOf<String, Any>(
            "currencyCode" to payload.currencyCode,
            "value" to payload.amount
        )
        return mutableMapOf<String, Any>(
            "merchant" to payload.merchant,
            //Id
            "period" to payload.period.internalID,
            "amount" to amount,
            "dueDate" to dueDate,
        ).apply {
            // merchantIcon is left out entirely, not sent as null, when emoji is null or
            // isAvailable returns false.
            if (payload.emoji?.isAvailable() == true) {
                this["merchantIcon"] = payload.emoji
            }
        }
    }
}
