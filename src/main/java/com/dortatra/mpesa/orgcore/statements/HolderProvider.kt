/*
 * Supplies a Koin ParametersHolder on demand by delegating to
 * OrgStatementsActivity.createParametersHolder, once per invocation, with the held activity.
 */
package com.dortatra.mpesa.orgcore.statements

import org.koin.core.parameter.ParametersHolder

class HolderProvider(private val activity: OrgStatementsActivity) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return OrgStatementsActivity.createParametersHolder(activity)
    }
}
