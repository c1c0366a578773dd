/*
 * Produces a Koin ParametersHolder through the argument-free
 * DepositToCustomerActivity.holderFactory overload.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import org.koin.core.parameter.ParametersHolder

class DepositToCustomerActivityLambda0 : () -> ParametersHolder {
	override fun invoke() = DepositToCustomerActivity.holderFactory()
}
