/*
 * Function object that hands each received TextResource to the view model's showResource method.
 */
package com.obsarix.transactions.buygoods

import com.obsarix.commons.TextResource

class BuyGoodsViewModelLambda1(private val model : BuyGoodsViewModel) : (TextResource) -> Unit {

    override fun invoke(p1: TextResource) {
        model.showResource(p1)
    }
}
