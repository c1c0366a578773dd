/*
 * Supplies a Koin ParametersHolder on demand, calling the activity's provideParameters again on
 * every invoke rather than storing the result.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import org.koin.core.parameter.ParametersHolder

class ChildStoreStatementsActivityLambda11(private val activity: ChildStoreStatementsActivity) :
    Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        return activity.provideParameters()
    }
}
