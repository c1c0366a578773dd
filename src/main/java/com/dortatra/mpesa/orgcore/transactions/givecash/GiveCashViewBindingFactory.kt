/*
 * Inflates the shared fragment-container layout binding from the activity's layout inflater on
 * each call, and returns it as a plain ViewBinding.
 */
package com.dortatra.mpesa.orgcore.transactions.givecash

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class GiveCashViewBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
}
