/*
 * Property delegate that builds an Analytics instance on first read and caches it until the
 * fragment's view is destroyed. It observes the fragment lifecycle, and on create it subscribes to
 * the view lifecycle owner LiveData, so each new view lifecycle gets the observer that clears the
 * cache.
 */
package com.braribex.android.utils.ext

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.braribex.android.utils.analytics.Analytics
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class AnalyticsDelegate(
    private val fragment: Fragment,
    private val analyticsFactory: (fragment: Fragment) -> Analytics,
) : ReadOnlyProperty<Fragment, Analytics>, DefaultLifecycleObserver {
    private var _value: Analytics? = null

    init {
        fragment.lifecycle.addObserver(this)
    }

    private fun disposeValue() {
        _value = null
    }

    override fun onCreate(owner: LifecycleOwner) =
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(viewLifecycleObserver)
        }

    private val viewLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = disposeValue()
    }

    @MainThread
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Analytics {
        // After a clear, the next read calls the factory again, which gives a fresh instance for
        // each view.
        return _value ?: analyticsFactory(thisRef).also { _value = it }
    }
}
