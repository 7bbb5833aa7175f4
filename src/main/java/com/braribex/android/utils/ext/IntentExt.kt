/*
 * Opens the dialer prefilled with a number, showing an error snackbar when no app can handle the
 * dial intent.
 */
package com.braribex.android.utils.ext

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat

fun Activity.openPhoneIntent(phone: String) {
    try {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // ACTION_DIAL only fills in the dialer and does not place the call, so no call
            // permission is needed.
            data = Uri.parse("tel:${phone}")
        }
        ContextCompat.startActivity(this, intent, null)
    } catch (e: ActivityNotFoundException) {
        showErrorSnackBar("This phone can not make phone numbers")
        e.printStackTrace()
    }
}
