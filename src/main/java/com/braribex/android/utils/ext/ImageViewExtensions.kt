/*
 * Rounds a ShapeableImageView's corners by rebuilding its current shape appearance model with a
 * size taken from a dimension resource; the top-only variant keeps the existing bottom corners.
 */
package com.braribex.android.utils.ext

import com.google.android.material.imageview.ShapeableImageView
import com.braribex.android.R

fun ShapeableImageView.enableCornerRadii(radius: Int = R.dimen.one_space) {
    val shapeAppearanceModel = this.shapeAppearanceModel
            .toBuilder()
            .setAllCornerSizes(resources.getDimension(radius))
            .build()
    this.shapeAppearanceModel = shapeAppearanceModel
}

fun ShapeableImageView.enableOnlyTopCornerRadii(radius: Int = R.dimen.one_space) {
    val shapeAppearanceModel = this.shapeAppearanceModel
            .toBuilder()
            .setTopLeftCornerSize(resources.getDimension(radius))
            .setTopRightCornerSize(resources.getDimension(radius))
            .build()
    this.shapeAppearanceModel = shapeAppearanceModel
}
