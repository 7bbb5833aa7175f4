/*
 * Exercises the Profile tab and the screens reached from it: edit profile, password, passcode,
 * two-step sign-in, the biometric and notification switches, theme, support and log out. Each test
 * goes through MainActivity, and sometimes OnBoardingActivity, against ServerRule's server.
 * openProfile signs a user in, builds MainActivity, waits for the Overview and then switches to
 * the Profile tab; typing and clicking go through helpers that advance the main looper past the
 * fields' debounce. Outcomes are checked on screen and again through the app's Repositories and
 * SettingsPref, so a test covers both the UI and what the server or the local store now hold.
 * after resets the night mode, which the theme test changes for the whole process.
 */
package com.braribex.android.profile

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.braribex.android.ApplicationClass
import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.currentDestination
import com.braribex.android.data.Repositories
import com.braribex.android.data.core.CoreSharedPrefManager
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.overview.fragment
import com.braribex.android.signedInUser
import com.braribex.android.textsOnScreen
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.ui.main.profile.security.SecurityFragment
import com.braribex.android.ui.main.profile.security.SecurityViewModel
import com.braribex.android.ui.onboarding.OnBoardingActivity
import com.braribex.android.utils.LoadingState
import com.braribex.android.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.intercom.android.sdk.Intercom
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Profile tab of MainActivity for a signed-in user, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {
    @get:Rule
    val serverRule = ServerRule()
    /**
     * Sign-in, on-screen checks and the server's push endpoints all use this address.
     */
    private val email = "ada@example.com"
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The passcode, biometric, notification and theme assertions rely on this reading the same
     * preferences the app writes.
     */
    private val settings = SettingsPref(CoreSharedPrefManager(app))

    /** The app's own repositories, for what the server and the local store now hold. */
    private val data by lazy { Repositories(app) }

    @After
    fun after() {
        // The default night mode is static and outlives a test, so it goes back to following the
        // system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun openProfile(before: suspend () -> Unit = {}): MainActivity {
        // The password and the passcode given here are the ones the tests type later as the
        // current values.
        serverRule.signedInUser(email, "secret123", "1234")
        // Set before MainActivity is built; openProfile expects the Overview as the first
        // destination.
        settings.hasSeenTutorials = true
        // Runs before the activity exists, so changes made on the server or in the store are
        // already in place when the screens first load.
        runBlocking { before() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The tab is only switched once the start destination has been reached.
        waitUntil { activity.currentDestination() == R.id.overview_fragment }
        // Setting the selected item switches tabs the way a tap on the bottom bar does.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.profile_fragment
        // The user's full name on screen marks the profile as loaded.
        waitUntil { "Ada Obi" in activity.textsOnScreen() }
        return activity
    }

    /** Lets the 200 ms debounce of the field checks pass on the main looper's clock. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Both type and click advance the main looper by 300 ms after acting, so debounced checks have
     * run before the next step.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text).also { settle() }
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { settle() }
    /**
     * Only finds the switch and does not act on it or advance the clock.
     */
    private fun Activity.switch(id: Int) = findViewById<CompoundButton>(id)
    /**
     * Each passcode step is its own container with an otp_view inside, so the container id picks
     * the old, new or confirm field.
     */
    private fun Activity.passcode(view: Int, code: String) =
        findViewById<View>(view).findViewById<EditText>(R.id.otp_view).setText(code).also { settle() }

    /**
     * The click already settles the looper; the destination is then awaited.
     */
    private fun FragmentActivity.goTo(entry: Int, destination: Int) {
        click(entry)
        waitUntil { currentDestination() == destination }
    }

    /**
     * Waits until Security's own request has finished: binding the user into its switch fires the
     * switch's listener, so the screen sends the setting it shows, and a person taps after that.
     */
    private fun FragmentActivity.securitySettled() {
        // With the fragment as owner, ViewModelProvider returns the instance kept in that
        // fragment's store; the assertion on fragment fails if Security is not shown.
        val security = ViewModelProvider(fragment<SecurityFragment>()!!)[SecurityViewModel::class.java]
        waitUntil { security.viewState.value.loadState != LoadingState.Working }
    }

    private fun Activity.shows(text: String) = waitUntil { textsOnScreen().any { text in it } }

    /** The onboarding activity that [activity] opened as it finished, on its sign-in screen. */
    private fun signInScreenAfter(activity: Activity): OnBoardingActivity {
        // Logging out finishes MainActivity; Robolectric only records the next started activity,
        // so it is read from the shadow and built here from that intent.
        waitUntil { activity.isFinishing }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        waitUntil { onboarding.currentDestination() == R.id.navigation_sign_in }
        return onboarding
    }

    @Test
    fun `the profile shows the name, e-mail, switches and entries`() {
        val activity = openProfile()
        val texts = activity.textsOnScreen()
        listOf("Ada Obi", email, "Edit profile", "Security", "Select theme", "Notifications", "Contact support", "Log out")
            .forEach { assertTrue("$it in $texts", it in texts) }
        // A freshly signed-in user starts with both switches off.
        assertFalse(activity.switch(R.id.switchNotify).isChecked)
        assertFalse(activity.switch(R.id.switchFaceID).isChecked)
        // The bottom bar stays visible on the Profile tab.
        assertTrue(activity.findViewById<View>(R.id.nav_view).isShown)
    }

    @Test
    fun `an edited profile is saved on the server and shown again`() {
        val activity = openProfile()
        activity.goTo(R.id.edit_profile, R.id.navigation_edit_profile)
        waitUntil { activity.findViewById<EditText>(R.id.etFirstName).text.toString() == "Ada" }
        assertFalse("the phone number must be typed again", activity.findViewById<View>(R.id.btnNext).isEnabled)
        activity.type(R.id.etFirstName, "Adaeze")
        // An eleven-digit number is accepted, while "0803" is refused in the next test.
        activity.type(R.id.etPhoneNumber, "08031234567")
        waitUntil { activity.findViewById<View>(R.id.btnNext).isEnabled }
        activity.click(R.id.btnNext)
        waitUntil { activity.currentDestination() == R.id.profile_fragment }
        activity.shows("Adaeze Obi")
        // Reads the user back through the app's repository with refresh on, so the name is checked
        // as the server now holds it.
        assertEquals("Adaeze", runBlocking { data.users.getUser(refresh = true).first()?.firstName })
    }

    @Test
    fun `the profile form refuses empty names, a bad e-mail and a bad phone number`() {
        val activity = openProfile()
        activity.goTo(R.id.edit_profile, R.id.navigation_edit_profile)
        waitUntil { activity.findViewById<EditText>(R.id.etFirstName).text.isNotEmpty() }
        // Each field is made invalid in turn, and all three errors must then be on screen at once.
        activity.type(R.id.etPhoneNumber, "0803")
        activity.type(R.id.etFirstName, "")
        activity.type(R.id.etEmail, "ada@")
        val texts = activity.textsOnScreen()
        listOf("This field can not be empty.", "Please enter a valid Email", "Please enter a valid phone number")
            .forEach { assertTrue("$it in $texts", it in texts) }
        assertFalse(activity.findViewById<View>(R.id.btnNext).isEnabled)
    }

    @Test
    fun `a changed password goes back to Security and signs in`() {
        val activity = openProfile()
        // The change_password entry on the profile opens Security, and the same id on Security
        // opens the password form.
        activity.goTo(R.id.change_password, R.id.navigation_security)
        activity.goTo(R.id.change_password, R.id.navigation_edit_password)
        activity.type(R.id.etOldPassword, "secret123")
        activity.type(R.id.etPassword, "newsecret")
        activity.type(R.id.etConfirmPassword, "newsecret")
        activity.click(R.id.btnNext)
        waitUntil { activity.currentDestination() == R.id.navigation_security }
        // Signing in with the new password must succeed and return the same user.
        assertEquals("Ada", runBlocking { data.auth.login(email, "newsecret").first().firstName })
    }

    @Test
    fun `the password form checks its fields and the server refuses a wrong old password`() {
        val activity = openProfile()
        activity.goTo(R.id.change_password, R.id.navigation_security)
        activity.goTo(R.id.change_password, R.id.navigation_edit_password)
        // The old password is well formed but wrong, so only the server can refuse it, after
        // submit.
        activity.type(R.id.etOldPassword, "wrongpass")
        activity.type(R.id.etPassword, "short")
        activity.type(R.id.etConfirmPassword, "shorter")
        // Both local errors appear together before anything is sent.
        assertTrue(activity.textsOnScreen().containsAll(listOf("This field must contain at least 6 characters", "Passwords do not match")))
        assertFalse(activity.findViewById<View>(R.id.btnNext).isEnabled)
        activity.type(R.id.etPassword, "newsecret")
        activity.type(R.id.etConfirmPassword, "newsecret")
        activity.click(R.id.btnNext)
        activity.shows("Your current password is incorrect")
        // The refusal keeps the form open.
        assertEquals(R.id.navigation_edit_password, activity.currentDestination())
    }

    @Test
    fun `the app passcode is changed after the current one`() {
        val activity = openProfile()
        activity.goTo(R.id.change_password, R.id.navigation_security)
        activity.goTo(R.id.change_pin, R.id.navigation_passcode_setup)
        activity.shows("Enter your current passcode")
        // The current passcode is asked first, then the new one, then its confirmation.
        activity.passcode(R.id.old_passcode, "1234")
        activity.passcode(R.id.set_passcode, "5678")
        activity.passcode(R.id.confirm_passcode, "5678")
        activity.shows("Your passcode was changed")
        // The new passcode is stored in the local settings.
        assertEquals("5678", settings.userPasscode)
        activity.goTo(R.id.btn_continue, R.id.navigation_security)
    }

    @Test
    fun `a wrong current passcode and a mismatched confirmation are refused`() {
        val activity = openProfile()
        activity.goTo(R.id.change_password, R.id.navigation_security)
        activity.goTo(R.id.change_pin, R.id.navigation_passcode_setup)
        // A wrong current passcode is refused and the step is asked again.
        activity.passcode(R.id.old_passcode, "0000")
        activity.shows("Wrong code, please retry")
        activity.passcode(R.id.old_passcode, "1234")
        activity.passcode(R.id.set_passcode, "5678")
        activity.passcode(R.id.confirm_passcode, "5679")
        activity.shows("Your passcodes do not match, please retry")
        // After the mismatch the stored passcode is still the original one.
        assertEquals("1234", settings.userPasscode)
    }

    @Test
    fun `with two-step sign-in on, the next sign-in asks for the code`() {
        val activity = openProfile()
        activity.goTo(R.id.change_password, R.id.navigation_security)
        // The switch is tapped only after Security's own request has finished.
        activity.securitySettled()
        activity.click(R.id.mfa_toggle)
        // Waits until the user read back from the app's store has mfa on.
        waitUntil { runBlocking { data.users.getUser().first()?.mfa } == true }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.currentDestination() == R.id.profile_fragment }
        // Logging out ends in the sign-in screen, where the correct password now leads to the code
        // screen.
        activity.click(R.id.logout_btn)
        val onboarding = signInScreenAfter(activity)
        onboarding.type(R.id.etEmail, email)
        onboarding.type(R.id.etPassword, "secret123")
        onboarding.click(R.id.btnNext)
        waitUntil { onboarding.currentDestination() == R.id.mfaOtpVerificationFragment }
    }

    @Test
    fun `with two-step sign-in off again, the server signs in without a code`() {
        // Two-step sign-in is turned on through the repository before the activity starts, so
        // Security opens with the switch already on.
        val activity = openProfile { data.users.updateUserMFAPreference(true).first() }
        activity.goTo(R.id.change_password, R.id.navigation_security)
        // Waits for the switch to show on before tapping it off.
        waitUntil { activity.switch(R.id.mfa_toggle).isChecked }
        activity.securitySettled()
        activity.click(R.id.mfa_toggle)
        waitUntil { runBlocking { data.users.getUser().first()?.mfa } == false }
        // A fresh sign-in now reports mfa as off.
        assertFalse(runBlocking { data.auth.login(email, "secret123").first().mfa })
    }

    @Test
    fun `biometric unlock turned on is offered at the passcode screen`() {
        val activity = openProfile()
        activity.click(R.id.switchFaceID)
        // The click alone has stored the choice; nothing else is needed.
        assertTrue(settings.hasUserEnabledBiometrics())
        // A new OnBoardingActivity for a signed-in user opens at the passcode screen, where the
        // biometric button must show.
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        waitUntil { onboarding.currentDestination() == R.id.navigation_enter_passcode }
        assertTrue(onboarding.findViewById<View>(R.id.use_biometrics_btn).isShown)
    }

    @Test
    fun `notifications turned on stay on`() {
        val activity = openProfile()
        activity.click(R.id.switchNotify)
        assertTrue(settings.hasUserEnabledNotifications())
        // Leaving for Security and coming back must keep the switch on, as read from the stored
        // setting.
        activity.goTo(R.id.change_password, R.id.navigation_security)
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.currentDestination() == R.id.profile_fragment }
        assertTrue(activity.switch(R.id.switchNotify).isChecked)
    }

    @Test
    fun `the chosen theme applies now and at the next start`() {
        val activity = openProfile()
        activity.click(R.id.select_theme)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val list = dialog.listView
        // The Dark item is found by its label, not by a fixed position.
        val dark = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == "Dark" }
        // Clicks with the real row view, so the dialog's click listener sees the same arguments as
        // a tap.
        list.performItemClick(list.adapter.getView(dark, null, list), dark, list.adapter.getItemId(dark))
        // The theme applies at once and is also stored.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, settings.getAppTheme())
        // Clearing the mode first means the next assertion can only pass if onCreate applies the
        // stored theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
        (app as ApplicationClass).onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun `contact support opens the support messenger`() {
        val activity = openProfile()
        // Counts relative to the current number of opens, so earlier opens do not matter.
        val opened = Intercom.client().messengerOpenCount
        activity.click(R.id.contact_support)
        assertEquals(opened + 1, Intercom.client().messengerOpenCount)
        // The toast text shows the screen also reported that support chat is unavailable.
        assertEquals("Support chat is not available here.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `log out from the profile tells the server, wipes local data and returns to sign-in`() {
        val activity = openProfile()
        // Registering a token makes the server hold one active endpoint for this user.
        runBlocking { data.users.sendFirebaseToken("fcm-token") }
        assertEquals(listOf(true), serverRule.server.pushEndpoints(email).values.toList())
        activity.click(R.id.logout_btn)
        signInScreenAfter(activity)
        // After logging out, the same endpoint is still there but marked inactive.
        assertEquals(listOf(false), serverRule.server.pushEndpoints(email).values.toList())
        // The auth token and the cached user are both gone.
        assertNull(data.tokenPref.getAuthToken())
        assertNull(runBlocking { data.users.getUser().first() })
    }

    @Test
    fun `log out from the passcode screen wipes local data and shows sign-in`() {
        // No MainActivity here; with a passcode set, OnBoardingActivity starts at the passcode
        // screen.
        serverRule.signedInUser(email, "secret123", "1234")
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        waitUntil { onboarding.currentDestination() == R.id.navigation_enter_passcode }
        // The passcode screen's own log-out button leads straight to sign-in.
        onboarding.click(R.id.logout_btn)
        waitUntil { onboarding.currentDestination() == R.id.navigation_sign_in }
        assertNull(data.tokenPref.getAuthToken())
        assertNull(runBlocking { data.users.getUser().first() })
    }
}
