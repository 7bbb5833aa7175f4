/*
 * Holds the state of a screen for generating a payment link and showing the cost of linking an
 * account, exposed as one StateFlow of ViewState. At construction it reads the linking cost from
 * AccountsRepository once. Each generatePaymentLink call collects the repository flow, moving
 * loadState from Working to Success with a url, or to Error.
 */
package com.braribex.android.ui.main.accounts.linkingcountentry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.braribex.android.data.repositories.accounts.AccountsRepository
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.updateValue

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class NoAccountSlotsViewModel @Inject constructor(
  private val accountsRepository: AccountsRepository
) : ViewModel() {

  companion object {
    data class ViewState(
      val loadState: LoadingState,
      val url: String?,
      val accountLinkingCost: Int,
      val error: Throwable?
    ) {
      companion object {
        fun init(): ViewState = ViewState(
          loadState = LoadingState.Idle,
          url = null,
          accountLinkingCost = 0,
          error = null
        )
      }
    }
  }

  /**
   * Starts as ViewState.init(), which is Idle with cost 0, until init replaces the cost.
   */
  private val _viewState = MutableStateFlow(ViewState.init())
  val viewState: StateFlow<ViewState>
    get() = _viewState

  init {
    getAccountLinkingCost()
  }

  /**
   * Each call starts a new collection in viewModelScope and keeps no Job, so earlier calls are not
   * cancelled and overlapping calls all write to the state.
   */
  fun generatePaymentLink(amount: Int) {
    accountsRepository.generatePaymentLink(amount)
      .onStart { _viewState.updateValue { it.copy(loadState = LoadingState.Working, error = null) } }
      .onEach { model ->
        _viewState.updateValue {
          it.copy(
            loadState = LoadingState.Success,
            url = model.url,
            error = null
          )
        }
      }
      .catch { e ->
        _viewState.updateValue {
          it.copy(
            loadState = LoadingState.Error,
            error = e
          )
        }
      }
      .launchIn(viewModelScope)
  }

  /**
   * Runs from init, so the repository call happens on the constructing thread, outside any
   * coroutine.
   */
  private fun getAccountLinkingCost() {
    val accountLinkingCost = accountsRepository.getAccountLinkingCost()
    _viewState.updateValue { it.copy(accountLinkingCost = accountLinkingCost) }
  }
}
