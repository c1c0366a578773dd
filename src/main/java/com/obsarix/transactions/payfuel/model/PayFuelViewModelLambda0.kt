/*
 * Exposes PayFuelViewModel's static lambda$amountData$0 as a no-argument function returning amount
 * screen data.
 */
package com.obsarix.transactions.payfuel.model

import com.obsarix.transactions.ui.amount.AmountFragment

class PayFuelViewModelLambda0 : () -> AmountFragment.AmountData {
    override fun invoke(): AmountFragment.AmountData {
        return PayFuelViewModel.`lambda$amountData$0`()
    }
}
