/*
 * Helpers for display and input text: HTML and amount styling, stripping separators, checking
 * phones and emails, dates and enum lookup. safe turns null into "N/A", which isAvailable treats
 * as missing.
 */
package com.braribex.android.utils.ext

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.Patterns
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

fun String.fromHtml(): Spanned {
    // Android N and later need an explicit legacy flag; older versions only have the one-argument
    // form.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(this)
}

fun String.isAvailable(): Boolean {
    return this != "N/A" && this.isNotEmpty()
}

fun String.cleanCurrency(): String {
    // Strips $, commas, periods, the naira sign and whitespace, so "₦1,250.00" becomes "125000"
    // with the decimals merged in.
    return replace("[$,.]".toRegex(), "").replace("\u20a6".toRegex(), "").replace("$".toRegex(), "").replace("\\s+".toRegex(), "")
}

fun String.clean(): String {
    return this.cleanMileageString().cleanPhoneNumberString()
}

fun String.cleanMileageString(): String {
    return replace("km", "").replace(",", "").replace("[\\s]".toRegex(), "").trim()
}

fun String.cleanPhoneNumberString(): String {
    return replace("-", "").replace(",", "").replace("[\\s]".toRegex(), "").trim()
}

fun String.isValidPhoneNumber(): Boolean {
    // All non-digits go first, so "0803-123-4567" becomes "08031234567", 11 digits, which passes
    // the 10 to 13 digit check.
    val phoneNumber = "[^\\d]".toRegex().replace(this, "").cleanPhoneNumberString()
    val p = Pattern.compile("^[+]?[0-9]{10,13}\$")
    val matcher = p.matcher(phoneNumber)

    return matcher.find()
}

fun String.isValidEmail(): Boolean {
    return this.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches() && this.contains('@')
}

fun String.validatePhoneNumber(): Boolean {
    val phoneRegex = "^[0-9]{9,13}$"
    // Unlike isValidPhoneNumber, nothing is stripped here, so the raw text must be 9 to 13 digits
    // only.
    return this.isNotEmpty() && android.util.Patterns.PHONE.matcher(this).matches() &&
            phoneRegex.toRegex().matches(this)
}

fun String.toISOString(pattern: String): String {
    val spf = SimpleDateFormat(pattern, Locale.getDefault())
    // Throws ParseException on text not matching pattern; the same formatter then re-formats in
    // default locale and time zone.
    val newDate = spf.parse(this)
    spf.applyPattern("yyyy-MM-dd HH:mm:ss.SSSZ")
    return spf.format(newDate)
}

inline fun <reified T : Enum<T>> String.asEnumOrDefault(defaultValue: T? = null): T? {
    // Names must match exactly, case included; no match gives defaultValue, which is null unless
    // passed.
    return enumValues<T>().firstOrNull { it.name == this } ?: defaultValue
}

fun String.toDate(pattern: String): Date? {
    return try {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
    } catch (e: ParseException) {
        null
    }
}

fun Date.toString(pattern: String): String? {
    return try {
        SimpleDateFormat(pattern, Locale.getDefault()).format(this)
    } catch (e: ParseException) {
        null
    }
}

fun String.capitalizeString(): String {
    var output = this
    if (this.isNotEmpty()) {
        val firstChar = this[0]
        // Only a lowercase first letter changes; any other string comes back as it was.
        output = if (Character.isLowerCase(firstChar)) {
            firstChar.titlecase(Locale.getDefault()) + this.substring(1)
        } else {
            firstChar.toString() + this.substring(1)
        }
    }
    return output
}

fun String.currencySign(): String? {
    var amount: String? = null
    // Naira is checked first, so a string holding both signs reports naira.
    if (this.contains("\u20a6")) {
        amount = "\u20a6"
    } else if (this.contains("$")) {
        amount = "$"
    }
    return amount
}

fun String.styledAmount(proportion: Float = 1.5F): SpannableString {
    // The span runs from just after the sign to the first ".", so in "₦1,250.00" it enlarges
    // "1,250", indices 1 to 6; a "." must follow the sign.
    val firstIndex = if (currencySign() == null) 0 else indexOf(currencySign()!!) + 1
    val index = indexOf(".")
    val spannable = SpannableString(this)
    spannable.setSpan(RelativeSizeSpan(proportion), firstIndex, index, 0) // set size

    return spannable
}

fun String?.safe(): String {
    return if (this != null) this else "N/A"
}
