package com.braribex.android.transactions

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.braribex.android.R
import com.braribex.android.ServerRule
import com.braribex.android.currentDestination
import com.braribex.android.data.core.API_URL_PROPERTY
import com.braribex.android.data.core.CoreSharedPrefManager
import com.braribex.android.data.repositories.user.cache.TokenPref
import com.braribex.android.signedInUser
import com.braribex.android.ui.commons.adapters.transaction.TransactionsAdapter
import com.braribex.android.ui.main.MainActivity
import com.braribex.android.waitUntil
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A signed-in user with [accounts] linked accounts: slots granted by the test, linked through the server's API. */
fun ServerRule.linkedUser(accounts: Int = 1, email: String = "ada@example.com") {
    signedInUser(email)
    server.grantSlots(email, accounts)
    repeat(accounts) { Api.call("POST", "v1/users/link/widget-code-$it", emptyMap<String, Any>()) }
}

/** MainActivity for the signed-in user, on its start tab. */
fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    .also { a -> await { a.currentDestination() == R.id.overview_fragment } }

/** The stand-in's HTTP API, called as the signed-in user. */
object Api {
    private val http = OkHttpClient()

    fun call(method: String, path: String, body: Any? = null): JsonElement {
        val token = TokenPref(CoreSharedPrefManager(RuntimeEnvironment.getApplication())).getAuthToken()
        val request = Request.Builder().url(System.getProperty(API_URL_PROPERTY) + path).header("Authorization", "Bearer $token")
            .method(method, body?.let { Gson().toJson(it).toRequestBody("application/json".toMediaType()) }).build()
        return http.newCall(request).execute().use { Gson().fromJson(it.body!!.string(), JsonElement::class.java) }
    }

    /** All transactions, newest first, optionally those of the last [window] only. */
    fun transactions(window: ZonedDateTime? = null, query: String = ""): List<JsonObject> =
        call("GET", "v1/finances/transactions?limit=10000$query").asJsonObject["transactions"].asJsonArray
            .map { it.asJsonObject }.filter { window == null || it.date() >= window.toInstant() }

    fun transaction(id: String) = transactions().single { it.str("_id") == id }

    fun customCategories() = call("GET", "v1/finances/transactions/types").asJsonArray.map { it.asJsonObject }
        .filter { it["isCustom"].asBoolean }.map { it.str("type") }

    fun createCategory(name: String) = call("PUT", "v1/finances/transactions/types", mapOf("name" to name, "icon" to "🎁", "color" to "#FF8A65"))

    fun sort(id: String, category: String) = call("POST", "v1/finances/transactions/$id?maybeName=$category", emptyMap<String, Any>())
}

fun JsonObject.str(key: String): String = this[key].asString
fun JsonObject.date(): Instant = Instant.parse(str("transactionInitDate"))
fun JsonObject.isDebit() = this["debit"].asDouble > 0

/** The amount as a list row and the details sheet show it. */
fun JsonObject.amountText() = if (isDebit()) "- ₦%,.2f".format(this["debit"].asDouble / 100) else "+ ₦%,.2f".format(this["credit"].asDouble / 100)

fun weekAgo(): ZonedDateTime = ZonedDateTime.now().minusDays(7)
fun monthsAgo(n: Long): ZonedDateTime = ZonedDateTime.now().minusMonths(n)

/** The view of the main screen's current destination. */
fun FragmentActivity.screen(): View =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!.requireView()

/** Shown texts under [root], top to bottom. */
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

fun viewWithText(root: View, text: String): View? {
    if (!root.isShown) return null
    if (root is TextView && root.text.toString() == text) return root
    if (root is ViewGroup) (0 until root.childCount).forEach { i -> viewWithText(root.getChildAt(i), text)?.let { return it } }
    return null
}

/** Taps the first view showing [text] (its first clickable ancestor), as a finger would. */
fun click(root: View, text: String) {
    var view: View = viewWithText(root, text) ?: error("No \"$text\" in ${textsIn(root)}")
    while (!view.isClickable) view = view.parent as View
    view.performClick()
}

/** The dialog fragment of [type] that shows now, anywhere in the activity. */
fun <T : DialogFragment> FragmentActivity.dialogOf(type: Class<T>): T? {
    fun find(fragments: List<Fragment>): T? {
        fragments.forEach { f -> if (type.isInstance(f) && f.isResumed) return type.cast(f); find(f.childFragmentManager.fragments)?.let { return it } }
        return null
    }
    return find(supportFragmentManager.fragments)
}

/** [waitUntil] with room for a slow machine. */
fun await(done: () -> Boolean) = waitUntil(30_000, done)

fun <T : DialogFragment> FragmentActivity.waitForDialog(type: Class<T>): T {
    await { dialogOf(type) != null }
    return dialogOf(type)!!
}

fun DialogFragment.root(): View = requireDialog().window!!.decorView

/** The transaction rows of the list under [root] (headers left out), or null while none is set up. */
fun listRows(root: View): Int? = (root.findViewById<RecyclerView>(R.id.transactions_list)?.adapter as? TransactionsAdapter)
    ?.let { a -> (0 until a.getSectionCount()).sumOf { a.getItemCount(it) } }

/** Lets the main looper's clock run on (debounced input waits on it). */
fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun setOnline(online: Boolean) {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
        .also { if (online) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}
