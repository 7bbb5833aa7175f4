/*
 * Starts a password reset for an email and exposes its progress to a screen as one state value.
 * beginPasswordResetFlow collects the repository flow in viewModelScope, moving loadState to
 * Working and then to Success or Error; the screen then calls onStateHandled to return to Idle.
 * Each update copies the current state, so fields a step does not name keep their earlier values.
 */
package com.braribex.android.ui.onboarding.forgotpassword.startforgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.auth.AuthRepository
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ForgotPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {

    companion object {
        /**
         * reset is a Unit, so only whether it is null tells anything.
         */
        data class ViewState(
            val loadState: LoadingState,

            val reset: Unit?,
            val error: Throwable?,
        ) {
            companion object {
                fun init(): ViewState {
                    return ViewState(
                        loadState = LoadingState.Idle,

                        reset = null,
                        error = null
                    )
                }
            }
        }
    }

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    fun beginPasswordResetFlow(email: String) {
        authRepository.beginPasswordResetFlow(
            email = email
        )
            .onStart {
                // Runs before the repository flow starts, so Working shows while the request is in
                // progress.
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.Working
                    )
                }
            }
            .onEach { reset ->
                _viewState.updateValue {
                    // Runs for each value the flow emits; an error left from an earlier failed
                    // call stays in the state.
                    copy(
                        loadState = LoadingState.Success,

                        reset = reset
                    )
                }
            }
            .catch { error ->
                _viewState.updateValue {
                    // Catches failures from the flow upstream, after which this collection ends,
                    // so no Success follows.
                    copy(
                        loadState = LoadingState.Error,

                        error = error
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Called once the screen has acted on a Success or an Error, so that a view created again (on
     * coming back to this screen) does not act on it a second time.
     */
    fun onStateHandled() {
        // Only loadState changes; reset and error keep their values.
        _viewState.updateValue { copy(loadState = LoadingState.Idle) }
    }
}
