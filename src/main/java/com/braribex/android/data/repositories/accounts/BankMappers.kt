/*
 * Converts bank account data between the remote response, the Room entity and the app model, and
 * turns a checkout response into a LinkingCountModel. Every converter copies fields positionally
 * into constructors, so the argument order must match each constructor's parameter order. Since
 * most fields are Strings, a swapped pair would compile and silently exchange values. Nullable
 * remote fields get defaults here, so the entity and model never receive null for them.
 */
package com.braribex.android.data.repositories.accounts

import com.braribex.android.data.repositories.accounts.cache.model.BankAccountEntity
import com.braribex.android.data.repositories.accounts.remote.BalanceAccountRemoteModel
import com.braribex.android.data.repositories.accounts.remote.Checkout
import com.braribex.android.model.LinkingCountModel
import com.braribex.android.model.bank.BankAccountModel
import javax.inject.Inject

class BankMappers @Inject constructor() {

    fun mapBankModelToBankAccountEntity(bankAccount: BankAccountModel): BankAccountEntity {
        return BankAccountEntity(
            bankAccount.account,
            bankAccount.accountName,
            bankAccount.accountNuban,
            bankAccount.accountUser,
            bankAccount.balance,
            bankAccount.bankIcon,
            bankAccount.bankName,
            bankAccount.currency,
            bankAccount.user,
            bankAccount.requiresAuth
        )
    }

    /**
     * The remote requiresAuth is nullable, and a missing value is stored as false.
     */
    fun mapBankRemoteResponseToBankAccountEntity(bankRemoteModel: BalanceAccountRemoteModel): BankAccountEntity {
        return BankAccountEntity(
            bankRemoteModel.account,
            bankRemoteModel.accountName,
            bankRemoteModel.accountNuban,
            bankRemoteModel.accountUser,
            bankRemoteModel.balance,
            bankRemoteModel.bankIcon,
            bankRemoteModel.bankName,
            bankRemoteModel.currency,
            bankRemoteModel.user,
            bankRemoteModel.requiresAuth ?: false
        )
    }

    /**
     * A missing access code, reference or URL each becomes the text N/A, and the first argument is
     * always false.
     */
    fun mapAccountLinkingCountModel(linkageResponse: Checkout): LinkingCountModel {
        return LinkingCountModel(
            false,
            linkageResponse.accessCode ?: "N/A",
            linkageResponse.ref ?: "N/A",
            linkageResponse.url ?: "N/A"
        )
    }

    /**
     * Uses the same field order as the entity mapping, with requiresAuth passed by name and null
     * again read as false.
     */
    fun mapBankRemoteResponseToBankModel(bankRemoteModel: BalanceAccountRemoteModel): BankAccountModel {
        return BankAccountModel(
            bankRemoteModel.account,
            bankRemoteModel.accountName,
            bankRemoteModel.accountNuban,
            bankRemoteModel.accountUser,
            bankRemoteModel.balance,
            bankRemoteModel.bankIcon,
            bankRemoteModel.bankName,
            bankRemoteModel.currency,
            bankRemoteModel.user,
            requiresAuth = bankRemoteModel.requiresAuth ?: false
        )
    }

    /**
     * Inverse of mapBankModelToBankAccountEntity: the same ten fields in the same order.
     */
    fun mapBankAccountEntityToBankModel(bankAccountEntity: BankAccountEntity): BankAccountModel {
        return BankAccountModel(
            bankAccountEntity.account,
            bankAccountEntity.accountName,
            bankAccountEntity.accountNuban,
            bankAccountEntity.accountUser,
            bankAccountEntity.balance,
            bankAccountEntity.bankIcon,
            bankAccountEntity.bankName,
            bankAccountEntity.currency,
            bankAccountEntity.user,
            bankAccountEntity.requiresAuth
        )
    }
}
