/*
 * Helpers on Context and ContentResolver for resource lookups, pixel conversion and files. A
 * content URI becomes a local file by resolving its extension from the MIME type, creating a
 * uniquely named file in the app's external pictures directory, and streaming the content into it.
 */
package com.braribex.android.utils.ext

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

fun Context.getString(resId: Int?): String = resId?.let { getString(it) } ?: ""

fun Context.dpToPx(dp: Int): Int {
    // Scales by the logical display density, e.g. density 2.0 makes 10dp into 20px.
    return (dp * resources.displayMetrics.density).roundToInt()
}

/**
 * Masks off the alpha byte and prints the RGB part as six uppercase hex digits, e.g. 0x80FF8800
 * becomes "#FF8800".
 */
fun Context.getColorHexString(@ColorRes resId: Int): String =
    String.format("#%06X", ContextCompat.getColor(this, resId) and 0xFFFFFF)

fun timeStampString() = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

fun Context.createImageFile(extension: String = "jpg",
                            fileName: String = timeStampString()): File {
    val storageDir: File? =
        getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    // createTempFile inserts random digits before the suffix, giving names like
    // "jpg_<timestamp>_<digits>.jpg"; a null directory falls back to the system temp directory.
    return File.createTempFile("${extension}_${fileName}_", ".$extension", storageDir)
}

fun ContentResolver.getExtension(uri: Uri): String? {
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(this.getType(uri))
}

fun ContentResolver.copyContentUriToFile(uri: Uri, file: File): File {
    // If the resolver yields no stream, nothing is copied and the file is returned unchanged; use
    // closes both streams even on failure.
    this.openInputStream(uri)?.use { input ->
        FileOutputStream(file).use { output ->
            input.copyTo(output)
        }
    }

    return file
}

fun Context.createFileFromUri(uri: Uri): File {
    val extension = contentResolver.getExtension(uri)
    // Throws NullPointerException when the MIME type has no known extension.
    val imageFile = createImageFile(extension!!)
    return contentResolver.copyContentUriToFile(uri, imageFile)
}

fun Context.createImageCaptureFileUri(): Uri? {

    val photoFile: File? = createImageFile()
    // Continue only if the File was successfully created
    if (photoFile != null) {
        // Exposes the new file as a content URI under this authority so access can be granted to
        // other apps.
        return FileProvider.getUriForFile(this,
            "com.braribex.android.fileprovider",
            photoFile)
    }
    return null
}

fun ContentResolver.getFileName(uri: Uri): String? {
    if (uri.scheme?.contains("content") != true) return null
    return query(uri, null, null, null, null)?.use { cursor ->
        val displayNameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        // Null when the display-name column is absent or the cursor has no rows.
        if (displayNameColumn >= 0 && cursor.moveToFirst()) cursor.getString(displayNameColumn) else null
    }
}

fun Context.getDrawableCompat(@DrawableRes drawable: Int) = ContextCompat.getDrawable(this, drawable)
fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)
