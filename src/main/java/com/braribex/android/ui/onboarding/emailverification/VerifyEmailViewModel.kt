/*
 * Runs the email verification step: it holds the email passed to setEmail, asks AuthRepository to
 * check a code or send a new one, and reports progress through viewState and outcomes through
 * actionState. Each request collects its repository flow in viewModelScope. At start it sets
 * Working, on each emitted value it sets Success and posts an action, and on a failure it sets
 * Error with the throwable. setEmail needs to run first, since a null email reaches the repository
 * as an empty string.
 */
package com.braribex.android.ui.onboarding.emailverification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.auth.AuthRepository
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class VerifyEmailViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val analytics: Analytics
) : ViewModel() {

    companion object {
        /**
         * email stays null until setEmail runs, and error keeps the last failure, because later
         * copies that only change loadState leave it in place.
         */
        data class ViewState(
            val loadState: LoadingState,
            val email: String?,
            val error: Throwable?
        ) {
            companion object {
                fun init(): ViewState {
                    return ViewState(LoadingState.Idle, null, null)
                }
            }
        }

        /**
         * Held in a StateFlow, so the latest action stays readable until another one replaces it.
         */
        sealed class ActionState {
            object None : ActionState()
            object GoToEmailVerificationSuccess : ActionState()
            object ShowResendVerificationCodeSuccess : ActionState()
        }
    }

    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState: StateFlow<ActionState> = _actionState

    fun verifyEmail(code: String) {
        authRepository.verifyEmail(_viewState.value.email ?: "", code)
            .onStart {
                _viewState.updateValue { it.copy(loadState = LoadingState.Working) }
            }
            .onEach {
                analytics.logEvent("user_successfully_enters_verification_code")
                _viewState.updateValue { it.copy(loadState = LoadingState.Success) }
                _actionState.updateValue { ActionState.GoToEmailVerificationSuccess }
            }.catch { e ->
                analytics.logErrorEventWithReason("user_unsuccessfully_enters_verification_code", e.message ?: "")
                _viewState.updateValue { it.copy(loadState = LoadingState.Error, error = e) }
            }.launchIn(viewModelScope)
    }

    fun resendVerificationCode() {
        authRepository.resendVerificationCode(_viewState.value.email ?: "")
            .onStart { _viewState.updateValue { it.copy(loadState = LoadingState.Working) } }
            .onEach {
                _viewState.updateValue { it.copy(loadState = LoadingState.Success) }
                _actionState.updateValue { ActionState.ShowResendVerificationCodeSuccess }
            }.catch { e ->
                _viewState.updateValue { it.copy(loadState = LoadingState.Error, error = e) }
            }.launchIn(viewModelScope)
    }

    /**
     * Only email changes; loadState and error are kept.
     */
    fun setEmail(email: String?) {
        _viewState.updateValue { it.copy(email = email) }
    }

}
