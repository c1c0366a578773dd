/*
 * Wraps a Boolean flow so that collectors receive only its true values.
 */
package com.obsarix.transactions.ui.picker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeleteFrequentFilter(private val source: Flow<Boolean>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call starts a fresh collection of the source with a new wrapping collector.
        source.collect(DeleteFrequentFilterCollector(collector))
    }
}
