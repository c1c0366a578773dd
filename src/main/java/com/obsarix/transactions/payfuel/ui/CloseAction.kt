/*
 * Zero-argument callback that forwards a close request to the held fragment.
 */
package com.obsarix.transactions.payfuel.ui

class CloseAction(
    private val fragment: ManageVehiclesListFragment
) : () -> Unit {

    override fun invoke() = fragment.onCloseRequested()
}
