/*
 * Loads the emoji list into one observable view state when the view model is created, and again on
 * each fetchEmojis call. The flow sets the state to Working when it starts, Success with the
 * emojis on each emission, and Error with the throwable if it fails. Each step copies the previous
 * state, so a failed refresh keeps the emojis already loaded.
 */
package com.braribex.android.ui.main.tracking.subscriptions.emojipicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.emojis.EmojisRepository
import com.braribex.android.model.transaction.EmojiModel
import com.braribex.android.utils.LoadingState
import com.braribex.android.utils.ext.updateValue
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class EmojiPickerViewModel @Inject constructor(
    private val emojisRepository: EmojisRepository
) : ViewModel() {
    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    init {
        // Fetching starts during construction, so the screen does not need to call fetchEmojis for
        // the first load.
        fetchEmojis()
    }

    /**
     * Each call starts its own collection in viewModelScope, which is cancelled when the view
     * model is cleared.
     */
    fun fetchEmojis() {
        emojisRepository
            .fetchEmojis()
            .onStart {
                _viewState.updateValue { it.copy(loadState = LoadingState.Working, error = null) }
            }
            .onEach { emojis ->
                _viewState.updateValue {
                    // Every emission replaces the whole list and clears any earlier error.
                    it.copy(loadState = LoadingState.Success, emojis = emojis, error = null)
                }
            }
            .catch { error ->
                _viewState.updateValue { it.copy(loadState = LoadingState.Error, error = error) }
            }
            .launchIn(viewModelScope)
    }

    companion object {
        data class ViewState(
            val loadState: LoadingState,
            val emojis: List<EmojiModel>,
            val error: Throwable?
        ) {
            companion object {
                /**
                 * The starting state is Idle, with an empty list and no error.
                 */
                fun init() = ViewState(
                    loadState = LoadingState.Idle,
                    emojis = listOf(),
                    error = null
                )
            }
        }
    }
}
