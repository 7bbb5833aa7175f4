/*
 * Runs a password change and exposes its progress to the screen through two state flows.
 * updatePassword collects the repository's update flow in viewModelScope. That moves viewState
 * from Idle to Working, then to Success with the returned user or to Error with the caught
 * throwable. actionState stays None until an emitted user sets it to GoBack, and nothing here
 * resets it.
 */
package com.braribex.android.ui.main.profile.changepassword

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

class ChangePasswordViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> get() = _viewState

    private val _actionState: MutableStateFlow<ActionState> = MutableStateFlow(ActionState.None)
    val actionState: StateFlow<ActionState> get() = _actionState

    /**
     * Each call starts a new collection whose job is not kept, so overlapping calls are neither
     * cancelled nor ignored and their results can interleave.
     */
    fun updatePassword(oldPassword: String, password: String) {
        userRepository.updateUserPassword(oldPassword, password)
            .onStart {
                _viewState.updateValue {
                    // user and error are cleared so that an earlier attempt's outcome is not shown
                    // while the new one runs.
                    copy(loadState = LoadingState.Working, user = null, error = null)
                }
            }
            .onEach { model ->
                _viewState.updateValue {
                    copy(loadState = LoadingState.Success, user = model, error = null)
                }
                _actionState.updateValue {
                    ActionState.GoBack
                }
            }
            .catch { e ->
                e.printStackTrace()
                // Failures from the repository flow or from the onEach step end up here, and
                // actionState is left unchanged, so the screen stays open.
                _viewState.updateValue {
                    copy(loadState = LoadingState.Error, user = null, error = e)
                }
            }
            .launchIn(viewModelScope)
    }

    companion object {
        data class ViewState(val loadState: LoadingState, val user: UserModel?, val error: Throwable?) {
            companion object {
                fun init(): ViewState = ViewState(
                    loadState = LoadingState.Idle,
                    user = null,
                    error = null
                )
            }
        }

        /**
         * A StateFlow holds GoBack as its current value, so collectors that subscribe later still
         * receive it.
         */
        sealed class ActionState {
            object None : ActionState()
            object GoBack : ActionState()
        }
    }

}
