/*
 * Zero-argument action that runs the view model's prepare step when invoked.
 */
package com.obsarix.transactions.buygoods

class BuyGoodsViewModelLambda6(private val model : BuyGoodsViewModel) : () -> Unit {

    override fun invoke() : Unit {
        model.prepare()
    }
}
