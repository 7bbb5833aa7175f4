/*
 * Assorted helpers for updating a MutableStateFlow, bulk-adding to a HashSet, turning EditText
 * validation into a Boolean Flow, delayed callbacks, and date conversion and formatting.
 */
package com.braribex.android.utils.ext

import android.os.Handler
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.braribex.android.utils.validator.MaterialTextInputLayoutFlowValidator
import com.braribex.android.utils.validator.ValidateRule
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

fun <T> MutableStateFlow<T>.updateValue(transform: T.(T) -> T): T {
    // The current value is both receiver and argument; the result is stored and then returned.
    val res = value.transform(value)
    value = res
    return res
}

fun <E> HashSet<E>.addAll(vararg item: E) {
    addAll(item.toList())
}

@JvmName("flowValidationOf")
fun flowValidation(editText: EditText, vararg validationRule: ValidateRule): Flow<Boolean> =
    editText.flowValidation(*validationRule)

fun EditText.flowValidation(vararg validationRule: ValidateRule): Flow<Boolean> {
    // Expects the EditText to sit two levels inside a TextInputLayout; any other parent makes this
    // cast throw ClassCastException.
    val layout = parent.parent as TextInputLayout
    return MaterialTextInputLayoutFlowValidator(layout, this)
        .apply {
            addAll(validationRule)
        }.asFlow()

}

fun EditText.clearText() {
    setText("")
}

fun slightDelay(function: () -> Unit, timeOut: Long = 1000) {
    // Posts on the calling thread's Looper, so call it from a thread that has one.
    Handler().postDelayed(
        {
            function()
        },
        timeOut
    )
}

fun Date.toCalendar() = Calendar.getInstance().apply {
    time = this@toCalendar
}

fun Date.formattedBudgetDateString(): String {
    val formattedString = SimpleDateFormat(
        "MMM d",
        Locale.getDefault()
    ).format(
        this
    )

    // With an English locale, January 5 formats as "Jan 5" and splits into month and day.
    val formattedDateString = formattedString.split(" ")

    return "${formattedDateString[0]} ${dayOfMonth(formattedDateString[1].toInt())}"
}
