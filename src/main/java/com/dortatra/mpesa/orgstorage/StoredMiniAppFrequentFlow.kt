/*
 * Exposes an untyped upstream flow as a flow of lists of frequent mini app data.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.miniapps.FrequentMiniAppData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class StoredMiniAppFrequentFlow(
    private val flow: Flow<Any>
) : Flow<List<FrequentMiniAppData>> {
    override suspend fun collect(collector: FlowCollector<List<FrequentMiniAppData>>) {
        // Each collection passes the caller's collector, wrapped in a
        // StoredMiniAppFrequentCollector, to the upstream flow.
        flow.collect(StoredMiniAppFrequentCollector(collector))
    }
}
