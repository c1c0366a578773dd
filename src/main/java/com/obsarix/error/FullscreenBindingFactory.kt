/*
 * Inflates ActivityFullscreenBinding with the activity's layout inflater on every call, without a
 * parent view, and returns it as a plain ViewBinding.
 */
package com.obsarix.error

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFullscreenBinding

class FullscreenBindingFactory(
    private val activity: AppCompatActivity,
) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        return ActivityFullscreenBinding.inflate(layoutInflater)
    }
}
