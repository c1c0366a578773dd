/*
 * Supplies, as a function object, a new ActivityFragmentContainerBinding inflated from the given
 * activity's layout inflater and typed as the general ViewBinding.
 */
package com.obsarix.transactions.payments.paymentrequest.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class ActivityViewBindingProvider(
    private val activity: AppCompatActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // Each call inflates a new binding and caches nothing.
        activity.layoutInflater.let { inflater ->
            return ActivityFragmentContainerBinding.inflate(inflater)
        }
    }
}
