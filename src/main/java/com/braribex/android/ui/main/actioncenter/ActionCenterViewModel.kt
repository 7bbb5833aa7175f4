/*
 * Loads the user's bank accounts and asks for re-authentication codes, publishing the results
 * through two StateFlows. viewState holds the loading stage, the accounts that need
 * re-authentication and the last error, while actionState carries a command for the screen to act
 * on. fetchUnlinkedAccounts and requestReAuthCode each start a collection in viewModelScope that
 * ends when the ViewModel is cleared. After requestReAuthCode sets LaunchReAuthWidget, the screen
 * must call onReAuthWidgetLaunched to set actionState back to None.
 */
package com.braribex.android.ui.main.actioncenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.accounts.AccountsRepository
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ActionCenterViewModel @Inject constructor(
    private val accountsRepository: AccountsRepository
) : ViewModel() {

    /**
     * Starts from ViewState.init(), so collectors first see Idle with an empty list and no error.
     */
    private val _viewState =
        MutableStateFlow(ViewState.init())

    val viewState: StateFlow<ViewState>
        get() = _viewState


    /**
     * Stays None until a reauth code has been received, and is None again once the widget has
     * been launched.
     */
    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState: StateFlow<ActionState>
        get() = _actionState


    /**
     * Each call launches a new collector, so two calls run two collections side by side. Every
     * emission replaces actionAccounts. For example, three accounts where one has requiresAuth set
     * leave a list of one.
     */
    fun fetchUnlinkedAccounts(shouldRefresh: Boolean) {
        accountsRepository.streamUserBankAccounts(shouldRefresh)
            .onStart {
                // Clearing error here means a failure from an earlier fetch is not shown during a
                // new fetch.
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.FetchingActionAccounts,
                        error = null
                    )
                }
            }
            .onEach { accounts ->
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.FetchedActionAccounts,
                        actionAccounts = accounts.filter { account -> account.requiresAuth }
                    )
                }
            }
            .catch { e ->
                e.printStackTrace()
                // The catch handles only upstream failures and then completes the flow, so updates
                // stop until the next call. Because copy keeps the other fields, the previous
                // actionAccounts stay in place alongside the error.
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.ErrorFetchingUnlinkedAccounts,
                        error = e
                    )
                }
            }
            .launchIn(viewModelScope)
    }


    /**
     * The account string goes to the repository unchanged. Failures are reported through
     * viewState, and actionState is left as it was.
     */
    fun requestReAuthCode(account: String) {
        accountsRepository.requestReAuthCode(account)
            .onStart {
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.RequestingAuthCode,
                        error = null
                    )
                }
            }
            .onEach { reAuthCode ->
                _viewState.updateValue { copy(loadState = LoadingState.RequestedAuthCode) }

                // The screen resets this to None once it has launched the widget, so a later code,
                // even an equal one, reaches collectors again.
                _actionState.updateValue { ActionState.LaunchReAuthWidget(reAuthCode) }
            }
            .catch { e ->
                e.printStackTrace()
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.ErrorRequestingAuthCode,
                        error = e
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
     * Both operations write to the same loadState, so whichever one updated last decides the stage
     * the screen sees.
     */
    sealed class LoadingState {

        object Idle : LoadingState()
        object RequestingAuthCode : LoadingState()
        object ErrorRequestingAuthCode : LoadingState()
        object RequestedAuthCode : LoadingState()
        object FetchingActionAccounts : LoadingState()
        object FetchedActionAccounts : LoadingState()
        object ErrorFetchingUnlinkedAccounts : LoadingState()
    }


    companion object {

        data class ViewState(
            val loadState: LoadingState,
            val actionAccounts: List<BankAccountModel>,
            val error: Throwable?
        ) {

            companion object {

                fun init() =
                    ViewState(
                        loadState = LoadingState.Idle,
                        actionAccounts = listOf(),
                        error = null
                    )
            }
        }


        /**
         * Commands are held in actionState until the screen resets them, so a view that observes
         * again after being recreated still receives a pending command.
         */
        sealed class ActionState {
            object None : ActionState()
            object GoBack : ActionState()
            data class LaunchReAuthWidget(val reAuthCode: String) : ActionState()
        }
    }
}
