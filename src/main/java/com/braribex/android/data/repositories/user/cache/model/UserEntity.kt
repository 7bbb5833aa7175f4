/*
 * Room entity storing one cached user per row in User_Table, with profile flags and account
 * counters.
 */
package com.braribex.android.data.repositories.user.cache.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * _id is the primary key, so each stored user needs a distinct _id.
 */
@Entity(tableName = "User_Table")
data class UserEntity(
    @PrimaryKey val _id: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val isVerified: Boolean,
    val linkedAccounts: Int,
    val slotsAvailable: Int,
    val amountPaid: Int,
    val mfa: Boolean
)
