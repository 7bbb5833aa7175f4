/*
 * Option contract: a T-typed id and display name, parcelable for fragment arguments.
 */
package com.braribex.android.ui.commons.optionsbottomdialogfragment

import android.os.Parcelable

interface SelectionItem<T> : Parcelable {

    val selectionOptionId: T
    val selectionOptionName: String

}
