/*
 * A no-argument callback that runs handleAction on the activity captured at construction.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui

class PaymentsDashboardActivityLambda5(private val activity: PaymentsDashboardActivity) : Function0<Unit> {
    override fun invoke() {
        PaymentsDashboardActivity.handleAction(this.activity)
    }
}
