/*
 * Wraps a StoreDetailsViewModel so that calling it with a ChildStoreInfo passes both to
 * StoreDetailsViewModel.onChildStoreSelected.
 */
package com.dortatra.mpesa.orgcore.organization.stores

import com.dortatra.mpesa.commons.model.organization.ChildStoreInfo

class `StoreDetailsViewModel$$ExternalSyntheticLambda0`(@JvmField val `f$0`: StoreDetailsViewModel) : Function1<ChildStoreInfo, Unit> {

    override fun invoke(p1: ChildStoreInfo): Unit =
        StoreDetailsViewModel.onChildStoreSelected(`f$0`, p1)
}
