/*
 * Forwards each AppRatingScreen value to the dialog's showAppRatingScreen, so it can be used as a
 * screen callback.
 */
package com.obsarix.shared.bottomsheet

import com.obsarix.shared.bottomsheet.viewmodels.AppRatingViewModel

private class ShowAppRatingScreen(private val dialog: AppRatingBottomSheetDialog) : ((AppRatingViewModel.AppRatingScreen) -> Unit) {
    override fun invoke(screen: AppRatingViewModel.AppRatingScreen) = dialog.showAppRatingScreen(screen)
}
