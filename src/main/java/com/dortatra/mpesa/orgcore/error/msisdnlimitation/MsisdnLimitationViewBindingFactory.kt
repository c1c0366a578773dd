/*
 * Supplies, on each call, a newly inflated identity-validation binding built with the activity's
 * layout inflater and typed only as ViewBinding.
 */
package com.dortatra.mpesa.orgcore.error.msisdnlimitation

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.ixvoza.mpesa.sharedui.databinding.ActivityIdentityValidationBinding

class MsisdnLimitationViewBindingFactory(
    private val activity: AppCompatActivity
) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        return ActivityIdentityValidationBinding.inflate(activity.layoutInflater)
    }
}
