/*
 * Produces a new ViewBinding on each call by inflating the shared fragment-container layout with
 * the given activity's layout inflater.
 */
package com.dortatra.mpesa.orgcore.simreplacement.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class SimReplacementActivityViewBindingInflater(private val activity: AppCompatActivity) :
    () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
}
