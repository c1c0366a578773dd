/*
 * Supplier of AddFavouriteData from PayBillViewModel.addFavourite, passing the bound view model
 * and the index fixed at construction.
 */
package com.obsarix.transactions.paybill

import com.obsarix.favorites.model.AddFavouriteData

class PayBillViewModelLambda5(
    private val model: PayBillViewModel,
    private val index: Int
) : () -> AddFavouriteData {
    override fun invoke(): AddFavouriteData = PayBillViewModel.addFavourite(model, index)
}
