/*
 * Function object that inflates the shared fragment-container layout with the activity's layout
 * inflater, producing a fresh binding on every invocation.
 */
package com.obsarix.offlinemode

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class ActivityViewBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
    }
}
