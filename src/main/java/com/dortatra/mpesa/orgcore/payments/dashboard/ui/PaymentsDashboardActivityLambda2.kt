/*
 * Turns a callback that receives a View into onViewClicked(activity, view) for the captured
 * activity.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui

import android.view.View

class PaymentsDashboardActivityLambda2(private val activity: PaymentsDashboardActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        PaymentsDashboardActivity.onViewClicked(this.activity, view)
    }
}
