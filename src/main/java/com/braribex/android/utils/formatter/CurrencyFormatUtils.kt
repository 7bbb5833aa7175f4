/*
 * Turns amounts into currency strings: every overload funnels into the Double-and-sign version,
 * which may shrink large values to a lettered short form before formatting the digits.
 */
package com.braribex.android.utils.formatter

import java.util.Currency
import java.util.Locale
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

object CurrencyFormatUtils {
  private val ngnCurrency: Currency = Currency.getInstance(Locale("en", "NG"))
  fun formatAmount(
    amount: Int,
    _currency: Currency = ngnCurrency,
    fractionDigits: Int = 2,
    compactAfter: Int = 6
  ): String {
    return formatAmount(amount, _currency.symbol, fractionDigits, compactAfter)
  }

  fun formatAmount(
    amount: Int,
    currencySign: String,
    fractionDigits: Int = 2,
    compactAfter: Int = 6
  ): String {
    return formatAmount(amount.toDouble(), currencySign, fractionDigits, compactAfter)
  }

  fun formatAmount(
    amount: Double,
    _currency: Currency = ngnCurrency,
    fractionDigits: Int = 2,
    compactAfter: Int = 6
  ): String {
    return formatAmount(amount, _currency.symbol, fractionDigits, compactAfter)
  }

  fun formatAmount(
    amount: Double,
    currencySign: String,
    fractionDigits: Int = 2,
    compactAfter: Int = 6
  ): String {
    // The index into this array is the number of thousands groups, so 'K' sits at one group and a
    // blank at none.
    val suffix = charArrayOf(' ', 'K', 'M', 'B', 'T', 'P', 'E')
    val value: Double
    // Example: 2,500,000.0 gives floor(log10) = 6 and quantum 2, which passes the default
    // compactAfter of 6, so it becomes 2.5 with 'M'. Zero gives a negative infinite log and
    // negatives give NaN, and neither is shortened.
    val t = floor(log10(amount)).toInt().let {
      val quantum = (it / 3)
      // The quantum < 7 check keeps the index inside the seven-slot suffix array.
      val canShorten = it >= compactAfter && quantum < 7
      value = if (canShorten) (amount / 10.0.pow(quantum * 3.0)) else amount
      if (canShorten) suffix[quantum] else ""
    }

    // Currency.symbol can come back as the ISO code, so the two known codes are swapped for their
    // glyphs.
    val sign = currencySign.replace("NGN", "₦").replace("USD", "$")

    // String.format uses the default locale, so the grouping and decimal marks follow the device.
    val formattedNumber = String.format("%,." + fractionDigits + "f", value)
    return "$sign$formattedNumber$t"
  }
}
