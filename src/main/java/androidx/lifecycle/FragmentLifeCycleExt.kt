/*
 * Climbs a fragment's parent chain to the first ancestor whose class is assignable to a given
 * object's class, or whose ViewModelStore holds the default instance of a ViewModel class. The
 * start fragment is never tested; without a match the topmost parent, or the fragment itself when
 * it has no parent, is returned.
 */
package androidx.lifecycle

import androidx.fragment.app.Fragment

fun <T> Fragment.topLevelParentFragmentImplementerOf(classToCheck: T): Fragment {
    var fragment = this

    while (fragment.parentFragment != null) {
        fragment = fragment.parentFragment!!

        if (classToCheck!!::class.java.isAssignableFrom(fragment::class.java))
            break
    }

    return fragment
}


fun Fragment.topLevelParentFragmentOwnerOf(viewModelClass: Class<out ViewModel>) : Fragment {
    var fragment = this

    while(fragment.parentFragment != null) {
        fragment = fragment.parentFragment!!

        // Key under which ViewModelProvider stores the default instance of this class
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModelClass.canonicalName

        if(fragment.viewModelStore[key] != null)
            break
    }

    return fragment
}
