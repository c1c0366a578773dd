/*
 * Wraps a StoreDetailsViewModel so that calling it with a ChildStoreInfo passes both to
 * StoreDetailsViewModel.onChildStoreChanged.
 */
package com.dortatra.mpesa.orgcore.organization.stores

import com.dortatra.mpesa.commons.model.organization.ChildStoreInfo

class `StoreDetailsViewModel$$ExternalSyntheticLambda1`(@JvmField val `f$0`: StoreDetailsViewModel) : Function1<ChildStoreInfo, Unit> {

    override fun invoke(p1: ChildStoreInfo): Unit =
        StoreDetailsViewModel.onChildStoreChanged(`f$0`, p1)
}
