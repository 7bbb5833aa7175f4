/*
 * Drives the set-new-password screen by checking that the two typed passwords match, then
 * collecting the repository's reset flow in viewModelScope and mirroring each stage into one
 * ViewState. The UI observes viewState, and each stage replaces state via copy, so fields a stage
 * does not set keep their earlier values.
 */
package com.braribex.android.ui.onboarding.forgotpassword.createnewpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.auth.AuthRepository
import com.braribex.android.model.user.UserModel
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SetNewPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val user: UserModel?,
            val error: Throwable?
        ) {
            companion object {
                fun init() = ViewState(
                    loadState = LoadingState.Idle,
                    user = null,
                    error = null
                )
            }
        }
    }

    /**
     * Writes stay private to this class, while viewState hands observers a read-only view of the
     * same flow.
     */
    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState


    fun createNewPassword(
        email: String,
        resetCode: String,
        newPassword: String,
        newPasswordRetyped: String
    ) {
        // A mismatch sets Error and returns before the repository is called, so no request is
        // sent.
        if (newPassword != newPasswordRetyped) {
            _viewState.updateValue {
                copy(
                    loadState = LoadingState.Error,
                    error = Throwable("please check the password inputted")
                )
            }
            return
        }

        // onStart posts Working before the upstream runs, and catch turns exceptions from the
        // upstream or from onEach into Error. Each call launches a separate collection, so
        // repeated calls run concurrently.
        authRepository.createNewPassword(email, resetCode, newPassword)
            .onStart {
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.Working
                    )
                }
            }
            .onEach { user ->
                _viewState.updateValue {
                    copy(
                        loadState = LoadingState.Success,
                        user = user
                    )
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
}
