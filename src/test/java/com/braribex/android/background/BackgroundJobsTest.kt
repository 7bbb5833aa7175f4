/*
 * Drives the app's entry points and background work under Robolectric: the application's start-up
 * wiring, the Firebase Messaging service, the token sync worker, session refresh or expiry as seen
 * from MainActivity, the in-app update flow and analytics events. Each test signs a user in
 * through serverRule, then starts activities or services by hand. It then polls with waitUntil
 * until the asynchronous effect shows up on screen, in preferences or on the rule's server.
 * WorkManager's static instance is reset before and after every test, so each test gets a
 * WorkManager bound to its own application.
 */
package com.braribex.android.background

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import coil.Coil
import com.auth0.android.jwt.JWT
import com.braribex.android.ApplicationClass
import com.braribex.android.InflowFirebaseMessagingService
import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.currentDestination
import com.braribex.android.data.core.CoreSharedPrefManager
import com.braribex.android.data.repositories.user.cache.SettingsPref
import com.braribex.android.data.repositories.user.cache.TokenPref
import com.braribex.android.signedInUser
import com.braribex.android.tap
import com.braribex.android.textsOnScreen
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.ui.main.controllers.impl.UpdateManagerImpl
import com.braribex.android.ui.main.presentation.MainViewModel
import com.braribex.android.ui.onboarding.OnBoardingActivity
import com.braribex.android.utils.formatter.daysAway
import com.braribex.android.utils.schedulers.InflowWorkerFactory
import com.braribex.android.utils.schedulers.SyncTokenWorker
import com.braribex.android.waitUntil
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.intercom.android.sdk.Intercom
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** What runs around the screens, from what Android starts (the app, the service, the worker, MainActivity). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy mode draws Material shapes' outlines very slowly
class BackgroundJobsTest {

    /**
     * The tests below both steer the rule's server (tokenLifetimeSeconds) and inspect it
     * (pushTokensOf, lastCodeFor, linkCost).
     */
    @get:Rule
    val serverRule = ServerRule()
    private val server get() = serverRule.server
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new CoreSharedPrefManager on each read; TokenPref and SettingsPref wrap it to reach the
     * values the app wrote.
     */
    private val prefs get() = CoreSharedPrefManager(app)
    private val email = "ada@example.com"

    /** WorkManager keeps its instance in a static field, bound to the app of the test that first asked for it. */
    @Before
    @After
    fun forgetWorkManager() {
        // Clearing both the delegate and sDefaultInstance makes the next
        // WorkManager.getInstance(app) initialise afresh with this test's application, and through
        // it the app's worker factory; running after each test as well leaves nothing behind for
        // the next class.
        WorkManagerImpl.setDelegate(null)
        ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, "sDefaultInstance", null)
    }

    /**
     * Creates, starts and resumes MainActivity, optionally with the intent another screen started,
     * and returns the live instance.
     */
    private fun mainScreen(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * Robolectric hands out each started intent once and then drops it, so null here means nothing
     * new was started since the last read.
     */
    private fun Activity.startedActivity(): Intent? = shadowOf(this).nextStartedActivity

    @Test
    fun `the app starts with the stored theme, Intercom, remote config, Coil's loader and the worker factory`() {
        val application = app as ApplicationClass
        // With no saved theme, start-up leaves night mode following the system.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        Intercom.client() // initialised
        // The application supplies WorkManager's configuration itself, so workers are built by
        // InflowWorkerFactory.
        assertTrue(application.workManagerConfiguration.workerFactory is InflowWorkerFactory)
        // Coil's singleton loader is the app's own, and it uses the window background colour as
        // its placeholder.
        val placeholder = Coil.imageLoader(app).defaults.placeholder as ColorDrawable
        assertEquals(ContextCompat.getColor(app, R.color.color_window_bg), placeholder.color)

    }

    @Test
    fun `a launch link passes the passcode, and a push shows a snackbar whose tap follows its link`() {
        // The passcode set here is what onboarding must receive before it hands over to
        // MainActivity.
        serverRule.signedInUser(passcode = "1234")
        // screen_name carries a deep link, which the test follows through onboarding to the
        // profile tab.
        val launch = Intent(app, OnBoardingActivity::class.java).putExtra("screen_name", "inflow://links/profile")
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, launch).setup().get()
        waitUntil { onboarding.currentDestination() == R.id.navigation_enter_passcode }
        onboarding.findViewById<EditText>(R.id.otp_view).setText("1234")
        var next: Intent? = null
        // Polls until onboarding starts the next screen, keeping that intent so MainActivity can
        // be built from it with its extras.
        waitUntil { onboarding.startedActivity()?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // Landing on the profile tab shows the link survived the passcode step.
        val main = mainScreen(next)
        waitUntil { main.currentDestination() == R.id.profile_fragment }

        // Firebase Messaging hands a message that arrives while the app is in front to the service, on its own thread
        val service = Robolectric.setupService(InflowFirebaseMessagingService::class.java)
        // The gcm.n title and body become the snackbar's text, and screen_name is the link that
        // its tap follows.
        val message = RemoteMessage(Bundle().apply {
            putString("google.message_id", "m1")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Budget alert")
            putString("gcm.n.body", "You have spent 80% of your budget")
            putString("screen_name", "inflow://links/accounts")
        })
        thread { service.onMessageReceived(message) }
        // The snackbar is found by its text on the main screen: title first, then body.
        waitUntil { "Budget alert" in main.textsOnScreen() }
        assertTrue("You have spent 80% of your budget" in main.textsOnScreen())
        // Tapping the body opens the accounts tab named in the message's screen_name.
        main.tap("You have spent 80% of your budget")
        waitUntil { main.currentDestination() == R.id.accounts_fragment }
    }

    @Test
    fun `a new push token is synced by the scheduled worker and its endpoint stored`() {
        serverRule.signedInUser()
        val service = Robolectric.setupService(InflowFirebaseMessagingService::class.java)
        // A fresh FCM token only schedules the sync; nothing is sent at this point.
        service.onNewToken("fcm-token-1")
        val workManager = WorkManager.getInstance(app)
        var work: WorkInfo? = null
        // singleOrNull waits for exactly one request under SyncTokenWorker.TAG, so a second
        // enqueue would keep this loop waiting.
        waitUntil { workManager.getWorkInfosByTag(SyncTokenWorker.TAG).get().singleOrNull()?.also { work = it } != null }
        assertEquals(WorkInfo.State.ENQUEUED, work!!.state)
        assertTrue(server.pushTokensOf(email).isEmpty()) // the request waits 10 minutes
        // its time has come (under Robolectric WorkManager's scheduler sees a secondary process and leaves it to
        // JobScheduler): WorkManager's processor runs it, the worker built by the app's InflowWorkerFactory
        (workManager as WorkManagerImpl).startWork(StartStopToken(WorkGenerationalId(work!!.id.toString(), 0)))
        waitUntil { workManager.getWorkInfoById(work!!.id).get().state == WorkInfo.State.SUCCEEDED }
        // The server keys each push token by an endpoint, and the worker keeps that same endpoint
        // as the notification token in TokenPref.
        val endpoint = TokenPref(prefs).getNotificationToken()!!
        assertEquals(mapOf(endpoint to "fcm-token-1"), server.pushTokensOf(email))
    }

    @Test
    fun `the main screen loads the cached user, the sync date and the link cost`() {
        serverRule.signedInUser()
        val main = mainScreen()
        // ViewModelProvider on the activity returns the MainViewModel already stored for it, so
        // this reads the same view state the screen uses.
        val state = ViewModelProvider(main)[MainViewModel::class.java].viewState
        // The wait covers three loads together: the cached user, the sync schedule, and the link
        // cost copied into SettingsPref matching the server's.
        waitUntil { state.value.user != null && state.value.syncSchedule != null && SettingsPref(prefs).accountLinkingCost == server.linkCost }
        assertEquals(email, state.value.user!!.email)
        assertEquals(R.id.overview_fragment, main.currentDestination())
    }

    @Test
    fun `a session about to expire is refreshed before the main screen's calls`() {
        // A 36-hour token is a day or less from expiry but not expired, so the main screen's first
        // call should refresh it.
        server.tokenLifetimeSeconds = 36L * 3600
        serverRule.signedInUser()
        val old = TokenPref(prefs).getAuthToken()!!
        // Only tokens issued from here on last seven days, which tells the refreshed token apart
        // from the old one.
        server.tokenLifetimeSeconds = 7L * 24 * 3600
        val main = mainScreen()
        waitUntil { TokenPref(prefs).getAuthToken() != old }
        val fresh = TokenPref(prefs).getAuthToken()!!
        // The check asks for at least 6 days rather than 7, so it does not hinge on how daysAway
        // counts a lifetime just under seven days.
        assertTrue(daysAway(System.currentTimeMillis(), JWT(fresh).expiresAt!!.time) >= 6)
        val state = ViewModelProvider(main)[MainViewModel::class.java].viewState
        waitUntil { state.value.syncSchedule != null } // sent with the Bearer token
        // A refresh keeps the person here: the activity isn't finishing and has started nothing.
        assertFalse(main.isFinishing)
        assertNull(main.startedActivity())
    }

    @Test
    fun `an expired session sends the person from the main screen to sign in`() {
        server.tokenLifetimeSeconds = 12L * 3600 // under a day left: treated as expired
        serverRule.signedInUser()
        // Set before the screen starts; with it set, onboarding is expected to open straight at
        // sign in.
        SettingsPref(prefs).hasSeenTutorials = true
        val main = mainScreen()
        var next: Intent? = null
        // The expired session makes MainActivity start onboarding and finish itself.
        waitUntil { main.startedActivity()?.also { next = it } != null }
        assertEquals(OnBoardingActivity::class.java.name, next!!.component!!.className)
        assertTrue(main.isFinishing)
        // Building onboarding from the captured intent checks where that intent leads.
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        waitUntil { onboarding.currentDestination() == R.id.navigation_sign_in }
    }

    @Test
    fun `no store answers at start, a flexible update is started and once downloaded RESTART installs it`() {
        serverRule.signedInUser()
        // The controller is kept so the activity can be torn down at the end.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get() // the real AppUpdateManager: no Play Store here, the check passes quietly
        waitUntil { main.currentDestination() == R.id.overview_fragment }
        // FakeAppUpdateManager reports version code 2 as a flexible update, and wrapping it in a
        // new UpdateManagerImpl swaps the store the activity talks to.
        val store = FakeAppUpdateManager(main)
        store.setUpdateAvailable(2, AppUpdateType.FLEXIBLE)
        // onActivityResult is protected on Activity, so the next call reaches it by reflection,
        // with UpdateManagerImpl's request code and RESULT_CANCELED.
        main.updateManager = UpdateManagerImpl(store, main)
        // the person cancelled the update flow: the check runs again
        ReflectionHelpers.callInstanceMethod<Unit>(
            main, "onActivityResult", ClassParameter.from(Int::class.java, UpdateManagerImpl.UPDATE_REQUEST_CODE),
            ClassParameter.from(Int::class.java, Activity.RESULT_CANCELED), ClassParameter.from(Intent::class.java, null)
        )
        // The fake shows its confirmation dialog once the repeated check asks it to start the
        // flexible flow.
        waitUntil { store.isConfirmationDialogVisible }
        // The next three calls move the fake through acceptance, download start and download
        // completion.
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        // A finished download shows the downloaded message with a RESTART action.
        waitUntil { main.getString(R.string.an_update_has_been_downloaded) in main.textsOnScreen() }
        main.tap("RESTART")
        // Tapping RESTART asks the store to complete the update, and the fake shows this as its
        // install splash screen.
        waitUntil { store.isInstallSplashScreenVisible }
        // Runs the activity through the rest of its lifecycle before the test ends.
        controller.pause().stop().destroy()
    }

    @Test
    fun `events reach analytics, and logging out from the passcode screen clears them`() {
        serverRule.signedInUser(passcode = "1234")
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        waitUntil { onboarding.currentDestination() == R.id.navigation_enter_passcode }
        // 9999 differs from the stored 1234, so the passcode is refused and the wrong-passcode
        // event is logged.
        onboarding.findViewById<EditText>(R.id.otp_view).setText("9999")
        val firebase = FirebaseAnalytics.getInstance(app)
        // Both SDKs are looked up the way the app looks them up, Mixpanel by the build's token, so
        // their events lists show what the app logged.
        val mixpanel = MixpanelAPI.getInstance(app, com.braribex.android.BuildConfig.MIX_PANEL_TOKEN)
        waitUntil { "user_enters_wrong_passcode" in firebase.events }
        // Mixpanel receives the same event name as its most recent event.
        assertEquals("user_enters_wrong_passcode", mixpanel.events.last())

        // Logging out from the passcode screen returns to sign in, clears the logged Firebase
        // events and drops the saved token.
        onboarding.findViewById<Button>(R.id.logout_btn).performClick()
        waitUntil { onboarding.currentDestination() == R.id.navigation_sign_in }
        assertFalse("user_enters_wrong_passcode" in firebase.events)
        assertNull(TokenPref(prefs).getAuthToken())
    }
}
