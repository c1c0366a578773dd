/*
 * Exposes StoresAmountViewModel.mapBoolean as a Boolean-to-Boolean function object.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

class StoresAmountLambda0 : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean {
        return StoresAmountViewModel.mapBoolean(value)
    }
}
