/*
 * Inflates a fresh ActivityPaymentDetailsBinding from the activity's layout inflater on each
 * invoke, returned as ViewBinding and not attached to any parent.
 */
package com.obsarix.payments.details.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityPaymentDetailsBinding

class PaymentDetailsActivitySpecialViewBinding1(
    private val activity: AppCompatActivity
) : Function0<Any?> {

    fun inflateBinding(): ViewBinding {
        return ActivityPaymentDetailsBinding.inflate(activity.layoutInflater)
    }

    override fun invoke(): Any? {
        return inflateBinding()
    }
}
