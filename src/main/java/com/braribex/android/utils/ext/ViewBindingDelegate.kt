package com.braribex.android.utils.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Form for a factory given as a trailing lambda, `viewBinding { XBinding.bind(it) }`, which the
 * two-parameter form would take as doBeforeDispose.
 */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T): ViewBindingDelegate<T> =
    ViewBindingDelegate(this, viewBindingFactory) {}

/**
 * Binds the fragment's view on first read and keeps the binding until that view is destroyed;
 * doBeforeDispose then runs on it and the next view gets a new binding.
 */
class ViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T,
    val doBeforeDispose: (T) -> Unit
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        // Throws before onCreateView and after onDestroyView, when the fragment has no view.
        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
        if (!viewLifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        viewLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding?.let(doBeforeDispose)
                binding = null
            }
        })

        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}

/**
 * Holds a value for the lifetime of the fragment's current view and clears it when that view is
 * destroyed, so reading it afterwards throws until it is set again.
 */
class AutoClearedValue<T : Any>(val fragment: Fragment) : ReadWriteProperty<Fragment, T> {

    private var value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            value = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("Auto-cleared value read while the fragment has no view.")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}
