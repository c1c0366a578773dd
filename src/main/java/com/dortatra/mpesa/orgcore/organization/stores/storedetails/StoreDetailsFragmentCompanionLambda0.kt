/*
 * Binds one StoreDetailsData to a function that writes it into whatever Bundle it is given,
 * through StoreDetailsFragment.fillArguments.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import android.os.Bundle

internal class StoreDetailsFragmentCompanionLambda0(
    private val data: StoreDetailsData
) : Function1<Bundle, Unit> {
    override fun invoke(p1: Bundle) {
        return StoreDetailsFragment.Companion.fillArguments(data, p1)
    }
}
