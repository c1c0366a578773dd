/*
 * Creates the activity's view binding on each invocation by inflating the shared fragment
 * container layout with the activity's own layout inflater.
 */
package com.dortatra.mpesa.orgcore.transactions.floatadministration

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class FloatAdministrationActivityViewBinding(
    private val activity: AppCompatActivity
) : () -> ViewBinding {

    fun inflate(): ViewBinding {
        val inflater = activity.layoutInflater
        return ActivityFragmentContainerBinding.inflate(inflater)
    }

    override fun invoke(): ViewBinding {
        return inflate()
    }
}
