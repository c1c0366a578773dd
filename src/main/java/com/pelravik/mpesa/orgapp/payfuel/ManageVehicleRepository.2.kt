package com.pelravik.mpesa.orgapp.payfuel

import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.transactions.payfuel.repository.IManageVehicleRepository
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import com.dortatra.mpesa.orgapi.payfuel.IManageVehicleApi
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class ManageVehicleRepository constructor(
    private val session: OrgSessionRepository,
    private val api: IManageVehicleApi,
    private val storage: IVehicleStorage,
    private val config: VehicleConfigurationRepository,
) : IManageVehicleRepository {

    override suspend fun addVehicleToStorage(vehicle: Vehicle): Flow<Boolean> {
        return flowOf(storage.addVehicle(vehicle)).flowOn(Dispatchers.IO)
    }

}
