/*
 * Merges several Boolean validity flows into one flow that reports whether all of them currently
 * pass.
 */
package com.braribex.android.utils.validator

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class FlowCombineValidator(private val flows: List<Flow<Boolean>>) {
    /**
     * combine waits until every source has emitted once, then re-emits on any change with true
     * only when each latest value is true.
     */
    fun asFlow() = combine(flows.toList()) {
        it.all { it }
    }

    companion object {
        fun create(vararg flows: Flow<Boolean>) =
            FlowCombineValidator(flows.toList()).asFlow()
    }
}
