/*
 * Carries the one nullable subscription argument of the manage-subscription screen between a typed
 * object, an Android Bundle and a SavedStateHandle. toBundle and toSavedStateHandle both store it
 * under the key "subscription", as a Parcelable if SubscriptionModel implements that and otherwise
 * as a Serializable. fromBundle and fromSavedStateHandle read that same key back. On reading, the
 * key must be present even when its value is null, or an IllegalArgumentException is thrown.
 */
package com.braribex.android.ui.main.tracking.subscriptions.managesubscription

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.braribex.android.model.subscriptions.SubscriptionModel
import java.io.Serializable

data class ManageSubscriptionFragmentArgs(
    val subscription: SubscriptionModel?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the class, not the value, so a null subscription takes the same branch
        // and is stored as a null entry under the key.
        if (Parcelable::class.java.isAssignableFrom(SubscriptionModel::class.java)) {
            result.putParcelable("subscription", this.subscription as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionModel::class.java)) {
            result.putSerializable("subscription", this.subscription as Serializable?)
        } else {
            // Reached only if SubscriptionModel implements neither interface, and then every call
            // throws whatever the value is.
            throw UnsupportedOperationException(SubscriptionModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SubscriptionModel::class.java)) {
            // Uses the same key as toBundle, so fromSavedStateHandle can read either form back.
            result.set("subscription", this.subscription as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SubscriptionModel::class.java)) {
            result.set("subscription", this.subscription as Serializable?)
        } else {
            throw UnsupportedOperationException(SubscriptionModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ManageSubscriptionFragmentArgs {
            // Set before get so the bundle can unparcel SubscriptionModel with this app's classes.
            bundle.setClassLoader(ManageSubscriptionFragmentArgs::class.java.classLoader)
            val __subscription : SubscriptionModel?
            if (bundle.containsKey("subscription")) {
                if (Parcelable::class.java.isAssignableFrom(SubscriptionModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubscriptionModel::class.java)) {
                    __subscription = bundle.get("subscription") as SubscriptionModel?
                } else {
                    throw UnsupportedOperationException(SubscriptionModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            }
            return ManageSubscriptionFragmentArgs(__subscription)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ManageSubscriptionFragmentArgs {
            val __subscription : SubscriptionModel?
            if (savedStateHandle.contains("subscription")) {
                // The typed get casts whatever is stored to SubscriptionModel?, so a stored null
                // gives null.
                __subscription = savedStateHandle["subscription"]
            } else {
                throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
            }
            return ManageSubscriptionFragmentArgs(__subscription)
        }
    }
}
