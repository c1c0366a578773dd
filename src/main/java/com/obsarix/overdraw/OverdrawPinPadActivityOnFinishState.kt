/*
 * Binds OverdrawPinPadActivity.onFinishState to a given receiver as a one-argument function of a
 * pin-pad finish state. Calling invoke forwards the state to that receiver's method.
 */
package com.obsarix.overdraw

import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver is cast at call time, so a receiver that is not an OverdrawPinPadActivity throws
 * ClassCastException on the first invoke.
 */
internal class OverdrawPinPadActivityOnFinishState(
        receiver: Any,
) : FunctionReferenceImpl(1, receiver, OverdrawPinPadActivity::class.java, "onFinishState",
    "onFinishState(Lcom/obsarix/shared/pinpad/viewmodel/RequestPinPadViewModel\$FinishState;)V", 0),
        Function1<RequestPinPadViewModel.FinishState, Any?> {
    override fun invoke(p1: RequestPinPadViewModel.FinishState) {
        onFinishState(p1)
    }

    // Forwards the finish state to the bound activity.
    fun onFinishState(state: RequestPinPadViewModel.FinishState) {
        (receiver as OverdrawPinPadActivity).onFinishState(state)
    }
}
