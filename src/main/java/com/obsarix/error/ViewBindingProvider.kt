/*
 * Inflates a fresh fullscreen temporary-error layout binding from the given activity's layout
 * inflater on every call.
 */
package com.obsarix.error

import androidx.appcompat.app.AppCompatActivity
import com.ixvoza.mpesa.sharedui.databinding.ActivityTemporaryErrorFullscreenBinding

internal class ViewBindingProvider(private val activity: AppCompatActivity) :
    () -> ActivityTemporaryErrorFullscreenBinding {
    override fun invoke(): ActivityTemporaryErrorFullscreenBinding =
        ActivityTemporaryErrorFullscreenBinding.inflate(activity.layoutInflater)
}
