/*
 * Drives a sheet for creating, editing and deleting transaction categories, and loads the emoji
 * list as soon as it is constructed. Each request is a cold repository flow collected in
 * viewModelScope, so its work is cancelled when the ViewModel is cleared. Progress and failures
 * are written into one ViewState StateFlow. A separate actionState flow tells the screen to close
 * the sheet after a write emits. The emoji load and the writes track progress in separate fields
 * but share one error field, so starting any operation clears an error left by another.
 */
package com.braribex.android.ui.main.transactions.createtransactioncategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.braribex.android.data.repositories.emojis.EmojisRepository
import com.braribex.android.data.repositories.transactioncategories.TransactionCategoriesRepository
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

class CreateTransactionCategoryViewModel @Inject constructor(
    private val transactionCategoriesRepository: TransactionCategoriesRepository,
    private val emojisRepository: EmojisRepository
) : ViewModel() {

    companion object {
        /**
         * emojisLoadSate tracks only the emoji fetch, while loadState is shared by create, delete
         * and update, so overlapping writes overwrite each other's progress.
         */
        data class ViewState(
            val emojisLoadSate: LoadingState,
            val loadState: LoadingState,
            val emojis: List<EmojiModel>,
            val error: Throwable?
        ) {
            companion object {
                fun init(): ViewState {
                    // Both loads start Idle, with no emojis and no error, before init starts the
                    // fetch.
                    return ViewState(LoadingState.Idle, LoadingState.Idle, emptyList(), null)
                }
            }
        }

        /**
         * Commands for the screen, held in their own flow apart from ViewState.
         */
        sealed class ActionState {
            object None : ActionState()
            object CloseSheet : ActionState()
        }
    }

    private val _viewState = MutableStateFlow(ViewState.init())
    val viewState: StateFlow<ViewState> = _viewState

    private val _actionState: MutableStateFlow<ActionState> = MutableStateFlow(ActionState.None)
    val actionState: StateFlow<ActionState> = _actionState

    init {
        // Starts the emoji load on creation, before the screen calls anything.
        fetchEmojis()
    }

    /**
     * Each call launches a new collection. onStart marks Working before the first value, every
     * emitted list replaces emojis, and catch records errors from the repository flow or from the
     * operators above it.
     */
    fun fetchEmojis() {
        emojisRepository.fetchEmojis()
            .onStart {
                _viewState.updateValue { copy(emojisLoadSate = LoadingState.Working, error = null) }
            }
            .onEach { emojiList ->
                _viewState.updateValue {
                    copy(
                        emojisLoadSate = LoadingState.Success,
                        emojis = emojiList,
                        error = null
                    )
                }
            }
            .catch { error ->
                _viewState.updateValue { copy(emojisLoadSate = LoadingState.Error, error = error) }
            }.launchIn(viewModelScope)
    }

    fun createTransactionCategory(name: String, emoji: EmojiModel) {
        transactionCategoriesRepository.createTransactionCategory(name = name, emoji = emoji)
            .onStart {
                _viewState.updateValue { copy(loadState = LoadingState.Working, error = null) }
            }
            .onEach {
                // Runs once per emission, so a repository flow that completes without emitting
                // leaves loadState at Working and the sheet open.
                _viewState.updateValue { copy(loadState = LoadingState.Success, error = null) }
                // Only a successful emission closes the sheet, and a failure leaves it open.
                _actionState.updateValue { ActionState.CloseSheet }
            }
            .catch { error ->
                error.printStackTrace()
                // The throwable stays in viewState.error until the next operation's onStart clears
                // it.
                _viewState.updateValue { copy(loadState = LoadingState.Error, error = error) }
            }.launchIn(viewModelScope)
    }

    /**
     * Deletes by name alone and follows the same Working, Success or Error cycle as create,
     * sharing loadState.
     */
    fun deleteTransactionCategory(name: String) {
        transactionCategoriesRepository.deleteTransactionCategory(name)
            .onStart {
                _viewState.updateValue { copy(loadState = LoadingState.Working, error = null) }
            }
            .onEach {
                _viewState.updateValue { copy(loadState = LoadingState.Success, error = null) }
                _actionState.updateValue { ActionState.CloseSheet }
            }
            .catch { error ->
                error.printStackTrace()
                _viewState.updateValue { copy(loadState = LoadingState.Error, error = error) }
            }.launchIn(viewModelScope)
    }

    /**
     * oldName selects the existing category and newName and emoji replace its values. The state
     * handling is the same as create and delete.
     */
    fun updateTransactionCategory(oldName: String, newName: String, emoji: EmojiModel) {
        transactionCategoriesRepository.updateTransactionCategory(
            oldName = oldName,
            newName = newName,
            emoji = emoji
        )
            .onStart {
                _viewState.updateValue { copy(loadState = LoadingState.Working, error = null) }
            }
            .onEach {
                _viewState.updateValue { copy(loadState = LoadingState.Success, error = null) }
                _actionState.updateValue { ActionState.CloseSheet }
            }
            .catch { error ->
                error.printStackTrace()
                _viewState.updateValue { copy(loadState = LoadingState.Error, error = error) }
            }.launchIn(viewModelScope)
    }
}
