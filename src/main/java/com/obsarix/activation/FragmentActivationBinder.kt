/*
 * Turns an already inflated activation layout view into its generated FragmentActivationBinding by
 * calling bind.
 */
package com.obsarix.activation

import android.view.View

import com.ixvoza.mpesa.sharedui.databinding.FragmentActivationBinding

internal object FragmentActivationBinder : (View) -> FragmentActivationBinding {
    override fun invoke(view: View) = FragmentActivationBinding.bind(view)
}
