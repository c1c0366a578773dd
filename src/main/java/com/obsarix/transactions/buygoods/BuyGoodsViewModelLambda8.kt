/*
 * Returns the view model's buildList result as an ArrayList of unspecified element type.
 */
package com.obsarix.transactions.buygoods

import java.util.ArrayList

class BuyGoodsViewModelLambda8(private val model : BuyGoodsViewModel) : () -> ArrayList<*> {

    override fun invoke() : ArrayList<*> {
        return model.buildList()
    }
}
