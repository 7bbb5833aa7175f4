/*
 * Drives the add-bank-account screens through two state flows: viewState holds the loading status,
 * the intro flag and the last error, and actionState holds the step the screens should show. On
 * creation it records whether the linking intro was already seen, then marks it seen.
 * linkBankAccount turns a nullable code into a repository flow whose start, emissions and failure
 * each rewrite those states. That flow is collected in viewModelScope, so it stops when the
 * ViewModel is cleared.
 */
package com.braribex.android.ui.main.accounts.addaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.accounts.AccountsRepository
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class AddBankAccountViewModel @Inject constructor(
    private val accountsRepository: AccountsRepository,
    private val settingsPref: SettingsPref
): ViewModel() {

    companion object {
        /**
         * Immutable snapshot of the screen; each update builds a new one with copy, so fields it
         * doesn't name carry over unchanged.
         */
        data class ViewState(
            val loadState: LoadingState,
            val hasSeenIntro: Boolean,
            val error: Throwable?
        ) {
            companion object {
                fun init() = ViewState(
                    loadState = LoadingState.Idle,
                    hasSeenIntro = false,
                    error = null
                )
            }
        }

        sealed class LoadingState {
            object Idle: LoadingState()
            object LinkingBankAccount: LoadingState()
            object LinkedBankAccount: LoadingState()
            object ErrorLinkingBankAccount: LoadingState()
        }

        /**
         * Step for the screens, kept apart from ViewState so that changing the step leaves the
         * loading and error fields untouched.
         */
        sealed class ActionState {
            object None: ActionState()
            object LinkInflowAccount: ActionState()
            object WaitForBankData: ActionState()
            object DotIAndCrossT: ActionState()
            object Done: ActionState()
            object GoBack: ActionState()
        }
    }

    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState: StateFlow<ActionState> = _actionState

    init {
        _viewState.updateValue {
            copy(
                hasSeenIntro = settingsPref.hasSeenLinkingIntro
            )
        }

        settingsPref.hasSeenLinkingIntro = true
    }

    fun linkBankAccount(code: String?) {
        // A null code never reaches the repository and goes straight to the error state below.
        if (code != null) {
            accountsRepository.linkBankAccount(code)
                .onStart {
                    _viewState.updateValue {
                        copy(
                            loadState = LoadingState.LinkingBankAccount,
                            error = null
                        )
                    }
                    _actionState.updateValue { ActionState.LinkInflowAccount }
                    // This runs before the repository flow is collected, so the linking state and
                    // the LinkInflowAccount step last at least one second before any result can
                    // arrive.
                    delay(1000)
                }
                .onEach {
                    // Runs for every emitted value; each one marks the account as linked and
                    // lets the linking screens move on.
                    _viewState.updateValue {
                        copy(
                            loadState = LoadingState.LinkedBankAccount,
                            error = null
                        )
                    }
                    _actionState.updateValue { ActionState.Done }
                }
                .catch { e ->
                    e.printStackTrace()

                    // Of the two flows, only viewState changes on failure; actionState keeps its
                    // last step, such as LinkInflowAccount. Each call launches its own collection.
                    _viewState.updateValue {
                        copy(
                            loadState = LoadingState.ErrorLinkingBankAccount,
                            error = e
                        )
                    }
                }
                .launchIn(viewModelScope)
        }
        else {
            // The caller is given this fixed message in viewState instead of a thrown exception.
            val err = Throwable("There was an error link your account")

            _viewState.updateValue {
                copy(
                    loadState = LoadingState.ErrorLinkingBankAccount,
                    error = err
                )
            }
        }
    }
}
