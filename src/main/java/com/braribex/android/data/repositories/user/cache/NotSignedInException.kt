/*
 * Fixed-message exception thrown by wrapWithAuth when there is no current user id or the block
 * returns null.
 */
package com.braribex.android.data.repositories.user.cache

internal class NotSignedInException : Exception("Please sign in to continue")
