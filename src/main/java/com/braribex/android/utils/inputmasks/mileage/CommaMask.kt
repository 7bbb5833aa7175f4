/*
 * Formats whole numbers typed into an EditText with US thousands commas after every edit.
 * `afterTextChanged` parses the text to a Long, first passing it through `cleanMileageString` when
 * it already contains commas. It formats the number with a grouping pattern, writes it back with
 * the cursor at the end, and detaches itself during the write so `setText` does not recurse.
 * `listen` and `stopListening` attach and detach the watcher.
 */
package com.braribex.android.utils.inputmasks.mileage

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.braribex.android.utils.ext.cleanMileageString
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class CommaMask(private val editText: EditText) {

    fun listen() {
        editText.addTextChangedListener(mileageWatcher)
        editText.setSelection(editText.length()) // move cursor to end of edittext
    }

    fun stopListening() {
        editText.removeTextChangedListener(mileageWatcher)

    }

    private val mileageWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            editText.removeTextChangedListener(this)

            try {
                val originalString = s.toString()
                // For example, "1234567" parses to 1234567 and is shown as "1,234,567". The next
                // edit, "1,234,5678", goes through `cleanMileageString` before parsing.
                val cleanString: Long = if (originalString.contains(",")) {
                    originalString.cleanMileageString().toLong()
                } else {
                    originalString.toLong()
                }
                val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                formatter.applyPattern("#,###,###,###")
                val formattedString = formatter.format(cleanString)

                editText.setText(formattedString)
                editText.setSelection(editText.text.length)
            } catch (nfe: NumberFormatException) {
                nfe.printStackTrace()
            }

            editText.addTextChangedListener(this)
        }
    }
}
