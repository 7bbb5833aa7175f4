/*
 * Holds the overview screen's state as one ViewState in a StateFlow, fed by three repository
 * flows. Bank accounts are collected from construction for as long as viewModelScope lives. Ads
 * and budget are collected only after fetchOverviewData is called. Each flow writes its own fields
 * by copying the shared state, and ads and budget also share the single loadState and error
 * fields.
 */
package com.braribex.android.ui.main.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.accounts.AccountsRepository
import com.braribex.android.data.repositories.ads.AdsRepository
import com.braribex.android.data.repositories.budgets.BudgetsRepository
import com.braribex.android.model.ads.AdModel
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.model.budget.BudgetModel
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class OverviewViewModel @Inject constructor(
    private val budgetsRepository: BudgetsRepository,
    private val adsRepository: AdsRepository,
    accountsRepository: AccountsRepository
) : ViewModel() {

    companion object {
        /**
         * Ads and budget both write one loadState field, so it reflects only the latest event from
         * either flow; for example, FetchedAds arriving after FetchingBudget does not mean the
         * budget has loaded.
         */
        sealed class OverviewLoadState {
            object Idle : OverviewLoadState()
            object FetchingBudget : OverviewLoadState()
            object FetchingAds : OverviewLoadState()
            object FetchedBudget : OverviewLoadState()
            object FetchedAds : OverviewLoadState()
            object ErrorFetchingBudgets : OverviewLoadState()
            object ErrorFetchingAds : OverviewLoadState()
        }

        data class ViewState(
            val loadState: OverviewLoadState,
            val budget: BudgetModel?,
            val ads: AdModel?,
            val accounts: List<BankAccountModel>,
            val error: Throwable?
        ) {
            /**
             * Set in the constructor, so every copy recomputes it; one account needing auth gives
             * hasAccounts true and actionAccounts of size one.
             */
            val hasAccounts: Boolean = accounts.isNotEmpty()

            // Accounts that need the user to re-authenticate
            val actionAccounts: List<BankAccountModel> = accounts.filter { it.requiresAuth }

            companion object {
                /**
                 * Idle with no data, so hasAccounts starts false.
                 */
                fun init(): ViewState {
                    return ViewState(OverviewLoadState.Idle, null, null, emptyList(), null)
                }
            }
        }
    }

    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    init {
        // If this stream fails, the error is only printed and collection ends, so the last emitted
        // accounts stay in the state.
        accountsRepository
            .streamUserBankAccounts()
            .onEach { accounts -> _viewState.updateValue { it.copy(accounts = accounts) } }
            .catch { error -> error.printStackTrace() }
            .launchIn(viewModelScope)
    }

    /**
     * Both collections are launched without waiting, so their state changes can interleave in
     * either order.
     */
    fun fetchOverviewData() {
        fetchAds()
        fetchBudget()
    }

    private fun fetchAds() {
        adsRepository
            .fetchAds()
            .onStart {
                // Runs before collection starts, so observers see the fetching state before any
                // result or error.
                _viewState.updateValue { old -> old.copy(loadState = OverviewLoadState.FetchingAds) }
            }
            .onEach { ads ->
                _viewState.updateValue { old ->
                    old.copy(
                        loadState = OverviewLoadState.FetchedAds,
                        ads = ads
                    )
                }
            }
            .catch { error ->
                error.printStackTrace()
                // The last loaded ads stay; only loadState and the shared error change.
                _viewState.updateValue { old ->
                    old.copy(
                        loadState = OverviewLoadState.ErrorFetchingAds,
                        error = error
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    private fun fetchBudget() {
        // Every budget this stream emits replaces the current one and sets FetchedBudget again.
        budgetsRepository.
            streamBudgets()
            .onStart {
                _viewState.updateValue { old -> old.copy(loadState = OverviewLoadState.FetchingBudget) }
            }
            .onEach { budget ->
                _viewState.updateValue { old ->
                    old.copy(
                        loadState = OverviewLoadState.FetchedBudget,
                        budget = budget
                    )
                }
            }
            .catch { error ->
                error.printStackTrace()
                // The last budget is kept, and the error from the ads flow, if any, is
                // overwritten.
                _viewState.updateValue { old ->
                    old.copy(
                        loadState = OverviewLoadState.ErrorFetchingBudgets,
                        error = error
                    )
                }
            }
            .launchIn(viewModelScope)
    }
}
