/*
 * Wraps the bank-account web service and the local cache in cold flows and suspend calls. Writes
 * go to the server first and then adjust the cache. The account stream maps cached entities to
 * models and can pull fresh accounts from the server into the cache. The linking cost is split in
 * two: fetchAccountLinkingCost stores it in the cache, and getAccountLinkingCost reads whatever
 * was last stored.
 */
package com.braribex.android.data.repositories.accounts

import com.braribex.android.data.core.networkBoundResource
import com.braribex.android.data.repositories.accounts.cache.AccountsCache
import com.braribex.android.data.repositories.accounts.cache.model.BankAccountEntity
import com.braribex.android.data.repositories.accounts.remote.AccountsWebService
import com.braribex.android.data.repositories.user.cache.UserCache
import com.braribex.android.model.LinkingCountModel
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.utils.flow.PostExecutionThread
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountsRepositoryImpl @Inject constructor(
    private val accountsWebService: AccountsWebService,
    private val dispatchers: PostExecutionThread,
    private val mapper: BankMappers,
    private val userCache: UserCache,
    private val accountsCache: AccountsCache
) : AccountsRepository {
    override fun linkBankAccount(code: String) = flow<Unit> {
        accountsWebService.linkBankAccount(code)
        emit(Unit)
    }.flowOn(dispatchers.io)

    override fun unlinkBankAccount(recordId: String?): Flow<Unit> = flow {
        // The server call runs first, so if it throws, the cached account stays; a null id is
        // still sent remotely but skips the local delete.
        accountsWebService.unLinkBankAccount(recordId)
        recordId?.let {
            accountsCache.deleteAccountWithId(it)
        }
        emit(Unit)
    }.flowOn(dispatchers.io)

    override suspend fun saveAccount(account: BankAccountEntity) {
        accountsCache.saveAccount(account)
    }

    /**
     * shouldFetch passes refresh straight through; fetched accounts are mapped to entities and
     * saved one at a time, and onFetchFailed rethrows the error to the collector.
     */
    override fun streamUserBankAccounts(refresh: Boolean) = networkBoundResource(
        query = {
            accountsCache.getAccounts().map {
                it.map { mapper.mapBankAccountEntityToBankModel(it) }
            }
        },
        fetch = {
            getUserBankAccounts()
        },
        saveFetchResult = {
            it.forEach {
                accountsCache.saveAccount(mapper.mapBankModelToBankAccountEntity(it))
            }
        },
        shouldFetch = {
            refresh
        },
        onFetchFailed = { throw it }
    ).flowOn(dispatchers.io)

    override suspend fun getUserBankAccounts(): List<BankAccountModel> {
        // No signed-in user: nothing to fetch
        userCache.getCurrentUserId() ?: return mutableListOf()
        // Sends an empty parameter map, and each returned balance becomes one BankAccountModel.
        val accounts = accountsWebService.getAccountBalances(hashMapOf<String, Any>())
        return accounts.balances.map { mapper.mapBankRemoteResponseToBankModel(it) }
    }

    /**
     * Has no flowOn, so this network call runs on the collector's dispatcher.
     */
    override fun requestReAuthCode(recordId: String?): Flow<String> = flow {
        val response = accountsWebService.requestReAuthCode(hashMapOf("id" to recordId))
        emit(response.code)
    }

    /**
     * Returns only what fetchAccountLinkingCost last saved, so that flow must be collected first
     * for a current value.
     */
    override fun getAccountLinkingCost(): Int = accountsCache.getAccountLinkingCost()

    override fun fetchAccountLinkingCost(): Flow<Unit> = flow {
        val response = accountsWebService.getAccountLinkingCost()
        accountsCache.saveAccountLinkingCost(response.cost)
        emit(Unit)
    }

    override fun generatePaymentLink(amount: Int): Flow<LinkingCountModel> = flow {
        val param = hashMapOf<String, Any>("amount" to amount)
        // The amount is sent under the key amount, and the reply is mapped to a LinkingCountModel.
        val paymentLink = accountsWebService.addAccountSlots(param)
        emit(mapper.mapAccountLinkingCountModel(paymentLink))
    }.flowOn(dispatchers.io)
}
