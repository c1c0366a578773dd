/*
 * Adapts OTPActivity.handleFinishOTP into a one-argument Boolean function; invoking it casts the
 * stored receiver to OTPActivity and forwards the flag.
 */
package com.obsarix.otp.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class HandleFinishOTPReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, OTPActivity::class.java, "handleFinishOTP", "handleFinishOTP(Z)V", 0),
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        (receiver as OTPActivity).handleFinishOTP(p1)
    }
}
