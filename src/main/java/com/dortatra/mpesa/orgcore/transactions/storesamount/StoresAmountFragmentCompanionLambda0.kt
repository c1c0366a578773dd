/*
 * Wraps a StoresAmountData as a Bundle callback that writes it into the given Bundle through
 * StoresAmountFragment.putData.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

import android.os.Bundle

class StoresAmountFragmentCompanionLambda0(private val data: StoresAmountFragment.StoresAmountData) : (Bundle) -> Unit {
    override fun invoke(p1: Bundle) = StoresAmountFragment.putData(data, p1)
}
