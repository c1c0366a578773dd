package com.obsarix.transactions.models

import android.content.Intent
import android.os.Parcelable
import com.obsarix.favorites.model.AddFavouriteData
import com.obsarix.qrCode.model.QRCodeFlow
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import kotlinx.parcelize.Parcelize

/**
 * A step of a transaction flow. The flow's view model posts the screen to show and its activity
 * maps it to a fragment (or to another activity). The [tag] names the fragment in the back stack;
 * flows add their own steps by extending this class.
 */
abstract class TransactionScreen(open val tag: String = "") : Parcelable {

    /** Picks the receiver from contacts, favourites, frequents or popular businesses. */
    @Parcelize
    data class ChooseContact(override val tag: String, val contactData: ContactData) : TransactionScreen(tag)

    /** Enters a phone, till, store or agent number. */
    @Parcelize
    data class EnterNumber(override val tag: String, val numberData: EnterNumberFragment.NumberData) :
        TransactionScreen(tag)

    /** Enters an account (e.g. the account number of a bill). */
    @Parcelize
    data class EnterAccount(override val tag: String, val accountData: EnterTextFragment.EnterTextData) :
        TransactionScreen(tag)

    /** Enters a free text description. */
    @Parcelize
    data class EnterDescription(override val tag: String, val descriptionData: EnterTextFragment.EnterTextData) :
        TransactionScreen(tag)

    /** Enters the amount. */
    @Parcelize
    data class EnterAmount(override val tag: String, val amountData: AmountFragment.AmountData) :
        TransactionScreen(tag)

    /** Shows the summary of the transaction before the PIN. */
    @Parcelize
    data class ConfirmTransaction(
        override val tag: String,
        val confirmationData: ConfirmTransactionFragment.ConfirmationData
    ) : TransactionScreen(tag)

    /** Asks for the PIN and sends the transaction (ValidateTransactionActivity). */
    @Parcelize
    data class ValidateTransaction(
        override val tag: String,
        val validateTransactionData: ValidateTransactionData<out TransactionData>
    ) : TransactionScreen(tag)

    /** Adds the receiver of the transaction to the favourites. */
    @Parcelize
    data class AddFavorite(override val tag: String, val addFavouriteData: AddFavouriteData) :
        TransactionScreen(tag)

    /** Scans a QR code to fill in the transaction. */
    @Parcelize
    data class ScanQrCode(override val tag: String, val qrFlow: QRCodeFlow) : TransactionScreen(tag)

    /** Offers the overdraft to pay without enough balance. */
    @Parcelize
    data class OverdrawOptIn(override val tag: String) : TransactionScreen(tag)

    /** Tells that the overdraft can not be used now. */
    @Parcelize
    data class OverdrawUnavailable(override val tag: String) : TransactionScreen(tag)

    /** Closes the flow as cancelled. */
    @Parcelize
    data object CloseTransaction : TransactionScreen("CloseTransaction")

    /** Closes the flow going back to the screen that started it. */
    @Parcelize
    data object CloseTransactionAsFlow : TransactionScreen("CloseTransactionAsFlow")

    /** Closes every screen of the app task. */
    @Parcelize
    data object FinishAll : TransactionScreen("FinishAll")

    /** Closes the flow with success; [resultCode] replaces RESULT_OK when set. */
    @Parcelize
    data class FinishSuccess(val data: Intent? = null, val resultCode: Int? = null) :
        TransactionScreen("FinishSuccess")

    /** Closes the flow with an error result. */
    @Parcelize
    data class FinishWithError(val data: Intent? = null) : TransactionScreen("FinishWithError")
}
