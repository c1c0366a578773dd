/*
 * Function object that inflates the identity validation binding from the given activity's layout
 * inflater, producing a new binding on each invoke.
 */
package com.obsarix.identityvalidation

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityIdentityValidationBinding

class IdentityValidationBindingFactory(
    private val activity: AppCompatActivity,
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityIdentityValidationBinding.inflate(
            activity.layoutInflater
        )
    }
}
