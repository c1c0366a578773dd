/*
 * A no-argument callback that calls OperatorIdFormFragment.showInput, passing the fragment first
 * and the binding second.
 */
package com.dortatra.mpesa.orgcore.login.signin

import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding

internal class OperatorIdFormFragmentLambda3(
    private val fragment: OperatorIdFormFragment,
    private val binding: FragmentSingleInputBinding,
) : Function0<Unit> {
    public override fun invoke(): Unit {
      OperatorIdFormFragment.showInput(fragment, binding)
    }
}
