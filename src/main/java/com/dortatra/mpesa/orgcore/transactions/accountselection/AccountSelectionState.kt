/*
 * Sealed set of four UI states, so a when over it can be exhaustive without an else branch; only
 * Empty and Error carry display data.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection

import com.obsarix.commons.TextResource

sealed class AccountSelectionState {
    object Loading : AccountSelectionState()

    data class Empty(
        val emptyIcon: Int? = null,
        val emptyTitle: TextResource? = null,
        val emptyDescription: TextResource? = null,
    ) : AccountSelectionState()

    /**
     * Every field defaults to null, so a caller may leave out any of them.
     */
    data class Error(
        val errorIcon: Int? = null,
        val errorTitle: TextResource? = null,
        val errorDescription: TextResource? = null,
        val retryButtonRes: TextResource? = null
    ) : AccountSelectionState()

    object Loaded : AccountSelectionState()
}
