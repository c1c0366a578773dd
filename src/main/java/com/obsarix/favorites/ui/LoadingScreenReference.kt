/*
 * Forwards a nullable loading flag to the held activity's showLoadingScreen.
 */
package com.obsarix.favorites.ui

internal class LoadingScreenReference(private val receiver: AddFavoriteActivity) : (Boolean?) -> Unit {

    override fun invoke(showLoading: Boolean?) {
        return receiver.showLoadingScreen(showLoading)
    }
}
