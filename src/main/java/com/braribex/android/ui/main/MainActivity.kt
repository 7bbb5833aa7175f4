/*
 * Hosts the app's main screen. It inflates the layout, connects the navigation controller to the
 * toolbar and bottom tabs, and shows or hides both for each destination. Deep links come from the
 * launch intent's extra or from taps on notification snackbars, and both go through goToDeeplink.
 * On each resume it re-subscribes to the view model's action state and moves to onboarding when
 * GoToLogin arrives. onCreate must run setupBottomNavigationBar before goToDeeplink, because that
 * is where the lateinit navController is assigned.
 */
package com.braribex.android.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.braribex.android.InflowFirebaseMessagingService
import com.braribex.android.R
import com.braribex.android.databinding.ActivityMainBinding
import com.braribex.android.ui.main.controllers.PushNotificationsTokenManager
import com.braribex.android.ui.main.controllers.TabBarController
import com.braribex.android.ui.main.controllers.ToolbarController
import com.braribex.android.ui.main.controllers.UpdateManager
import com.braribex.android.ui.main.presentation.MainViewModel
import com.braribex.android.ui.main.presentation.MainViewModel.Companion.ActionState
import com.braribex.android.ui.onboarding.OnBoardingActivity
import com.braribex.android.utils.EventBus
import com.braribex.android.utils.ext.animateStatusBarColorTo
import com.braribex.android.utils.ext.hide
import com.braribex.android.utils.ext.showSnackBar
import com.braribex.android.utils.ext.slideDown
import com.braribex.android.utils.ext.slideUp
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ToolbarController, TabBarController {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    @Inject
    lateinit var pushNotificationsTokenManager: PushNotificationsTokenManager

    @Inject
    lateinit var updateManager: UpdateManager

    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Holds the current action-state collection so a repeated resume cancels the old collector
     * instead of adding a second one.
     */
    private var stateJob: Job? = null

    /**
     * Used twice: as the AppBarConfiguration roots, so these screens get no Up arrow, and by the
     * destination listener to show the bottom tabs.
     */
    private val topLevelDestinationIds = setOf(
        R.id.accounts_fragment,
        R.id.tracking_fragment,
        R.id.overview_fragment,
        R.id.profile_fragment
    )

    /**
     * The destination listener checks this set before the top-level set, so an id in both would be
     * treated as hidden.
     */
    private val hideToolbarDestinationIds = setOf(
        R.id.budget_details_fragment,
        R.id.create_budget_fragment,
        R.id.navigation_passcode_setup,
        R.id.navigation_linking_steps,
        R.id.manage_subscription_fragment,
        R.id.insightsHomeFragment,
        R.id.insightsStoriesFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before goToDeeplink; otherwise reading navController throws
        // UninitializedPropertyAccessException.
        setupBottomNavigationBar()

        listenForNotificationEvents()

        updateManager.checkForUpdate()
        // The manager decides whether and when to call back; the token it supplies is handed to
        // the view model for sending.
        pushNotificationsTokenManager.checkAndUploadFirebaseToken {
            mainViewModel.sendFirebaseToken(it)
        }

        goToDeeplink(intent?.getStringExtra(InflowFirebaseMessagingService.NOTIFICATION_DEEPLINK))
        Timber.d("New Intent $intent")
    }

    private fun goToDeeplink(deepLink: String?) {
        // A launch through start() with no link stores a null extra, so nothing is navigated.
        if (deepLink.isNullOrEmpty()) return

        val uri = Uri.parse(deepLink)
        // navigate(Uri) throws IllegalArgumentException when no graph destination matches the
        // link; it is logged and the current screen stays.
        try {
            navController.navigate(uri)
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "No destination for deep link")
        }
    }

    private fun listenForNotificationEvents() {
        // Collected in lifecycleScope, so it runs until the activity is destroyed; events other
        // than ShowNotificationEvent are ignored.
        EventBus.events
            .onEach { event ->
                if (event is EventBus.Event.ShowNotificationEvent) {
                    // The snackbar action reuses the same deep-link path as a launch intent.
                    showSnackBar(event.title, event.body, 0, true) { goToDeeplink(event.deeplink) }
                }
            }
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // lifecycleScope is not cancelled on pause, so without the cancel in listenForStateChanges
        // each resume would stack another collector.
        listenForStateChanges()
        updateManager.onResume()
    }

    private fun listenForStateChanges() {
        stateJob?.cancel()
        stateJob = mainViewModel.actionState
            .onEach { updateState -> handleActionStateChanges(updateState) }
            .launchIn(lifecycleScope)
    }

    private fun handleActionStateChanges(viewState: ActionState) {
        when (viewState) {
            ActionState.None -> {}
            ActionState.GoToLogin -> {
                OnBoardingActivity.start(this)
                // Finishing removes this screen, so Back from onboarding does not return here.
                finish()
            }
        }
    }

    fun showToolbar() {
        binding.toolbar.visibility = View.VISIBLE
    }

    fun hideToolbar() {
        binding.toolbar.visibility = View.GONE
    }

    private fun setupBottomNavigationBar() {

        // Starts hidden; the destination listener sets the real visibility once the first
        // destination is reached.
        binding.toolbar.hide()

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // No drawer is attached, and an Up press the controller cannot handle returns false with
        // no fallback.
        val appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinationIds)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        val destinationListener = DestinationChangeListener()

        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        binding.navView.setupWithNavController(navController)

        // Added after the toolbar and tab bindings, so this listener's title, icon and visibility
        // choices are applied on top of theirs.
        navController.addOnDestinationChangedListener(destinationListener)
    }

    private fun hideBottomTabs() {
        // The visibility check keeps the slide animation from replaying when the tabs are already
        // in the wanted state.
        if (binding.navView.visibility == View.VISIBLE)
            binding.navView.slideDown()
    }

    private fun showBottomTabs() {
        if (binding.navView.visibility != View.VISIBLE)
            binding.navView.slideUp()
    }

    inner class DestinationChangeListener : NavController.OnDestinationChangedListener {

        override fun onDestinationChanged(
            controller: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // A null label clears the title.
            binding.toolbar.title = destination.label

            // For example, budget_details_fragment hides the tabs and toolbar, and
            // accounts_fragment hides the toolbar but shows the tabs. Any other id hides the tabs
            // and shows the toolbar with the back icon. The status bar colour is the same in every
            // branch.
            when (destination.id) {
                in hideToolbarDestinationIds -> {
                    hideBottomTabs()
                    hideToolbar()
                    animateStatusBarColorTo(R.color.color_status_bar)
                }
                in topLevelDestinationIds -> {
                    hideToolbar()
                    animateStatusBarColorTo(R.color.color_status_bar)
                    showBottomTabs()
                }
                else -> {
                    hideBottomTabs()
                    animateStatusBarColorTo(R.color.color_status_bar)
                    binding.toolbar.setNavigationIcon(R.drawable.ic_back_circle)
                    showToolbar()
                }
            }
        }
    }

    @Deprecated(
        "Deprecated in Java",
        ReplaceWith("super.onActivityResult(requestCode, resultCode, data)")
    )
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result, such as a cancelled update flow, starts a new update check.
        if (requestCode == updateRequestCode && resultCode != Activity.RESULT_OK) {
            updateManager.checkForUpdate()
        }
    }

    override fun selectBottomNavTab(tabId: Int) {
        // Setting selectedItemId on a nav-bound view navigates the same way a user tap does.
        binding.navView.selectedItemId = tabId
    }

    override fun onDestroy() {
        super.onDestroy()
        updateManager.onDestroy()
    }

    // ToolbarController methods

    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    override fun inflateMenu(menu: Int) {
        binding.toolbar.inflateMenu(menu)
    }

    override fun setOnMenuItemClickListener(listener: androidx.appcompat.widget.Toolbar.OnMenuItemClickListener) {
        binding.toolbar.setOnMenuItemClickListener(listener)
    }

    override fun clearMenu() {
        binding.toolbar.menu.clear()
    }

    override fun updateAsWhiteToolbarDest() {
    }

    /**
     * Hides only the toolbar; the bottom tabs are left as they are.
     */
    override fun updateAsHiddenNavViewDest() {
        hideToolbar()
    }

    companion object {

        /**
         * With the default null link, the stored extra is null and onCreate skips deep-link
         * navigation.
         */
        fun start(context: Context, link: String? = null) {
            val intent = Intent(
                context,
                MainActivity::class.java
            )
            intent.putExtra(InflowFirebaseMessagingService.NOTIFICATION_DEEPLINK, link)
            context.startActivity(intent)
        }

        /**
         * onActivityResult compares against this code to recognise results from the update flow.
         */
        private const val updateRequestCode = 1000
    }
}
