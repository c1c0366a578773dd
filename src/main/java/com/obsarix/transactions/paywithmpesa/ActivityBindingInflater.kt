/*
 * Supplies, as a no-argument function, an ActivityFragmentContainerBinding inflated with the given
 * activity's layout inflater and typed as a plain ViewBinding.
 */
package com.obsarix.transactions.paywithmpesa

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class ActivityBindingInflater(private val activity: AppCompatActivity) : Function0<ViewBinding> {

    private fun inflate(): ViewBinding {
        var it : ViewBinding
        var inflater = activity.layoutInflater
        it = ActivityFragmentContainerBinding.inflate(inflater)
        return it
    }

    /**
     * Each call inflates a new binding; nothing is cached between calls.
     */
    override fun invoke(): ViewBinding {
        var it = inflate()
        return it
    }

}
