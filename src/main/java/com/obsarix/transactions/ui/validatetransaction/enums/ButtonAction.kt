package com.obsarix.transactions.ui.validatetransaction.enums

import android.os.Parcelable
import com.obsarix.commons.TextResource
import kotlinx.parcelize.Parcelize

/**
 * What the secondary button of ValidateTransactionActivity does once the transaction is over.
 */
sealed class ButtonAction : Parcelable {

    /** Calls customer care. */
    @Parcelize
    data object CallCustomerCare : ButtonAction()

    /** Closes the screen. */
    @Parcelize
    data object Close : ButtonAction()

    /** Opens the recovery of a forgotten PIN. */
    @Parcelize
    data object ForgotPin : ButtonAction()

    /**
     * A button of the flow: shows [text] and closes the screen with a result that carries
     * [buttonTag], so that the flow knows which button was tapped.
     */
    @Parcelize
    data class Custom(val text: TextResource, val buttonTag: String) : ButtonAction()
}
