/*
 * Holds the activity and the discard sheet's data so the primary discard handler can be run later
 * as a no-argument callback.
 */
package com.obsarix.transactions.payfuel.ui

import com.obsarix.transactions.payfuel.model.AddVehicleDiscardBottomSheetData

internal class UpsertVehicleActivityLambda1(
    private val activity: UpsertVehicleActivity,
    private val sheetData: AddVehicleDiscardBottomSheetData,
) : () -> Unit {
    override fun invoke() {
        activity.onDiscardPrimaryAction(sheetData)
    }
}
