/*
 * Backs a screen that creates, edits or deletes one subscription, keeping everything the screen
 * shows in a single ViewState held in a StateFlow. The setters each replace one field of the
 * payload being edited. setCurrentSubscription switches the screen between edit mode and create
 * mode. manageSubscription then sends the payload to the repository as an update or a create. Each
 * repository flow is collected in viewModelScope: onStart marks the work as running, each emission
 * sets the FetchTrackingData action and marks success, and a failure stores the error. Merchants
 * are fetched once, when the view model is built, and searchMerchants filters that cached list.
 */
package com.braribex.android.ui.main.tracking.subscriptions.managesubscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.subscriptions.SubscriptionRepository
import com.braribex.android.model.subscriptions.MerchantModel
import com.braribex.android.model.subscriptions.SubscriptionFrequency
import com.braribex.android.model.subscriptions.SubscriptionModel
import com.braribex.android.utils.ext.cleanCurrency
import com.braribex.android.utils.ext.updateValue
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class ManageSubscriptionViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
) : ViewModel() {

    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState = _viewState as StateFlow<ViewState>

    /**
     * Tells observers to reload tracking data after a successful create, update or delete; nothing
     * in this class sets it back to None.
     */
    private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
    val actionState = _actionState as StateFlow<ActionState>

    init {
        // Runs at construction, so loadState moves to FetchingMerchants before the screen first
        // collects viewState.
        fetchMerchants()
    }

    // Yearly subscriptions store their due date as "day/month".
    private fun makePayloadForEditMode(subscription: SubscriptionModel?) =
        subscription?.let {
            // For example, a Yearly subscription with dueDate "15/3" gives day 15 and month 3, and
            // a Monthly one with "15" gives day 15 and month null. A dueDate that is not numeric
            // makes toInt throw. A null subscription gives a blank Monthly payload with month 0,
            // which differs from the Weekly payload with a null month that ViewState.init builds.
            SubscriptionRepository.SubscriptionCreationPayload(
                merchant = subscription.merchant,
                period = subscription.period,
                amount = subscription.amount,
                subscriptionDueDate = if (subscription.period == SubscriptionFrequency.Yearly)
                    subscription.dueDate.split("/").first().toInt()
                else subscription.dueDate.toInt(),
                subscriptionDueMonth = if (subscription.period == SubscriptionFrequency.Yearly)
                    subscription.dueDate.split("/").last().toInt()
                else null,
                emoji = subscription.merchantIcon,
                currencyCode = subscription.currencyType.code
            )
        } ?: SubscriptionRepository.SubscriptionCreationPayload(
            merchant = "",
            amount = 0,
            period = SubscriptionFrequency.Monthly,
            subscriptionDueDate = 0,
            subscriptionDueMonth = 0,
            emoji = "",
            currencyCode = ""
        )

    /**
     * An empty cleaned string sets the amount to 0. A string that is not a valid Int, for example
     * one that is too large, keeps the previous amount.
     */
    fun setSubscriptionAmount(amount: String) = _viewState.updateValue { state ->
        state.copy(
            payload = state.payload.copy(amount = amount.cleanCurrency().let {
                if (it.isEmpty()) 0 else it.toIntOrNull() ?: state.payload.amount
            }),
            error = null
        )
    }

    /**
     * Like each setter below, this copies the payload with one field changed and clears error, so
     * a shown failure goes away as soon as the user edits.
     */
    fun setSubscriptionFrequency(frequency: SubscriptionFrequency) = _viewState.updateValue { state ->
        state.copy(
            payload = state.payload.copy(period = frequency),
            error = null
        )
    }

    fun setSubscriptionCurrency(currency: String) = _viewState.updateValue { state ->
        state.copy(
            payload = state.payload.copy(currencyCode = currency),
            error = null
        )
    }

    fun setMerchantName(name: String) = _viewState.updateValue { state ->
        state.copy(
            payload = state.payload.copy(merchant = name),
            error = null
        )
    }

    fun setSubscriptionDueDate(dueDate: Int) = _viewState.updateValue { state ->
        state.copy(
            payload = state.payload.copy(subscriptionDueDate = dueDate),
            error = null
        )
    }

    fun setSubscriptionDueMonth(month: Int) = _viewState.updateValue { state ->
        state.copy(
            payload = state.payload.copy(subscriptionDueMonth = month),
            error = null
        )
    }

    fun setEmoji(emoji: String) = _viewState.updateValue { state ->
        state.copy(
            payload = state.payload.copy(emoji = emoji),
            error = null
        )
    }

    /**
     * A non-null subscription fills the payload from it and later makes manageSubscription update.
     * Null resets the payload and clears subscription, so manageSubscription creates instead.
     * loadState becomes Editing in both cases.
     */
    fun setCurrentSubscription(subscription: SubscriptionModel?) =
        _viewState.updateValue { state ->
            state.copy(
                payload = makePayloadForEditMode(subscription),
                loadState = ManageSubscriptionsLoadingState.Editing,
                subscription = subscription,
                error = null
            )
        }

    fun manageSubscription() {
        // The choice rests only on whether setCurrentSubscription last received a non-null
        // subscription, not on the payload's contents.
        if (_viewState.value.subscription != null) updateSubscription()
        else createSubscription()
    }

    private fun createSubscription() {
        // The payload is read once, when the request starts. Because the setters replace it with a
        // copy instead of changing it, edits made while the request runs do not reach this
        // request.
        subscriptionRepository.create(_viewState.value.payload)
            .onStart {
                _viewState.updateValue { state ->
                    state.copy(loadState = ManageSubscriptionsLoadingState.ManagingSubscription, error = null)
                }
            }
            .onEach {
                // The action is set before loadState becomes ManagedSubscription. An observer that
                // reacts to either one will see the reload request in place.
                _actionState.updateValue { ActionState.FetchTrackingData }
                _viewState.updateValue { state ->
                    state.copy(loadState = ManageSubscriptionsLoadingState.ManagedSubscription)
                }
            }
            .catch { error ->
                error.printStackTrace()
                // catch sits after onEach, so it also catches failures thrown inside onEach. The
                // error stays in state until a setter, setCurrentSubscription or a new request
                // clears it.
                _viewState.updateValue { state ->
                    state.copy(loadState = ManageSubscriptionsLoadingState.Error, error = error)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun updateSubscription() {
        // The non-null assertion relies on manageSubscription calling this only when subscription
        // is set.
        subscriptionRepository.update(_viewState.value.subscription?._id!!, _viewState.value.payload)
            .onStart {
                _viewState.updateValue { state ->
                    state.copy(loadState = ManageSubscriptionsLoadingState.ManagingSubscription, error = null)
                }
            }
            .onEach {
                _actionState.updateValue { ActionState.FetchTrackingData }
                _viewState.updateValue { state ->
                    state.copy(loadState = ManageSubscriptionsLoadingState.ManagedSubscription)
                }
            }
            .catch { error ->
                error.printStackTrace()
                _viewState.updateValue { state ->
                    state.copy(loadState = ManageSubscriptionsLoadingState.Error, error = error)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Requires a current subscription; with none, the non-null assertion throws before any request
     * starts. Success and failure follow the same state path as create and update through listen.
     */
    fun deleteSubscription() =
        subscriptionRepository
            .delete(_viewState.value.subscription!!._id)
            .listen()

    /**
     * onStart clears any earlier error. On success the merchant list is replaced and loadState
     * becomes FetchedMerchants; on failure loadState becomes Error and the list stays as it was.
     */
    private fun fetchMerchants() =
        subscriptionRepository
            .fetchMerchants()
            .onStart {
                _viewState.updateValue { state ->
                    state.copy(loadState = ManageSubscriptionsLoadingState.FetchingMerchants, error = null)
                }
            }
            .onEach { merchants ->
                _viewState.updateValue { state ->
                    state.copy(
                        loadState = ManageSubscriptionsLoadingState.FetchedMerchants,
                        merchants = merchants,
                    )
                }
            }
            .catch { error ->
                error.printStackTrace()
                _viewState.updateValue { state ->
                    state.copy(loadState = ManageSubscriptionsLoadingState.Error, error = error)
                }
            }
            .launchIn(viewModelScope)


    /**
     * Case-insensitive substring match on the cached list, so "STOR" matches "Cloud Storage". An
     * empty query matches every merchant, and the result is empty until the fetch has delivered
     * merchants.
     */
    fun searchMerchants(query: String) = _viewState.value.merchants
        .filter { _merchant -> _merchant.merchantName.lowercase().contains(query.lowercase()) }

    /**
     * The same onStart, onEach and catch chain that createSubscription and updateSubscription
     * build inline, written as an extension for deleteSubscription.
     */
    private fun Flow<Unit>.listen() {
        this
            .onStart {
                _viewState.updateValue { state ->
                    state.copy(loadState = ManageSubscriptionsLoadingState.ManagingSubscription, error = null)
                }
            }
            .onEach {
                _actionState.updateValue { ActionState.FetchTrackingData }
                _viewState.updateValue { state ->
                    state.copy(loadState = ManageSubscriptionsLoadingState.ManagedSubscription)
                }
            }
            .catch { error ->
                error.printStackTrace()
                _viewState.updateValue { state ->
                    state.copy(loadState = ManageSubscriptionsLoadingState.Error, error = error)
                }
            }
            .launchIn(viewModelScope)
    }

    companion object {
        /**
         * payload holds the fields sent on create or update. subscription is non-null only in edit
         * mode, and error holds the last failure until something clears it.
         */
        data class ViewState(
            val payload: SubscriptionRepository.SubscriptionCreationPayload,
            val loadState: ManageSubscriptionsLoadingState,
            val merchants: List<MerchantModel>,
            val subscription: SubscriptionModel?,
            val error: Throwable?
        ) {
            companion object {
                /**
                 * Starts in create mode with a Weekly period, a due day of 0, no due month and no
                 * merchants.
                 */
                fun init() = ViewState(
                    payload = SubscriptionRepository.SubscriptionCreationPayload(
                        merchant = "",
                        amount = 0,
                        period = SubscriptionFrequency.Weekly,
                        subscriptionDueDate = 0,
                        subscriptionDueMonth = null,
                        emoji = "",
                        currencyCode = "",
                    ),
                    loadState = ManageSubscriptionsLoadingState.Idle,
                    error = null,
                    merchants = listOf(),
                    subscription = null
                )
            }
        }

        sealed class ActionState {
            object None: ActionState()
            object FetchTrackingData: ActionState()
        }

        /**
         * Idle comes only from init and Editing only from setCurrentSubscription. The other states
         * are set by the repository flows: FetchingMerchants and FetchedMerchants while loading
         * the merchant list, and ManagingSubscription, ManagedSubscription or Error for create,
         * update and delete, with Error also set when the merchant fetch fails.
         */
        sealed class ManageSubscriptionsLoadingState {
            object Idle: ManageSubscriptionsLoadingState()
            object Editing: ManageSubscriptionsLoadingState()
            object FetchingMerchants: ManageSubscriptionsLoadingState()
            object FetchedMerchants: ManageSubscriptionsLoadingState()
            object ManagingSubscription: ManageSubscriptionsLoadingState()
            object Error: ManageSubscriptionsLoadingState()
            object ManagedSubscription: ManageSubscriptionsLoadingState()
        }
    }
}
