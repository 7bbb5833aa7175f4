/*
 * Routes account rows to the Room DAO and the linking cost to SettingsPref, so accounts persist in
 * a table while the cost is a single preference value.
 */
package com.braribex.android.data.repositories.accounts.cache

import com.braribex.android.data.repositories.accounts.cache.model.BankAccountEntity
import com.braribex.android.data.repositories.user.cache.SettingsPref
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class AccountsCacheImpl @Inject constructor(
    private val bankAccountsDao: BankAccountsDao,
    private val settingsPref: SettingsPref
) : AccountsCache {
    override suspend fun saveAccount(account: BankAccountEntity) {
        // Wraps the single entity in an array to reuse the batch insert; its REPLACE policy
        // overwrites an existing row with the same account key.
        bankAccountsDao.saveBanks(arrayOf(account))
    }

    override fun getAccounts(): Flow<List<BankAccountEntity>> {
        return bankAccountsDao.streamBankAccounts()
    }

    override suspend fun deleteAccountWithId(recordId: String) {
        bankAccountsDao.deleteAccountWithId(recordId)
    }

    override suspend fun clearAccounts() {
        bankAccountsDao.deleteBankAccounts()
    }

    override fun saveAccountLinkingCost(cost: Int) {
        settingsPref.saveAccountLinkingCost(cost)
    }

    override fun getAccountLinkingCost(): Int {
        return settingsPref.accountLinkingCost
    }
}
