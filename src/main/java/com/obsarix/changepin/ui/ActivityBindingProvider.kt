/*
 * Supplies, on each call, a fresh fragment-container view binding inflated with the owning
 * activity's layout inflater.
 */
package com.obsarix.changepin.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class ActivityBindingProvider(
    private val owner: AppCompatActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityFragmentContainerBinding.inflate(owner.layoutInflater)
}
