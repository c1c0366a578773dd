/*
 * Holds the amount-entry state for a transfer between two child stores: the amount bounds, the
 * decimal settings, the two stores and a transfer direction. The sender and receiver views are
 * derived from the stored pair and the direction, so changing only the direction swaps their
 * roles. Save and restore write and read the same four Bundle keys and must be used together.
 */
package com.dortatra.mpesa.orgcore.transactions.storesamount

import android.os.Bundle
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountViewModel.StoreTransferDirection

class StoresAmountContainerImpl(
    minAmount: Double,
    maxAmount: Double,
    override val supportDecimalAmount: Boolean = false,
    override val maxDecimalCases: Int = 2,
    override val canChangeSender: Boolean = true
) : StoresAmountFragment.StoresAmountFragmentContainer {

    companion object {
        /**
         * These keys are shared by save and restore, so renaming one on only one side loses that
         * value on restore.
         */
        private const val STORES_AMOUNT_VALUE = "STORES_AMOUNT_VALUE"
        private const val STORES_AMOUNT_SENDER = "STORES_AMOUNT_SENDER"
        private const val STORES_AMOUNT_RECEIVER = "STORES_AMOUNT_RECEIVER"
        private const val STORES_AMOUNT_DIRECTION = "STORES_AMOUNT_DIRECTION"
    }

    override var amount: Double = 0.0
    override var minAmount: Double = minAmount
    override var maxAmount: Double = maxAmount
    override var senderStore: ChildStore = ChildStore()
    override var receiverStore: ChildStore = ChildStore()
    override var transactionDirection: StoreTransferDirection =
        StoreTransferDirection.DEFAULT

    // A non-default direction swaps the roles of the sender and receiver stores.
    override val sender: ChildStore
        get() = if (transactionDirection == StoreTransferDirection.DEFAULT) senderStore else receiverStore

    override val receiver: ChildStore
        get() = if (transactionDirection == StoreTransferDirection.DEFAULT) receiverStore else senderStore

    override fun onAmountContinueClick() {}

    override fun onAmountBackClick() {}

    /**
     * Stores the raw senderStore and receiverStore rather than sender and receiver, so the
     * direction swap is applied again after restore.
     */
    override fun saveInstanceStoresAmount(bundle: Bundle) {
        bundle.putDouble(STORES_AMOUNT_VALUE, amount)
        bundle.putParcelable(STORES_AMOUNT_SENDER, senderStore)
        bundle.putParcelable(STORES_AMOUNT_RECEIVER, receiverStore)
        bundle.putParcelable(STORES_AMOUNT_DIRECTION, transactionDirection)
    }

    override fun restoreInstanceStoresAmount(bundle: Bundle) {
        amount = bundle.getDouble(STORES_AMOUNT_VALUE)
        // Missing keys fall back to an empty ChildStore and the DEFAULT direction, and getDouble
        // returns 0.0 for a missing amount.
        senderStore = bundle.getParcelable(STORES_AMOUNT_SENDER) ?: ChildStore()
        receiverStore = bundle.getParcelable(STORES_AMOUNT_RECEIVER) ?: ChildStore()
        transactionDirection = bundle.getParcelable(STORES_AMOUNT_DIRECTION)
            ?: StoreTransferDirection.DEFAULT
    }
}
