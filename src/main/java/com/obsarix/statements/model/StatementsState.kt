/*
 * Models every state of the latest-statements area as a sealed hierarchy, so a when over it must
 * handle each case. The objects carry no data, while the data classes carry the texts and flags
 * the screen renders and compare by value.
 */
package com.obsarix.statements.model

import androidx.annotation.DrawableRes
import com.obsarix.commons.TextResource

/**
 * What the latest-statements area of the home screen shows.
 */
sealed class StatementsState {

    object Loading : StatementsState()

    /** The first load after login, while nothing is listed yet. */
    object PostLoginFirstLoading : StatementsState()

    object Success : StatementsState()

    object Unavailable : StatementsState()

    data class NoData(
        @DrawableRes val image: Int,
        val title: TextResource,
        val subtitle: TextResource,
        val isScrollable: Boolean = false
    ) : StatementsState()

    /**
     * isPostLogin separates a connection failure during the post-login first load from a later
     * one; it defaults to false.
     */
    data class NoConnection(val isPostLogin: Boolean = false) : StatementsState()

    data class GeneralError(
        val title: TextResource,
        val subtitle: TextResource,
        val actionLabel: TextResource
    ) : StatementsState()
}
