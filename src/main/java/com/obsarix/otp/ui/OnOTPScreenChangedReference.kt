/*
 * Adapts OTPActivity.onOTPScreenChanged into a function taking ScreenInformation of
 * OTPViewModel.OTPScreen; invoking it casts the receiver to OTPActivity and forwards it. The
 * recorded signature names only the raw ScreenInformation type.
 */
package com.obsarix.otp.ui

import com.obsarix.otp.OTPViewModel
import com.obsarix.shared.ScreenInformation
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

private class OnOTPScreenChangedReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        OTPActivity::class.java,
        "onOTPScreenChanged",
        "onOTPScreenChanged(Lcom/obsarix/shared/ScreenInformation;)V",
        0
    ),
    Function1<ScreenInformation<OTPViewModel.OTPScreen>, Unit> {
    override fun invoke(p1: ScreenInformation<OTPViewModel.OTPScreen>) {
        (receiver as OTPActivity).onOTPScreenChanged(p1)
    }
}
