/*
 * Adapts a flow of Realm frequent-recipient result sets into a flow of recipient lists. Each call
 * to collect starts a new collection of the upstream flow and hands it a FrequentsNotNullCollector
 * that wraps the downstream collector.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.Recipient
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FrequentsNotNullFlow(
    private val flow: Flow<RealmResults<FrequentRealm>>
) : Flow<List<Recipient>> {

    private companion object {
        private var sequenceCounter: Int = 0
        private var stepCounter: Int = 1
    }

    override suspend fun collect(collector: FlowCollector<List<Recipient>>) {
        flow.collect(
            FrequentsNotNullCollector(
                collector
            )
        )
    }
}
