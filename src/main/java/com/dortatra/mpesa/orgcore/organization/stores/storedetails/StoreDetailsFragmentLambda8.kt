/*
 * Sends each clicked View, together with its fragment, to StoreDetailsFragment.onViewClicked.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import android.view.View

internal class StoreDetailsFragmentLambda8(
    private val fragment: StoreDetailsFragment
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        StoreDetailsFragment.onViewClicked(fragment, p1)
    }
}
