/*
 * Forwards each empty-search state to the fragment's onEmptyList, usable wherever an
 * EmptySearchState callback is expected.
 */
package com.obsarix.search.ui

import com.obsarix.search.EmptySearchState

internal class EmptyListReceiver(
    private val receiver: SearchTransactionFragment,
) : (EmptySearchState) -> Unit {
    override fun invoke(listState: EmptySearchState) {
        receiver.onEmptyList(listState)
    }
}
