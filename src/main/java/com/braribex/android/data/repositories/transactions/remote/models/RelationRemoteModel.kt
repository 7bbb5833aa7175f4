/*
 * Names a transaction's recipient, which is always present, and its sender, which may be null.
 */
package com.braribex.android.data.repositories.transactions.remote.models

data class RelationRemoteModel(
    val recipient: String,
    val sender: String?,
)
