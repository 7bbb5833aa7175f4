/*
 * Declares the bank-account operations the app depends on: reading and refreshing the account
 * linking cost, streaming or fetching linked accounts, re-auth codes, unlinking, payment links,
 * linking by code and saving a cached account.
 */
package com.braribex.android.data.repositories.accounts

import com.braribex.android.data.repositories.accounts.cache.model.BankAccountEntity
import com.braribex.android.model.LinkingCountModel
import com.braribex.android.model.bank.BankAccountModel
import kotlinx.coroutines.flow.Flow

interface AccountsRepository {
    fun getAccountLinkingCost(): Int
    fun fetchAccountLinkingCost(): Flow<Unit?>
    /**
     * Callers that leave out refresh pass true.
     */
    fun streamUserBankAccounts(refresh: Boolean = true): Flow<List<BankAccountModel>>
    suspend fun getUserBankAccounts(): List<BankAccountModel>
    fun requestReAuthCode(recordId: String?): Flow<String>
    fun unlinkBankAccount(recordId: String?): Flow<Unit?>
    fun generatePaymentLink(amount: Int): Flow<LinkingCountModel>
    fun linkBankAccount(code: String): Flow<Unit?>
    suspend fun saveAccount(account: BankAccountEntity)
}
