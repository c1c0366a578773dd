/*
 * Defines the contract between the vehicle list fragment and its driver. The fragment observes the
 * three MutableLiveData fields for loading state, swipe dismissal and sectioned items. It reports
 * user events back through the callback methods.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.list

import androidx.lifecycle.MutableLiveData
import com.obsarix.shared.adapters.Section
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.list.adapter.VehicleListItem
import com.dortatra.mpesa.commons.model.fuel.Vehicle

interface VehicleListFragmentBridge {
    // Inputs

    val showListLoading: MutableLiveData<Boolean>
    val dismissSwipe: MutableLiveData<Boolean>
    /**
     * Items arrive already grouped into Section wrappers, so the fragment needs no grouping of its
     * own.
     */
    val availableItems: MutableLiveData<kotlin.collections.List<Section<VehicleListItem>>>

    //outputs

    fun onPullToRefresh()

    fun onSearchVehicles(text: String)

    fun onSearchVehicleEmpty()

    fun onActionClicked(actionId: Int)

    fun onInfoButtonClicked()

    fun onVehicleClicked(vehicle: Vehicle)

    fun onSwipeableActionClicked(vehicle: Vehicle)

    fun onSwipeItemClicked(vehicle: Vehicle)

    fun onCloseClicked()

}
