/*
 * Drives the sign-in screen. loginWithDetails collects the repository's login flow in
 * viewModelScope and publishes progress, the signed-in user or the error through viewState, and a
 * navigation choice through actionState. For each emitted user it records analytics, then picks
 * the next screen from the MFA flag, the verified flag and whether a passcode is stored. Failures
 * are logged to analytics and stored in viewState, while actionState keeps its previous value.
 */
package com.braribex.android.ui.onboarding.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.auth.AuthRepository
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.model.user.UserModel
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.propertiesMap
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SignInViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val settingsPref: SettingsPref,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Starts from init(): Idle, with no user and no error.
     */
    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.init())
    val viewState = _viewState as StateFlow<ViewState>

    /**
     * Stays None until a login emits, and as a StateFlow it hands its latest action to every new
     * collector.
     */
    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState = _actionState as StateFlow<ActionState>


    /**
     * Each call launches a separate collection whose Job is not kept, so overlapping calls can
     * both write to the same state flows.
     */
    fun loginWithDetails(email: String, password: String) {
        val loginResponse = authRepository.login(email, password)

        loginResponse
            .onStart {
                _viewState.updateValue {
                    this.copy(loadState = LoadingState.Working)
                }
            }
            .onEach { user ->
                updateUserAnalytics(user)
                _viewState.updateValue {
                    this.copy(user = user, loadState = LoadingState.Success)
                }
                // MFA is checked first, so an mfa user goes to MFA verification even if unverified
                // or without a passcode.
                if (user.mfa) {
                    _actionState.updateValue { ActionState.GoToMFAVerification(user.email) }
                } else {
                    // For example, verified with no passcode gives GoToSetPin, while an unverified
                    // user gets email verification whatever the passcode setting.
                    if (user.isVerified && settingsPref.hasUserSetPasscode()) {
                        _actionState.updateValue { ActionState.GoToMain }
                    } else if (user.isVerified && !settingsPref.hasUserSetPasscode()) {
                        _actionState.updateValue { ActionState.GoToSetPin }
                    } else {
                        _actionState.updateValue { ActionState.GoToEmailVerification(user.email) }
                    }
                }
            }
            .catch { e ->
                e.printStackTrace()
                // An exception without a message is logged with an empty reason.
                analytics.logErrorEventWithReason("user_sign_in_unsuccessfully", e.message ?: "")
                _viewState.updateValue { this.copy(error = e, loadState = LoadingState.Error) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Runs for every emitted user, before viewState is updated, and sets the distinct id before
     * the two success events are logged.
     */
    private fun updateUserAnalytics(it: UserModel) {
        analytics.setDistinctId(it.id)
        val map = propertiesMap("Platform Used" to "Android")
        analytics.logEventWithProperties("login successful", map)
        analytics.logEvent("user_sign_in_successfully")
    }

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val user: UserModel?,
            val error: Throwable?
        ) {
            companion object {
                fun init() = ViewState(LoadingState.Idle, null, null)
            }
        }

        sealed class ActionState {
            object None : ActionState()
            object GoToMain : ActionState()
            data class GoToMFAVerification(val email: String) : ActionState()
            data class GoToEmailVerification(val email: String) : ActionState()
            object GoToSetPin : ActionState()

        }
    }
}
