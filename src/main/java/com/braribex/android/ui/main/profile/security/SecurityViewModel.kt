/*
 * Drives the security screen's MFA toggle: setMFAStatus asks UserRepository to change the
 * preference and maps the returned flow's start, emissions and failure onto ViewState, which the
 * screen reads through viewState. Each update sets user and error together, so both are never set
 * at once. ActionState is exposed separately and starts at None.
 */
package com.braribex.android.ui.main.profile.security

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.user.UserRepository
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

class SecurityViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val user: UserModel?,
            val error: Throwable?
        ) {
            companion object {
                /**
                 * Starting state before any request: Idle, with no user and no error.
                 */
                fun init(): ViewState = ViewState(
                    loadState = LoadingState.Idle,
                    user = null,
                    error = null
                )
            }
        }

        sealed class ActionState {
            object None : ActionState()
            object GoToMain : ActionState()
        }
    }

    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState: StateFlow<ActionState> = _actionState

    fun setMFAStatus(isEnabled: Boolean) {
        // Each call starts a new collection in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        userRepository.updateUserMFAPreference(
            isEnabled = isEnabled
        ).onStart {
            // Clearing user and error here drops the result of an earlier call before the new one
            // reports.
            _viewState.updateValue { copy(loadState = LoadingState.Working, user = null, error = null) }
        }.onEach { user ->
            _viewState.updateValue { copy(loadState = LoadingState.Success, user = user, error = null) }
        }.catch { e ->
            e.printStackTrace()
            // A failure ends the flow, so no later user arrives from this call.
            _viewState.updateValue { copy(loadState = LoadingState.Error, user = null, error = e) }
        }.launchIn(viewModelScope)
    }
}
