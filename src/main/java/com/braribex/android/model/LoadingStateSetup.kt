/*
 * Describes how a loading view looks in its error and empty states, as string and drawable
 * resource ids plus a height. The class implements Parcelable by hand, so it can be put into a
 * Bundle.
 */
package com.braribex.android.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.braribex.android.R

/**
 * viewHeight has no default, so every caller must supply it.
 */
data class LoadingStateSetup(
        @StringRes val errorStateTitle: Int = R.string.an_error_occured,
        @StringRes val errorButtonTitle: Int = R.string.retry,
        @StringRes val emptyStateTitle: Int = R.string.no_data_to_display,
        @DrawableRes val errorResourceId: Int = R.drawable.ic_waving_man_empty,
        @DrawableRes val emptyDrawableResourceId: Int = R.drawable.ic_waving_man_empty,
        @DrawableRes val errorDrawableResourceId: Int = R.drawable.ic_waving_man_empty,
        val viewHeight: Int
) : Parcelable {
    /**
     * Writes all seven fields in declaration order; createFromParcel reads them back in the same
     * order, so the two lists must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(errorStateTitle)
        out.writeInt(errorButtonTitle)
        out.writeInt(emptyStateTitle)
        out.writeInt(errorResourceId)
        out.writeInt(emptyDrawableResourceId)
        out.writeInt(errorDrawableResourceId)
        out.writeInt(viewHeight)
    }

    /**
     * No file descriptors are written, so no content flags apply.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<LoadingStateSetup> {
        override fun createFromParcel(parcel: Parcel): LoadingStateSetup {
            // The seven reads fill the constructor parameters by position, so the defaults never
            // apply and a reordered field would silently swap values.
            return LoadingStateSetup(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LoadingStateSetup?> {
            return arrayOfNulls(size)
        }
    }
}
