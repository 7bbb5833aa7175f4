/*
 * Holds the state of the user details screen. On creation it reads the notification and biometric
 * flags from SettingsPref into a StateFlow. Each setter writes the preference first and then
 * mirrors the same value into that flow, so the stored setting and the shown state agree.
 */
package com.braribex.android.ui.main.profile.userdetails

import androidx.lifecycle.ViewModel

import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.updateValue

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserDetailsViewModel @Inject constructor(
    private val settingsPref: SettingsPref
) : ViewModel() {

    companion object {
        data class ViewState(
                val loadState: LoadingState,
                val hasNotificationsEnabled: Boolean,
                val hasBiometrics: Boolean,
                val error: Throwable?
        ) {
            companion object {
                /**
                 * This is the starting state before init runs: loading is idle, both flags are
                 * false and there is no error.
                 */
                fun init() = ViewState(LoadingState.Idle, false, false, null)
            }
        }

        sealed class ActionState {
            object None : ActionState()

            object GoToSignIn : ActionState()
            object GoToMain : ActionState()
        }
    }

    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState: StateFlow<ActionState> = _actionState

    init {
        // Replaces the false defaults from init() with the stored preferences, while loadState and
        // error keep their initial values.
        _viewState.updateValue(transform = {
            it.copy(
                    hasNotificationsEnabled = settingsPref.hasUserEnabledNotifications(),
                    hasBiometrics = settingsPref.hasUserEnabledBiometrics()
            )
        })
    }


    /**
     * The preference is saved before the flow changes, so a collector reacting to the new state
     * already finds it stored.
     */
    fun setNotificationsStatus(enable: Boolean) {
        settingsPref.setEnableNotifications(enable)
        _viewState.updateValue { it.copy(hasNotificationsEnabled = enable) }
    }

    fun setBiometricStatus(enable: Boolean) {
        settingsPref.setEnableBiometrics(enable)
        _viewState.updateValue { it.copy(hasBiometrics = enable) }
    }
}
