/*
 * Pairs a required entity string with a type that may be null.
 */
package com.braribex.android.data.repositories.transactions.remote.models

data class EntityRemoteModel(
    val entity: String,
    val type: String?
)
