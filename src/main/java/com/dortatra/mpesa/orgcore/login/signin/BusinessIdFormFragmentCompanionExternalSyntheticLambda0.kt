/*
 * Wraps a CorrelationData so a one-argument callback, whose argument is cast to Bundle, forwards
 * both to BusinessIdFormFragment.onCorrelationLoaded.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.os.Bundle
import com.obsarix.transactions.correlationdata.CorrelationData

class BusinessIdFormFragmentCompanionExternalSyntheticLambda0(
    private val correlationData: CorrelationData
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any {
        return BusinessIdFormFragment.onCorrelationLoaded(this.correlationData, it as Bundle)
    }
}
