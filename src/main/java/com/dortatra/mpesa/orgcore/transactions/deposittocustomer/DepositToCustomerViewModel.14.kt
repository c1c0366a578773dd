/*
 * Declares a view model for a deposit-to-customer flow that implements the container interfaces of
 * the enter-number, enter-text, amount and confirm screens, plus listener interfaces for errors,
 * pre-request network checks and transaction reports. Each screen interface has a matching helper
 * type kept in a private field. The companion sends three operations through a shared dispatch
 * call and casts what it returns. It also holds three byte tables, each with a decoder that builds
 * a string one byte at a time. Two parcelable types carry customer details and the saved flow
 * state.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.ViewModel
import com.obsarix.account.AccountInfo
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import kotlinx.parcelize.Parcelize

/**
 * Open, so subclasses can override its members. Being a ViewModel, it outlives configuration
 * changes of the screens that use it.
 */
open class DepositToCustomerViewModel : ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IDepositToCustomerErrorHandlerListener,
    IPreRequestNetworkVerificationDelegate,
    ITransactionReport {

    /**
     * Helper whose type matches the EnterNumberContainer interface this class implements; the
     * three fields below pair with the text, amount and confirm interfaces in the same way.
     */
    private val enterNumberContainer: EnterNumberContainerImpl
    private val enterTextContainer: EnterTextContainerImpl
    private val amountContainer: AmountContainerImpl
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl
    /**
     * Concrete delegate whose type matches the IPreRequestNetworkVerificationDelegate interface
     * this class implements.
     */
    private val preRequestDelegate: PreRequestNetworkVerificationDelegate


    /**
     * Static helpers shared by every instance: three dispatch wrappers and three byte-table
     * decoders.
     */
    companion object {
        private val encodedBytesG: ByteArray? = byteArrayOf()
        private val encodedBytesD: ByteArray?
        private val encodedBytes: ByteArray?

        private fun handleErrorState(model: DepositToCustomerViewModel, state: ErrorState): ErrorState {
            // Passes the model and state as one argument array, two fixed ints and the current
            // time truncated to Int. The cast throws ClassCastException if dispatch returns
            // anything other than an ErrorState.
            return dispatch(arrayOf<Any?>(model, state), 339298700, -339298700,
                System.currentTimeMillis().toInt()) as ErrorState
        }

        private fun enterTextData(model: DepositToCustomerViewModel): EnterTextFragment.EnterTextData {
            // Same calling pattern as handleErrorState, with only the model in the array. The
            // result is cast to EnterTextData.
            return dispatch(arrayOf<Any?>(model), -753803499, 753803500,
                System.currentTimeMillis().toInt()) as EnterTextFragment.EnterTextData
        }

        private fun onAccountInfoReceived(model: DepositToCustomerViewModel): Unit {
            // Same calling pattern, but the result is cast to Unit, so nothing comes back to the
            // caller.
            return dispatch(arrayOf<Any?>(model), 199329029, -199329027,
                System.currentTimeMillis().toInt()) as Unit
        }

        // Decodes an obfuscated string from encodedBytes into out[0]; each char is the previous one minus a table delta plus one.
        private fun decodeString(length: Int, tableStart: Int, charBase: Int, out: Array<Any?>) {
            // The first output byte is charBase plus 65.
            var current = charBase + 65
            // Incremented before each read, so the deltas come from table[tableStart + 5] onward.
            var tableIndex = tableStart + 4
            val table = encodedBytes
            // The output always holds length + 6 bytes; for example, length 0 gives 6.
            val decoded = ByteArray(length + 6)
            val lastIndex = length + 5
            var index = -1
            if (table == null) {
                index = -1
                current = current + -tableIndex + 1
            }
            while (true) {
                index++
                decoded[index] = current.toByte()
                tableIndex++
                if (index == lastIndex) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // Table bytes are signed, so a delta can also raise the value. toByte keeps only
                // the low 8 bits, and ISO-8859-1 maps each byte to exactly one char.
                current = current + -table!![tableIndex] + 1
            }
        }

        // Decodes an obfuscated string from encodedBytesD into out[0]; each char is the previous one plus a table delta minus one.
        private fun decodeStringD(tableStart: Short, charBase: Int, lengthOffset: Int, out: Array<Any?>) {
            val table = encodedBytesD
            // The first output byte is charBase plus 36.
            var current = charBase + 36
            var tableIndex = tableStart + 4
            // Output size is 85 - lengthOffset; for example, lengthOffset 80 gives 5 bytes,
            // indexes 0 through 4.
            val decoded = ByteArray(85 - lengthOffset)
            val lastIndex = 84 - lengthOffset
            run decode@{
                var delta: Int
                var nextIndex: Int
                if (table == null) {
                    delta = tableIndex
                    current = lastIndex
                    nextIndex = 0
                } else {
                    val index = 0
                    decoded[index] = current.toByte()
                    nextIndex = index + 1
                    if (index == lastIndex) {
                        return@decode
                    }
                    // The first delta is read from table[tableStart + 4]. Each later delta is read
                    // one slot further on, after tableIndex has advanced.
                    delta = table[tableIndex].toInt()
                }
                while (true) {
                    tableIndex++
                    current = current + delta - 1
                    val index = nextIndex
                    decoded[index] = current.toByte()
                    nextIndex = index + 1
                    if (index == lastIndex) {
                        break
                    }
                    delta = table!![tableIndex].toInt()
                }
            }
            out[0] = String(decoded, Charsets.ISO_8859_1)
        }

        // Decodes an obfuscated string from encodedBytesG into out[0]; each char is the previous one plus a table delta.
        private fun decodeStringG(tableStart: Int, length: Int, charBase: Byte, out: Array<Any?>) {
            // Output size is 4 * length + 1; for example, length 2 gives 9 bytes.
            val lastIndex = length * 4
            // The first byte is 99 minus four times charBase; for example, charBase 1 gives 95.
            var current = 99 - charBase * 4
            // After the pre-increment, the first delta is read from table[4 - 4 * tableStart].
            var tableIndex = 3 - tableStart * 4
            val table = encodedBytesG
            val decoded = ByteArray(lastIndex + 1)
            var index: Int
            if (table == null) {
                index = 0
                current = tableIndex + current
            } else {
                index = 0
            }
            while (true) {
                tableIndex++
                decoded[index] = current.toByte()
                if (index == lastIndex) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                current = table!![tableIndex] + current
            }
        }
    }

    /**
     * Holds the customer's account and id for passing between screens; both values may be null.
     */
    data class CustomerInfo(val accountInfo: AccountInfo? = null, val customerId: String? = null) :
        Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order (account first, then id) must match the read order in
            // createFromParcel, or the fields would be swapped or misread.
            parcel.writeParcelable(accountInfo, flags)
            parcel.writeString(customerId)
        }

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<CustomerInfo> {
            /**
             * The class loader is needed so readParcelable can load the AccountInfo type.
             */
            override fun createFromParcel(parcel: Parcel): CustomerInfo = CustomerInfo(
                parcel.readParcelable(CustomerInfo::class.java.classLoader),
                parcel.readString()
            )

            /**
             * Used by Android to build typed arrays when it unparcels lists of these objects.
             */
            override fun newArray(size: Int): Array<CustomerInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Parcelize generates the parcel code from the constructor properties in the order they are
     * declared, so adding or reordering a property changes the saved layout. All properties are
     * private, so only code inside this class can read them.
     */
    @Parcelize
    class DepositToCustomerState(private val kycRequestResult: Boolean?,
                                 private val hasPreValidatedTransaction: Boolean,
                                 private val number: String,
                                 private val customerId: String?,
                                 private val amount: Double,
                                 private val currentTransactionScreen: TransactionScreen,
                                 private val headerData: HeaderData?,
                                 private val customerInfo: CustomerInfo?
    ) : Parcelable

}
