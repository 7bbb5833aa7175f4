package com.braribex.android.utils.inputmasks.currency

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.NumberFormat
import java.util.Locale

/**
 * Reformats an EditText as a currency amount while the user types; attach with listen and detach
 * with stopListening.
 */
class CurrencyAmountMask(
    private val editText: EditText,
    private val currency: String = "₦",
    private val seperator: String = ",",
    private val canBeEmpty: Boolean = false,
    private val allowDecimals: Boolean = true
) {

    fun listen() {
        editText.addTextChangedListener(currencyAmountWatcher)
        editText.setSelection(editText.length()) // move cursor to end of edittext
    }

    fun stopListening() {
        editText.removeTextChangedListener(currencyAmountWatcher)

    }

    /**
     * current holds the last text this watcher wrote, so the callback fired by its own setText is
     * skipped.
     */
    private val currencyAmountWatcher = object : TextWatcher {
        var current = ""
        var spacing = false
        var delimiter = false
        var decimals = allowDecimals

        override fun afterTextChanged(editable: Editable) {}

        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }


        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int
        ) {
            if (charSequence.toString() != current) {

                // Detached while rewriting so setText does not re-enter this callback; it is
                // reattached at the end even when parsing fails.
                editText.removeTextChangedListener(this)
                // Dollar signs, commas, dots, the currency and whitespace are stripped, leaving
                // only the typed digits.
                val cleanString = charSequence.toString().replace("[$,.]".toRegex(), "")
                val cleanString2 = cleanString.replace(currency.toRegex(), "")
                val cleanString3 = cleanString2.replace("\\s+".toRegex(), "")
                if (cleanString3.isNotEmpty()) {
                    try {
                        // With spacing and delimiter both false, the prefix is the currency alone.
                        val prefix = when {
                            spacing -> {
                                when {
                                    delimiter -> {
                                        "$currency. "
                                    }
                                    else -> {
                                        "$currency "
                                    }
                                }
                            }
                            else -> {
                                when {
                                    delimiter -> {
                                        "$currency."
                                    }
                                    else -> {
                                        currency
                                    }
                                }
                            }
                        }

                        var parsed = 0.0
                        var formatted = ""
                        when{
                            decimals ->{
                                // With decimals the digits are minor units: typed "12345" becomes
                                // 123.45, formatted in the default locale with its currency symbol
                                // replaced by the prefix.
                                parsed = cleanString3.toDouble()
                                // swap the locale's currency symbol for the prefix
                                val symbol = NumberFormat.getCurrencyInstance().currency?.symbol
                                formatted = if (symbol != null) {
                                    NumberFormat.getCurrencyInstance().format(parsed / 100)
                                        .replace(symbol, prefix)
                                } else {
                                    ""
                                }
                            }
                            else ->{
                                // Whole amounts use US grouping, so "1234567" becomes prefix plus
                                // "1,234,567"; digits beyond Int range throw and leave the text as
                                // typed.
                                val parsedInt = cleanString3.toInt()
                                parsed = parsedInt.toDouble()
                                // use comma for thousands separation
                                formatted = prefix + NumberFormat.getNumberInstance(Locale.US).format(parsedInt)
                            }
                        }

                        current = formatted
                        //space or comma decimal separator
                        if(seperator != "," && !decimals){
                            // A custom separator only replaces grouping commas in the whole-number
                            // format.
                            editText.setText(formatted.replace(","
                                .toRegex(),  seperator))
                        }else{
                            editText.setText(formatted)
                        }

                        // With canBeEmpty, a zero amount clears the field instead of showing a
                        // formatted zero.
                        if(canBeEmpty && parsed.isFinite() && parsed == 0.0){
                            editText.setText("")
                        }else {
                            editText.setSelection(formatted.length)
                        }
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
                editText.addTextChangedListener(this)
            }
        }

    }
}
