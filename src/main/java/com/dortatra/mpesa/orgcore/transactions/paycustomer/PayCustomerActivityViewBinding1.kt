/*
 * Inflates the shared fragment-container layout with the activity's layout inflater. It returns
 * the binding typed only as ViewBinding, so callers need a cast to reach its views.
 */
package com.dortatra.mpesa.orgcore.transactions.paycustomer

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class PayCustomerActivityViewBinding1(
    private val activity: AppCompatActivity,
) : () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityFragmentContainerBinding.inflate(
        activity.layoutInflater
    )
}
