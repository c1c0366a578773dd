/*
 * Builds a favourites payload when invoked by passing the stored index and view model to the view
 * model's class-level builder.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import com.obsarix.favorites.model.AddFavouriteData

/**
 * Builds the favourites payload from the view model.
 */
internal class FavouriteDataProvider(
    private val index: Int,
    private val viewModel: WithdrawToOtherBankViewModel
) : () -> AddFavouriteData {
    override fun invoke(): AddFavouriteData = WithdrawToOtherBankViewModel.buildFavourite(index, viewModel)
}
