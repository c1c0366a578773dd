/*
 * Sends vehicle add, edit and delete requests for the session's current operator to the vehicle
 * API, and adds or removes vehicles in local storage. Each request method returns a cold flow that
 * emits loading first, then either an error or the API response, and does no work until it is
 * collected. Add and edit look up the vehicle's plate region code in the configured plate regions
 * and send that region's id instead of the code. A missing operator or an unknown region ends the
 * flow with ErrorType.Storage and the API is not called.
 */
package com.pelravik.mpesa.orgapp.payfuel

import com.dortatra.mpesa.commons.model.fuel.Vehicle
import kotlinx.coroutines.flow.flowOf
import com.obsarix.transactions.fuel.VehicleConfigurationRepository
import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.payfuel.repository.IManageVehicleRepository
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.transaction.Transaction
import com.dortatra.mpesa.orgapi.payfuel.IManageVehicleApi
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Adds, deletes and edits vehicles through the API; the plate region of a vehicle
// is checked against the vehicle configuration first.
class ManageVehicleRepository(
    private val sessionRepository: OrgSessionRepository,
    private val api: IManageVehicleApi,
    private val storage: IVehicleStorage,
    private val vehicleConfigurations: VehicleConfigurationRepository,
) : IManageVehicleRepository {

    override fun addVehicleRequest(confirmationData: TransactionConfirmationData<TransactionData.AddVehicle>): Flow<Resource<Transaction>> = flow {
        emit(Resource.loading(null))
        // The operator is read when the flow is collected; its operatorId and shortCode become the
        // entity and service provider ids of the request.
        val operator = sessionRepository.getCurrentOperator()
        if (operator == null) {
            emit(Resource.error<Transaction>(error = ErrorType.Storage))
            return@flow
        }
        // If plateRegions is null or no entry has a matching code, region is null; with duplicate
        // codes the first configured entry wins.
        val plateRegions = vehicleConfigurations.getConfiguration().plateRegions
        val region = plateRegions?.firstOrNull { it.code == confirmationData.info.plateRegion }
        if(region == null){
            L.e("Failed to start Add Vehicle Request. Region ${confirmationData.info.plateRegion} not in the configurations")
            emit(Resource.error<Transaction>(error = ErrorType.Storage))
            return@flow
        }
        // The data lambda turns the API payload into a Transaction whose additionalInformation is
        // carInfo's id as text, or null when that id is null.
        val response = api.addVehicle(
            entityId = operator.operatorId,
            serviceProviderId = operator.shortCode,
            nickName = confirmationData.info.nickname,
            plateCode = confirmationData.info.plateCode,
            plateRegionId = region.id,
            plateNumber = confirmationData.info.plateNumber,
            fuelTypeId = confirmationData.info.fuelType,
            isSubsidySelected = confirmationData.info.isSubsidySelected,
            data = { Transaction(null, true, additionalInformation = carInfo.id?.toString()) }
        )
        // The API result is emitted as returned, so success and failure from the server both reach
        // the collector as this one Resource.
        emit(response)
    }.flowOn(Dispatchers.IO)

    override fun deleteVehicle(vehicleId: Int): Flow<Resource<Boolean>> = flow {
        emit(Resource.loading(null))
        val operator = sessionRepository.getCurrentOperator()
        if (operator == null) {
            emit(Resource.error(error = ErrorType.Storage))
            return@flow
        }
        // Only ids are sent; the data lambda makes the payload's success flag the Boolean result.
        val response = api.deleteVehicle(
            entityId = operator.operatorId,
            serviceProviderId = operator.shortCode,
            vehicleId = vehicleId,
            data = { success }
        )
        emit(response)
    }

    override fun editVehicleRequest(confirmationData: TransactionConfirmationData<TransactionData.EditVehicle>): Flow<Resource<Transaction>> = flow {
        emit(Resource.loading(null))
        val operator = sessionRepository.getCurrentOperator()
        if (operator == null) {
            emit(Resource.error<Transaction>(error = ErrorType.Storage))
            return@flow
        }
        val plateRegions = vehicleConfigurations.getConfiguration().plateRegions
        // The region comes from the nested vehicle and follows the same rules as in
        // addVehicleRequest, including the error and log line when it is not found.
        val region = plateRegions?.firstOrNull { it.code == confirmationData.info.vehicle.plateRegion }
        if(region == null){
            L.e("Failed to start Edit Vehicle Request. Region ${confirmationData.info.vehicle.plateRegion} not in the configurations")
            emit(Resource.error<Transaction>(error = ErrorType.Storage))
            return@flow
        }
        // The vehicle's own id says which record to change; the region again goes out as the
        // configured id, not the code.
        val response = api.editVehicle(
            entityId = operator.operatorId,
            serviceProviderId = operator.shortCode,
            vehicleId = confirmationData.info.vehicle.id,
            nickName = confirmationData.info.vehicle.nickname,
            plateCode = confirmationData.info.vehicle.plateCode,
            plateRegionId = region.id,
            plateNumber = confirmationData.info.vehicle.plateNumber,
            fuelTypeId = confirmationData.info.vehicle.fuelType,
            isSubsidySelected = confirmationData.info.vehicle.isSubsidySelected,
            data = { Transaction(null, true, additionalInformation = carInfo.id?.toString()) }
        )

        emit(response)
    }.flowOn(Dispatchers.IO)

    override suspend fun addVehicleToStorage(vehicle: Vehicle): Flow<Boolean> {
        // The storage call runs as soon as this function is called, in the caller's coroutine; the
        // returned flow only carries its Boolean result.
        return flowOf(storage.addVehicle(vehicle)).flowOn(Dispatchers.IO)
    }

    override suspend fun removeVehicleFromStorage(vehicleId: Int): Flow<Boolean> {
        // As with adding, the removal happens at call time and the flow just replays whether it
        // worked.
        return flowOf(storage.removeVehicle(vehicleId)).flowOn(Dispatchers.IO)
    }

    companion object {
        private val encryptedBytes: ByteArray? = byteArrayOf()

        // Rebuilds a string from encryptedBytes by subtracting successive table entries
        // from a running value; the result is stored in out[0].
        @JvmStatic
        private fun decodeString(indexSeed: Int, lengthSeed: Byte, valueSeed: Short, out: Array<Any?>) {
            // Reading starts at table index 4 minus twice indexSeed; for example indexSeed 1
            // starts at index 2.
            var index = 4 - indexSeed * 2
            var value = valueSeed * 4 + 99
            // The output length is lengthSeed times 2 plus 84; for example lengthSeed 3 gives 90
            // bytes.
            val length = lengthSeed * 2 + 84
            val table: ByteArray? = encryptedBytes
            val decoded = ByteArray(length)
            run fill@{
                var delta: Int
                var position: Int
                if (table == null) {
                    delta = length
                    position = 0
                } else {
                    position = 0
                    // The first output byte is the starting value itself, before any table entry
                    // is read.
                    decoded[position] = value.toByte()
                    if (++position == length) {
                        return@fill
                    }
                    delta = table[index].toInt()
                }
                while (true) {
                    // Each further byte is the previous value minus the current entry minus 8; for
                    // example value 119 and entry 3 give 108.
                    value = value + -delta - 8
                    index++
                    decoded[position] = value.toByte()
                    if (++position == length) {
                        break
                    }
                    delta = table!![index].toInt()
                }
            }
            // With a high byte of 0, each byte becomes the char with the same low 8 bits, so the
            // byte -1 becomes char 255.
            @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            out[0] = java.lang.String(decoded, 0).toString()
        }
    }
}
