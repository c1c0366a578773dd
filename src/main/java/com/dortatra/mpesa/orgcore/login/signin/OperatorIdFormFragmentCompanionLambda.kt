/*
 * Holds a CorrelationData. When invoked with a Bundle, it writes that data into the bundle through
 * OperatorIdFormFragment.Companion.addArguments.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.os.Bundle
import com.obsarix.transactions.correlationdata.CorrelationData

internal class OperatorIdFormFragmentCompanionLambda(
    private val data: CorrelationData,
) : Function1<Bundle, Unit> {
    public override fun invoke(p1: Bundle): Unit {
      OperatorIdFormFragment.Companion.addArguments(data, p1)
    }
}
