/*
 * Keeps a fragment and runs StoreDetailsFragment.handleAction on it each time it is invoked with
 * no arguments.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

internal class StoreDetailsFragmentLambda0(
    private val fragment: StoreDetailsFragment
) : Function0<Unit> {
    override fun invoke() {
        StoreDetailsFragment.handleAction(fragment)
    }
}
