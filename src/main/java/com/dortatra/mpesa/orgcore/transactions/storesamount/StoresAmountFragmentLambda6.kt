/*
 * Supplies a StoresAmountData by calling the fragment's createAmountData on every invocation.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

class StoresAmountFragmentLambda6(private val fragment: StoresAmountFragment) : () -> StoresAmountFragment.StoresAmountData {
    override fun invoke() = fragment.createAmountData()
}
