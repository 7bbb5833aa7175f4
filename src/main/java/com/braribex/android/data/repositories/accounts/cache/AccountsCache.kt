/*
 * Local storage contract for linked bank accounts and the account linking cost; AccountsCacheImpl
 * keeps accounts in Room and the cost in SettingsPref.
 */
package com.braribex.android.data.repositories.accounts.cache

import com.braribex.android.data.repositories.accounts.cache.model.BankAccountEntity
import kotlinx.coroutines.flow.Flow

interface AccountsCache {
    suspend fun saveAccount(account: BankAccountEntity)
    fun saveAccountLinkingCost(cost: Int)
    fun getAccountLinkingCost(): Int
    fun getAccounts(): Flow<List<BankAccountEntity>>
    suspend fun deleteAccountWithId(recordId: String)
    suspend fun clearAccounts()
}
