/*
 * Sits between the source flow and the downstream collector for each collection that
 * DeleteFrequentFilter starts.
 */
package com.obsarix.transactions.ui.picker

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the `true` values.
 */
class DeleteFrequentFilterCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value returns without emitting, so downstream sees nothing for it.
        if (value) collector.emit(value)
    }
}
