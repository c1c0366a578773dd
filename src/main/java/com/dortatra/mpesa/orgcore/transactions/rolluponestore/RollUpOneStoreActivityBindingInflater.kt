/*
 * Inflates the shared fragment-container layout as the activity's binding.
 */
package com.dortatra.mpesa.orgcore.transactions.rolluponestore

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

// Inflates the fragment container layout for the activity.
class RollUpOneStoreActivityBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        // The one-argument inflate builds the layout with no parent, so the returned binding's
        // root is not attached anywhere yet.
        return ActivityFragmentContainerBinding.inflate(layoutInflater)
    }
}
