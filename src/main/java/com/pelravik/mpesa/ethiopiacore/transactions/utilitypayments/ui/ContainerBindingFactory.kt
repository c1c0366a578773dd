/*
 * Supplies a view binding for the shared fragment-container layout using the activity's own layout
 * inflater, and each invoke inflates a new binding.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class ContainerBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
}
