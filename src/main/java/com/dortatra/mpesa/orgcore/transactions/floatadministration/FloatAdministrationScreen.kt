package com.dortatra.mpesa.orgcore.transactions.floatadministration

import com.obsarix.transactions.models.TransactionScreen
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountFragment
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment
import kotlinx.parcelize.Parcelize

/**
 * The steps of the float administration flow that are its own: the sender store, the receiver
 * store and the amount between them. The confirmation and the PIN are the shared
 * [TransactionScreen]s.
 */
sealed class FloatAdministrationScreen(tag: String) : TransactionScreen(tag) {

    /** Picks the store the float is taken from. */
    @Parcelize
    data class SenderStore(
        override val tag: String,
        val senderStoreData: StoreSelectionFragment.StoreSelectionData
    ) : FloatAdministrationScreen(tag)

    /** Picks the store the float goes to. */
    @Parcelize
    data class ReceiverStore(
        override val tag: String,
        val receiverStoreData: StoreSelectionFragment.StoreSelectionData
    ) : FloatAdministrationScreen(tag)

    /** Enters the amount moved from the sender to the receiver store. */
    @Parcelize
    data class StoresAmount(
        override val tag: String,
        val storesAmountData: StoresAmountFragment.StoresAmountData
    ) : FloatAdministrationScreen(tag)
}
