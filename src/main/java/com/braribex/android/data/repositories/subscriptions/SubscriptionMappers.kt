/*
 * Converts remote subscription and merchant models into the app's domain models. Missing merchant
 * text fields are filled with "N/A", and currency and period code strings are turned into enums.
 * The two public methods hold no state and can be called in any order, and only the subscription
 * mapping uses the private helpers.
 */
package com.braribex.android.data.repositories.subscriptions

import com.braribex.android.data.repositories.subscriptions.remote.models.MerchantRemoteModel
import com.braribex.android.data.repositories.subscriptions.remote.models.SubscriptionDataRemoteModel
import com.braribex.android.model.subscriptions.MerchantModel
import com.braribex.android.model.subscriptions.SubscriptionCurrencyType
import com.braribex.android.model.subscriptions.SubscriptionFrequency
import com.braribex.android.model.subscriptions.SubscriptionModel
import javax.inject.Inject

class SubscriptionMappers @Inject constructor() {

    /**
     * Most fields are copied across unchanged, and the amount is split into its value and a
     * currency enum; for example, an amount of value 500 with code "USD" maps to 500 and Dollar.
     */
    fun mapSubscriptionRemoteModelToSubscriptionModel(remoteModel: SubscriptionDataRemoteModel): SubscriptionModel {
        return SubscriptionModel(
            _id = remoteModel._id,
            amount = remoteModel.amount.value,
            currencyType = stringToCurrencyType(remoteModel.amount.currencyCode),
            dueDate = remoteModel.dueDate,
            isDue = remoteModel.isDue,
            merchant = remoteModel.merchant,
            merchantLogo = remoteModel.merchantLogo ?: "N/A",
            merchantIcon = remoteModel.merchantIcon ?: "N/A",
            period = stringToSubscriptionFrequency(remoteModel.period)
        )
    }

    fun mapMerchantRemoteModelToMerchantModel(remoteModel: MerchantRemoteModel): MerchantModel {
        return MerchantModel(
            _id = remoteModel._id,
            merchantName = remoteModel.merchantName ?: "N/A",
            merchantLogo = remoteModel.merchantLogo ?: "N/A"
        )
    }

    /**
     * Only an exact "USD" gives Dollar, and every other code, whether "NGN", lowercase "usd" or an
     * unknown code, ends up as Naira.
     */
    private fun stringToCurrencyType(currency: String) : SubscriptionCurrencyType {
        return when (currency) {
            "NGN" -> SubscriptionCurrencyType.Naira
            "USD" -> SubscriptionCurrencyType.Dollar
            else -> SubscriptionCurrencyType.Naira
        }
    }

    /**
     * Only exact "WEEK" and "MONTH" match, and any other value, such as "DAY", becomes Yearly.
     */
    private fun stringToSubscriptionFrequency(frequency: String): SubscriptionFrequency {
        return when (frequency) {
            "WEEK" -> SubscriptionFrequency.Weekly
            "MONTH" -> SubscriptionFrequency.Monthly
            else -> SubscriptionFrequency.Yearly
        }
    }
}
