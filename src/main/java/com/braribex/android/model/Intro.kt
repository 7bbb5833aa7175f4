/*
 * Describes one intro page by its id, title and description strings, and image.
 */
package com.braribex.android.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Intro(
        val id: Int,
        @StringRes val titleId: Int,
        @StringRes val descriptionId: Int,
        @DrawableRes val imageResourceId: Int
)
