/*
 * Adapts a SimReplacementActivity into a one-argument function that passes each ErrorState to the
 * activity's handleErrorStateReceived method.
 */
package com.dortatra.mpesa.orgcore.simreplacement.ui

import com.obsarix.shared.errorhandler.ErrorState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SimReplacementActivityHandleErrorStateReceived(activity: SimReplacementActivity) :
    FunctionReferenceImpl(
        1,
        activity,
        SimReplacementActivity::class.java,
        "handleErrorStateReceived",
        "handleErrorStateReceived(Lcom/obsarix/shared/errorhandler/ErrorState;)V",
        0
    ),
    Function1<ErrorState, Unit> {
    override fun invoke(receivedState: ErrorState) = handleState(receivedState)

    fun handleState(receivedState: ErrorState) {
        // The method is looked up by name and parameter type through reflection with access forced
        // on. Renaming it or changing its parameter fails only at run time, with
        // NoSuchMethodException.
        SimReplacementActivity::class.java
            .getDeclaredMethod("handleErrorStateReceived", ErrorState::class.java)
            .apply { isAccessible = true }
            .invoke(this.receiver as SimReplacementActivity, receivedState)
    }
}
