/*
 * Adapts a MsisdnLimitationActivity into a one-argument function that forwards each FinishScreen
 * value to its sendToScreen method.
 */
package com.dortatra.mpesa.orgcore.error.msisdnlimitation

internal class MsisdnLimitationActivitySendToScreen(
    private val activity: MsisdnLimitationActivity
) : Function1<@ParameterName("new") MsisdnLimitationViewModel.FinishScreen, Unit> {
    override fun invoke(
        p1: MsisdnLimitationViewModel.FinishScreen
    ): Unit {
        return activity.sendToScreen(p1)
    }
}
