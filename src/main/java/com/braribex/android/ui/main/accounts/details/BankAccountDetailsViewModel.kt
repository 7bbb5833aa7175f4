/*
 * Drives a bank-account details screen by keeping one ViewState in a StateFlow and one-shot
 * navigation requests in a separate ActionState flow. setBankAccount stores the account, then
 * starts an account-list refresh and a cash-inflow fetch, and both read the stored account as
 * their default argument. Each operation collects a repository flow in viewModelScope. It writes a
 * starting LoadingState in onStart, a finished state plus results in onEach, and an error state
 * with the Throwable in catch. All operations share the single loadState field, so when several
 * run at once the screen sees whichever wrote last.
 */
package com.braribex.android.ui.main.accounts.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.accounts.AccountsRepository
import com.braribex.android.data.repositories.transactions.TransactionsRepository
import com.braribex.android.model.TransactionFilterWindow
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.utils.ext.updateValue
import com.braribex.android.utils.formatter.CurrencyFormatUtils
import com.braribex.android.utils.formatter.getCurrentSystemTime
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class BankAccountDetailsViewModel @Inject constructor(
    private val bankAccountsRepository: AccountsRepository,
    private val transactionsRepository: TransactionsRepository
) : ViewModel() {
    companion object {
        /**
         * The whole screen state as one immutable value; every change goes through copy inside
         * updateValue, so fields not named in a copy keep their previous value.
         */
        data class ViewState(
            val loadState: LoadingState,
            val account: BankAccountModel?,
            val moneyIn: String,
            val moneyOut: String,
            val window: TransactionFilterWindow,
            val lastRefresh: Long?,
            val error: Throwable?
        ) {
            companion object {
                /**
                 * Starting state before any account is set: Idle, no account, empty amount texts,
                 * no refresh time, no error, and the filter window set to this week.
                 */
                fun init(): ViewState {
                    return ViewState(
                        loadState = LoadingState.Idle,
                        account = null,
                        moneyIn = "",
                        moneyOut = "",
                        window = TransactionFilterWindow.WindowThisWeek,
                        lastRefresh = null,
                        error = null
                    )
                }
            }
        }

        /**
         * One-off instructions for the view, kept apart from ViewState so they can be consumed and
         * reset without touching the screen data.
         */
        sealed class ActionState {
            object None : ActionState()
            object GoBack : ActionState()
            data class LaunchReAuthWidget(val reAuthCode: String) : ActionState()
        }
    }

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState>
        get() = _viewState

    /**
     * StateFlow skips values equal to the current one, so setting GoBack again emits nothing new.
     * LaunchReAuthWidget is set back to None once the widget has been launched.
     */
    private val _actionState: MutableStateFlow<ActionState> = MutableStateFlow(ActionState.None)
    val actionState: StateFlow<ActionState>
        get() = _actionState

    /**
     * Read from the current state on every access, so it reflects whatever setBankAccount or a
     * refresh last stored, including null after a refresh finds no match.
     */
    private val bankAccount: BankAccountModel?
        get() = viewState.value.account

    fun setBankAccount(bankAccount: BankAccountModel?) {
        // The account is stored before the two calls below because their default arguments read it
        // from the state; swapping the order would send the previous account's number and id.
        _viewState.updateValue {
            it.copy(account = bankAccount)
        }
        refreshBankAccountData()
        fetchCashInflow()
    }

    fun unLinkBankAccount() {
        // A null account, or one without an id, is passed on to the repository as null.
        bankAccountsRepository.unlinkBankAccount(bankAccount?.account)
            .onStart {
                _viewState.updateValue {
                    it.copy(
                        loadState = LoadingState.UnlinkingBankAccount,
                        error = null
                    )
                }
            }
            .onEach {
                _viewState.updateValue {
                    it.copy(
                        loadState = LoadingState.UnlinkedBankAccount,
                        error = null
                    )
                }

                // GoBack is set only after the repository emits, so a failed unlink leaves the
                // screen open showing ErrorUnlinkingBankAccount.
                _actionState.updateValue {
                    ActionState.GoBack
                }
            }
            .catch {
                it.printStackTrace()

                _viewState.updateValue { state ->
                    state.copy(
                        loadState = LoadingState.ErrorUnlinkingBankAccount,
                        error = it
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun requestReAuthCode() {
        bankAccountsRepository.requestReAuthCode(bankAccount?.account)
            .onStart {
                _viewState.updateValue { state ->
                    state.copy(
                        loadState = LoadingState.RequestingAuthCode,
                        error = null
                    )
                }
            }
            .onEach { authCode ->
                _viewState.updateValue { state ->
                    state.copy(
                        loadState = LoadingState.RequestedAuthCode
                    )
                }

                // The emitted code reaches the view only through the action flow; it stays there
                // until onReAuthWidgetLaunched resets it.
                _actionState.updateValue {
                    ActionState.LaunchReAuthWidget(authCode)
                }
            }
            .catch { t ->
                t.printStackTrace()

                _viewState.updateValue { state ->
                    state.copy(
                        loadState = LoadingState.ErrorRequestingAuthCode,
                        error = t
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Called once the widget has been launched, so a recreated view does not launch it again.
     */
    fun onReAuthWidgetLaunched() {
        _actionState.updateValue { ActionState.None }
    }

    /**
     * The default account number is taken when the call is made, so a refresh keeps matching that
     * number even if the stored account changes meanwhile.
     */
    fun refreshBankAccountData(bankAccountNumber: String? = bankAccount?.accountNuban) {
        // For each emitted list, the stored account becomes the first entry whose accountNuban
        // equals bankAccountNumber, or null if none matches. Unlike fetchCashInflow, no Job is
        // kept, so repeated calls run side by side.
        bankAccountsRepository.streamUserBankAccounts(refresh = true)
            .onStart {
                _viewState.updateValue { state ->
                    state.copy(
                        loadState = LoadingState.RefreshingBankAccount,
                        error = null
                    )
                }
            }
            .onEach { accounts ->
                _viewState.updateValue { state ->
                    state.copy(
                        loadState = LoadingState.RefreshedBankAccount,
                        account = accounts.firstOrNull { bankAcc ->
                            bankAcc.accountNuban == bankAccountNumber
                        }
                    )
                }
            }
            .catch { t ->
                _viewState.updateValue { state ->
                    state.copy(
                        loadState = LoadingState.ErrorRefreshingBankAccount,
                        error = t
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    private var cashInflowJob: Job? = null

    /**
     * The filter window is read once, when the call is made. A later setFilterType does not affect
     * a collection that is already running; the next call cancels it.
     */
    fun fetchCashInflow(bankAccountId: String? = bankAccount?.account) {
        // Cancelling the earlier collection keeps an older window's amounts from arriving late and
        // overwriting the newer ones.
        cashInflowJob?.cancel()
        cashInflowJob = transactionsRepository.fetchCashInflow(
            accountId = bankAccountId,
            transactionCategory = null,
            transactionFilterWindow = viewState.value.window
        )
            .onStart {
                // Only loadState changes here; an error left by an earlier operation stays in the
                // state until another operation clears or replaces it.
                _viewState.updateValue { state ->
                    state.copy(
                        loadState = LoadingState.FetchingCashInflow
                    )
                }
            }
            .onEach { inflow ->
                _viewState.updateValue { state ->
                    state.copy(
                        loadState = LoadingState.FetchedCashInflow,
                        moneyIn = CurrencyFormatUtils.formatAmount(inflow.moneyIn),
                        moneyOut = CurrencyFormatUtils.formatAmount(inflow.moneyOut)
                    )
                }
            }
            .catch {
                it.printStackTrace()

                _viewState.updateValue { state ->
                    state.copy(
                        loadState = LoadingState.ErrorFetchingCashInflow,
                        error = it
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * A custom window is ignored unless both start and end are set; for example, WindowCustom with
     * a null end returns with the state unchanged. Other windows are stored as given.
     */
    fun setFilterType(filterWindow: TransactionFilterWindow) {
        if (filterWindow is TransactionFilterWindow.WindowCustom) {
            if (filterWindow.start == null || filterWindow.end == null) {
                return
            }
        }
        // Storing the window does not fetch new figures; fetchCashInflow must be called again to
        // use it, while lastRefresh records when the window was chosen.
        _viewState.updateValue {
            it.copy(
                window = filterWindow,
                lastRefresh = getCurrentSystemTime()
            )
        }
    }

    /**
     * One field covers all four operations, each with an in-progress, an error and a done object,
     * so the view tells which operation a state belongs to by the object itself.
     */
    sealed class LoadingState {
        object Idle : LoadingState()

        // unlink bank account
        object UnlinkingBankAccount : LoadingState()
        object ErrorUnlinkingBankAccount : LoadingState()
        object UnlinkedBankAccount : LoadingState()

        // re-authorize bank account
        object RequestingAuthCode : LoadingState()
        object ErrorRequestingAuthCode : LoadingState()
        object RequestedAuthCode : LoadingState()

        // refresh bank account
        object RefreshingBankAccount : LoadingState()
        object ErrorRefreshingBankAccount : LoadingState()
        object RefreshedBankAccount : LoadingState()

        //fetch cash-inflow
        object FetchingCashInflow : LoadingState()
        object FetchedCashInflow : LoadingState()
        object ErrorFetchingCashInflow : LoadingState()
    }
}
