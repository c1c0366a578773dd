/*
 * A no-argument callback that, on each call, passes its stored fragment and binding to
 * ValidateIdInputFragment.showOptions.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

import com.dortatra.mpesa.orgcore.databinding.FragmentValidateIdInputBinding

class BindingsShowAction(
    private val fragment: ValidateIdInputFragment,
    private val binding: FragmentValidateIdInputBinding
) : () -> Unit {
    override fun invoke() {
        ValidateIdInputFragment.showOptions(fragment, binding)
    }
}
