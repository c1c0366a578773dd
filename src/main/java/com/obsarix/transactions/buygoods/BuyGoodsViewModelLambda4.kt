/*
 * Zero-argument function that fetches EnterNumberFragment.NumberData from the view model's
 * numberData on every call.
 */
package com.obsarix.transactions.buygoods

import com.obsarix.transactions.ui.enternumber.EnterNumberFragment

class BuyGoodsViewModelLambda4(private val model : BuyGoodsViewModel) : () -> EnterNumberFragment.NumberData {

    override fun invoke() : EnterNumberFragment.NumberData {
        return model.numberData()
    }
}
