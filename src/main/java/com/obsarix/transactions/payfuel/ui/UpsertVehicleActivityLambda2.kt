/*
 * Holds the activity and the discard sheet's data so the secondary discard handler can be run
 * later as a no-argument callback.
 */
package com.obsarix.transactions.payfuel.ui

import com.obsarix.transactions.payfuel.model.AddVehicleDiscardBottomSheetData

internal class UpsertVehicleActivityLambda2(
    private val activity: UpsertVehicleActivity,
    private val sheetData: AddVehicleDiscardBottomSheetData,
) : () -> Unit {
    override fun invoke() {
        activity.onDiscardSecondaryAction(sheetData)
    }
}
