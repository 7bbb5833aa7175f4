package com.braribex.android.tracking

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.currentDestination
import com.braribex.android.data.core.API_URL_PROPERTY
import com.braribex.android.data.core.CoreSharedPrefManager
import com.braribex.android.data.repositories.user.cache.TokenPref
import com.braribex.android.signedInUser
import com.braribex.android.textsOnScreen
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Calls the stand-in as the signed-in user (the token the app stored): seeds and reads server state. */
fun api(method: String, path: String, json: String? = null): JsonElement {
    val token = TokenPref(CoreSharedPrefManager(RuntimeEnvironment.getApplication())).getAuthToken()
    val request = Request.Builder().url(System.getProperty(API_URL_PROPERTY) + path)
        .header("Authorization", "Bearer $token")
        .method(method, json?.toRequestBody("application/json".toMediaType())).build()
    OkHttpClient().newCall(request).execute().use {
        check(it.isSuccessful) { "$method $path: ${it.code}" }
        return JsonParser.parseString(it.body!!.string())
    }
}

/** A signed-in user with one linked account (about six weeks of made-up bank activity). */
fun ServerRule.userWithSpending() {
    signedInUser()
    server.grantSlots("ada@example.com", 1)
    api("POST", "v1/users/link", """{"code":"code-1"}""")
}

/** MainActivity for the signed-in user, on the Tracking tab once it has loaded. */
fun openTracking(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitUntil { activity.currentDestination() == R.id.overview_fragment }
    activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_manage
    waitUntil { activity.currentDestination() == R.id.tracking_fragment }
    return activity
}

/** The shown view whose text is [text] (dialogs and sheets included when [root] is theirs). */
fun View.shownText(text: String): TextView? {
    if (!isShown) return null
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) (0 until childCount).forEach { i -> getChildAt(i).shownText(text)?.let { return it } }
    return null
}

/** Taps what shows [text] as a person would: the view, or the nearest parent that takes taps. */
fun View.tap(text: String) {
    waitUntil(30_000) { shownText(text) != null }
    var v: View = shownText(text)!!
    while (!v.hasOnClickListeners() && !v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
    waitUntil { true }
}

fun Activity.tap(text: String) = window.decorView.tap(text)

fun Activity.waitForTexts(vararg texts: String) = try {
    waitUntil { textsOnScreen().containsAll(texts.toList()) }
} catch (e: IllegalStateException) {
    throw AssertionError("${texts.toList() - textsOnScreen().toSet()} not among ${textsOnScreen()}")
}
