/*
 * Hands out BusinessWithdrawalActivity.defaultParametersHolder() on each call, for use as a Koin
 * parameters lambda.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import org.koin.core.parameter.ParametersHolder

public class BusinessWithdrawalDefaultParametersProvider : Function0<ParametersHolder> {
  public override fun invoke(): ParametersHolder {
    return BusinessWithdrawalActivity.defaultParametersHolder()
  }
}
