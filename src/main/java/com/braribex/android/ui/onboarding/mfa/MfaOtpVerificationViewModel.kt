/*
 * Runs an MFA one-time-code screen: setEmail stores the email, then verifyMFAOTP or
 * resendMFAVerificationCode starts a repository flow in viewModelScope. Both read the email from
 * the current view state, so it must be set first. Each moves the shared ViewState through
 * Working, then Success or Error, and on success sets an ActionState for the screen.
 */
package com.braribex.android.ui.onboarding.mfa

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.auth.AuthRepository
import com.braribex.android.model.user.UserModel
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

class MfaOtpVerificationViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val analytics: Analytics
) : ViewModel() {

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val email: String?,
            val user: UserModel?,
            val error: Throwable?
        ) {
            companion object {
                /**
                 * Starting state before any call: Idle, with no email, user or error.
                 */
                fun init() = ViewState(
                    loadState = LoadingState.Idle,
                    email = null,
                    user = null,
                    error = null
                )
            }
        }

        sealed class ActionState {
            object None : ActionState()
            object GoToMain : ActionState()
            object ShowResendVerificationCodeSuccess : ActionState()
        }
    }

    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    /**
     * Assigning a value this StateFlow already holds emits nothing, so collectors only see an
     * action when it changes.
     */
    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState: StateFlow<ActionState> = _actionState

    fun verifyMFAOTP(otp: String) {
        // A null email is sent as an empty string. Nothing runs until launchIn, and calling again
        // starts a second, independent collection.
        authRepository.verifyMFAVerificationCode(_viewState.value.email ?: "", otp)
            .onStart {
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.Working
                    )
                }
            }
            .onEach {
                // Runs for each value the flow emits, so each value logs success, sets Success and
                // sets GoToMain.
                analytics.logEvent("user_enters_otp_successfully")
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.Success
                    )
                }
                _actionState.updateValue { ActionState.GoToMain }
            }
            .catch { e ->
                analytics.logErrorEventWithReason("user_enters_otp_unsuccessfully", e.message ?: "")
                // catch handles exceptions from the upstream flow and from onStart and onEach
                // above it. It keeps the throwable for the UI and leaves actionState unchanged.
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.Error,
                        error = e
                    )
                }

            }
            .launchIn(viewModelScope)
    }

    fun resendMFAVerificationCode() {
        // Logged before the request starts, so every click is counted whether or not the resend
        // succeeds.
        analytics.logEvent("user_clicks_resend_otp")
        authRepository.resendMFAVerificationCode(_viewState.value.email ?: "")
            .onStart {
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.Working
                    )
                }
            }
            .onEach {
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.Success
                    )
                }
                _actionState.updateValue {
                    ActionState.ShowResendVerificationCodeSuccess
                }
            }
            .catch { e ->
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.Error,
                        error = e
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Only updates state and sends nothing; the next verify or resend uses whatever email was set
     * last.
     */
    fun setEmail(email: String?) {
        _viewState.updateValue {
            copy(
                email = email
            )
        }
    }
}
