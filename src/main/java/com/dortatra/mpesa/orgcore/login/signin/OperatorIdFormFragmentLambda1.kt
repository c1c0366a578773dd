/*
 * A View callback that hands the fragment and the view to OperatorIdFormFragment.onBackClicked.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.view.View

internal class OperatorIdFormFragmentLambda1(
    private val fragment: OperatorIdFormFragment,
) : Function1<View, Unit> {
    public override fun invoke(p1: View): Unit {
      OperatorIdFormFragment.onBackClicked(fragment, p1)
    }
}
