package com.braribex.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.braribex.android.data.Repositories
import com.braribex.android.data.core.API_URL_PROPERTY
import com.braribex.android.data.core.CoreSharedPrefManager
import com.braribex.android.data.repositories.auth.UserSignUpData
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.stubs.server.InflowServer
import com.google.firebase.provider.FirebaseInitProvider
import java.io.File
import java.net.URI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
    }

    override fun after() = server.shutdown()
}

/**
 * A verified user, signed up on the stand-in and signed in as the app stores it (token in the
 * preferences, user in the database), with [passcode] set unless it is null.
 */
fun ServerRule.signedInUser(email: String = "ada@example.com", password: String = "secret123", passcode: String? = "1234") {
    val context = RuntimeEnvironment.getApplication()
    val app = Repositories(context)
    runBlocking {
        app.auth.signUpWithEmail(UserSignUpData("Ada", "Obi", email, password)).first()
        app.auth.verifyEmail(email, server.lastCodeFor(email)!!).first()
    }
    app.database.close()
    passcode?.let { SettingsPref(CoreSharedPrefManager(context)).setUserPasscode(it) }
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

/** The texts a person sees on the activity's window, top to bottom. */
fun Activity.textsOnScreen(): List<String> {
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
    }
    walk(window.decorView)
    return texts
}

/** Writes what the activity's window shows to [file] as a PNG. */
fun Activity.screenshot(file: File) {
    val root = window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
