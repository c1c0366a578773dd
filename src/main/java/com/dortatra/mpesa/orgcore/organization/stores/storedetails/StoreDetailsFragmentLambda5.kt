/*
 * Passes each Boolean it receives, together with its fragment, to
 * StoreDetailsFragment.handleStateChange.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

internal class StoreDetailsFragmentLambda5(
    private val fragment: StoreDetailsFragment
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        StoreDetailsFragment.handleStateChange(fragment, p1)
    }
}
