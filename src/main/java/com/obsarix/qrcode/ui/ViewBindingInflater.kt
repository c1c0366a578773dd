/*
 * Inflates a new ActivityQrCodeBinding with the activity's layout inflater on each call and
 * returns it typed as a plain ViewBinding, with no parent view attached.
 */
package com.obsarix.qrCode.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityQrCodeBinding

class ViewBindingInflater(
    private val activity: AppCompatActivity
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return ActivityQrCodeBinding.inflate(activity.layoutInflater)
    }
}
