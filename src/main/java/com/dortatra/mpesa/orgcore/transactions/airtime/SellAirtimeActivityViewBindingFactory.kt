/*
 * Inflates the shared fragment-container binding with the activity's LayoutInflater on each call,
 * without a parent, so the caller decides where its root goes.
 */
package com.dortatra.mpesa.orgcore.transactions.airtime

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class SellAirtimeActivityViewBindingFactory(
    private val activity: AppCompatActivity
) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding = ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
}
