/*
 * Defers building the Koin parameters holder for the activity and its nullable bundle until
 * invoked, delegating to parametersHolderFor.
 */
package com.dortatra.mpesa.orgcore.transactions.givecash

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder

class GiveCashParametersLambda(private val activity: GiveCashToUnregisteredUsersActivity, private val bundle: Bundle?) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder = GiveCashToUnregisteredUsersActivity.parametersHolderFor(activity, bundle)
}
