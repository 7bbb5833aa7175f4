/*
 * Holds the optional fields of an airtime purchase, each defaulting to null.
 */
package com.braribex.android.model.buyairtime

data class BuyAirtimeModel(
  val actionId: String? = null,
  val amount: String? = null,
  val phoneNumber: String? = null,
  val bank: String? = null)
