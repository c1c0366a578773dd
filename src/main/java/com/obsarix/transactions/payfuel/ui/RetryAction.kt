/*
 * Zero-argument callback that forwards a retry request to the held fragment.
 */
package com.obsarix.transactions.payfuel.ui

class RetryAction(
    private val fragment: ManageVehiclesListFragment
) : () -> Unit {

    override fun invoke() = fragment.onRetry()
}
