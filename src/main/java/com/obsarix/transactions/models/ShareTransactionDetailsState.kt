/*
 * Result of preparing transaction details for sharing: either text to share, or an invalid state.
 */
package com.obsarix.transactions.models

import com.obsarix.commons.TextResource

sealed class ShareTransactionDetailsState {
    class ShareDetailsData(val textResource: TextResource) : ShareTransactionDetailsState()
    object InvalidState : ShareTransactionDetailsState()
}
