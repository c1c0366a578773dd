/*
 * Function object that forwards each clicked view to the fragment's add-vehicle handler.
 */
package com.obsarix.transactions.payfuel.ui

import android.view.View

class AddVehicleClickHandler(
    private val fragment: ManageVehiclesListFragment
) : (View) -> Unit {

    override fun invoke(view: View) = fragment.onAddVehicleClick(view)
}
