/*
 * Room row for one linked bank account in bank_accounts, keyed by account; BankMappers converts it
 * to and from BankAccountModel and the remote response.
 */
package com.braribex.android.data.repositories.accounts.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bank_accounts")
data class BankAccountEntity(
    @PrimaryKey val account: String,
    val accountName: String,
    val accountNuban: String,
    val accountUser: String,
    val balance: Double,
    val bankIcon: String,
    val bankName: String,
    val currency: String,
    val user: String,
    val requiresAuth: Boolean

) {
}
