/*
 * Function object that forwards each add-favourite screen-change notice to the held activity's
 * changeScreen and returns its result.
 */
package com.obsarix.favorites.ui

import com.obsarix.favorites.viewModel.AddFavoriteViewModel
import com.obsarix.shared.ScreenInformation

internal class ScreenChangeReference(private val receiver: AddFavoriteActivity) : (ScreenInformation<AddFavoriteViewModel.AddFavoriteScreens>) -> Unit {

    override fun invoke(p1: ScreenInformation<AddFavoriteViewModel.AddFavoriteScreens>) {
        return receiver.changeScreen(p1)
    }
}
