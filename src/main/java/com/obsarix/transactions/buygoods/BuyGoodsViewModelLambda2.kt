/*
 * Zero-argument function returning whatever the view model's isEligible check reports.
 */
package com.obsarix.transactions.buygoods

class BuyGoodsViewModelLambda2(private val model : BuyGoodsViewModel) : () -> Boolean {

    override fun invoke() : Boolean {
        return model.isEligible()
    }
}
