package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import androidx.lifecycle.MediatorLiveData

/**
 * Passes each Boolean, with the shared MediatorLiveData and the fragment, to
 * StoreDetailsFragment.mergeSecondSource. Its counterpart sends values to mergeFirstSource.
 */
internal class StoreDetailsFragmentLambda4(
    private val data: MediatorLiveData<Boolean>,
    private val fragment: StoreDetailsFragment
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        StoreDetailsFragment.mergeSecondSource(data, fragment, p1)
    }
}
