// Stand-in for androidx.hilt:hilt-navigation-fragment (not served here): a navigation-graph-scoped view model made by Hilt's factory.
package androidx.hilt.navigation.fragment

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * The view model lives in the back stack entry of the graph [navGraphId], so every fragment of that
 * graph gets the same instance; Hilt's factory builds it, with the entry's arguments as saved state.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(@IdRes navGraphId: Int): Lazy<VM> =
    navGraphViewModels(navGraphId) {
        val backStackEntry = findNavController().getBackStackEntry(navGraphId)
        HiltViewModelFactory.createInternal(
            requireActivity(),
            backStackEntry,
            backStackEntry.arguments,
            backStackEntry.defaultViewModelProviderFactory
        )
    }
