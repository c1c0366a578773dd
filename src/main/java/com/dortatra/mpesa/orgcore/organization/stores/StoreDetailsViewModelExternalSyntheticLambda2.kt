/*
 * Wraps a StoreDetailsViewModel so that calling it with an ErrorType passes both to
 * StoreDetailsViewModel.onErrorReceived.
 */
package com.dortatra.mpesa.orgcore.organization.stores

import com.dortatra.mpesa.commons.ErrorType

class `StoreDetailsViewModel$$ExternalSyntheticLambda2`(@JvmField val `f$0`: StoreDetailsViewModel) : Function1<ErrorType, Unit> {

    override fun invoke(p1: ErrorType): Unit =
        StoreDetailsViewModel.onErrorReceived(`f$0`, p1)
}
