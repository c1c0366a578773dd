/*
 * Wraps a downstream collector so each emitted set of Realm query results is forwarded as a list
 * of converted Frequent items.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.shared.FrequentRealm
import io.realm.RealmResults
import kotlinx.coroutines.flow.FlowCollector

internal class FrequentsMapCollector(private val collector: FlowCollector<List<Frequent>>) : FlowCollector<RealmResults<FrequentRealm>> {
    override suspend fun emit(value: RealmResults<FrequentRealm>) {
        // Each emission builds a new list, converting every result element in its original order.
        collector.emit(value.map {
            it.convertToCommon()
        })
    }

}
