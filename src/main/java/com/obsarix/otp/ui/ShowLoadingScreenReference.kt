/*
 * Adapts OTPActivity.showLoadingScreen into a one-argument Boolean function; invoking it casts the
 * stored receiver to OTPActivity and passes the flag on.
 */
package com.obsarix.otp.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class ShowLoadingScreenReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        OTPActivity::class.java,
        "showLoadingScreen",
        "showLoadingScreen(Z)V",
        0
    ),
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        (receiver as OTPActivity).showLoadingScreen(p1)
    }
}
