@file:JvmName("UserCacheKt")

package com.braribex.android.data.repositories.user.cache

/**
 * performs operations using the current user Id
 * if no current user Id is found, or the block returns null, throws [NotSignedInException]
 */
internal suspend infix fun <T> UserCache.wrapWithAuth(block: suspend (String) -> T?): T {
    // block is never called when no user id is cached.
    return getCurrentUserId()?.let { userId ->
        block(userId)
    } ?: throw NotSignedInException()
}
