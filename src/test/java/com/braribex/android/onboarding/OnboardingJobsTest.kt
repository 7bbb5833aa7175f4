/*
 * Drives OnBoardingActivity under Robolectric the way a person would, against the server that the
 * ServerRule provides. Each test first sets up stored state or an account on the server, then
 * launches the activity and steps through it with the private helpers at the bottom. The stored
 * state covers the tutorial flag, passcode and biometrics in SettingsPref, and the token in
 * TokenPref. After typing or clicking, the helpers idle the main looper so debounced field checks
 * and navigation can settle. They then wait with until, which turns a timeout into an
 * AssertionError naming the current destination and the texts on screen. Results are read back
 * from the destination, the visible texts, the stored preferences and the last code the server
 * holds for the address.
 */
package com.braribex.android.onboarding

import android.app.Activity
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.braribex.android.InflowFirebaseMessagingService
import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.api
import com.braribex.android.currentDestination
import com.braribex.android.data.core.CoreSharedPrefManager
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.data.repositories.user.cache.TokenPref
import com.braribex.android.signedInUser
import com.braribex.android.textsOnScreen
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.ui.onboarding.OnBoardingActivity
import com.braribex.android.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast

/** Onboarding, from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {

    @get:Rule
    val serverRule = ServerRule()
    /**
     * This is a getter, so the server is read from the rule each time it is used while a test
     * runs, not once when the class is constructed.
     */
    private val server get() = serverRule.server
    /**
     * The prefs below are built on the application context that Robolectric also gives the
     * launched activity, and the tests write and check onboarding state through them.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val settings = SettingsPref(CoreSharedPrefManager(context))
    private val tokens = TokenPref(CoreSharedPrefManager(context))

    @Test
    fun `the splash sends each stored state to its screen`() {
        // The other branches: no tutorials seen, unverified, with a passcode
        settings.hasSeenTutorials = true
        // With the tutorials seen and no token stored, the splash goes to sign-in.
        launch().shows(R.id.navigation_sign_in)
        // A signed-in user who has no passcode is sent to passcode setup.
        serverRule.signedInUser(EMAIL, PASSWORD, passcode = null)
        launch().apply { shows(R.id.navigation_set_passcode); sees("Create a passcode") }
        // Removing only the local token sends the next launch back to sign-in, even though the
        // account still exists on the server.
        tokens.deleteAuthToken()
        launch().shows(R.id.navigation_sign_in)
    }

    @Test
    fun `the introduction shows its slides, then sign-in, and only once`() {
        // Nothing is stored yet, so the first launch opens on the first slide of the introduction.
        val intro = launch().apply { shows(R.id.navigation_intro); sees("All your accounts in one place") }
        intro.click(R.id.intro_next)
        intro.sees("Spend with a plan")
        intro.click(R.id.intro_next)
        intro.sees("No surprise payments")
        intro.click(R.id.intro_next)
        intro.shows(R.id.navigation_sign_in)
        // Finishing the last slide stores the flag, which is why a second launch goes straight to
        // sign-in.
        assertTrue(settings.hasSeenTutorials)
        launch().shows(R.id.navigation_sign_in)
    }

    @Test
    fun `a person signs in and reaches the main screen`() {
        // The passcode is stored in advance, so a successful sign-in goes to MainActivity instead
        // of passcode setup (the next test covers the other branch).
        accountOnServer()
        settings.setUserPasscode("1234")
        val a = launch().apply { shows(R.id.navigation_sign_in) }
        a.type(R.id.etEmail, EMAIL)
        // An e-mail address alone keeps Next disabled; both fields must be filled.
        a.nextIs(false)
        a.type(R.id.etPassword, PASSWORD)
        a.nextIs(true)
        a.click(R.id.btnNext)
        a.opensMain()
        // The token is written only after a successful sign-in.
        assertTrue(!tokens.getAuthToken().isNullOrEmpty())
    }

    @Test
    fun `sign-in shows the server's refusal, and sends a person without a passcode to set one`() {
        accountOnServer()
        // A wrong password shows the server's refusal text, and the app stays on sign-in.
        val a = launch().apply { signIn(EMAIL, "wrong-password"); sees("Incorrect e-mail or password") }
        assertEquals(R.id.navigation_sign_in, a.currentDestination())
        // The same account with the right password, but with no passcode stored, lands on passcode
        // setup.
        a.signIn(EMAIL, PASSWORD)
        a.shows(R.id.navigation_set_passcode)
    }

    @Test
    fun `a person signs up and is asked for the code sent to their address`() {
        settings.hasSeenTutorials = true
        val a = launch().apply { shows(R.id.navigation_sign_in) }
        a.click(R.id.sign_up_label)
        a.shows(R.id.navigation_create_account)
        a.type(R.id.etFirstName, "Ada")
        a.type(R.id.etLastName, "Obi")
        a.type(R.id.etEmail, EMAIL)
        a.type(R.id.etPassword, PASSWORD)
        // A confirmation that differs by one character shows the mismatch and keeps Next disabled.
        a.type(R.id.etConfirmPassword, "secret124")
        a.sees("Passwords do not match")
        a.nextIs(false)
        a.type(R.id.etConfirmPassword, PASSWORD)
        // Once the passwords match, clearing a required field brings up the empty-field error
        // instead.
        a.type(R.id.etLastName, "")
        a.sees("This field can not be empty.")
        a.nextIs(false)
        a.type(R.id.etLastName, "Obi")
        a.nextIs(true)
        a.click(R.id.btnNext)
        a.shows(R.id.navigation_check_email)
        a.sees(EMAIL)
        // After signup the server holds a six-character code for the new address.
        assertTrue(server.lastCodeFor(EMAIL)!!.length == 6)
    }

    @Test
    fun `a person verifies their e-mail with the code, then goes on to passcode setup`() {
        // Leaves the device in the state where the app was closed on the code screen, so this
        // launch resumes there.
        signedInBeforeVerifying()
        val a = launch().apply { shows(R.id.navigation_check_email); sees(EMAIL) }
        a.sees("Resend in")
        a.type(R.id.etCode, server.lastCodeFor(EMAIL)!!)
        a.nextIs(true)
        a.click(R.id.btnNext)
        a.shows(R.id.navigation_email_verified)
        a.sees("Your email address is confirmed")
        a.click(R.id.btnNext)
        a.shows(R.id.navigation_set_passcode)
        assertTrue(!tokens.getAuthToken().isNullOrEmpty())
    }

    @Test
    fun `e-mail verification refuses a wrong code and resends a new one with a countdown`() {
        signedInBeforeVerifying()
        val a = launch().apply { shows(R.id.navigation_check_email) }
        val first = server.lastCodeFor(EMAIL)!!
        // Chooses a code that is sure to be wrong: 000000, or 111111 if 000000 happens to be the
        // real code.
        a.type(R.id.etCode, "000000".takeIf { it != first } ?: "111111")
        a.click(R.id.btnNext)
        a.sees("Invalid or expired code")
        val resend = a.findViewById<View>(R.id.btnResendCode)
        assertTrue(resend.isEnabled)
        resend.performClick()
        // The toast confirms that the resend request has completed before the button state is
        // checked.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Sent" }
        // Once a code has been sent, the button stays disabled while the countdown runs.
        assertFalse(resend.isEnabled)
        a.sees("Resend in")
        assertNotEquals(first, server.lastCodeFor(EMAIL))
    }

    @Test
    fun `a person with two-step sign-in enters the e-mailed code and reaches the main screen`() {
        accountOnServer(mfa = true)
        settings.setUserPasscode("1234")
        // With MFA on, a correct password leads to the code screen and stores no token yet.
        val a = launch().apply { signIn(EMAIL, PASSWORD); shows(R.id.mfaOtpVerificationFragment) }
        a.sees("Enter the 4-digit sign-in code")
        // The token is stored only after the code is accepted.
        assertTrue(tokens.getAuthToken().isNullOrEmpty())
        a.code(R.id.enter_passcode, server.lastCodeFor(EMAIL)!!)
        a.opensMain()
        assertTrue(!tokens.getAuthToken().isNullOrEmpty())
    }

    @Test
    fun `two-step sign-in refuses a wrong code and resends a new one`() {
        accountOnServer(mfa = true)
        val a = launch().apply { signIn(EMAIL, PASSWORD); shows(R.id.mfaOtpVerificationFragment) }
        val first = server.lastCodeFor(EMAIL)!!
        // Uses the same trick as the e-mail test with four digits: 0000, or 1111 if 0000 is the
        // real code.
        a.code(R.id.enter_passcode, if (first == "0000") "1111" else "0000")
        a.sees("Invalid or expired code")
        a.click(R.id.did_not_get_code)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Sent" }
        a.sees("Resend in")
        assertNotEquals(first, server.lastCodeFor(EMAIL))
    }

    @Test
    fun `a person resets a forgotten password and signs in with the new one`() {
        accountOnServer()
        settings.setUserPasscode("1234")
        val a = launch().apply { shows(R.id.navigation_sign_in) }
        a.click(R.id.forgot_password)
        a.shows(R.id.forgotPasswordFragment)
        // An address with no dot in its domain fails the format check.
        a.type(R.id.etEmail, "ada@example")
        a.sees("Please enter a valid Email")
        a.nextIs(false)
        a.type(R.id.etEmail, EMAIL)
        a.nextIs(true)
        a.click(R.id.btnNext)
        a.shows(R.id.passwordResetCodeFragment)
        a.onBackPressedDispatcher.onBackPressed() // back to change the address: the screen stays
        // Gives the back navigation a second to complete before the form is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        a.shows(R.id.forgotPasswordFragment)
        a.type(R.id.etEmail, EMAIL)
        a.click(R.id.btnNext)
        a.shows(R.id.passwordResetCodeFragment)
        a.type(R.id.etResetCode, server.lastCodeFor(EMAIL)!!)
        a.nextIs(true)
        a.click(R.id.btnNext)
        // Waits longer than click's one-second idle before expecting the new-password screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        a.shows(R.id.setNewPasswordFragment)
        // Five characters are below the six-character minimum.
        a.type(R.id.etNewPassword, "new12")
        a.type(R.id.etRetypePassword, "new12")
        a.sees("This field must contain at least 6 characters")
        a.nextIs(false)
        // Two unequal passwords of valid length still enable Next; the mismatch is reported only
        // after Next is pressed.
        a.type(R.id.etNewPassword, "newpass1")
        a.type(R.id.etRetypePassword, "newpass2")
        a.nextIs(true)
        a.click(R.id.btnNext)
        a.sees("please check the password inputted")
        a.type(R.id.etRetypePassword, "newpass1")
        a.click(R.id.btnNext)
        a.sees("Password changed")
        // The success screen leads back to sign-in, where the new password must work.
        a.click(R.id.btnNextSuccessful)
        a.shows(R.id.navigation_sign_in)
        a.signIn(EMAIL, "newpass1")
        a.opensMain()
    }

    @Test
    fun `a signed-in person sets a passcode and reaches the main screen`() {
        // Without biometrics, confirming the passcode goes straight to main instead of the
        // enable-biometrics screen.
        deviceHasBiometrics(false)
        serverRule.signedInUser(EMAIL, PASSWORD, passcode = null)
        val a = launch().apply { shows(R.id.navigation_set_passcode); sees("Create a passcode") }
        a.code(R.id.set_passcode, "2468")
        a.sees("Confirm your passcode")
        a.code(R.id.confirm_passcode, "2468")
        a.opensMain()
        assertEquals("2468", settings.userPasscode)
    }

    @Test
    fun `passcode setup refuses an unequal confirmation and clears it`() {
        deviceHasBiometrics(false)
        serverRule.signedInUser(EMAIL, PASSWORD, passcode = null)
        val a = launch().apply { shows(R.id.navigation_set_passcode) }
        a.code(R.id.set_passcode, "2468")
        a.code(R.id.confirm_passcode, "2469")
        a.sees("Your passcodes do not match, please retry")
        // A mismatch clears the confirmation field and stores nothing, so the person can retry
        // with the same first entry.
        assertEquals("", a.otp(R.id.confirm_passcode).text.toString())
        assertNull(settings.userPasscode)
        a.code(R.id.confirm_passcode, "2468")
        a.opensMain()
    }

    @Test
    fun `after setting a passcode a person turns biometrics on`() {
        deviceHasBiometrics(true)
        serverRule.signedInUser(EMAIL, PASSWORD, passcode = null)
        val a = launch().apply { shows(R.id.navigation_set_passcode) }
        a.code(R.id.set_passcode, "2468")
        a.code(R.id.confirm_passcode, "2468")
        a.shows(R.id.navigation_enable_biometrics)
        a.sees("Sign in faster with your fingerprint or face.")
        a.click(R.id.btnNext)
        a.opensMain()
        // Turning biometrics on is stored as enabled.
        assertTrue(settings.hasUserEnabledBiometrics())
    }

    @Test
    fun `postponing biometrics stores it off`() {
        deviceHasBiometrics(true)
        serverRule.signedInUser(EMAIL, PASSWORD, passcode = null)
        settings.setEnableBiometrics(true) // left on by an earlier user of the device
        val a = launch().apply { shows(R.id.navigation_set_passcode) }
        a.code(R.id.set_passcode, "2468")
        a.code(R.id.confirm_passcode, "2468")
        a.shows(R.id.navigation_enable_biometrics)
        a.click(R.id.maybe_later)
        a.opensMain()
        // Maybe later overwrites the earlier true with false.
        assertFalse(settings.hasUserEnabledBiometrics())
    }

    @Test
    fun `a person unlocks the app with their passcode and lands on the notification's screen`() {
        serverRule.signedInUser(EMAIL, PASSWORD, passcode = "1234")
        // The notification's deep-link extra has to pass through the passcode step and arrive in
        // MainActivity's intent.
        val launch = Intent(context, OnBoardingActivity::class.java)
            .putExtra(InflowFirebaseMessagingService.NOTIFICATION_DEEPLINK, "budgets")
        val a = Robolectric.buildActivity(OnBoardingActivity::class.java, launch).setup().get()
        a.shows(R.id.navigation_enter_passcode)
        a.sees("Enter your passcode")
        // A wrong passcode shows the error and empties the entry.
        a.code(R.id.enter_passcode, "4321")
        a.sees("Your passcode is incorrect, please retry")
        assertEquals("", a.otp(R.id.enter_passcode).text.toString())
        a.code(R.id.enter_passcode, "1234")
        val main = a.opensMain()
        assertEquals("budgets", main.getStringExtra(InflowFirebaseMessagingService.NOTIFICATION_DEEPLINK))
    }

    @Test
    fun `unlock opens the biometric prompt when biometrics are on, and log out goes to sign-in`() {
        deviceHasBiometrics(true)
        serverRule.signedInUser(EMAIL, PASSWORD, passcode = "1234")
        settings.setEnableBiometrics(true)
        val a = launch().apply { shows(R.id.navigation_enter_passcode) }
        // The prompt opens by itself when biometrics are enabled, with no tap needed.
        waitUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        assertEquals("Biometric Sign In", ShadowBiometricPrompt.getCurrentPrompt()!!.title)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        a.opensMain()

        val b = launch().apply { shows(R.id.navigation_enter_passcode) }
        // Cancelling the prompt leaves the passcode screen in place, which is where the logout
        // button is.
        ShadowBiometricPrompt.cancelCurrentSession()
        b.click(R.id.logout_btn)
        b.shows(R.id.navigation_sign_in)
        // Logging out removes the stored token.
        assertTrue(tokens.getAuthToken().isNullOrEmpty())
    }

    // ------------------------------------------------------------ a person's steps

    private fun launch(): OnBoardingActivity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()

    /** An account signed up on the stand-in, verified unless [verified] is false; this device holds nothing of it. */
    private fun accountOnServer(mfa: Boolean = false, verified: Boolean = true) {
        // Signs up directly through the API, which makes the server issue a verification code for
        // the address.
        api("PUT", "v1/users/signup", """{"firstName":"Ada","lastName":"Obi","email":"$EMAIL","password":"$PASSWORD"}""")
        if (verified) {
            // Verifying with that code returns a token, which is needed only to switch MFA on.
            val token = api("POST", "v1/users/verify", """{"email":"$EMAIL","secret":"${server.lastCodeFor(EMAIL)}"}""").asJsonObject["token"].asString
            if (mfa) api("PATCH", "v1/users", """{"mfa":true}""", token)
        }
        // Marks the tutorials as seen so that launches skip the introduction.
        settings.hasSeenTutorials = true
    }

    /** A person who signed up elsewhere signs in here before verifying, and closes the app on the code screen. */
    private fun signedInBeforeVerifying() {
        accountOnServer(verified = false)
        // Signing in while unverified leads to the code screen; this activity is then abandoned,
        // and the test launches a new one.
        launch().apply { signIn(EMAIL, PASSWORD); shows(R.id.navigation_check_email) }
    }

    /** Robolectric's device has biometrics unless told otherwise. */
    private fun deviceHasBiometrics(has: Boolean) =
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(has)

    /** Waits for [done], failing with what is on screen. */
    private fun OnBoardingActivity.until(what: String, done: () -> Boolean) = try {
        // Catches the IllegalStateException that waitUntil throws here and rethrows it as an
        // AssertionError, so JUnit reports a failure that includes where the app was.
        waitUntil(done = done)
    } catch (e: IllegalStateException) {
        // Null when no destination is current; otherwise this is the resource entry name of the
        // current destination.
        val at = currentDestination()?.let { resources.getResourceEntryName(it) }
        throw AssertionError("$what; at $at showing ${textsOnScreen()}", e)
    }

    private fun OnBoardingActivity.shows(destination: Int) =
        until("expected ${resources.getResourceEntryName(destination)}") { currentDestination() == destination }

    /**
     * Matches substrings of the texts on screen, so a check for Resend in also matches the
     * countdown with its seconds.
     */
    private fun OnBoardingActivity.sees(text: String) = until("expected '$text'") { textsOnScreen().any { text in it } }

    /** Types [text]; the field's checks settle 200 ms after the last keystroke. */
    private fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        // Idling 250 ms covers the 200 ms settle time, so the field's checks have run before the
        // next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        // The one-second idle lets navigation and any work posted by the click run before the next
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Always looks at R.id.btnNext, so this works only on screens whose main button has that id.
     */
    private fun OnBoardingActivity.nextIs(enabled: Boolean) = until("Next enabled=$enabled") { findViewById<View>(R.id.btnNext).isEnabled == enabled }

    /**
     * Each code entry is a composite view; the EditText with id otp_view inside the chosen entry
     * holds the digits.
     */
    private fun Activity.otp(entry: Int) = findViewById<View>(entry).findViewById<EditText>(R.id.otp_view)

    /**
     * Waits until the entry is visible, then sets the whole code at once rather than digit by
     * digit.
     */
    private fun OnBoardingActivity.code(entry: Int, code: String) = until("code entry") { otp(entry).isShown }.also { otp(entry).setText(code) }

    private fun OnBoardingActivity.signIn(email: String, password: String) {
        shows(R.id.navigation_sign_in)
        type(R.id.etEmail, email)
        type(R.id.etPassword, password)
        nextIs(true)
        click(R.id.btnNext)
    }

    /** MainActivity started and onboarding finished; the intent that started it. */
    private fun OnBoardingActivity.opensMain(): Intent {
        // Uses peek so the started intent stays queued and can still be returned below.
        until("MainActivity") { shadowOf(this).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // Onboarding is expected to finish itself once it hands over to MainActivity.
        assertTrue(isFinishing)
        // Takes the intent off the queue and returns it so its extras can be checked.
        return shadowOf(this).nextStartedActivity
    }

    private companion object {
        /**
         * The same values are used both for the API setup calls and for typing into the forms.
         */
        const val EMAIL = "ada@example.com"
        const val PASSWORD = "secret123"
    }
}
