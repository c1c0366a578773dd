/*
 * Wraps a MsisdnLimitationActivity as a Boolean-taking function that passes the flag straight to
 * showErrorToast.
 */
package com.dortatra.mpesa.orgcore.error.msisdnlimitation

internal class MsisdnLimitationActivityShowErrorToast(
    private val activity: MsisdnLimitationActivity
) : Function1<@ParameterName("show") Boolean, Unit> {
    override fun invoke(
        p1: Boolean
    ): Unit {
        return activity.showErrorToast(p1)
    }
}
