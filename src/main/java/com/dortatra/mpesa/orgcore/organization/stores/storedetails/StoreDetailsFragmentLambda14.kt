/*
 * Produces the fragment's StoreDetailsData when invoked, reading it through
 * StoreDetailsFragment.getStoreDetailsData on every call.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

internal class StoreDetailsFragmentLambda14(
    private val fragment: StoreDetailsFragment
) : Function0<StoreDetailsData> {
    override fun invoke(): StoreDetailsData {
        return StoreDetailsFragment.getStoreDetailsData(fragment)
    }
}
