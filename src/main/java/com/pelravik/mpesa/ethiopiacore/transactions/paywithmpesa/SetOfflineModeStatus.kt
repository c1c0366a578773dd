/*
 * Binds the view model's setOfflineModeStatus as a one-argument function reference over a
 * primitive Boolean, so an offline flag can be forwarded as a callback.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SetOfflineModeStatus(private val viewModel: PayWithMpesaViewModel) :
    FunctionReferenceImpl(
        1,
        viewModel,
        PayWithMpesaViewModel::class.java,
        "setOfflineModeStatus",
        "setOfflineModeStatus(Z)V",
        0
    ), Function1<Boolean, Any?> {
    override fun invoke(value: Boolean) {
        viewModel.setOfflineModeStatus(value)
    }
}
