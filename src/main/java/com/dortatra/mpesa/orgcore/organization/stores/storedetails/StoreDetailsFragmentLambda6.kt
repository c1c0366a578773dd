/*
 * Runs StoreDetailsFragment.handleCallback on the fragment it holds each time it is invoked.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

internal class StoreDetailsFragmentLambda6(
    private val fragment: StoreDetailsFragment
) : Function0<Unit> {
    override fun invoke() {
        StoreDetailsFragment.handleCallback(fragment)
    }
}
