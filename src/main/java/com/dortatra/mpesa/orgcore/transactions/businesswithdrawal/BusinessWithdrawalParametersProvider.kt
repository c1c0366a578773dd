/*
 * Resolves Koin parameters for the given activity on each call through
 * BusinessWithdrawalActivity.parametersHolderFor, so callers can pass it wherever a parameters
 * lambda is expected.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import org.koin.core.parameter.ParametersHolder

public class BusinessWithdrawalParametersProvider(public final val activity:
        BusinessWithdrawalActivity) : Function0<ParametersHolder> {
  public override fun invoke(): ParametersHolder {
    return BusinessWithdrawalActivity.parametersHolderFor(this.activity)
  }
}
