/*
 * A contract for background work tied to the Firebase messaging token: queuing a token sync and
 * unsubscribing the token.
 */
package com.braribex.android.utils.schedulers

interface Schedulers {

    fun syncFirebaseToken(token: String)

    fun unsubscribeToken()
}
