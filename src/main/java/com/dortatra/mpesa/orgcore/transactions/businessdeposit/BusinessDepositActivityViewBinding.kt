/*
 * Creates the view binding for the shared fragment container layout from the activity's own
 * inflater. It is returned as a plain ViewBinding, so callers needing
 * ActivityFragmentContainerBinding must cast.
 */
package com.dortatra.mpesa.orgcore.transactions.businessdeposit

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

/**
 * Inflates the fragment container layout with the activity's layout inflater.
 */
class BusinessDepositActivityViewBinding(private val activity: AppCompatActivity) :
    () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return inflateBinding()
    }

    private fun inflateBinding(): ViewBinding = ActivityFragmentContainerBinding.inflate(activity.layoutInflater)

}
