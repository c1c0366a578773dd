/*
 * Adapts the activity's bottom-sheet callback to a plain function type, passing each
 * VehicleBottomSheetData straight to onShowBottomSheet.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel

import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.model.VehicleBottomSheetData

internal class BottomSheetHandler(
    private val activity: PayFuelListActivity
) : (VehicleBottomSheetData) -> Unit {
    override fun invoke(data: VehicleBottomSheetData) {
        activity.onShowBottomSheet(data)
    }
}
