/*
 * Function object that passes each received TextResource straight to the view model's
 * handleResource.
 */
package com.obsarix.transactions.buygoods

import com.obsarix.commons.TextResource

class BuyGoodsViewModelLambda0(private val model : BuyGoodsViewModel) : (TextResource) -> Unit {

    override fun invoke(p1: TextResource) {
        model.handleResource(p1)
    }
}
