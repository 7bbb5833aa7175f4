/*
 * Decides where the splash screen should send the user by watching the stored user and turning
 * each emitted value into one navigation action. Collection starts as soon as the view model is
 * built, and it runs in viewModelScope. Two state flows come out of this: viewState carries the
 * loading status, the latest user and any error, and actionState carries the chosen destination.
 * Checks run in a fixed order, and the first match wins.
 */
package com.braribex.android.ui.onboarding.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.user.UserRepository
import com.braribex.android.data.repositories.user.cache.SettingsPref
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

class SplashViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val settingsPref: SettingsPref
): ViewModel() {

    /**
     * Starts Idle with no user or error, so observers see a defined state before the repository
     * emits.
     */
    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    /**
     * Stays None until the first user value is routed, so the screen can ignore it and keep
     * showing the splash.
     */
    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState: StateFlow<ActionState> = _actionState

    /**
     * Runs the check at construction, so the flow is collected at most once for each view model
     * instance.
     */
    init {
        checkIfUserIsLoggedIn()
    }

    private fun checkIfUserIsLoggedIn(){
        userRepository
            .getUser()
            .onStart { _viewState.updateValue { it.copy(loadState = LoadingState.Working) } }
            .onEach { model ->
                _viewState.updateValue { it.copy(loadState = LoadingState.Success, user = model) }

                // No User
                if (model == null) {
                    // Go to Login
                    if (userRepository.hasSeenTutorials()) {
                        // With no user, the tutorial flag alone chooses between login and intro.
                        _actionState.updateValue { ActionState.GoToLogin }
                        return@onEach
                    }

                    // Go to Onboarding
                    if (!userRepository.hasSeenTutorials()) {
                        _actionState.updateValue { ActionState.GoToIntro }
                        return@onEach
                    }

                    // Go to Main
                    _actionState.updateValue { ActionState.GoToMain }
                    return@onEach
                }

                //Go to Email Verification
                if (!model.isVerified) {
                    // An unverified user goes to verification with their email, whatever their
                    // login or passcode state.
                    _actionState.updateValue { ActionState.GoToEmailVerification(model.email) }
                    return@onEach
                }

                // User is Verified
                // Go to Login
                if (userRepository.isLoggedOut()) {
                    // Verified but logged out goes to login before any passcode check.
                    _actionState.updateValue { ActionState.GoToLogin }
                    return@onEach
                }

                // If user has no PIN
                // Go To PIN Setup
                if (!settingsPref.hasUserSetPasscode()) {
                    // For example, a verified, logged-in user without a passcode gets
                    // GoToPinSetUp, and one with a passcode gets GoToPinInput.
                    _actionState.updateValue { ActionState.GoToPinSetUp }
                    return@onEach
                }

                // If user has PIN
                // Go To Pin Input
                if (settingsPref.hasUserSetPasscode()) {
                    _actionState.updateValue { ActionState.GoToPinInput }
                    return@onEach
                }

                _actionState.updateValue { ActionState.GoToMain }
            }
            .catch { e ->
                e.printStackTrace()
                // After catch, the flow completes, so actionState keeps its last value and no more
                // routing happens.
                _viewState.updateValue { it.copy(loadState = LoadingState.Error, error = e) }
            }
            .launchIn(viewModelScope)
    }

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val user: UserModel?,
            val error: Throwable?,
        ) {
            companion object {
                fun init() = ViewState(loadState = LoadingState.Idle, user = null, error = null)
            }
        }

        /**
         * Each subclass except None names one destination for the splash screen.
         */
        sealed class ActionState {
            object None : ActionState()
            data class GoToEmailVerification(val email: String): ActionState()
            object GoToMain : ActionState()
            object GoToIntro : ActionState()
            object GoToLogin : ActionState()
            object GoToPinInput : ActionState()
            object GoToPinSetUp : ActionState()
        }
    }
}
