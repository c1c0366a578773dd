/*
 * Passes each Boolean it receives, together with its fragment, to
 * StoreDetailsFragment.handleFlagChange.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

internal class StoreDetailsFragmentLambda2(
    private val fragment: StoreDetailsFragment
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        return StoreDetailsFragment.handleFlagChange(fragment, p1)
    }
}
