/*
 * A View callback that passes the view to OperatorIdFormFragment.configureInput, together with the
 * captured binding and fragment, so the input can be set up.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding

internal class OperatorIdFormFragmentLambda0(
    private val binding: FragmentSingleInputBinding,
    private val fragment: OperatorIdFormFragment,
) : Function1<View, Unit> {
    public override fun invoke(p1: View): Unit {
      OperatorIdFormFragment.configureInput(binding, fragment, p1)
    }
}
