/*
 * Defines two currency sign strings and a source-only annotation that lets lint limit String
 * values to them.
 */
package com.braribex.android.model.subscriptions

import androidx.annotation.StringDef

object CurrencyType {
  const val NAIRA = "₦"
  const val DOLLAR = "$"

  @StringDef(NAIRA, DOLLAR)
  @Retention(AnnotationRetention.SOURCE)
  annotation class CurrencySign
}
