package com.obsarix.statements

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that forwards scroll values only while the model's search state is hidden. */
class ObserveScrollChangesFlow(
        private val flow: Flow<Int>,
        private val model: AbstractStatementsViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collection wraps its own collector, so the search-state filter applies separately
        // to every downstream collector.
        flow.collect(ObserveScrollChangesFilterCollector(collector, model))
    }
}
