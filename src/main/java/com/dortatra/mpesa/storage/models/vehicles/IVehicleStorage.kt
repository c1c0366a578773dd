/*
 * Contract for stored vehicles and their single configuration, which may be absent: suspending
 * reads and writes return a Boolean result, while observeStoredVehicles exposes the list as a Flow
 * that can keep emitting.
 */
package com.dortatra.mpesa.storage.models.vehicles

import com.dortatra.mpesa.commons.model.fuel.Vehicle
import com.dortatra.mpesa.commons.model.fuel.VehiclesConfiguration
import kotlinx.coroutines.flow.Flow

interface IVehicleStorage {
    suspend fun getVehicles(): List<Vehicle>
    suspend fun getVehicleConfigurations(): VehiclesConfiguration?
    suspend fun updateVehicleConfigurations(configurations: VehiclesConfiguration): Boolean
    fun observeStoredVehicles(): Flow<List<Vehicle>>
    suspend fun updateVehicles(vehicles: List<Vehicle>): Boolean
    suspend fun removeVehicle(vehicleId: Int): Boolean
    suspend fun addVehicle(vehicle: Vehicle): Boolean
}
