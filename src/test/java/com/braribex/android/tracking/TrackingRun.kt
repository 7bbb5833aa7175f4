/*
 * Starts MainActivity through its full lifecycle and waits for Overview before switching tabs. It
 * then selects the bottom-navigation item leading to Tracking and returns only once that
 * destination is current.
 */
package com.braribex.android.tracking

import com.braribex.android.R
import com.braribex.android.currentDestination
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric

/** MainActivity for the signed-in user, on the Tracking tab once it has loaded. */
fun openTracking(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    waitUntil { activity.currentDestination() == R.id.overview_fragment }
    activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_manage
    waitUntil { activity.currentDestination() == R.id.tracking_fragment }
    return activity
}
