/*
 * Connects the vehicle options bottom sheet to the vehicles list fragment for one vehicle's data.
 * Editing launches the upsert screen through the fragment's editVehicleLauncher, using an edit
 * flow that carries the vehicle and the fragment's initiation type. Deleting hands the data to the
 * fragment's delete confirmation sheet.
 */
package com.obsarix.transactions.payfuel.ui

import androidx.core.app.ActivityOptionsCompat

import com.obsarix.shared.bottomsheet.VehicleOptionsBottomSheet
import com.obsarix.transactions.payfuel.flow.UpsertVehicleFlow
import com.obsarix.transactions.payfuel.model.ManageVehicleBottomSheetData
import com.ixvoza.mpesa.sharedui.R

class VehicleOptionsBridge(
    private val sheet: VehicleOptionsBottomSheet,
    private val fragment: ManageVehiclesListFragment,
    private val data: ManageVehicleBottomSheetData
) : VehicleOptionsBottomSheet.IVehicleOptionsBridge {

    override fun editVehicle() {
        // If the sheet is no longer attached to an activity, the edit request is silently ignored.
        sheet.activity?.let { activity ->
            fragment.editVehicleLauncher.launch(
                UpsertVehicleActivity.createIntent(
                    activity,
                    UpsertVehicleFlow.ManageVehicleEditFlow(data.vehicle, fragment.initiationType)
                ),
                ActivityOptionsCompat.makeCustomAnimation(
                    sheet.requireContext(),
                    R.anim.anim_in_left,
                    R.anim.anim_out_right
                )
            )
        }
    }

    override fun deleteVehicle() {
        fragment.confirmDeleteVehicleBottomSheet(data)
    }
}
