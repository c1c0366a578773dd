/*
 * Each invoke returns a freshly inflated fragment-container binding, built with the activity's
 * layout inflater and no parent view, typed as a plain ViewBinding.
 */
package com.obsarix.otp.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import kotlin.jvm.functions.Function0

class ActivityBindingProvider(private val activity: AppCompatActivity) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        return ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
    }
}
