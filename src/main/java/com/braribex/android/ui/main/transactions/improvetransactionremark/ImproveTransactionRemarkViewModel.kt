/*
 * Holds the state of the improve-remark screen and sends a beneficiary update to
 * TransactionsRepository. updateBeneficiaryData collects the repository flow in viewModelScope and
 * turns its progress into two state flows. viewState moves through Working to Success or Error,
 * and an error is kept alongside it. actionState holds a one-off success signal that the screen
 * reacts to.
 */
package com.braribex.android.ui.main.transactions.improvetransactionremark

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.transactions.TransactionsRepository
import com.braribex.android.utils.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ImproveTransactionRemarkViewModel @Inject constructor(
    private val transactionsRepository: TransactionsRepository
) : ViewModel() {

    /**
     * Starts as Idle with no error; every later value is a copy of the current one, so fields that
     * a step does not touch carry over.
     */
    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState = _viewState as StateFlow<ViewState>

    /**
     * A StateFlow does not emit a value equal to its current one, so a second success stays silent
     * to collectors unless something sets this back to None first.
     */
    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState = _actionState as StateFlow<ActionState>

    /**
     * Personal remarks send only the name; the merchant links stay empty unless isBusiness.
     */
    fun updateBeneficiaryData(
        transactionId: String,
        name: String,
        isBusiness: Boolean = false,
        websiteUrl: String = "",
        twitterUrl: String = "",
        igUrl: String = ""
    ) {
        // The repository flow is cold, so nothing is sent until launchIn. Each call starts a
        // separate collection, earlier ones are not cancelled, and all of them stop when the view
        // model is cleared.
        transactionsRepository.updateBeneficiaryData(
            transactionId = transactionId,
            merchantName = name,
            isBusiness = isBusiness,
            merchantWebsite = websiteUrl,
            merchantTwitter = twitterUrl,
            merchantInstagram = igUrl
        )
            .onStart {
                // Runs before the upstream starts and clears the previous error, so an old failure
                // does not show during a retry.
                _viewState.value = _viewState.value.copy(loadState = LoadingState.Working, error = null)
            }
            .onEach {
                // Runs once per emitted item. If the flow completes without emitting, loadState
                // stays Working and no success action is set.
                _viewState.value = _viewState.value.copy(loadState = LoadingState.Success)
                _actionState.value = ActionState.ShowUpdateBeneficiaryDataSuccess
            }
            .catch { error ->
                error.printStackTrace()
                // Catches only upstream failures. actionState is left as it was, so a success from
                // an earlier call is still its value.
                _viewState.value = _viewState.value.copy(loadState = LoadingState.Error, error = error)
            }
            .launchIn(viewModelScope)
    }

    companion object {
        /**
         * Pairs the load phase with the last failure; error is non-null only after an Error
         * transition and is cleared by the next start.
         */
        data class ViewState(val loadState: LoadingState, val error: Throwable?) {
            companion object {
                /**
                 * The state before any update has been tried.
                 */
                fun init() = ViewState(loadState = LoadingState.Idle, error = null)
            }
        }

        /**
         * None is the resting value; the success action is the only event this screen emits.
         */
        sealed class ActionState {
            object None : ActionState()
            object ShowUpdateBeneficiaryDataSuccess : ActionState()
        }
    }
}
