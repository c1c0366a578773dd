/*
 * Binds activity.showOfflineModeWarning as a one-argument function reference, forwarding each
 * non-null offline flag straight to the activity when invoked.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowOfflineModeWarning(private val activity: PayWithMpesaActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        PayWithMpesaActivity::class.java,
        "showOfflineModeWarning",
        "showOfflineModeWarning(Z)V",
        0
    ), Function1<Boolean, Any?> {
    override fun invoke(isOffline: Boolean) {
        activity.showOfflineModeWarning(isOffline)
    }
}
