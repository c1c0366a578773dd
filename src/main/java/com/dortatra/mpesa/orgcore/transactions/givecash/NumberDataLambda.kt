/*
 * Adapts the view model into a no-argument function returning the non-null data for the
 * enter-number screen.
 */
package com.dortatra.mpesa.orgcore.transactions.givecash

import com.obsarix.transactions.ui.enternumber.EnterNumberFragment

class NumberDataLambda(private val model: GiveCashToUnregisteredUsersViewModel) :
    () -> EnterNumberFragment.NumberData {

    override fun invoke(): EnterNumberFragment.NumberData = buildNumberData(model)
}
