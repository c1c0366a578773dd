/*
 * Gives an activity its view binding as a no-argument function that returns the shared
 * fragment-container layout.
 */
package com.obsarix.transactions.miniapps.paywithmpesa

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

internal class MiniAppPayWithMpesaActivityViewBinding(
    private val activity: AppCompatActivity
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        // Each call inflates a fresh binding from the activity's layout inflater.
        return ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
    }
}
