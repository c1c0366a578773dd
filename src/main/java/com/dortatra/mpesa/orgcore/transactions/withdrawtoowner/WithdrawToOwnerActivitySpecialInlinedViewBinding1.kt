/*
 * Creates the activity's root view binding on demand. Inflation uses the activity's own
 * LayoutInflater, so the views pick up its theme and context. Each call inflates a new binding
 * with no parent attached and returns it as the general ViewBinding type.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

/* Inflates the fragment container binding with the activity's layout inflater. */
class WithdrawToOwnerActivitySpecialInlinedViewBinding1(
    private val activity: AppCompatActivity
) : Function0<ViewBinding> {

    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        return ActivityFragmentContainerBinding.inflate(layoutInflater)
    }
}
