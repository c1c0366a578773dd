package com.obsarix.favorites.viewModel

import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType

/**
 * Finish adding a new favourite. This will:
 *
 *   * Report the operation through the BI
 *   * Perform the add or update operation
 *   * Redirect to the success screen
 *
 * @param viewModel Instance of [AddFavoriteViewModel]
 *
 **/
internal suspend fun finishAddingFavorite(
    viewModel: AddFavoriteViewModel
) = with(viewModel) {
    // Reported before the add or update runs, so the event is sent even if that call throws.
    biReporting.reportNonTransactionBIEvent(
        ReportEvent.NonTransactionEvent.Favorite(
            addFavouriteData.transactionType.operationName,
            addFavouriteData.initiationType,
            OperationType.Favorite.Add
        )
    )

    addOrUpdateFavorite()

    // Posted only after addOrUpdateFavorite returns without throwing, so a failed save never moves
    // to the success screen.
    _screenTransition.postValue(
        ScreenInformation(
            AddFavoriteViewModel.AddFavoriteScreens.FinishSuccess,
            ScreenDirection.FORWARD
        )
    )
}
