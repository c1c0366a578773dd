/*
 * Function object that passes each received BusinessInfo to the view model's handleBusinessInfo
 * method.
 */
package com.obsarix.transactions.buygoods

import com.obsarix.transactions.models.BusinessInfo

class BuyGoodsViewModelLambda9(private val model : BuyGoodsViewModel) : (BusinessInfo) -> Unit {

    override fun invoke(p1: BusinessInfo) {
        model.handleBusinessInfo(p1)
    }
}
