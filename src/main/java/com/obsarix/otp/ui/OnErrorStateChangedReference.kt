/*
 * Adapts OTPActivity.onErrorStateChanged into a function taking an ErrorState, so the handler can
 * be passed as a callback; invoking it casts the receiver to OTPActivity and forwards the state.
 */
package com.obsarix.otp.ui

import com.obsarix.shared.errorhandler.ErrorState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class OnErrorStateChangedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        OTPActivity::class.java,
        "onErrorStateChanged",
        "onErrorStateChanged(Lcom/obsarix/shared/errorhandler/ErrorState;)V",
        0
    ),
    Function1<ErrorState, Unit> {
    override fun invoke(p1: ErrorState) {
        (receiver as OTPActivity).onErrorStateChanged(p1)
    }
}
