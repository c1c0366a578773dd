/*
 * Captures a saved-state bundle, which may be null, together with the activity.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder

class DepositToCustomerActivityLambda1(
	private val bundle: Bundle?,
	private val activity: DepositToCustomerActivity
) : () -> ParametersHolder {
	/**
	 * Each call rebuilds the Koin parameters from those two captured values through the
	 * two-argument holderFactory overload.
	 */
	override fun invoke() = DepositToCustomerActivity.holderFactory(bundle, activity)
}
