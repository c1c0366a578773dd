/*
 * Forwards each statements loading type to the fragment's onLoadingState, usable wherever a
 * StatementsLoadingType callback is expected.
 */
package com.obsarix.search.ui

import com.obsarix.home.model.StatementsLoadingType

internal class StatementsLoadingTypeHandler(
    private val receiver: SearchTransactionFragment
) : (StatementsLoadingType) -> Unit {

    override fun invoke(loadingType: StatementsLoadingType) {
        receiver.onLoadingState(loadingType)
    }
}
