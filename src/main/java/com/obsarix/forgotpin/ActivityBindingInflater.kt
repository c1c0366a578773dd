package com.obsarix.forgotpin

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

/**
 * Inflates the fragment container binding with the activity's layout inflater.
 *
 **/
internal class ActivityBindingInflater(
    private val activity: AppCompatActivity
) : () -> ViewBinding {

    /**
     * Each call inflates a new binding, with no parent view attached.
     */
    override fun invoke() = ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
}
