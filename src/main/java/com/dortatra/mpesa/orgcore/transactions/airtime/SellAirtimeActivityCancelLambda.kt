/*
 * Zero-argument callback forwarding to SellAirtimeActivity.handleCancel with the captured
 * activity.
 */
package com.dortatra.mpesa.orgcore.transactions.airtime

class SellAirtimeActivityCancelLambda(private val activity: SellAirtimeActivity) : Function0<Unit> {
    override fun invoke() = SellAirtimeActivity.handleCancel(activity)
}
