/*
 * Acts as a no-argument factory that inflates the shared fragment-container layout with the
 * activity's own layout inflater and returns it as a ViewBinding.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class AutomaticSettlementViewBindingInitializer(
    private val activity: AppCompatActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding =
        ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
}
