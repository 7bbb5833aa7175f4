/*
 * Runs email sign-up for the account-creation screen and publishes the outcome through two state
 * flows. The entered names, email and password become one sign-up request, and the repository flow
 * is collected in viewModelScope. viewState holds the load status, the signed-up user and the last
 * error. actionState holds the next navigation target. For each emitted user, analytics identity
 * and properties are recorded, the state is marked successful, and navigation to email
 * verification is requested. A failure is logged and stored in viewState, and actionState stays as
 * it was.
 */
package com.braribex.android.ui.onboarding.createaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braribex.android.data.repositories.auth.AuthRepository
import com.braribex.android.data.repositories.auth.UserSignUpData
import com.braribex.android.model.user.UserModel
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.analytics.Analytics
import com.braribex.android.utils.ext.updateValue

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class CreateAccountViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val analytics: Analytics,
) : ViewModel() {

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val user: UserModel?,
            val error: Throwable?
        ) {
            companion object {
                /**
                 * The starting state is Idle with no user and no error.
                 */
                fun init() = ViewState(LoadingState.Idle, null, null)
            }
        }

        /**
         * None is the initial value, and GoToEmailVerification is the only action this class sets.
         */
        sealed class ActionState {
            object None : ActionState()
            object GoToMain : ActionState()
            data class GoToEmailVerification(val email: String) : ActionState()
            object GoToEmailVerificationSuccess : ActionState()
        }
    }

    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState: StateFlow<ActionState> = _actionState

    fun createUserWithDetails(
        firstName: String,
        lastName: String,
        email: String,
        password: String
    ) {
        val data = UserSignUpData(firstName, lastName, email, password)
        // Each call starts its own collection in viewModelScope, which ends when the ViewModel is
        // cleared.
        authRepository.signUpWithEmail(data)
            .onStart { _viewState.updateValue { it.copy(loadState = LoadingState.Working) } }
            .onEach { user ->
                updateUserAnalytics(user)
                _viewState.updateValue { it.copy(loadState = LoadingState.Success, user = user) }
                // The email comes from the returned user, not from the email parameter.
                _actionState.updateValue { ActionState.GoToEmailVerification(user.email) }
            }
            .catch { throwable ->
                analytics.logErrorEventWithReason("user_unsuccessfully_sends_verification_code", throwable.message ?: "")

                // Only loadState and error change, so any user from an earlier success is kept.
                _viewState.updateValue {
                    it.copy(
                        loadState = LoadingState.Error,
                        error = throwable,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    private fun updateUserAnalytics(user: UserModel) {
        // The distinct id is set before any properties or events are sent.
        analytics.setDistinctId(user.id)

        // User properties
        val properties = mutableMapOf<String, Any>(
            "\$first_name" to user.firstName,
            "\$last_name" to user.lastName,
            "\$email" to user.email,
            "Registration Date" to Calendar.getInstance().time,
            "Registration Platform" to "Android"
        )
        // The same map, stamped with the current time, is used for both the user properties and
        // the registration event.
        analytics.updateUserProperty(properties)

        // Event
        analytics.logEventWithProperties("Register process initiated", properties)
        analytics.logEvent("user_successfully_sends_verification_code")
    }
}
