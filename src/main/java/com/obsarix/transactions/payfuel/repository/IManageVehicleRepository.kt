/*
 * Declares the vehicle contract: remote delete, edit and add requests return Flows of Resource
 * wrappers, while local storage add/remove are suspend calls returning Flow<Boolean>.
 */
package com.obsarix.transactions.payfuel.repository

import com.obsarix.transactions.models.TransactionConfirmationData
import com.obsarix.transactions.models.TransactionData
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import com.dortatra.mpesa.commons.model.transaction.Transaction
import kotlinx.coroutines.flow.Flow

interface IManageVehicleRepository {
    fun deleteVehicle(vehicleId: Int): Flow<Resource<Boolean>>
    fun editVehicleRequest(
        confirmationData: TransactionConfirmationData<TransactionData.EditVehicle>,
    ): Flow<Resource<Transaction>>

    fun addVehicleRequest(
        confirmationData: TransactionConfirmationData<TransactionData.AddVehicle>,
    ): Flow<Resource<Transaction>>

    @Throws(ClassNotFoundException::class)
    suspend fun addVehicleToStorage(vehicle: Vehicle):Flow<Boolean>

    suspend fun removeVehicleFromStorage(vehicleId: Int):Flow<Boolean>
}
