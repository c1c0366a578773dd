/*
 * A view model that implements a set of fragment container interfaces for a utility payment flow.
 * It declares the operation states and a parcelable package record, and it gets its offer list and
 * confirmation data by packing arguments for dispatch and casting what comes back. Its companion
 * rebuilds strings from byte tables one byte at a time and returns each result through the first
 * slot of a caller-supplied array, so callers must pass an array with at least one element.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import android.os.Parcelable
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListViewModel
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import com.dortatra.mpesa.commons.model.transaction.OffersData
import kotlinx.parcelize.Parcelize

class DstvViewModel : UtilityPaymentsViewModel(),
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener,
    UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceContainer,
    UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardContainer,
    UtilityPaymentsOffersContainer,
    UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListContainer,
    ITransactionReport {

    private val enterTextContainer: EnterTextContainerImpl
    private val amountContainer: AmountContainerImpl
    private val confirmContainer: ConfirmTransactionContainerImpl
    /**
     * lazyState is typed Lazy<*>, so the type of its value is unknown here and any reader must
     * cast it.
     */
    private val lazyState: Lazy<*>

    /**
     * Packs this and the three arguments into one array, then passes two fixed integer keys and
     * the identity hash of this to dispatch. A null result stays null through the nullable cast,
     * while a result of any other type throws ClassCastException.
     */
    private fun offersList(
        offersData: OffersData,
        offerResources: UtilityPaymentResources.UtilityPaymentsOffersResources.OfferResources,
        packageType: DstvSubscriptionDetails.DstvPackageType,
    ): UtilityPaymentsOffersListViewModel.OffersData.OffersList? =
        dispatch(arrayOf<Any?>(this, offersData, offerResources, packageType), 1616571611, -1616571610,
            System.identityHashCode(this)) as UtilityPaymentsOffersListViewModel.OffersData.OffersList?

    enum class DstvOperation {
        // NOT_STARTED is declared last, so its ordinal is 3 and values() lists the three
        // operations before it.
        PAY_CURRENT_PACKAGE,
        CHANGE_CURRENT_PACKAGE,
        PAY_CUSTOM_AMOUNT,
        NOT_STARTED
    }

    @Parcelize
    data class SelectedPackage(
        val packageId: String,
        val packageDescription: String,
        val packagePeriod: String,
        val packagePeriodUnit: String,
        val packageType: String,
    ): Parcelable

    /**
     * confirmationData passes an empty argument array, and its last dispatch argument is the
     * current time in milliseconds truncated to Int, so that argument can differ between calls.
     */
    companion object {
        private val firstEncodedBytes: ByteArray?

        private fun confirmationData(): ConfirmTransactionFragment.ConfirmationData? =
            dispatch(arrayOf<Any?>(), -1640800250, 1640800259, System.currentTimeMillis().toInt()) as
                    ConfirmTransactionFragment.ConfirmationData?

        // Builds a string from firstEncodedBytes and stores it in out[0].
        private fun decodeFirstString(seed: Short, offset: Byte, sizeKey: Int, out: Array<Any?>) {
            // The running value starts at 118 - 3 * seed; seed 30 gives 28, which becomes the
            // first byte written.
            var value = 118 - seed * 3
            var index = offset + 4
            val bytes = firstEncodedBytes
            // The output length is 25 - sizeKey and last is its final index. sizeKey 24 gives one
            // byte, which is written before any table read, so the loop returns on its first pass.
            val result = ByteArray(25 - sizeKey)
            val last = 24 - sizeKey
            var pos = -1
            if (bytes == null) {
                value = last + value - 1
            }
            while (true) {
                pos++
                result[pos] = value.toByte()
                if (pos == last) {
                    // String(bytes, 0) turns each byte into one char, using the byte as the low
                    // eight bits and zero as the high bits.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // index starts at offset + 4 and is incremented before each read, so the first
                // table byte used is at offset + 5. Each byte read adds its value minus 1 to the
                // running value.
                index++
                value = value + bytes!![index] - 1
            }
        }

        // Builds a string from secondEncodedBytes and stores it in out[0].
        private fun decodeSecondString(seed: Byte, offset: Int, sizeKey: Short, out: Array<Any?>) {
            var index = offset + 4
            val length = 74 - sizeKey
            val bytes = secondEncodedBytes
            // The first byte written is seed + 36, so seed 10 gives 46. The output length is 74 -
            // sizeKey.
            var value = seed + 36
            val result = ByteArray(length)
            run fill@{
                var step: Int
                var pos: Int
                if (bytes == null) {
                    step = length
                    pos = 0
                } else {
                    result[0] = value.toByte()
                    pos = 1
                    // With sizeKey 73 the length is 1, so this exits after the first byte without
                    // reading the table, and out[0] is still set after the block.
                    if (pos == length) {
                        return@fill
                    }
                    // The byte at offset + 4 sets the step for the second char. Each later char is
                    // the previous value minus its step minus 7, so 46 with step 3 gives 36.
                    step = bytes[index].toInt()
                }
                while (true) {
                    index++
                    value = value - step - 7
                    result[pos++] = value.toByte()
                    if (pos == length) {
                        break
                    }
                    step = bytes!![index].toInt()
                }
            }
            out[0] = java.lang.String(result, 0).toString()
        }
    }
}
