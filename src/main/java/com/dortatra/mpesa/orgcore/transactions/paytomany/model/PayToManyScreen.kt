package com.dortatra.mpesa.orgcore.transactions.paytomany.model

import android.os.Parcelable
import com.obsarix.transactions.models.ContactData
import com.obsarix.transactions.ui.amount.MultipleAmountFragment
import com.obsarix.transactions.ui.confirm.MultipleConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.transactiondetails.MultipleTransactionDetailsFragment
import com.obsarix.transactions.ui.validatetransaction.MultipleValidateTransactionFragment
import com.dortatra.mpesa.commons.model.PaymentGroupData
import kotlinx.parcelize.Parcelize

/**
 * A step of the pay-to-many flow. PayToManyViewModel posts the step to show and
 * PayToManyActivity maps it to a fragment, to the add-payment-group screen or to the end of the
 * flow. The [tag] names the fragment in the back stack.
 */
sealed class PayToManyScreen(open val tag: String = "") : Parcelable {

    /** Picks the receivers from the contacts. */
    @Parcelize
    data class ChooseContact(override val tag: String, val contactData: ContactData) : PayToManyScreen(tag)

    /** Enters the phone number of one receiver. */
    @Parcelize
    data class EnterNumber(override val tag: String, val numberData: EnterNumberFragment.NumberData) :
        PayToManyScreen(tag)

    /** Enters the amount of each receiver. */
    @Parcelize
    data class EnterAmount(override val tag: String, val amountData: MultipleAmountFragment.AmountData) :
        PayToManyScreen(tag)

    /** Shows the payments before the PIN. */
    @Parcelize
    data class ConfirmTransaction(
        override val tag: String,
        val confirmationData: MultipleConfirmTransactionFragment.ConfirmationData
    ) : PayToManyScreen(tag)

    /** Asks for the PIN and sends the payments. */
    @Parcelize
    data class ValidateTransaction(
        override val tag: String,
        val validateTransactionData: MultipleValidateTransactionFragment.ValidateData
    ) : PayToManyScreen(tag)

    /** Shows the result of each payment. */
    @Parcelize
    data class TransactionDetails(
        override val tag: String,
        val transactionDetailsData: MultipleTransactionDetailsFragment.DetailsData
    ) : PayToManyScreen(tag)

    /** Opens the screen that creates a new payment group. */
    @Parcelize
    object AddPaymentGroup : PayToManyScreen()

    /** Opens the screen that creates a payment group holding [contactsList]. */
    @Parcelize
    data class AddPaymentGroupPreFilled(val contactsList: List<PaymentGroupData.Contact>) : PayToManyScreen()

    /** Ends the flow after the payments went through. */
    @Parcelize
    object FinishSuccess : PayToManyScreen()

    /** Leaves the flow. */
    @Parcelize
    object CloseTransaction : PayToManyScreen()
}
