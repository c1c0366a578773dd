/*
 * Inflates the shared fragment container layout with the activity's layout inflater and returns
 * its binding. It does not attach the binding as the content view.
 */
package com.obsarix.transactions.paybill

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

internal class PayBillViewBindingInitializer(
    private val activity: AppCompatActivity
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        return ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
    }
}
