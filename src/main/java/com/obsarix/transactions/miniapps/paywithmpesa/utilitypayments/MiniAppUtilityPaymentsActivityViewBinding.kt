/*
 * Supplies an activity with a view binding factory, callable with no arguments, that inflates the
 * shared fragment-container layout.
 */
package com.obsarix.transactions.miniapps.paywithmpesa.utilitypayments

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

internal class MiniAppUtilityPaymentsActivityViewBinding(
    private val activity: AppCompatActivity
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        // Nothing is cached, so repeated calls create separate view trees.
        return ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
    }
}
