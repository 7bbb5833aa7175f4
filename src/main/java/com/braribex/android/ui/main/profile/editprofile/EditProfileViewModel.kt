/*
 * Drives the edit-profile screen through two state flows: viewState carries load status, returned
 * user and error, while actionState signals navigation. editUserProfile wraps the four fields into
 * one edit request and collects the repository's update flow. This moves viewState from Working to
 * Success or Error, and success also sets GoBack.
 */
package com.braribex.android.ui.main.profile.editprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.user.UserRepository
import com.braribex.android.data.repositories.user.input.UserProfileEditData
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

class EditProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : ViewModel() {

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val user: UserModel?,
            val error: Throwable?
        ) {
            companion object {
                fun init() = ViewState(
                    LoadingState.Idle,
                    null,
                    null
                )
            }
        }

        sealed class ActionState {
            object None : ActionState()
            object GoBack : ActionState()
        }
    }

    /**
     * Only this view model writes the mutable flow; the screen reads the read-only view below.
     */
    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState: StateFlow<ActionState> = _actionState

    fun editUserProfile(
        firstName: String,
        lastName: String,
        email: String,
        phone: String
    ) {
        val data = UserProfileEditData(
            firstName,
            lastName,
            email,
            phone
        )
        // Collection runs in viewModelScope, so it stops when the view model is cleared; each call
        // starts a new collection.
        userRepository.updateUserProfile(data)
            .onStart { _viewState.updateValue { it.copy(loadState = LoadingState.Working, null, null) } }
            .onEach { user ->
                _viewState.updateValue { it.copy(loadState = LoadingState.Success, user = user, error = null) }
                // GoBack is set for each emitted user, right after the success state is stored.
                _actionState.updateValue { ActionState.GoBack }
            }
            .catch { e ->
                e.printStackTrace()
                // catch covers failures from the repository flow and the onStart and onEach steps
                // above it; the user is cleared and the throwable kept for the screen.
                _viewState.updateValue { it.copy(loadState = LoadingState.Error, user = null, error = e) }
            }
            .launchIn(viewModelScope)
    }

}
