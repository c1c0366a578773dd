/*
 * Zero-argument function object that asks the fragment to show a bottom sheet for the captured
 * data.
 */
package com.obsarix.transactions.payfuel.ui

import com.obsarix.transactions.payfuel.model.ManageVehicleBottomSheetData

class BottomSheetAction(
    private val fragment: ManageVehiclesListFragment,
    private val data: ManageVehicleBottomSheetData
) : () -> Unit {

    override fun invoke() = fragment.showBottomSheet(data)
}
