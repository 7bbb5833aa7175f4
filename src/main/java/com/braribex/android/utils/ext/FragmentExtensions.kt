/*
 * Extension helpers for fragments that handle back presses, snackbars, a loading dialog, dialog
 * fragments looked up by tag, camera capture, child fragments and navigation lookup. Error
 * snackbars are passed to the hosting activity's own extension and do nothing when the fragment
 * has no activity. The dialog helpers default the tag to the dialog class's simple name, so
 * showing, dismissing and fetching the same type all find the same instance. The loading dialog is
 * fetched through LoadingDialog.getInstance on every read, and showing it also registers an
 * observer that dismisses it on pause.
 */
package com.braribex.android.utils.ext

import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.braribex.android.R
import com.braribex.android.ui.commons.dialogs.loading.LoadingDialog
import java.io.IOException

fun Fragment.onBackPressed(block: () -> Unit) {
    // The callback is bound to this fragment as lifecycle owner, so it only fires while the
    // fragment is started and is removed on destroy; being enabled from the start, it replaces the
    // default back behaviour.
    requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            block()
        }
    })
}

fun Fragment.showErrorSnackBar(snackBarTextRes: Int, timeLength: Int = Snackbar.LENGTH_LONG,
                               topGravity: Boolean = true) {
    // Resolves the string resource and delegates to the String overload with the same duration and
    // gravity flag.
    showErrorSnackBar(getString(snackBarTextRes), timeLength, topGravity)
}

fun Fragment.showErrorSnackBar(snackBarText: String, timeLength: Int = Snackbar.LENGTH_LONG,
                               topGravity: Boolean = true) {
    activity?.showErrorSnackBar(snackBarText, timeLength, topGravity)
}


val Fragment.navController: NavController
    get() = findNavController()

val Fragment.dialogToShow: LoadingDialog
    get() = LoadingDialog.getInstance(requireContext())

fun Fragment.showLoadingDialog() {
    try {
        // A finishing activity is skipped, and any exception from this block, including
        // requireActivity on a detached fragment, is printed rather than thrown.
        if (!requireActivity().isFinishing) {
            dialogToShow.show()
        }
    }catch (e: Exception){
        e.printStackTrace()
    }
    // Dismisses the dialog when the fragment pauses, so it does not stay on screen after the
    // fragment stops being in the foreground.
    lifecycle.addObserver(object : LifecycleObserver {

        @Suppress("unused")
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun cancelDialog() {
            if (dialogToShow.isShowing) {
                dialogToShow.dismiss()
            }
        }

    })
}

fun Fragment.hideLoadingDialog() {
    try {
        // Any exception, such as requireContext failing on a detached fragment, is printed instead
        // of propagated.
        dialogToShow.dismiss()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Returns a [Lazy] delegate to access a ViewModel scoped to this Fragment's parent Fragment,
 * created using this Fragment's default factory.
 *
 * <p>This property can be accessed only while this Fragment has a parent Fragment; access
 * otherwise will result in [IllegalStateException].
 */
inline fun <reified VM: ViewModel> Fragment.parentFragmentViewModels() = createViewModelLazy(VM::class, {
    // Using the parent's store means every child of the same parent gets the same ViewModel
    // instance, living as long as the parent.
    requireParentFragment().viewModelStore
})

val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope


inline fun <reified T : DialogFragment> Fragment.showDialogFragment(tag: String = T::class.java.simpleName,
                                                                    init: () -> T) {

    (childFragmentManager.findFragmentByTag(tag) as? T).let {
        if (it == null)
            // init is only invoked when no instance exists, so a dialog restored by the fragment
            // manager is reused instead of duplicated.
            init().show(childFragmentManager, tag)
        else if (it.dialog?.isShowing != true)
            // An existing dialog that is not currently showing is shown again, while one already
            // showing is left alone, so repeated calls never stack dialogs.
            it.show(childFragmentManager, tag)
    }

}

inline fun <reified T : DialogFragment> Fragment.dismissDialog(tag: String = T::class.java.simpleName): Boolean {

    (childFragmentManager.findFragmentByTag(tag) as? T).let {
        // Returns true only if a dialog was showing and got dismissed; since let is inline, these
        // returns exit the whole function.
        if (it?.dialog?.isShowing == true) {
            it.dismiss()
            return true
        }
        return false
    }
}


inline fun <reified T : DialogFragment> Fragment.getDialog(tag: String = T::class.java.simpleName): T? =
        (childFragmentManager.findFragmentByTag(tag) as? T)

fun Fragment.captureImage(contracts: ActivityResultLauncher<Uri>, onCreateUri: (Uri) -> Unit) {
    // Stays false when the capture file could not be created, which leads to the toast below.
    var isConverted = false
    // A failure to create the capture file is reported by the toast below
    val uri = try {
        requireContext().createImageCaptureFileUri()
    } catch (ex: IOException) {
        null
    }
    uri?.let {
        // The uri is handed to the caller before the launcher starts, so the caller already holds
        // it when the result comes back.
        onCreateUri(it)
        contracts.launch(it)
        isConverted = true
    }

    if (!isConverted) {
        Toast.makeText(requireContext(),
                getString(R.string.could_not_launch_camera),
                Toast.LENGTH_SHORT).show()
    }

}

fun Fragment.showSnackbar(
        snackbarText: String,
        timeLength: Int = Snackbar.LENGTH_LONG
) {
    activity?.let {
        val snackbar = Snackbar.make(it.findViewById(android.R.id.content),
                snackbarText, timeLength)
        // The cast requires the snackbar view's layout params to be FrameLayout.LayoutParams,
        // otherwise a ClassCastException is thrown; top and centre gravity move it from its usual
        // bottom position.
        val params: FrameLayout.LayoutParams = snackbar.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        snackbar.view.layoutParams = params
        (snackbar.view.findViewById<TextView>(R.id.snackbar_text) as TextView).setTextColor(Color.WHITE)
        snackbar.show()
    }
}

fun Fragment.initChildFragment(
        tag: String,
        containerViewId: Int,
        newInstanceProvider: () -> Fragment
) {

    // Reuses a fragment already registered under the tag, such as one restored by the manager, and
    // only builds a new one when none exists.
    val fragment: Fragment = if (childFragmentManager.findFragmentByTag(tag) != null)
        childFragmentManager.findFragmentByTag(tag)!!
    else
        newInstanceProvider()

    // An already added fragment skips the transaction, so repeated calls add no second copy;
    // commit is asynchronous, so the add happens later.
    if (!fragment.isAdded) {
        childFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            add(containerViewId, fragment, tag)
            commit()
        }
    }
}

fun Fragment.findNavControllerFromFragmentContainer(id: Int): NavController {

    val navHostFragment = childFragmentManager.findFragmentById(id)

    // Any other fragment at that id, or none, ends in the IllegalStateException below.
    if (navHostFragment is NavHostFragment) {
        return navHostFragment.navController
    }

    throw IllegalStateException("Fragment $this does not have a NavHostFragment")
}
