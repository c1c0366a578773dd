/*
 * Each call inflates a fresh fragment-container binding from the activity's layout inflater and
 * returns it as the generic ViewBinding type.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

internal class ViewBindingInflater(
    private val activity: AppCompatActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
    }
}
