/*
 * Carries an optional account number and account model between navigation destinations, storing
 * them under fixed string keys in a Bundle or SavedStateHandle and reading them back through the
 * companion factories. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. Each pair must use the same key names, or a written value reads back as
 * null. Both fields default to null, and an absent key also yields null rather than an error.
 */
package com.braribex.android.ui.main.accounts.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.braribex.android.model.bank.BankAccountModel
import java.io.Serializable

data class BankAccountDetailsFragmentArgs(
    val bankAccountNumber: String? = null,
    val bankAccount: BankAccountModel? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bankAccountNumber", this.bankAccountNumber)
        // The Parcelable test runs first and the Serializable test second, so a class implementing
        // both is stored as Parcelable; toSavedStateHandle keeps the same order so both stores
        // hold the same form.
        if (Parcelable::class.java.isAssignableFrom(BankAccountModel::class.java)) {
            result.putParcelable("bankAccount", this.bankAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BankAccountModel::class.java)) {
            result.putSerializable("bankAccount", this.bankAccount as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("bankAccountNumber", this.bankAccountNumber)
        if (Parcelable::class.java.isAssignableFrom(BankAccountModel::class.java)) {
            result.set("bankAccount", this.bankAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BankAccountModel::class.java)) {
            result.set("bankAccount", this.bankAccount as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BankAccountDetailsFragmentArgs {
            // Setting the class loader before any read lets the bundle find the model's class when
            // it unparcels the stored value.
            bundle.classLoader = BankAccountDetailsFragmentArgs::class.java.classLoader
            val bankAccountNumber: String? =
                    if (bundle.containsKey("bankAccountNumber")) {
                        bundle.getString("bankAccountNumber")
                    } else {
                        null
                    }
            val bankAccount: BankAccountModel? = if (bundle.containsKey("bankAccount")) {
                // Reading needs no separate branch per kind, because bundle.get returns the stored
                // object either way and the cast narrows it to the model type. The exception fires
                // only when the key is present.
                if (Parcelable::class.java.isAssignableFrom(BankAccountModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(BankAccountModel::class.java)
                ) {
                    bundle.get("bankAccount") as BankAccountModel?
                } else {
                    throw UnsupportedOperationException(BankAccountModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            return BankAccountDetailsFragmentArgs(bankAccountNumber, bankAccount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                BankAccountDetailsFragmentArgs {
            val bankAccountNumber: String? =
                    if (savedStateHandle.contains("bankAccountNumber")) {
                        savedStateHandle.get<String?>("bankAccountNumber")
                    } else {
                        null
                    }
            val bankAccount: BankAccountModel? = if (savedStateHandle.contains("bankAccount")) {
                // Unlike fromBundle, no Parcelable or Serializable check runs here; get casts the
                // stored value directly.
                savedStateHandle.get<BankAccountModel?>("bankAccount")
            } else {
                null
            }
            return BankAccountDetailsFragmentArgs(bankAccountNumber, bankAccount)
        }
    }
}
