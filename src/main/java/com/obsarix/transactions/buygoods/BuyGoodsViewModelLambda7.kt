/*
 * Zero-argument function supplying AddFavouriteData by calling the view model's favouriteData on
 * every invocation.
 */
package com.obsarix.transactions.buygoods

import com.obsarix.favorites.model.AddFavouriteData

class BuyGoodsViewModelLambda7(private val model : BuyGoodsViewModel) : () -> AddFavouriteData {

    override fun invoke() : AddFavouriteData {
        return model.favouriteData()
    }
}
