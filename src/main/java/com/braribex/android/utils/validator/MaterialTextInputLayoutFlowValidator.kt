/*
 * Validates an EditText's typed text against this set's rules and shows the result on its
 * TextInputLayout. Each debounced text change is checked, the layout's error is set or cleared,
 * and the pass/fail Boolean is emitted. Rules must be added to the set before collection.
 */
package com.braribex.android.utils.validator

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import reactivecircus.flowbinding.android.widget.textChanges

class MaterialTextInputLayoutFlowValidator(
    private val textInputLayout: TextInputLayout,
    private val editText: EditText
) : Validator() {

    /**
     * The map after flowOn runs in the collector's context, and it writes to the layout, so
     * collect on the main thread.
     */
    fun asFlow() = createFlow(editText).map {
        // Both callbacks are passed, so the at-least-one-callback check never fails here; the
        // first failing rule's message becomes the error.
        validate(it,
            onSuccess = {
                textInputLayout.error = null
            },
            onError = {
                textInputLayout.error = it
            }
        )
    }

    companion object {
        // Skips the text emitted on subscription and waits for typing to settle
        fun createFlow(editText: EditText) = editText.textChanges()
            .map { it.toString() }
            .drop(1)
            .debounce(200L)
            .flowOn(Dispatchers.Main)
    }
}
