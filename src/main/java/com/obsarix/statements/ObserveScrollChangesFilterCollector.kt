package com.obsarix.statements

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that passes values downstream only while the model's search state is
 * [AbstractStatementsViewModel.SearchState.HIDDEN].
 */
class ObserveScrollChangesFilterCollector(
        private val collector: FlowCollector<Int>,
        private val model: AbstractStatementsViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // The state is checked again on every value, so values that arrive while search is not
        // hidden are dropped rather than held back.
        if (model.currentSearchState == AbstractStatementsViewModel.SearchState.HIDDEN) {
            collector.emit(value)
        }
    }
}
