/*
 * Runs the passcode setup flow: an optional check of the existing passcode, entry of a new code,
 * then a confirmation entry that is saved to settings only if it matches. Screens observe
 * viewState for the pending code and error messages, and actionState for navigation steps.
 * setPasscode must run before setConfirmationPasscode, because the confirmation is compared with
 * the code stored in viewState.
 */
package com.braribex.android.ui.onboarding.passcodesetup

import androidx.lifecycle.ViewModel
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PasscodeSetupViewModel @Inject constructor(
    private val settingsPref: SettingsPref,
    private val analytics: Analytics
) : ViewModel() {

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    private val _actionState: MutableStateFlow<ActionState> = MutableStateFlow(ActionState.None)
    val actionState: StateFlow<ActionState> = _actionState

    fun setOldPasscode(oldCode: String) {
        // On a mismatch only viewState changes, so actionState keeps its previous value and no
        // navigation happens.
        if(oldCode != settingsPref.userPasscode) {
            _viewState.updateValue { it.copy(loadState = LoadingState.Error, error = Throwable("Wrong code, please retry")) }
             return
        }
        _actionState.updateValue { ActionState.GoToSetPassCode }
    }

    fun setPasscode(code: String) {
        _viewState.updateValue { it.copy(loadState = LoadingState.Idle, code = code) }
        _actionState.updateValue { ActionState.GoToConfirmation }
        // Resetting to None straight away means a later GoToConfirmation differs from the current
        // value, so StateFlow will emit it again.
        _actionState.updateValue { ActionState.None }
    }

    fun setConfirmationPasscode(confirmation: String) {
        val currentCode = _viewState.value.code
        // If setPasscode was never called, currentCode is null and every confirmation string fails
        // this check.
        if (currentCode != confirmation) {
            analytics.logEvent("user_unsuccessfully_sets_passcode")
            _viewState.updateValue { it.copy(loadState = LoadingState.Error, error = Throwable("Your passcodes do not match, please retry")) }
            return
        }
        // The passcode is written only after both entries match.
        settingsPref.setUserPasscode(confirmation)
        analytics.logEvent("user_successfully_sets_passcode")
        _actionState.updateValue { ActionState.GoToBiometricsIfPossible }
    }

    companion object {
        data class ViewState(val loadState: LoadingState, val code: String?, val error: Throwable?) {
            companion object {
                fun init() = ViewState(
                    loadState = LoadingState.Idle, null, null
                )
            }
        }

        sealed class ActionState {
            object None : ActionState()
            object GoToSetPassCode : ActionState()
            object GoToConfirmation : ActionState()
            object GoToBiometricsIfPossible : ActionState()
        }
    }
}
