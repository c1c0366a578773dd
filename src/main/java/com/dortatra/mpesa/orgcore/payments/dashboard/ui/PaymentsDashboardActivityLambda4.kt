/*
 * Receives a Unit-valued event and passes it, with the captured activity, to onEventReceived.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui

class PaymentsDashboardActivityLambda4(private val activity: PaymentsDashboardActivity) : Function1<Unit, Unit> {
    override fun invoke(event: Unit) {
        PaymentsDashboardActivity.onEventReceived(this.activity, event)
    }
}
