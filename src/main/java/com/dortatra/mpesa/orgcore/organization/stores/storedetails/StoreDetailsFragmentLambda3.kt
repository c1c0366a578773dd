package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import androidx.lifecycle.MediatorLiveData

/**
 * Passes each Boolean, with the shared MediatorLiveData and the fragment, to
 * StoreDetailsFragment.mergeFirstSource. Its counterpart sends values to mergeSecondSource.
 */
internal class StoreDetailsFragmentLambda3(
    private val data: MediatorLiveData<Boolean>,
    private val fragment: StoreDetailsFragment
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        StoreDetailsFragment.mergeFirstSource(data, fragment, p1)
    }
}
