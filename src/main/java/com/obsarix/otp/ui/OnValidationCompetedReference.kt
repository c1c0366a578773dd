/*
 * Adapts OTPActivity.onValidationCompeted, under that exact name, into a one-argument Boolean
 * function; invoking it casts the receiver to OTPActivity and forwards the value.
 */
package com.obsarix.otp.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class OnValidationCompetedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        OTPActivity::class.java,
        "onValidationCompeted",
        "onValidationCompeted(Z)V",
        0
    ),
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        (receiver as OTPActivity).onValidationCompeted(p1)
    }
}
