/*
 * Holds the state of the upcoming-subscriptions list for a screen. fetchUpcomingSubscriptions
 * collects the repository's flow in viewModelScope, moving the state to Working on start, to
 * Success with each emitted list, and to Error on failure. Each update copies the current state,
 * so fields it doesn't set carry over from the previous value.
 */
package com.braribex.android.ui.main.overview.upcomingsubscriptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.subscriptions.SubscriptionRepository
import com.braribex.android.model.subscriptions.SubscriptionModel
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
class UpcomingSubscriptionsViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) : ViewModel() {

    /**
     * Starts Idle with an empty list and no error until the first fetch begins.
     */
    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState = _viewState as StateFlow<ViewState>

    /**
     * Each call starts a new fetch; the list shown is whichever fetch finished last.
     */
    fun fetchUpcomingSubscriptions() {
        subscriptionRepository.fetchSubscriptions(LIST_TYPE_UPCOMING)
            .onStart {
                // Clears the error but keeps the old list, so a retry after Error shows the
                // previous list while Working.
                _viewState.value = _viewState.value.copy(loadState = LoadingState.Working, error = null)
            }
            .onEach { subscriptions ->
                _viewState.value = _viewState.value.copy(
                    loadState = LoadingState.Success,
                    subscriptions = subscriptions
                )
            }
            .catch { error ->
                error.printStackTrace()
                // Placed after onEach, so it also catches failures thrown while applying an
                // emission; the list keeps its last successful value.
                _viewState.value = _viewState.value.copy(loadState = LoadingState.Error, error = error)
            }
            .launchIn(viewModelScope)
    }

    companion object {
        /**
         * The listType query value that asks for the subscriptions due next.
         */
        private const val LIST_TYPE_UPCOMING = "upcoming"

        /**
         * Success leaves error untouched and relies on onStart having cleared it before the first
         * emission.
         */
        data class ViewState(
            val loadState: LoadingState,
            val subscriptions: List<SubscriptionModel>,
            val error: Throwable?
        ) {
            companion object {
                fun init() = ViewState(
                    loadState = LoadingState.Idle,
                    subscriptions = emptyList(),
                    error = null
                )
            }
        }
    }
}
