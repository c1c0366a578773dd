/*
 * Forwards favorite dialog actions to the activity's view model, adding the current recipient's
 * numbers read from view model state.
 */
package com.obsarix.transactions.ui.validatetransaction

import com.obsarix.favorites.ui.ManageFavoriteBottomSheetDialogFragment.AddFavoriteClickListener

/**
 * Manages the 'add favorite' & 'remove favorite' events
 */
class FavoriteClickListener(private val activity: ValidateTransactionActivity) :
    AddFavoriteClickListener {
    override fun onDoneClicked(wasAdded: Boolean, newName: String?) {
        // A missing name or primary number is sent as an empty string, while the secondary number
        // stays nullable.
        activity.viewModel.addOrUpdateFavorite(
            wasAdded,
            newName ?: "",
            activity.viewModel.recipientInformation?.number ?: "",
            activity.viewModel.recipientInformation?.secondaryNumber
        )
    }

    override fun onDeleteClicked() {
        // Only deletion logs an analytics event; the done action sends none.
        activity.sendButtonClickAnalyticEvent("Delete Favourite")
        activity.viewModel.deleteFavorite(
            activity.viewModel.recipientInformation?.number ?: "",
            activity.viewModel.recipientInformation?.secondaryNumber
        )
    }
}
