/*
 * Builds a view binding on demand by inflating the shared fragment-container layout with the
 * activity's inflater; each call inflates anew.
 */
package com.dortatra.mpesa.orgcore.transactions.paytomany

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

internal class PayToManyBindingLazy(
    private val activity: AppCompatActivity
) : Function0<ViewBinding> {

    override fun invoke(): ViewBinding {
        return ActivityFragmentContainerBinding
            .inflate(activity.layoutInflater)
    }
}
