/*
 * Inflates the shared fragment-container layout through the activity's layout inflater. invoke
 * delegates to inflateBinding, so each call creates a new binding rather than reusing an earlier
 * one.
 */
package com.dortatra.mpesa.orgcore.transactions.cashupreport

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class CashUpReportActivityViewBinding(private val activity: AppCompatActivity) :
    Function0<ViewBinding> {

    override fun invoke(): ViewBinding = inflateBinding()

    fun inflateBinding(): ViewBinding = ActivityFragmentContainerBinding.inflate(activity.layoutInflater)

}
