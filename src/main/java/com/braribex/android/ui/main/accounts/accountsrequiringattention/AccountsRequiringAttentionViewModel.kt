/*
 * Holds the state for a screen listing bank accounts whose `requiresAuth` flag is set, and asks
 * the repository for a re-authentication code. Two read-only flows are exposed: a view state
 * (loading stage, filtered accounts, last error) and an action state for one-time events. Each
 * request method collects a repository flow in `viewModelScope` and moves `loadState` through
 * requesting, requested or error stages. A received code becomes a `LaunchReAuthWidget` action,
 * which the screen clears with `onReAuthWidgetLaunched`.
 */
package com.braribex.android.ui.main.accounts.accountsrequiringattention

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.accounts.AccountsRepository
import com.braribex.android.model.bank.BankAccountModel
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class AccountsRequiringAttentionViewModel @Inject constructor(
  private val accountsRepository: AccountsRepository,
) : ViewModel() {

  // region States

  companion object {
    // ViewState

    data class ViewState(
      val loadState: LoadingState,
      val unlinkedAccounts: List<BankAccountModel>,
      val error: Throwable?,
    ) {
      companion object {
        /**
         * Starting values are Idle, an empty list and no error.
         */
        fun init(): ViewState = ViewState(
          loadState = LoadingState.Idle,
          unlinkedAccounts = emptyList(),
          error = null,
        )
      }
    }

    /**
     * `None` is the resting value. The other cases are events the screen acts on once.
     */
    sealed class ActionState {
      object None : ActionState()
      object GoBack : ActionState()
      data class LaunchReAuthWidget(val reAuthCode: String) : ActionState()
    }
  }

  /**
   * Each of the two requests has its own in-progress, success and error stages.
   */
  sealed class LoadingState {
    object Idle : LoadingState()

    object RequestingAuthCode : LoadingState()
    object ErrorRequestingAuthCode : LoadingState()
    object RequestedAuthCode : LoadingState()

    object RequestingUnlinkedAccounts : LoadingState()
    object RequestedUnlinkedAccounts : LoadingState()
    object ErrorRequestingUnlinkedAccounts : LoadingState()
  }

  // endregion

  private val _viewState = MutableStateFlow(ViewState.init())
  val viewState: StateFlow<ViewState> = _viewState

  private val _actionState = MutableStateFlow<ActionState>(ActionState.None)
  val actionState: StateFlow<ActionState> = _actionState

  // region Data Fetching

  fun fetchUnlinkedAccounts(shouldRefresh: Boolean) {
    // Every emission replaces the list with only the accounts whose `requiresAuth` is true. For
    // example, three accounts with one flagged give a list of one.
    accountsRepository.streamUserBankAccounts(refresh = shouldRefresh)
      .onStart {
        _viewState.updateValue { it.copy(loadState = LoadingState.RequestingUnlinkedAccounts) }
      }
      .onEach { accounts ->
        _viewState.updateValue {
          it.copy(
            loadState = LoadingState.RequestedUnlinkedAccounts,
            unlinkedAccounts = accounts.filter { account -> account.requiresAuth }
          )
        }
      }
      .catch { e ->
        e.printStackTrace()
        // A later success copies the state without touching `error`, so the last failure stays in
        // the state until another failure replaces it.
        _viewState.updateValue {
          it.copy(loadState = LoadingState.ErrorRequestingUnlinkedAccounts, error = e)
        }
      }
      .launchIn(viewModelScope)
  }

  fun requestReAuthCode(account: String) {
    // The account string is passed to the repository as `recordId`.
    accountsRepository.requestReAuthCode(recordId = account)
      .onStart {
        _viewState.updateValue { it.copy(loadState = LoadingState.RequestingAuthCode) }
      }
      .onEach { reAuthCode ->
        _viewState.updateValue { it.copy(loadState = LoadingState.RequestedAuthCode) }
        // The screen resets this to None once it has launched the widget, so a later code, even
        // an equal one, reaches collectors again.
        _actionState.updateValue {
          ActionState.LaunchReAuthWidget(reAuthCode = reAuthCode)
        }
      }
      .catch { e ->
        e.printStackTrace()
        // This writes the same `error` field as the accounts fetch, so it holds whichever of the
        // two requests failed last.
        _viewState.updateValue {
          it.copy(loadState = LoadingState.ErrorRequestingAuthCode, error = e)
        }
      }
      .launchIn(viewModelScope)
  }

  /**
   * Called once the widget has been launched, so a recreated view does not launch it again.
   */
  fun onReAuthWidgetLaunched() {
    _actionState.updateValue { ActionState.None }
  }

  // endregion

}
