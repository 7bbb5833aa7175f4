/*
 * Checks under Robolectric that the app's generated view bindings and navigation graphs resolve
 * against one themed AppCompatActivity. The first test walks every layout resource field, finds
 * its binding class by name, inflates it reflectively and counts the successes. The second
 * registers navigators, inflates three navigation graphs and loads every fragment and dialog
 * destination class. Both tests end with lower bounds on how much they covered.
 */
package com.braribex.android.resources

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.NoOpNavigator
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.braribex.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesTest {

    /**
     * Built and created once per test instance; the theme is set so layouts that use the app
     * theme's attributes can resolve them when inflated.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .create().get().apply { setTheme(R.style.Theme_Inflow) }

    private val navHosts = setOf("ActivityMain", "ActivityOnBoarding", "FragmentInsightsStories")

    @Test
    fun `every layout inflates through its binding class with the app's theme`() {
        val inflater = LayoutInflater.from(activity)
        // Collects the names of layouts that really inflated; mapNotNull drops layouts without a
        // binding class and the skipped nav hosts, so neither counts toward the totals below.
        val bound = R.layout::class.java.fields.mapNotNull { field ->
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            // The binding name comes from the resource name split on underscores with each part
            // capitalised: fragment_sign_in becomes FragmentSignIn and so FragmentSignInBinding; a
            // missing class gives null and the layout is skipped.
            val binding = runCatching { Class.forName("com.braribex.android.databinding.${name}Binding") }.getOrNull()
                ?: return@mapNotNull null
            // these host a NavHostFragment, whose start destinations need the app's Hilt activities
            // (AppStartTest starts them)
            if (name in navHosts) return@mapNotNull null
            // Bindings that only have the two-argument inflate throw NoSuchMethodException here
            // and take the fallback below, with a throwaway FrameLayout as parent.
            val root = try {
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                    .invoke(null, inflater, null, false)
            } catch (e: NoSuchMethodException) {
                // a <merge> layout binds into a parent
                binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(activity))
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // Reflection wraps whatever inflation threw; unwrapping it puts the layout name
                // and the real cause in the failure message.
                throw AssertionError("$name: ${e.targetException}", e.targetException)
            }
            assertTrue(binding.isInstance(root))
            name
        }
        val bindingClasses = listOf("FragmentSignIn", "FragmentSplash", "PasscodeEntryView", "FragmentOverview")
        assertTrue(bound.containsAll(bindingClasses))
        // A floor on the count, so a name mapping that silently skips every layout fails instead
        // of passing with nothing checked.
        assertTrue("only ${bound.size} bindings", bound.size >= 117)
    }

    @Test
    fun `each navigation graph inflates with every destination's class present`() {
        // NavInflater looks up a navigator for each destination element in the XML, so every kind
        // of destination these graphs use must be registered here first.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
            addNavigator(NoOpNavigator())
        }
        // Recurses into nested graphs and keeps only fragment and dialog destinations, whose class
        // names must exist at runtime.
        fun classesOf(graph: NavGraph): List<String> = graph.flatMap { node ->
            when (node) {
                is NavGraph -> classesOf(node)
                is FragmentNavigator.Destination -> listOf(node.className)
                is DialogFragmentNavigator.Destination -> listOf(node.className)
                else -> emptyList()
            }
        }
        val graphs = listOf(R.xml.onboarding_navigation, R.xml.mobile_navigation, R.xml.insights_stories_navigation)
        val classes = graphs.flatMap { classesOf(NavInflater(activity, provider).inflate(it)) }
        // Class.forName throws for any destination whose class is absent, which fails the test.
        classes.forEach { Class.forName(it) }
        assertEquals(R.id.navigation_splash, NavInflater(activity, provider).inflate(R.xml.onboarding_navigation).startDestinationId)
        assertTrue(classes.size > 40)
    }
}
