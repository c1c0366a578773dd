/*
 * Supplies the PIN screen's view binding on demand, inflating a new ActivityPinBinding with the
 * given activity's layout inflater on each call.
 */
package com.obsarix.shared.pin

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityPinBinding

class PinBindingFactory(
    private val activity: AppCompatActivity,
) : () -> ViewBinding {
    override fun invoke(): ViewBinding = ActivityPinBinding.inflate(activity.layoutInflater)
}
