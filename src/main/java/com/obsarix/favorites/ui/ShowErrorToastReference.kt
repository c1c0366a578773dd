/*
 * Forwards an error text resource to the held activity's onShowErrorToastMessage when invoked.
 */
package com.obsarix.favorites.ui

import com.obsarix.commons.TextResource

internal class ShowErrorToastReference(private val receiver: AddFavoriteActivity) : (TextResource) -> Unit {

    override fun invoke(textResource: TextResource) {
        return receiver.onShowErrorToastMessage(textResource)
    }
}
