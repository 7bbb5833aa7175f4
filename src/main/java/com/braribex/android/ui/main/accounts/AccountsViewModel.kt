/*
 * Holds the accounts screen's state. It streams the user's bank accounts together with the user
 * record into one immutable view state, and reads the account linking cost once. Construction
 * starts both steps, so loading begins as soon as the view model exists. Loading, success and
 * error are all written into the same state flow, while the action flow only ever holds None.
 */
package com.braribex.android.ui.main.accounts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.accounts.AccountsRepository
import com.braribex.android.data.repositories.user.UserRepository
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.model.user.UserModel
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.updateValue
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.sample

class AccountsViewModel @Inject constructor(
    private val accountsRepository: AccountsRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState: StateFlow<ActionState> = _actionState

    init {
        fetchUserAccountBalances()
        getAccountLinkingCost()
    }

    private fun getAccountLinkingCost() {
        val cost = accountsRepository.getAccountLinkingCost()
        _viewState.updateValue { copy(accountLinkingCost = cost) }
    }

    fun fetchUserAccountBalances() {
        // Account updates are sampled to at most one per 500 ms, then paired with the latest user;
        // combine emits only after both flows have produced a value. An upstream failure ends this
        // collection and leaves the Error state in place.
        accountsRepository.streamUserBankAccounts(true)
            .sample(500L).combine(userRepository.getUser(true)) { accounts, user ->
                return@combine accounts to user
            }
            .onStart {
                // The Working state is set only while no accounts are shown, so a repeat call
                // keeps existing rows on screen instead of showing a loader.
                if (viewState.value.accounts.isEmpty()) {
                    _viewState.updateValue { copy(loadState = LoadingState.Working, error = null) }
                }
            }
            .onEach { (accounts, user) ->
                _viewState.updateValue {
                    // Each pair replaces accounts and user together and clears any earlier error.
                    copy(
                        loadState = LoadingState.Success,
                        accounts = accounts,
                        error = null,
                        user = user
                    )
                }
            }
            .catch { error ->
                _viewState.updateValue { copy(loadState = LoadingState.Error, error = error) }
            }
            .launchIn(viewModelScope)
    }

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val accounts: List<BankAccountModel>,
            val error: Throwable?,
            val user: UserModel?,
            val accountLinkingCost: Int
        ) {
            /**
             * Computed once per state copy by summing decimalBalance as a Double; balances 10.5
             * and 4.25 give 14.75 before formatting, and an empty list gives 0.0.
             */
            val totalBalance = accounts.fold(0.0) { acc, model -> acc + model.decimalBalance }
                .let { CurrencyFormatUtils.formatAmount(it) }

            companion object {
                fun init() = ViewState(
                    loadState = LoadingState.Idle,
                    accounts = emptyList(),
                    error = null,
                    user = null,
                    accountLinkingCost = 0
                )
            }
        }

        sealed class ActionState {
            object None : ActionState()
        }
    }
}
