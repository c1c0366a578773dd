/*
 * Supplies the fragment's container property, reading it again on every invocation.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

class StoresAmountFragmentLambda7(private val fragment: StoresAmountFragment) : () -> StoresAmountFragment.StoresAmountFragmentContainer {
    override fun invoke() = fragment.container
}
