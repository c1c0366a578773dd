/*
 * Drives the vehicle management screen. It mirrors the stored vehicles into vehiclesList and asks
 * the server for a fresh list at start and on every retry, refresh or successful add or edit. Each
 * resource emission becomes a loading, list, info or toast event. Removal runs in order: server
 * delete, then local storage, then the matching frequent, and only then the success toast. All
 * state lives in LiveData written on the view model scope, so the screen only observes.
 */
package com.obsarix.transactions.payfuel.model

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.fuel.VehiclesRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.transactions.payfuel.repository.IManageVehicleRepository
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The vehicles of the user, as stored on the device and refreshed from the server: the list, its
 * loading and error states, and the removal of a vehicle (which also drops it from the frequent
 * fuel payments).
 */
class ManageVehiclesListViewModel(
    private val vehiclesRepository: VehiclesRepository,
    private val manageVehicleRepository: IManageVehicleRepository,
    private val manageVehiclesResources: ManageVehiclesResources,
    private val transactionFrequentsRepository: ITransactionFrequentsRepository,
    private val vehicleHelper: VehicleHelper,
    private val configurationRepository: ConfigurationRepository
) : ViewModel() {

    /** Why the list shows no vehicle, or why it may be out of date. */
    enum class VehicleErrorInfo {
        /** The user has no vehicle. */
        NO_VEHICLES_REGISTERED,

        /** The vehicles could not be fetched and none is stored. */
        ERROR_NO_LOCAL_VEHICLES,

        /** The vehicles could not be fetched; the stored ones are shown. */
        ERROR_WITH_LOCAL_VEHICLES
    }

    /**
     * Written both by the stored-vehicle collector and by each server fetch, so it holds whichever
     * arrived last.
     */
    private val _vehiclesList = MutableLiveData<List<Vehicle>>()
    val vehiclesList: LiveData<List<Vehicle>> = _vehiclesList

    /**
     * Set only when a fetch yields no vehicles or fails.
     */
    private val _displayVehicleInfo = MutableLiveData<VehicleErrorInfo>()
    val displayVehicleInfo: LiveData<VehicleErrorInfo> = _displayVehicleInfo

    /**
     * SHOW while a request runs and HIDE once it ends, whatever the outcome.
     */
    private val _showLoading = MutableLiveData<FullscreenLoadingDialog.LoadingScreenState>()
    val showLoading: LiveData<FullscreenLoadingDialog.LoadingScreenState> = _showLoading

    private val _showBottomSheet = MutableLiveData<ManageVehicleBottomSheetData>()
    val showBottomSheet: LiveData<ManageVehicleBottomSheetData> = _showBottomSheet

    private val _showToast = MutableLiveData<ToastView.Type>()
    val showToast: LiveData<ToastView.Type> = _showToast

    init {
        // The stored vehicles are shown as they change; the server's list replaces them once read.
        viewModelScope.launch {
            // The collector stays active until the view model scope is cancelled, so every later
            // change in storage reaches the list too.
            vehiclesRepository.vehicleListFlow.collect { _vehiclesList.value = it }
        }
        fetchVehicles()
    }

    /** The retry button of the error shown when nothing could be read. */
    fun onInfoButtonClicked() = fetchVehicles()

    /**
     * Pull-to-refresh runs the same fetch as the retry button.
     */
    fun onRefreshListener() = fetchVehicles()

    /** A vehicle was tapped: its options (edit, remove) are offered. */
    fun onCarClicked(vehicle: Vehicle) {
        _showBottomSheet.value = ManageVehicleBottomSheetData(vehicle)
    }

    /** The removal was confirmed: the server removes it, then the device and the frequents. */
    fun onDeleteVehicleClicked(vehicle: Vehicle) {
        viewModelScope.launch {
            // Each resource from the delete request is handled as it arrives: loading first, then
            // success or failure.
            manageVehicleRepository.deleteVehicle(vehicle.id).collect { resource ->
                when {
                    resource.isLoading -> _showLoading.value = FullscreenLoadingDialog.LoadingScreenState.SHOW
                    // Only a success whose data is exactly true counts; success with false or null
                    // data takes the error branch below.
                    resource.isSuccess && resource.data == true -> {
                        // first() suspends until storage reports the removal once, so the frequent
                        // is deleted only after the vehicle is off the device.
                        manageVehicleRepository.removeVehicleFromStorage(vehicle.id).first()
                        // The frequent is matched by the recipient built from the vehicle and the
                        // country code, limited to fuel payments.
                        transactionFrequentsRepository.deleteFrequent(
                            VehicleHelper.toRecipient(vehicle, vehicleHelper, configurationRepository.countryCode),
                            TransactionType.PAY_FUEL
                        )
                        // The loader is hidden only after both local removals have finished.
                        _showLoading.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                        _showToast.value = ToastView.Type.Success(message = manageVehiclesResources.removeToastSuccess)
                    }
                    else -> {
                        // Any failure or non-true result hides the loader and shows the removal
                        // failure toast, leaving storage and frequents untouched.
                        _showLoading.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                        _showToast.value = ToastView.Type.Error(message = manageVehiclesResources.removeToastFailure)
                    }
                }
            }
        }
    }

    /** The outcome of adding a vehicle. */
    fun onAddVehicleLauncher(result: ActivityResult) {
        // RESULT_OK reloads the list from the server so the new vehicle appears; RESULT_CANCELED
        // shows nothing; any other code is reported as a failure.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                _showToast.value = ToastView.Type.Success(message = manageVehiclesResources.addToastSuccess)
                fetchVehicles()
            }
            Activity.RESULT_CANCELED -> Unit
            else -> _showToast.value = ToastView.Type.Error(message = manageVehiclesResources.addToastFailure)
        }
    }

    /** The outcome of editing a vehicle. */
    fun onEditVehicleResult(result: ActivityResult) {
        // Same handling as adding, with the edit texts.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                _showToast.value = ToastView.Type.Success(message = manageVehiclesResources.editToastSuccess)
                fetchVehicles()
            }
            Activity.RESULT_CANCELED -> Unit
            else -> _showToast.value = ToastView.Type.Error(message = manageVehiclesResources.editToastFailure)
        }
    }

    /**
     * Each call launches a new coroutine, so a refresh during a running fetch starts a second
     * request alongside it.
     */
    private fun fetchVehicles() {
        viewModelScope.launch {
            vehiclesRepository.fetchVehiclesList().collect { resource ->
                when {
                    resource.isLoading -> _showLoading.value = FullscreenLoadingDialog.LoadingScreenState.SHOW
                    resource.isSuccess -> {
                        _showLoading.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                        // Null data on a success is treated as an empty list, so null leads to the
                        // no-vehicles info.
                        val vehicles = resource.data.orEmpty()
                        _vehiclesList.value = vehicles
                        if (vehicles.isEmpty()) _displayVehicleInfo.value = VehicleErrorInfo.NO_VEHICLES_REGISTERED
                    }
                    else -> {
                        _showLoading.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                        // The current list picks the error: if stored vehicles were already
                        // delivered, say two, they stay on screen with ERROR_WITH_LOCAL_VEHICLES;
                        // with none, ERROR_NO_LOCAL_VEHICLES.
                        _displayVehicleInfo.value = if (_vehiclesList.value.isNullOrEmpty()) {
                            VehicleErrorInfo.ERROR_NO_LOCAL_VEHICLES
                        } else {
                            VehicleErrorInfo.ERROR_WITH_LOCAL_VEHICLES
                        }
                    }
                }
            }
        }
    }
}
