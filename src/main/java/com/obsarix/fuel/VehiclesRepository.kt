/*
 * Exposes a user's fuel vehicles from local storage and from the remote API. vehicleListFlow
 * streams whatever the storage holds. updateVehiclesOnDb and getVehiclesList pass straight through
 * to that storage. fetchVehiclesList first emits loading, then either a Storage error or the API
 * result. It needs the current user's msisdn and the configured plate regions before it calls the
 * API. Fetching never writes to storage, so the stored list changes only through
 * updateVehiclesOnDb.
 */
package com.obsarix.fuel

import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.utils.MsisdnHelper
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.fuel.PlateRegion
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import com.dortatra.mpesa.sharedapi.models.fuel.dto.ListVehiclesResponseDto
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

open class VehiclesRepository(
    private val api: SharedApiLayer,
    private val storage: IVehicleStorage,
    private val configurationRepository: ConfigurationRepository,
    private val sessionRepository: AbstractSessionRepository,
    val vehiclesConfiguration: VehicleConfigurationRepository
) {
    val vehicleListFlow: Flow<List<Vehicle>> = storage.observeStoredVehicles()
    /**
     * The flow is cold, so each collection runs the whole sequence again. flowOn(Dispatchers.IO)
     * moves the session, configuration and API work off the collector's dispatcher.
     */
    open fun fetchVehiclesList() = flow<Resource<List<Vehicle>>> {
        emit(Resource.loading(null))

        val msisdn = sessionRepository.getCurrentUserMsisdn()
        // With no msisdn the collector sees only loading and then an error, and no request is
        // made.
        if (msisdn == null) {
            emit(Resource.error(ErrorType.Storage))
            return@flow
        }

        val formattedMsisdn = MsisdnHelper.formatToE164(
            msisdn,
            configurationRepository.getCountryCode(),
            configurationRepository.getCountryCode(),
            true
        )

        // Get the plate regions from the vehicles configuration
        val config = vehiclesConfiguration.getConfiguration()
        val plateRegions = config.plateRegions

        // Check if the plate regions has been fetched
        if (plateRegions == null) {
            // Only a null list stops the fetch here. An empty list continues, and every vehicle is
            // then dropped by parseVehicle.
            emit(Resource.error(ErrorType.Storage))
            return@flow
        }

        // The resource built by the API layer is emitted unchanged. The mapper only turns the
        // response body into Vehicle objects.
        val vehicleListResponseResource = api.getListVehicles(
            msisdn = formattedMsisdn,
            mapper = {
                // Vehicles with an unknown plate region are filtered out
                it.carList.mapNotNull {
                    parseVehicle(it, plateRegions)
                }
            }
        )
        emit(vehicleListResponseResource)
    }.flowOn(Dispatchers.IO)

    suspend fun updateVehiclesOnDb(vehicleList: List<Vehicle>): Boolean {
        return storage.updateVehicles(vehicleList)
    }

    suspend fun getVehiclesList(): List<Vehicle> {
        return storage.getVehicles()
    }

    fun parseVehicle(
        vehicle: ListVehiclesResponseDto.VehicleDetails,
        plateRegions: List<PlateRegion>
    ): Vehicle? {
        // Codes must match exactly. If two regions share a code, the first one wins, and the
        // region is used only as an existence check.
        val vehicleRegionExist = plateRegions.firstOrNull { it.code == vehicle.plateRegion }

        if (vehicleRegionExist == null) {
            L.w(
                "Invalid vehicle (id=${vehicle.id}) | Plate Region ${vehicle.plateRegion} not in the configs | vehicleDetails=$vehicle"
            )
            // Returning null makes mapNotNull drop the vehicle. If no region matches, the emitted
            // list is empty rather than an error.
            return null
        }
        return Vehicle(
            vehicle.id,
            vehicle.nickname,
            vehicle.plateCode,
            vehicle.plateRegion,
            vehicle.plateNumber,
            vehicle.fuelType
        )
    }
}
