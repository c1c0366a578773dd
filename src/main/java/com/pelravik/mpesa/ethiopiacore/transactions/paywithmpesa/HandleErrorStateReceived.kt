/*
 * Wraps activity.handleErrorStateReceived as a bound one-argument function reference, so it can be
 * passed where an ErrorState callback is expected; invoke forwards each ErrorState unchanged.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import com.obsarix.shared.errorhandler.ErrorState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleErrorStateReceived(private val activity: PayWithMpesaActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        PayWithMpesaActivity::class.java,
        "handleErrorStateReceived",
        "handleErrorStateReceived(Lcom/obsarix/shared/errorhandler/ErrorState;)V",
        0
    ), Function1<ErrorState, Any?> {
    override fun invoke(errorState: ErrorState) {
        activity.handleErrorStateReceived(errorState)
    }
}
