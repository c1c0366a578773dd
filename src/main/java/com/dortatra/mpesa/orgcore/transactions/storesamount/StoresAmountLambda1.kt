/*
 * Exposes StoresAmountViewModel.isValidText as a String-to-Boolean function object.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

class StoresAmountLambda1 : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return StoresAmountViewModel.isValidText(it)
    }
}
