/*
 * Function object forwarding each BuyGoodsDetails value to handleDetails on the view model it
 * holds.
 */
package com.obsarix.transactions.buygoods

import com.dortatra.mpesa.commons.model.transaction.BuyGoodsDetails

class BuyGoodsViewModelLambda10(private val model : BuyGoodsViewModel) : (BuyGoodsDetails) -> Unit {

    override fun invoke(p1: BuyGoodsDetails) {
        model.handleDetails(p1)
    }
}
