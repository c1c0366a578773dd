/*
 * Builds the Koin parameters for CashUpReportActivity on demand by delegating to the activity
 * class's createParametersHolder.
 */
package com.dortatra.mpesa.orgcore.transactions.cashupreport

import org.koin.core.parameter.ParametersHolder

class CashUpReportActivityHolderProvider(
    private val activity: CashUpReportActivity
) : Function0<ParametersHolder> {

    override fun invoke(): ParametersHolder {

        return CashUpReportActivity.createParametersHolder(
            activity
        )

    }

}
