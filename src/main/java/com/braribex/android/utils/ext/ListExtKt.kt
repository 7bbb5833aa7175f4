package com.braribex.android.utils.ext

inline fun <T> List<T>.replaceItemInList(
    crossinline comparator: (T) -> Boolean,
    item: T
): List<T> {
    // Returns a copy with every matching element replaced, not just the first.
    val listCopy = toMutableList()
    listCopy.forEachIndexed { index, it ->
        // null elements are never replaced, even when they match
        if (comparator(it) && it != null) {
            listCopy[index] = item
        }
    }

    return listCopy
}
