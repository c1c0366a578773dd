/*
 * Each invocation inflates a new fragment-container binding with the given activity's layout
 * inflater, so repeated calls return distinct binding instances.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class ActivityBindingProvider(private val activity: AppCompatActivity) : () -> ViewBinding {
    override operator fun invoke(): ViewBinding =
        ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
}
