/*
 * Binds SellFuelActivity.handleErrorStateReceived to one activity as an (ErrorState) -> Unit
 * callback, so invoking it forwards the error to that activity.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel

import com.obsarix.shared.errorhandler.ErrorState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleErrorStateReference(receiver: SellFuelActivity) : FunctionReferenceImpl(
    1,
    receiver,
    SellFuelActivity::class.java,
    "handleErrorStateReceived",
    "handleErrorStateReceived(Lcom/obsarix/shared/errorhandler/ErrorState;)V",
    0
), Function1<ErrorState, Unit> {

    override fun invoke(error: ErrorState) = handleErrorState(error)

    /**
     * The receiver is held untyped, so it is cast back to the activity before delegating.
     */
    fun handleErrorState(error: ErrorState) = (receiver as SellFuelActivity).handleErrorStateReceived(error)
}
