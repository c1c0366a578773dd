/*
 * Zero-argument callback that defers building Koin parameters until invoked, delegating to
 * SellAirtimeActivity.createParameters with the activity and its possibly null Bundle.
 */
package com.dortatra.mpesa.orgcore.transactions.airtime

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder

class SellAirtimeActivityParametersLambda(
    private val activity: SellAirtimeActivity,
    private val bundle: Bundle?
) : Function0<ParametersHolder> {
    override fun invoke() = SellAirtimeActivity.createParameters(activity, bundle)
}
