package com.pelravik.mpesa.orgapp.payfuel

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
        val operator = sessionRepository.getCurrentOperator()
        if (operator == null) {
            emit(Resource.error<Transaction>(error = ErrorType.Storage))
            return@flow
        }
        val plateRegions = vehicleConfigurations.getConfiguration().plateRegions
        val region = plateRegions?.firstOrNull { it.code == confirmationData.info.plateRegion }
        if(region == null){
            L.e("Failed to start Add Vehicle Request. Region ${confirmationData.info.plateRegion} not in the configurations")
            emit(Resource.error<Transaction>(error = ErrorType.Storage))
            return@flow
        }
        val response = api.addVehicle(
            entityId = operator.operatorId,
            serviceProviderId = operator.shortCode,
            nickName = confirmationData.info.nickname,
            plateCode = confirmationData.info.plateCode,
            plateRegionId = region.id,
            plateNumber = confirmationData.info.plateNumber,
            fuelTypeId = confirmationData.info.fuelType,
            isSubsidySelected = confirmationData.info.isSubsidySelected,
            data = { data -> Transaction(null, true, vehicleId = data.carInfo.id) }
        )
        emit(response)
    }.flowOn(Dispatchers.IO)

    override fun deleteVehicle(vehicleId: Int): Flow<Resource<Boolean>> = flow {
        emit(Resource.loading(null))
        val operator = sessionRepository.getCurrentOperator()
        if (operator == null) {
            emit(Resource.error(error = ErrorType.Storage))
            return@flow
        }
        val response = api.deleteVehicle(
            entityId = operator.operatorId,
            serviceProviderId = operator.shortCode,
            vehicleId = vehicleId,
            data = { data -> data.success }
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
        val region = plateRegions?.firstOrNull { it.code == confirmationData.info.vehicle.plateRegion }
        if(region == null){
            L.e("Failed to start Edit Vehicle Request. Region ${confirmationData.info.vehicle.plateRegion} not in the configurations")
            emit(Resource.error<Transaction>(error = ErrorType.Storage))
            return@flow
        }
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
            data = { data -> Transaction(null, true, vehicleId = data.carInfo.id) }
        )

        emit(response)
    }.flowOn(Dispatchers.IO)


}
