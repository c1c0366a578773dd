/*
 * Binds SellFuelActivity.showLoadingScreen to one activity as a (Boolean) -> Unit callback, so
 * each loading value passed in toggles that activity's loading screen.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowLoadingScreenReference(receiver: SellFuelActivity) : FunctionReferenceImpl(
    1,
    receiver,
    SellFuelActivity::class.java,
    "showLoadingScreen",
    "showLoadingScreen(Z)V",
    0
), Function1<Boolean, Unit> {

    override fun invoke(loading: Boolean) = showLoadingScreen(loading)

    fun showLoadingScreen(loading: Boolean) = (receiver as SellFuelActivity).showLoadingScreen(loading)
}
