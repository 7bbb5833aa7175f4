/*
 * Boots the app under Robolectric while ServerRule's InflowServer runs, and checks where each kind
 * of user lands. A fresh install resolves the manifest's launcher activity and opens it. A
 * signed-in user with a passcode is routed to passcode entry. A signed-in user starts MainActivity
 * on its overview tab. The sign-in helpers run before each activity is built, so the stored token
 * and passcode already exist when it starts.
 */
package com.braribex.android

import android.content.Intent
import android.content.pm.PackageManager
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.ui.onboarding.OnBoardingActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The start: the app as Android starts it (ApplicationClass, then the launcher activity from the
 * manifest), against the server stand-in. Prints the texts on the first screen and writes
 * target/screenshots/first-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @get:Rule
    val serverRule = ServerRule()

    @Test
    fun `a fresh install opens on the introduction`() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ApplicationClass)
        // getLaunchIntentForPackage returns null when no launcher entry is found. The fallback
        // builds the same MAIN/LAUNCHER intent, limited to this package.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The !! fails the test with a NullPointerException if no activity in the manifest answers
        // the intent.
        val launcher = app.packageManager.resolveActivity(launch, PackageManager.MATCH_DEFAULT_ONLY)!!
        assertEquals(OnBoardingActivity::class.java.name, launcher.activityInfo.name)

        // setup() runs create, start, resume and visible. The launch intent is passed so the
        // activity gets the intent Android would hand it.
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, launch).setup().get()
        // waitUntil idles the main looper until any text shows. It throws "timed out" after 30 s
        // of wall-clock time.
        waitUntil { activity.textsOnScreen().isNotEmpty() }
        val texts = activity.textsOnScreen()
        // The texts are not asserted. They are printed, and the screenshot is saved for a person
        // to inspect. NATIVE graphics mode makes draw() produce real pixels.
        println("First screen:\n" + texts.joinToString("\n") { "  $it" })
        activity.screenshot(File("target/screenshots/first-screen.png"))
    }

    @Test
    fun `a signed-in user who set a passcode is asked for it`() {
        serverRule.signedInUser(passcode = "1234")
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // This passes only if the nav controller reaches passcode entry before the timeout.
        waitUntil { activity.currentDestination() == R.id.navigation_enter_passcode }
    }

    @Test
    fun `the main screen opens on its start tab for a signed-in user`() {
        serverRule.signedInUser()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { activity.currentDestination() == R.id.overview_fragment }
        val tabs = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        // The bottom bar's selected item must match the destination shown, and the bar itself must
        // be visible.
        assertEquals(R.id.overview_fragment, tabs.selectedItemId)
        assertTrue(tabs.isShown)
    }
}
