/*
 * Function object that forwards each clicked view to the fragment's more-click handler.
 */
package com.obsarix.transactions.payfuel.ui

import android.view.View

class MoreClickHandler(
    private val fragment: ManageVehiclesListFragment
) : (View) -> Unit {

    override fun invoke(view: View) = fragment.onMoreClick(view)
}
