/*
 * When invoked, inflates ActivityPaymentsDashboardBinding from the activity's layoutInflater with
 * no parent view, so its root stays detached until the caller attaches it.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui

import androidx.appcompat.app.AppCompatActivity
import com.ixvoza.mpesa.sharedui.databinding.ActivityPaymentsDashboardBinding

class PaymentsDashboardActivitySpecialViewBinding1(private val activity: AppCompatActivity) :
    Function0<ActivityPaymentsDashboardBinding> {
    override fun invoke(): ActivityPaymentsDashboardBinding =
        ActivityPaymentsDashboardBinding.inflate(activity.layoutInflater)
}
