/*
 * A Runnable that holds an input binding and, when run, passes it to
 * BusinessIdFormFragment.resetInput.
 */
package com.dortatra.mpesa.orgcore.login.signin

import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding

class BusinessIdFormFragmentExternalSyntheticLambda0(
    private val binding: FragmentSingleInputBinding
) : Runnable {
    override fun run() {
        BusinessIdFormFragment.resetInput(this.binding)
    }
}
