/*
 * Zero-argument function that returns the view model's contactData result on every call.
 */
package com.obsarix.transactions.buygoods

import com.obsarix.transactions.models.ContactData

class BuyGoodsViewModelLambda3(private val model : BuyGoodsViewModel) : () -> ContactData {

    override fun invoke() : ContactData {
        return model.contactData()
    }
}
