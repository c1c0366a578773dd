/*
 * Function object that forwards each clicked view to the fragment's vehicle-item click handler.
 */
package com.obsarix.transactions.payfuel.ui

import android.view.View

class VehicleItemClickHandler(
    private val fragment: ManageVehiclesListFragment
) : (View) -> Unit {

    override fun invoke(view: View) = fragment.onVehicleItemClick(view)
}
