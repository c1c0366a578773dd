/*
 * Forwards each AppRatingAction it receives to the dialog's onAppRatingAction, so it can be passed
 * as an action callback.
 */
package com.obsarix.shared.bottomsheet

import com.obsarix.shared.bottomsheet.viewmodels.AppRatingViewModel

private class AppRatingActionHandler(private val dialog: AppRatingBottomSheetDialog) : ((AppRatingViewModel.AppRatingAction) -> Unit) {
    override fun invoke(action: AppRatingViewModel.AppRatingAction) = dialog.onAppRatingAction(action)
}
