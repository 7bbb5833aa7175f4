package com.braribex.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.braribex.android.data.Repositories
import com.braribex.android.data.core.API_URL_PROPERTY
import com.braribex.android.data.core.CoreSharedPrefManager
import com.braribex.android.data.repositories.auth.UserSignUpData
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.data.repositories.user.cache.TokenPref
import com.braribex.android.stubs.server.InflowServer
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.io.File
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host for one test: the server stand-in started on the port that the app is pointed at
 * (`inflow.api.url`, set by the build before any app starts), the device online, and the
 * manifest's content providers created as Android does.
 */
class ServerRule : ExternalResource() {
    val server = InflowServer()

    override fun before() {
        // Android creates the manifest's content providers as the app starts; Robolectric does not
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.braribex.android.firebaseinitprovider")
        server.start(URI(System.getProperty(API_URL_PROPERTY)).port)
        setOnline(true)
        // Material's SnackbarManager lives as long as the JVM: a bar still up when the last test ended
        // stays its current one, its timeout gone with that test's looper, and can hold back this test's bar
        Class.forName("com.google.android.material.snackbar.SnackbarManager").let { manager ->
            val instance = manager.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
            for (name in listOf("currentSnackbar", "nextSnackbar")) manager.getDeclaredField(name).apply { isAccessible = true }.set(instance, null)
        }
    }

    override fun after() = server.shutdown()
}

/**
 * A verified user, signed up on the stand-in and signed in as the app stores it (token in the
 * preferences, user in its own database, through its own repositories), with [passcode] set unless it is null.
 */
fun ServerRule.signedInUser(email: String = "ada@example.com", password: String = "secret123", passcode: String? = "1234") {
    val context = RuntimeEnvironment.getApplication()
    val app = Repositories(context)
    runBlocking {
        app.auth.signUpWithEmail(UserSignUpData("Ada", "Obi", email, password)).first()
        app.auth.verifyEmail(email, server.lastCodeFor(email)!!).first()
    }
    passcode?.let { SettingsPref(CoreSharedPrefManager(context)).setUserPasscode(it) }
}

/**
 * Links [n] accounts of [email] on the stand-in through its API, as the bank-linking widget does
 * from another device, with the slots granted by the test first unless not [grant].
 */
fun ServerRule.linkAccounts(n: Int, email: String = "ada@example.com", grant: Boolean = true) {
    if (grant && n > 0) server.grantSlots(email, n)
    repeat(n) { api("POST", "v1/users/link/code_${System.nanoTime()}", "{}") }
}

/** A signed-in user with [accounts] linked accounts (each with about six weeks of made-up bank activity). */
fun ServerRule.linkedUser(accounts: Int = 1, email: String = "ada@example.com") {
    signedInUser(email)
    linkAccounts(accounts, email)
}

/** Runs the main looper until [done] holds, while the app's background work goes on. */
fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The destination that the activity's nav_host_fragment shows now. */
fun FragmentActivity.currentDestination(): Int? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .navController.currentDestination?.id

/** The texts a person sees under [root] (a screen, a card, a dialog's window), top to bottom. */
fun textsIn(root: View): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    walk(root)
    return texts
}

/** The texts a person sees on the activity's window, top to bottom. */
fun Activity.textsOnScreen(): List<String> = textsIn(window.decorView)

/** The shown view under this one whose text is [text]. */
fun View.shownText(text: String): TextView? {
    if (!isShown) return null
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) (0 until childCount).forEach { i -> getChildAt(i).shownText(text)?.let { return it } }
    return null
}

/** Taps what shows [text] once it shows, as a person would: the view, or the nearest parent that takes taps. */
fun View.tap(text: String) {
    waitUntil { shownText(text) != null }
    var v: View = shownText(text)!!
    while (!v.hasOnClickListeners() && !v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
    waitUntil { true }
}

fun Activity.tap(text: String) = window.decorView.tap(text)

/** Waits until [view] shows all of [wanted], a frame at a time; on a timeout, says what it shows. */
fun waitForTexts(view: View, vararg wanted: String) {
    runCatching { waitUntil { nextFrame(); textsIn(view).containsAll(wanted.toList()) } }
        .onFailure { throw AssertionError("${wanted.toList() - textsIn(view).toSet()} not among ${textsIn(view)}") }
}

fun Activity.waitForTexts(vararg texts: String) = waitForTexts(window.decorView, *texts)

/** Lets 17 ms pass, so that what waits for the next frame (a layout pass) runs. */
fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))

/**
 * A person's pull down on [layout] from its top: the spinner starts, and the refresh listener runs
 * as it does when the spinner's animation ends (Robolectric draws no animation frames).
 */
fun pullToRefresh(layout: SwipeRefreshLayout) {
    var t = SystemClock.uptimeMillis()
    fun send(action: Int, y: Float) = layout.dispatchTouchEvent(MotionEvent.obtain(t, t, action, layout.width / 2f, y, 0).also { t += 20 })
    send(MotionEvent.ACTION_DOWN, 10f)
    (1..10).forEach { send(MotionEvent.ACTION_MOVE, 10f + it * 60) }
    send(MotionEvent.ACTION_UP, 610f)
    check(layout.isRefreshing)
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as OnRefreshListener).onRefresh()
}

/** [method] [path] on the server stand-in, as another device would: as the signed-in user unless another [token] is given. */
fun api(method: String, path: String, json: String? = null, token: String? = storedToken()): JsonElement {
    val request = Request.Builder().url(System.getProperty(API_URL_PROPERTY) + path)
        .apply { token?.let { header("Authorization", "Bearer $it") } }
        .method(method, json?.toRequestBody("application/json".toMediaType())).build()
    OkHttpClient().newCall(request).execute().use {
        check(it.isSuccessful) { "$method $path: ${it.code}" }
        return JsonParser.parseString(it.body!!.string())
    }
}

/** The session token that the app stored, if any. */
fun storedToken(): String? = TokenPref(CoreSharedPrefManager(RuntimeEnvironment.getApplication())).getAuthToken()

/** Puts the device on line or off line. */
fun setOnline(online: Boolean) {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
        .also { if (online) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** Writes what the activity's window shows to [file] as a PNG. */
fun Activity.screenshot(file: File) {
    val root = window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
