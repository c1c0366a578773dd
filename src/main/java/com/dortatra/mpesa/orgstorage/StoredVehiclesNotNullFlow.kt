/*
 * Exposes a flow of vehicle lists over a flow of Realm vehicle result sets. Each collect call
 * starts a new upstream collection through a StoredVehiclesNotNullCollector that wraps the
 * downstream collector.
 */
package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.commons.model.fuel.Vehicle
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoredVehiclesNotNullFlow(
    private val flow: Flow<RealmResults<VehicleRealm>>
) : Flow<List<Vehicle>> {

    private companion object {
        private var sequenceCounter: Int = 0
        private var stepCounter: Int = 1
    }

    override suspend fun collect(collector: FlowCollector<List<Vehicle>>) {
        flow.collect(
            StoredVehiclesNotNullCollector(
                collector
            )
        )
    }
}
