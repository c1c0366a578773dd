/*
 * Drives a vehicle list screen by starting a remote fetch through the repository and exposing a
 * loading flag, an error or info category, and list items. The shown list comes from
 * repository.vehicleListFlow, not from the fetch result. Fetch results go through updateVehicles
 * into the handlers, and a success stores the vehicles with updateVehiclesOnDb. Failures set
 * hasError, which the combine in init pairs with the local list to choose between two error
 * categories.
 */
package com.obsarix.fuel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.fuel.Vehicle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PayFuelListViewModel(
    private val repository: VehiclesRepository
) : ViewModel() {

    enum class VehicleErrorInfo {
        NO_VEHICLES_REGISTERED, ERROR_NO_LOCAL_VEHICLES, ERROR_WITH_LOCAL_VEHICLES
    }

    protected val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading

    private val _vehicleErrorInfo = MutableLiveData<VehicleErrorInfo>()
    val displayVehicleInfo: LiveData<VehicleErrorInfo> = _vehicleErrorInfo

    protected val vehiclesListFlow: Flow<List<Vehicle>> = repository.vehicleListFlow
    /**
     * asLiveData collects only while the LiveData has an active observer, so the mapping runs only
     * then.
     */
    val vehiclesList = vehiclesListFlow.map { items -> items.toVehicleListingItem() }.asLiveData()

    /**
     * Shared by the fetch handlers and the init combine: failures set it, while loading and
     * success reset it.
     */
    private val hasError = MutableStateFlow(false)

    init {
        updateVehicles()
        // Report the error state whenever the error flag or the local vehicles change
        combine(hasError, vehiclesListFlow) { hasError, localVehicles ->
            if (hasError) onErrorReceivedRegistered(localVehicles.isEmpty())
        }.launchIn(viewModelScope)
    }

    fun updateVehicles() {
        repository.fetchVehiclesList()
            .onEach { resource ->
                resource.fold(
                    { failure ->
                        handleVehiclesError(failure)
                    },
                    { vehicles ->
                        handleVehiclesSuccess(vehicles)
                    },
                    {
                        onLoading()
                    }
                )
            }.launchIn(viewModelScope)
    }

    private fun onLoading() {
        _showLoading.value = true
        // Clearing the flag on each new load stops an earlier failure from reporting an error
        // again when the local vehicles change.
        hasError.value = false
    }

    protected open fun onNoVehiclesRegistered() {
        _vehicleErrorInfo.value = VehicleErrorInfo.NO_VEHICLES_REGISTERED
    }

    protected open fun onErrorReceivedRegistered(isVehiclesListEmpty: Boolean) {
        if (isVehiclesListEmpty) _vehicleErrorInfo.value = VehicleErrorInfo.ERROR_NO_LOCAL_VEHICLES
        else _vehicleErrorInfo.value = VehicleErrorInfo.ERROR_WITH_LOCAL_VEHICLES
    }

    /**
     * For two vehicles this gives [AddVehicleItem, VehicleItem(v1), VehicleItem(v2)], and an empty
     * list gives only AddVehicleItem. It is open, so subclasses can change the items.
     */
    open fun List<Vehicle>.toVehicleListingItem(): List<VehicleListingItems> = mutableListOf(
        VehicleListingItems.AddVehicleItem,
        *this.map { VehicleListingItems.VehicleItem(it) }.toTypedArray()
    )

    private fun handleVehiclesError(errorType: ErrorType) {
        _showLoading.value = false
        when (errorType) {
            is ErrorType.Network.Generic -> {
                // Only a Generic error with exactly this code stores an empty list and reports
                // NO_VEHICLES_REGISTERED. Every other failure sets hasError.
                if (errorType.errorCode == "404-0") {
                    viewModelScope.launch(Dispatchers.IO) {
                        recoverFromNoVehicles()
                    }
                } else hasError.value = true
            }
            else -> hasError.value = true
        }
    }

    private fun handleVehiclesSuccess(vehiclesList: List<Vehicle>) {
        _showLoading.value = false
        hasError.value = false
        // The database write runs on the IO dispatcher, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateVehiclesOnDb(vehiclesList)
        }
    }

    private suspend fun recoverFromNoVehicles() {
        repository.updateVehiclesOnDb(emptyList())
        // LiveData's value setter must run on the main thread, so this switches back from IO after
        // the empty list is stored.
        withContext(Dispatchers.Main) {
            onNoVehiclesRegistered()
        }
    }
}
