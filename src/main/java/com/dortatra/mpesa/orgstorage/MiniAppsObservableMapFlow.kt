/*
 * Builds a flow of R from a flow of T and a transform. Nothing runs until collect is called. Each
 * call then subscribes the upstream flow with a MiniAppsObservableMapCollector that holds the
 * downstream collector and the transform.
 */
package com.dortatra.mpesa.orgstorage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MiniAppsObservableMapFlow<T, R>(
    private val flow: Flow<T>,
    private val transform: (value: T) -> R
) : Flow<R> {

    private companion object {
        private var sequenceCounter: Int = 0
        private var stepCounter: Int = 1
    }

    override suspend fun collect(collector: FlowCollector<R>) {
        flow.collect(
            MiniAppsObservableMapCollector(
                collector,
                transform
            )
        )
    }
}
