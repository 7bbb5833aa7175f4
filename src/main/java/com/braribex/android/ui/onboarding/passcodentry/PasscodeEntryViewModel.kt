/*
 * Drives the passcode entry screen: on creation it copies the stored passcode and biometrics flag
 * from SettingsPref into viewState, then checks each entered code against that copy. A match, or a
 * success reported by the caller, emits GoToMain carrying any deep link set earlier; a mismatch
 * puts an error into viewState. Logging out emits GoToSignIn.
 */
package com.braribex.android.ui.onboarding.passcodentry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.user.UserRepository
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PasscodeEntryViewModel @Inject constructor(
    private val settingsPref: SettingsPref,
    private val userRepository: UserRepository,
    private val analytics: Analytics
) : ViewModel() {

    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState: StateFlow<ActionState> = _actionState

    /**
     * Runs before any verifyPasscode call, so later changes to the stored passcode are not seen by
     * this instance.
     */
    init {
        _viewState.updateValue {
            it.copy(
                code = settingsPref.userPasscode,
                hasBiometrics = settingsPref.hasUserEnabledBiometrics()
            )
        }
    }

    /**
     * Takes link from the current viewState, so setDeepLink must come first for the link to reach
     * GoToMain.
     */
    fun handleSuccessfulAuthentication() {
        _actionState.updateValue { ActionState.GoToMain(link = viewState.value.link) }
    }

    fun verifyPasscode(confirmation: String) {
        // With no stored passcode, code is null and never equals the input, so every attempt takes
        // the error branch.
        if (_viewState.value.code == confirmation) {
            analytics.logEvent("user_enters_correct_passcode")
            handleSuccessfulAuthentication()
        } else {
            analytics.logEvent("user_enters_wrong_passcode")
            _viewState.updateValue {
                it.copy(
                    loadState = LoadingState.Error,
                    error = Throwable("Your passcode is incorrect, please retry")
                )
            }
        }
    }

    fun logOut() {
        // Each value the flow emits clears analytics and emits GoToSignIn; nothing happens before
        // the first emission.
        userRepository.logUserOut().onEach {
            analytics.clearData()
            _actionState.updateValue { ActionState.GoToSignIn }
        }.launchIn(viewModelScope)
    }

    fun setDeepLink(deeplink: String?) {
        _viewState.updateValue {
            it.copy(
                link = deeplink,
            )
        }
    }

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val code: String?,
            val link: String?,
            val hasBiometrics: Boolean,
            val error: Throwable?
        ) {
            companion object {
                fun init(): ViewState {
                    // Idle, with biometrics off, until init fills code and hasBiometrics.
                    return ViewState(LoadingState.Idle, null, null, false, null)
                }
            }
        }

        /**
         * None is the starting value, so observers see no navigation until a method replaces it.
         */
        sealed class ActionState {
            object None : ActionState()
            data class GoToMain(val link: String?) : ActionState()
            object GoToSignIn : ActionState()
        }
    }
}
