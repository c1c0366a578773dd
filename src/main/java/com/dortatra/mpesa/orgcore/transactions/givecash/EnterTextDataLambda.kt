/*
 * Adapts the view model into a no-argument function that builds the optional data for the
 * enter-text screen.
 */
package com.dortatra.mpesa.orgcore.transactions.givecash

import com.obsarix.transactions.ui.entertext.EnterTextFragment

class EnterTextDataLambda(
    private val model: GiveCashToUnregisteredUsersViewModel,
) : () -> EnterTextFragment.EnterTextData? {

    override fun invoke(): EnterTextFragment.EnterTextData? = buildTextData(model)
}
