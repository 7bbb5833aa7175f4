/*
 * Loads the signed-in user, the transaction sync schedule and the account linking cost as soon as
 * the view model is created, and reports progress through two state flows. Each repository flow is
 * collected in viewModelScope. Its onStart, onEach and catch steps each replace the single
 * ViewState with a copy carrying a new LoadingState, so whichever load updated last decides the
 * visible loadState. A null user switches the action state to GoToLogin. Logging out chains a
 * Firebase logout into a device logout, which runs whether the first succeeds or fails, and then
 * clears analytics data.
 */
package com.braribex.android.ui.main.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.accounts.AccountsRepository
import com.braribex.android.data.repositories.transactions.TransactionsRepository
import com.braribex.android.data.repositories.user.UserRepository
import com.braribex.android.model.transaction.SyncScheduleModel
import com.braribex.android.model.user.UserModel
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class MainViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val accountsRepository: AccountsRepository,
    private val transactionsRepository: TransactionsRepository,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Shared by all loads; every update copies the current value, so the user set by one load
     * survives updates made by another.
     */
    private val _viewState = MutableStateFlow(ViewState.init())
    /**
     * Exposed under the read-only StateFlow type so outside code is offered no way to emit.
     */
    val viewState = _viewState as StateFlow<ViewState>

    /**
     * Starts at None and is changed only by fetchUserData.
     */
    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState = _actionState as StateFlow<ActionState>

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val user: UserModel?,
            val syncSchedule: SyncScheduleModel?,
            val error: Throwable?
        ) {
            companion object {
                fun init() = ViewState(
                    loadState = LoadingState.Idle,
                    user = null,
                    syncSchedule = null,
                    error = null
                )
            }
        }

        // One value serves all three loads, so for example FetchedSyncSchedule can replace
        // FetchingUserData while user data is still loading.
        sealed class LoadingState {
            object Idle : LoadingState()
            object FetchingUserData : LoadingState()
            object FetchedUserData : LoadingState()
            object ErrorFetchingUserData : LoadingState()
            object RefreshingBankAccountInfo : LoadingState()
            object RefreshedBankAccountInfo : LoadingState()
            object ErrorRefreshingBankAccountInfo : LoadingState()
            object FetchingSyncSchedule : LoadingState()
            object FetchedSyncSchedule : LoadingState()
            object ErrorFetchingSyncSchedule : LoadingState()
        }

        // Action States
        sealed class ActionState {
            object None : ActionState()
            object GoToLogin : ActionState()
        }
    }

    // -----------------------------------------------------------------------------------------
    // Initialisation
    // -----------------------------------------------------------------------------------------
    init {
        // Each call only launches a collection and returns at once, so the three loads run
        // independently of one another.
        fetchUserData()
        fetchSyncSchedule()
        fetchAccountLinkingCost()
    }

    // -----------------------------------------------------------------------------------------
    // Flows
    // -----------------------------------------------------------------------------------------

    /**
     * Get the cost of linking a bank account and store it for later use
     */
    private fun fetchAccountLinkingCost() {
        accountsRepository.fetchAccountLinkingCost().onEach {
            // Every emitted cost overwrites the value stored in Singletons for use elsewhere.
            Singletons.accountLinkingCost = it
        }.catch {
            // A failure overwrites any stored cost with 0L.
            Singletons.accountLinkingCost = 0L
        }.launchIn(viewModelScope)
    }

    /**
     * Get and return currently configured sync schedule information
     */
    private fun fetchSyncSchedule() {
        transactionsRepository.fetchSyncSchedule().onStart {
            _viewState.updateValue {
                it.copy(
                    loadState = LoadingState.FetchingSyncSchedule
                )
            }
        }.onEach { schedule ->
            _viewState.updateValue {
                // Each emission replaces the schedule and leaves user and error as they were.
                it.copy(
                    loadState = LoadingState.FetchedSyncSchedule,
                    syncSchedule = schedule
                )
            }
        }.catch { error ->
            error.printStackTrace()
            // The previous syncSchedule is kept alongside the error.
            _viewState.updateValue {
                it.copy(
                    error = error,
                    loadState = LoadingState.ErrorFetchingSyncSchedule
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Fetch and return the user data
     */
    private fun fetchUserData() {

        // Get the user data
        userRepository.getUser().onStart {
            _viewState.updateValue {
                it.copy(loadState = LoadingState.FetchingUserData)
            }
        }.onEach { user ->

            // Attach user data to view state
            _viewState.updateValue {
                it.copy(
                    loadState = LoadingState.FetchedUserData,
                    user = user
                )
            }

            // We can set an action state
            if (user == null) {
                // A null user means no one is signed in. StateFlow skips values equal to the
                // current one, so repeated null emissions notify GoToLogin only once.
                _actionState.updateValue {
                    ActionState.GoToLogin
                }
            } else {
                // A later non-null user resets the action back to None.
                _actionState.updateValue {
                    ActionState.None
                }
            }
        }.catch { error ->
            error.printStackTrace()
            // The action state is left unchanged here, so a failed load does not trigger
            // navigation to login.
            _viewState.updateValue {
                it.copy(
                    error = error,
                    loadState = LoadingState.ErrorFetchingUserData
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each call starts another collection. The emitted accounts are discarded and only loadState
     * reflects the refresh.
     */
    fun refreshBankAccount() {
        accountsRepository.streamUserBankAccounts().onStart {
            _viewState.updateValue {
                it.copy(loadState = LoadingState.RefreshingBankAccountInfo)
            }
        }.onEach {
            _viewState.updateValue {
                it.copy(loadState = LoadingState.RefreshedBankAccountInfo)
            }
        }.catch { error ->
            error.printStackTrace()
            _viewState.updateValue {
                it.copy(
                    error = error,
                    loadState = LoadingState.ErrorRefreshingBankAccountInfo
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Call for the user to be logged out from their device and data cleared
     */
    fun logUserOut(
    ) {
        // This is the public entry point; the device logout follows from logOutOfFirebase.
        logOutOfFirebase()
    }

    /**
     * Logs the user out from Firebase
     */
    private fun logOutOfFirebase() {
        userRepository.logOutFromFirebase().onEach {
            // Runs once per emission of the Firebase logout flow.
            logOutOfDevice()
        }.catch { error ->
            error.printStackTrace()
            // Device logout still runs when the Firebase logout fails, so local sign-out is never
            // blocked by it.
            logOutOfDevice()
        }.launchIn(viewModelScope)
    }

    /**
     * Logs the user out of their account
     */
    private fun logOutOfDevice() {
        // Analytics are cleared only after the device logout emits; a failure is just printed and
        // the analytics data is kept.
        userRepository.logUserOut().onEach {
            // Clear analytical data
            analytics.clearData()
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)
    }

    /**
     * Sends the latest Firebase token through the user repository
     */
    fun sendFirebaseToken(token: String?) {

        // Check for token
        token?.let {
            // A null token sends nothing. Wrapping the call in a flow lets launchIn run it in
            // viewModelScope and lets catch print any exception it throws.
            flow {

                // Send token
                userRepository.sendFirebaseToken(token)

                // Nothing reads this value; launchIn only collects the flow to drive the send.
                emit(Unit)

            }.catch {
                it.printStackTrace()
            }.launchIn(viewModelScope)
        }
    }
}
