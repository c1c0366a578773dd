/*
 * Inflates a new, unattached error-screen binding from the activity's layout inflater on every
 * call.
 */
package com.obsarix.error

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityErrorBinding

internal class ErrorBindingInitializer(
    private val activity: AppCompatActivity,
) : () -> ViewBinding {
    /**
     * Callers must cast to ActivityErrorBinding.
     */
    public override fun invoke(): ViewBinding = ActivityErrorBinding.inflate(activity.layoutInflater)
}
