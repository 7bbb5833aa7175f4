package com.braribex.android.data.core

// returns an empty list if the input was null
internal fun <I, O> mapNullInputList(input: List<I>?, mapListItem: (I) -> O): List<O> {
    // Both a null and an empty input give an empty list.
    return input?.let { inputList ->
        mapList(inputList, mapListItem)
    } ?: emptyList()
}

// returns null if the input was empty
internal fun <I, O> mapNullOutputList(input: List<I>, mapListItem: (I) -> O): List<O>? {
    return if (input.isEmpty()) {
        null
    } else {
        mapList(input, mapListItem)
    }
}

/**
 * Output keeps the input's order and size, one item per input item.
 */
internal fun <I, O> mapList(input: List<I>, mapListItem: (I) -> O): List<O> {
    val output = mutableListOf<O>()
    input.forEach { inputItem ->
        output.add(mapListItem(inputItem))
    }
    return output
}
