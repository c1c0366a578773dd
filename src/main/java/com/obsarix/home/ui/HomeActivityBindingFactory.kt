/*
 * Inflates a new ActivityHomeBinding with the activity's layout inflater and no parent on each
 * call, returned as a generic ViewBinding.
 */
package com.obsarix.home.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityHomeBinding

internal class HomeActivityBindingFactory(private val activity: AppCompatActivity) :
    () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityHomeBinding.inflate(activity.layoutInflater)
}
