package com.pelravik.mpesa.orgapp.registerbusiness.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

/**
 * Inflates the fragment container binding with the activity's layout inflater
 */
class ViewBindingFactory(private val it: AppCompatActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // Each call inflates a new binding, so call it once and keep the result.
        return ActivityFragmentContainerBinding.inflate(it.layoutInflater)
    }
}
