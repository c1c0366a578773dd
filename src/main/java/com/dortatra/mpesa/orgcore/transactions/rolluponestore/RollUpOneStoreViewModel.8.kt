/*
 * Backs a multi-step transaction flow with number entry, amount and confirmation screens by
 * forwarding each container call to one of three container objects, and exposes companion entry
 * points that forward to helper functions and to dispatch. Almost every method first moves the
 * shared companion counters rootIndex and sessionIndex by an odd constant modulo 128 and then
 * branches on the parity of the new value. Several of those branches end in a NullPointerException
 * or a division by zero instead of returning. The nested RollUpOneStoreScreens.Amount screen
 * carries AmountFragment.AmountData through a Parcel using its Creator, and each of these nested
 * classes keeps its own counters. Two private decoders build ISO-8859-1 strings from byte tables.
 */
package com.dortatra.mpesa.orgcore.transactions.rolluponestore

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.organization.ChildStoreInfo

/**
 * Acts as the container for all three fragments, so each fragment talks to this ViewModel while
 * the state for each step lives in a separate container object held in the fields below.
 */
open class RollUpOneStoreViewModel : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer, AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IRollUpOneStoreErrorHandlerListener, ITransactionReport, ICloseButtonDefinition {

    private val errorData = MutableLiveData<EnterNumberFragment.ErrorData>()
    /**
     * The type parameter limits the screen information to the RollUpOneStoreScreens hierarchy
     * declared at the end of this class.
     */
    private val screenInformation = MutableLiveData<ScreenInformation<RollUpOneStoreScreens>>()
    /**
     * Holds a reference to the BIReporting object itself, not a new instance.
     */
    private val biReporting = BIReporting
    /**
     * Amount-step getters read from this container, and so does getConfirmContinueButtonText.
     */
    private val amountContainer = AmountContainerImpl()
    /**
     * Confirmation-step getters such as the footer message, info list, action status and padding
     * flag read from this container.
     */
    private val confirmTransactionContainer = ConfirmTransactionContainerImpl()
    private val enterNumberContainer = EnterNumberContainerImpl()

    override fun getContinueButtonBackground(): Int {
        val i = 2 % 2
        // The counter step works like this: with sessionIndex 0, i1 is 83 and rootIndex becomes
        // 83. The later step then gives 0 + 5 = 5, so rootIndex ends at 5. Because the sums are
        // non-negative, the remainder keeps both counters in 0..127.
        val i1 = sessionIndex + 83
        rootIndex = i1 % 128
        val i2 = i1 % 2
        val continueButtonBackground = amountContainer.getContinueButtonBackground()
        val i3 = sessionIndex + 5
        rootIndex = i3 % 128
        val i4 = i3 % 2
        return continueButtonBackground
    }

    override fun getConfirmTransactionFooterMessage(): Int? {
        val i = 2 % 2
        val i1 = sessionIndex + 47
        rootIndex = i1 % 128
        val i2 = i1 % 2
        // The outcome depends on parity. With sessionIndex 1, i1 is 48, which is even, so the
        // container is queried and a NullPointerException is thrown. An odd sum falls through and
        // returns the container's footer message, which may be null.
        if (i2 == 0) {
            confirmTransactionContainer.getConfirmTransactionFooterMessage()
            throw NullPointerException()
        }
        return confirmTransactionContainer.getConfirmTransactionFooterMessage()
    }

    override fun getConfirmInfo(): MutableLiveData<ArrayList<ConfirmInfoItem>> {
        val i = 2 % 2
        val i1 = sessionIndex + 43
        rootIndex = i1 % 128
        val i2 = i1 % 2
        // The container list is read before the second counter step. When sessionIndex + 53 is
        // even, the integer division by zero raises ArithmeticException and nothing is returned.
        val confirmInfo = confirmTransactionContainer.getConfirmInfo()
        val i3 = sessionIndex + 53
        rootIndex = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 50 / 0
        }
        return confirmInfo
    }

    override fun getConfirmContinueButtonText(): Int {
        val i = 2 % 2
        val i1 = rootIndex + 87
        sessionIndex = i1 % 128
        // This check uses rootIndex, so the outcome depends on calls made earlier through other
        // methods. For example, rootIndex 0 gives 87, which is odd, so it throws.
        if (i1 % 2 != 0) {
            amountContainer.getConfirmContinueButtonText()
            throw NullPointerException()
        }
        val confirmContinueButtonText = amountContainer.getConfirmContinueButtonText()
        val i2 = sessionIndex + 63
        rootIndex = i2 % 128
        val i3 = i2 % 2
        return confirmContinueButtonText
    }

    override fun getConfirmContinueButtonBackground(): Int {
        val i = 2 % 2
        val i1 = rootIndex + 73
        sessionIndex = i1 % 128
        val confirmContinueButtonBackground: Int
        if (i1 % 2 != 0) {
            // Both branches read the same value. Only the odd branch then divides by zero.
            confirmContinueButtonBackground = confirmTransactionContainer.getConfirmContinueButtonBackground()
            val i2 = 97 / 0
        } else {
            confirmContinueButtonBackground = confirmTransactionContainer.getConfirmContinueButtonBackground()
        }
        // This second parity test uses the sessionIndex that was just assigned, so both tests in
        // one call depend on each other.
        val i2 = sessionIndex + 119
        rootIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return confirmContinueButtonBackground
    }

    override fun getConfirmActionStatus(): MutableLiveData<Boolean> {
        val i = 2 % 2
        val i1 = rootIndex + 59
        sessionIndex = i1 % 128
        val i2 = i1 % 2
        val confirmActionStatus = confirmTransactionContainer.getConfirmActionStatus()
        val i3 = sessionIndex + 35
        rootIndex = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 29 / 0
        }
        return confirmActionStatus
    }

    override fun getConfirmActionButtonText(): Int {
        val i = 2 % 2
        val i1 = rootIndex + 119
        sessionIndex = i1 % 128
        val i2 = i1 % 2
        val confirmActionButtonText = confirmTransactionContainer.getConfirmActionButtonText()
        // This second step reads rootIndex, which was left unchanged above, instead of the
        // sessionIndex written a few lines earlier.
        val i3 = rootIndex + 65
        sessionIndex = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 11 / 0
        }
        return confirmActionButtonText
    }

    override fun getBongaPointsData(): BongaPointsData {
        val i = 2 % 2
        val i1 = rootIndex + 109
        sessionIndex = i1 % 128
        val i2 = i1 % 2
        val bongaPointsData = amountContainer.getBongaPointsData()
        val i3 = sessionIndex + 45
        rootIndex = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return bongaPointsData
    }

    override fun getBalanceLabel(): Int {
        val i = 2 % 2
        val i1 = sessionIndex + 93
        rootIndex = i1 % 128
        val i2 = i1 % 2
        val balanceLabel = amountContainer.getBalanceLabel()
        val i3 = sessionIndex + 85
        rootIndex = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 37 / 0
        }
        return balanceLabel
    }

    /**
     * Returns the amount value held by amountContainer. calculateAmount below computes it through
     * the container interface instead.
     */
    override fun getAmount(): Double {
        val i = 2 % 2
        val i1 = rootIndex + 1
        sessionIndex = i1 % 128
        val amount: Double
        if (i1 % 2 != 0) {
            amount = amountContainer.getAmount()
            val i2 = 83 / 0
        } else {
            amount = amountContainer.getAmount()
        }
        val i2 = sessionIndex + 41
        rootIndex = i2 % 128
        val i3 = i2 % 2
        return amount
    }

    override fun getAddWithdrawalValueToAmount(): Boolean {
        val i = 2 % 2
        val i1 = sessionIndex + 5
        rootIndex = i1 % 128
        val i2 = i1 % 2
        val addWithdrawalValueToAmount = amountContainer.getAddWithdrawalValueToAmount()
        val i3 = rootIndex + 19
        sessionIndex = i3 % 128
        val i4 = i3 % 2
        return addWithdrawalValueToAmount
    }

    override fun getAddListPaddingBottom(): Boolean {
        val i = 2 % 2
        val i1 = rootIndex + 83
        sessionIndex = i1 % 128
        val i2 = i1 % 2
        // When rootIndex + 83 is odd, the flag is read and then discarded by the throw. Only an
        // even sum returns it.
        if (i2 != 0) {
            confirmTransactionContainer.getAddListPaddingBottom()
            throw NullPointerException()
        }
        return confirmTransactionContainer.getAddListPaddingBottom()
    }

    /**
     * Returns nothing. The only observable effects are the container call and the counter updates,
     * plus the exception when sessionIndex + 17 is even.
     */
    override fun clearAllNumbers() {
        val i = 2 % 2
        val i1 = sessionIndex + 73
        rootIndex = i1 % 128
        val i2 = i1 % 2
        enterNumberContainer.clearAllNumbers()
        val i3 = sessionIndex + 17
        rootIndex = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun calculateAmount(): Double {
        val i = 2 % 2
        val i1 = rootIndex + 125
        sessionIndex = i1 % 128
        val i2 = i1 % 2
        // The cast makes the call go through the AmountFragment.AmountFragmentContainer interface
        // method on amountContainer.
        val calculateAmount = (amountContainer as AmountFragment.AmountFragmentContainer).calculateAmount()
        val i3 = rootIndex + 81
        sessionIndex = i3 % 128
        val i4 = i3 % 2
        return calculateAmount
    }

    /**
     * Packs the receiver and all five arguments, in parameter order, into one array for dispatch.
     * The two constants and this instance's identity hash are passed alongside the array.
     */
    private fun handleOrgBalances(
        firstText: String,
        secondText: String,
        thirdText: String,
        orgBalances: List<Balance.OrgBalance>,
        lastText: String
    ) {
        dispatch(
            arrayOf<Any?>(this, firstText, secondText, thirdText, orgBalances, lastText),
            1388314228, -1388314228, System.identityHashCode(this)
        )
    }

    /**
     * Every RollUpOneStoreViewModel instance on the same class loader shares these counters, so
     * calls on any instance shift the parity that the others see.
     */
    companion object {

        private var rootIndex = 0
        private var sessionIndex = 0
        private val stringData: ByteArray?

        private fun reportError(model: RollUpOneStoreViewModel, type: ErrorType): Unit =
            dispatch(
                arrayOf<Any?>(model, type), -677515723, 677515724,
                System.currentTimeMillis().toInt()
            ) as Unit

        /**
         * Uses the same dispatch arguments as reportError. The current time is truncated to Int as
         * the last argument.
         */
        @kotlin.jvm.JvmStatic
        fun reportErrorAction(
            model: RollUpOneStoreViewModel,
            errorType: ErrorType
        ): Unit {
            val i = 2 % 2
            val i1 = sessionIndex + 105
            rootIndex = i1 % 128
            // With sessionIndex 1, i1 is 106, which is even, so dispatch runs and then the method
            // throws. In that case dispatch has already had its effect before the exception.
            if (i1 % 2 == 0) {
                dispatch(
                    arrayOf<Any?>(model, errorType), -677515723, 677515724,
                    System.currentTimeMillis().toInt()
                ) as Unit
                throw NullPointerException()
            }
            val unit = dispatch(
                arrayOf<Any?>(model, errorType), -677515723, 677515724,
                System.currentTimeMillis().toInt()
            ) as Unit
            val i2 = rootIndex + 57
            sessionIndex = i2 % 128
            // Even on the successful path, an odd rootIndex + 57 throws after dispatch has
            // completed.
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return unit
        }

        /**
         * The Boolean result comes entirely from checkEntry(mobile). The counters only decide
         * whether it is returned or replaced by a NullPointerException.
         */
        @kotlin.jvm.JvmStatic
        fun validateEntry(mobile: String): Boolean {
            val i = 2 % 2
            val i1 = sessionIndex + 19
            rootIndex = i1 % 128
            if (i1 % 2 == 0) {
                checkEntry(mobile)
                throw NullPointerException()
            }
            return checkEntry(mobile)
        }

        @kotlin.jvm.JvmStatic
        fun confirmationData(model: RollUpOneStoreViewModel): ConfirmTransactionFragment.ConfirmationData {
            val i = 2 % 2
            val i1 = rootIndex + 59
            sessionIndex = i1 % 128
            if (i1 % 2 != 0) {
                confirmationDataFor(model)
                throw NullPointerException()
            }
            return confirmationDataFor(model)
        }

        @kotlin.jvm.JvmStatic
        fun resetForStore(model: RollUpOneStoreViewModel, storeInfo: ChildStoreInfo): Unit {
            val i = 2 % 2
            val i1 = sessionIndex + 29
            rootIndex = i1 % 128
            val i2 = i1 % 2
            val unit = resetModel(model)
            if (i2 == 0) {
                val i3 = 75 / 0
            }
            return unit
        }

        @kotlin.jvm.JvmStatic
        fun numberData(): EnterNumberFragment.NumberData {
            val i = 2 % 2
            val i1 = sessionIndex + 55
            rootIndex = i1 % 128
            val i2 = i1 % 2
            val data = createNumberData()
            val i3 = sessionIndex + 81
            rootIndex = i3 % 128
            val i4 = i3 % 2
            return data
        }

        @kotlin.jvm.JvmStatic
        fun applyStore(model: RollUpOneStoreViewModel, storeInfo: ChildStoreInfo): Unit {
            val i = 2 % 2
            val i1 = rootIndex + 65
            sessionIndex = i1 % 128
            if (i1 % 2 != 0) {
                applyChildStore(model, storeInfo)
                throw NullPointerException()
            }
            val unit = applyChildStore(model, storeInfo)
            val i2 = sessionIndex + 91
            rootIndex = i2 % 128
            if (i2 % 2 == 0) {
                val i3 = 83 / 0
            }
            return unit
        }

        // Decodes an encoded string from stringData into out[0].
        private fun decodeString(seed: Short, offset: Int, lengthAdjust: Byte, out: Array<Any?>) {
            // The first output byte comes from the seed. Each later byte is the previous one plus
            // the next table byte plus 1.
            var value = 118 - seed
            val table = stringData
            var position = offset + 4
            // The length is 25 minus lengthAdjust. For example, lengthAdjust 0 gives 25 bytes at
            // indices 0..24, and last is the final index.
            val bytes = ByteArray(25 - lengthAdjust)
            val last = 24 - lengthAdjust
            var index: Int
            if (table == null) {
                index = 0
                value = last + value + 1
            } else {
                index = 0
            }
            while (true) {
                // Position starts at offset + 4 and advances before each read, so the first table
                // byte used is at offset + 5.
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has the same
                    // length as the buffer.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + table!![position] + 1
            }
        }

        // Decodes an encoded string from extraStringData into out[0].
        private fun decodeExtraString(seed: Int, lengthAdjust: Short, offset: Int, out: Array<Any?>) {
            var position = offset + 4
            val table = extraStringData
            var value = 118 - seed
            val bytes = ByteArray(80 - lengthAdjust)
            val last = 79 - lengthAdjust
            run decode@{
                var step: Int
                var index: Int
                if (table == null) {
                    step = last
                    index = 0
                } else {
                    // The first byte is written from the seed before any table read. If last is 0,
                    // the string has one character.
                    val current = 0
                    bytes[current] = value.toByte()
                    index = current + 1
                    if (current == last) {
                        return@decode
                    }
                    // The step for the next byte is read at offset + 4, before position is
                    // advanced inside the loop.
                    step = table[position].toInt()
                }
                while (true) {
                    position++
                    value = value + step - 1
                    val current = index
                    bytes[current] = value.toByte()
                    index = current + 1
                    if (current == last) {
                        break
                    }
                    step = table!![position].toInt()
                }
            }
            // Reached both through the early return@decode and through the loop's break.
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }
    }

    /**
     * Parcelable screens, so a screen value can be saved and restored through a Parcel.
     */
    sealed class RollUpOneStoreScreens : Parcelable {

        /**
         * Holds one AmountFragment.AmountData and offers data-class style members: equals,
         * hashCode, toString, copy and component1.
         */
        class Amount(amountData: AmountFragment.AmountData) : RollUpOneStoreScreens() {

            /**
             * Inside Amount, rootIndex and sessionIndex resolve to Amount's own companion, not the
             * ViewModel's. The getter throws whenever sessionIndex + 71 is even.
             */
            val amountData: AmountFragment.AmountData = amountData
                get() {
                    val i = 2 % 2
                    val i1 = sessionIndex + 71
                    rootIndex = i1 % 128
                    if (i1 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return field
                }

            companion object {

                private var rootIndex = 1

                @JvmField
                val CREATOR: Parcelable.Creator<Amount> = Creator()

                private var sessionIndex = 0

                /**
                 * Initializers run in order: rootIndex 1, CREATOR, sessionIndex 0, and then this
                 * block. So sessionIndex ends at (1 + 117) % 128 = 118.
                 */
                init {
                    val i = rootIndex + 117
                    sessionIndex = i % 128
                    val i1 = i % 2
                }
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                val i = 2 % 2
                val i1 = sessionIndex + 87
                rootIndex = i1 % 128
                val i2 = i1 % 2
                // Writes one Parcelable. The cast needs the runtime AmountData to implement
                // Parcelable, and readAmount must read exactly this one value back.
                parcel.writeParcelable(amountData as Parcelable, flags)
                val i3 = rootIndex + 43
                sessionIndex = i3 % 128
                if (i3 % 2 != 0) {
                    val i4 = 98 / 0
                }
            }

            override fun toString(): String {
                val i = 2 % 2
                // Produces text of the form Amount(amountData=...) using amountData's own
                // toString.
                val s = StringBuilder("Amount(amountData=").append(amountData).append(')').toString()
                val i1 = sessionIndex + 113
                rootIndex = i1 % 128
                val i2 = i1 % 2
                return s
            }

            override fun hashCode(): Int {
                val i = 2 % 2
                val i1 = rootIndex + 109
                sessionIndex = i1 % 128
                val i2 = i1 % 2
                // Equal amountData values give equal hashes, which matches equals below.
                val hashCode = amountData.hashCode()
                val i3 = rootIndex + 75
                sessionIndex = i3 % 128
                val i4 = i3 % 2
                return hashCode
            }

            /**
             * Equality means the same instance, or another Amount whose amountData is equal. The
             * final parity check can still raise ArithmeticException on that path.
             */
            override fun equals(other: Any?): Boolean {
                val i = 2 % 2
                if (this === other) {
                    val i1 = rootIndex + 11
                    sessionIndex = i1 % 128
                    val i2 = i1 % 2
                    return true
                }
                if (other !is Amount) {
                    return false
                }
                if (amountData != other.amountData) {
                    return false
                }
                val i1 = sessionIndex + 5
                rootIndex = i1 % 128
                if (i1 % 2 == 0) {
                    val i2 = 11 / 0
                }
                return true
            }

            override fun describeContents(): Int {
                val i = 2 % 2
                val i1 = sessionIndex + 49
                rootIndex = i1 % 128
                val i2 = rootIndex
                val i3 = i1 % 2
                val i4 = i2 + 87
                sessionIndex = i4 % 128
                val i5 = i4 % 2
                // Always reports 0, meaning no special content flags.
                return 0
            }

            /**
             * Builds a new Amount from the given or current data. When sessionIndex + 83 is even,
             * the new object is dropped and a NullPointerException is thrown.
             */
            fun copy(amountData: AmountFragment.AmountData = this.amountData): Amount {
                val i = 2 % 2
                val amount = Amount(amountData)
                val i1 = sessionIndex + 83
                rootIndex = i1 % 128
                if (i1 % 2 == 0) {
                    throw NullPointerException()
                }
                return amount
            }

            /**
             * Supports destructuring such as val (data) = amount. It reads through the getter, so
             * that getter's parity rule also applies here.
             */
            operator fun component1(): AmountFragment.AmountData {
                val i = 2 % 2
                val i1 = rootIndex + 103
                sessionIndex = i1 % 128
                val i2 = sessionIndex
                val i3 = i1 % 2
                val amountData = this.amountData
                val i4 = i2 + 5
                rootIndex = i4 % 128
                if (i4 % 2 == 0) {
                    val i5 = 13 / 0
                }
                return amountData
            }

            /**
             * Creator keeps a separate pair of counters in its own companion, which starts at
             * rootIndex 1 and sessionIndex 0.
             */
            class Creator : Parcelable.Creator<Amount> {

                companion object {
                    private var rootIndex = 1
                    private var sessionIndex = 0
                }

                override fun newArray(size: Int): Array<Amount?> {
                    val i1 = 2 % 2
                    val i2 = sessionIndex + 115
                    rootIndex = i2 % 128
                    val i3 = i2 % 2
                    // The array is built before the parity test, and an even sessionIndex + 115
                    // discards it through a division by zero.
                    val amounts = createArray(size)
                    if (i3 == 0) {
                        val i4 = 56 / 0
                    }
                    val i4 = rootIndex + 103
                    sessionIndex = i4 % 128
                    val i5 = i4 % 2
                    return amounts
                }

                fun createArray(size: Int): Array<Amount?> {
                    val i1 = 2 % 2
                    val i2 = rootIndex + 23
                    sessionIndex = i2 % 128
                    val i3 = sessionIndex
                    val i4 = i2 % 2
                    // Every slot starts null. A size of 0 yields an empty array, and a negative
                    // size throws NegativeArraySizeException.
                    val amounts = arrayOfNulls<Amount>(size)
                    val i5 = i3 + 9
                    rootIndex = i5 % 128
                    if (i5 % 2 == 0) {
                        val i6 = 98 / 0
                    }
                    return amounts
                }

                override fun createFromParcel(parcel: Parcel): Amount {
                    val i = 2 % 2
                    val i1 = sessionIndex + 113
                    rootIndex = i1 % 128
                    val i2 = i1 % 2
                    // Reading happens before the parity test, so the parcel's read position has
                    // already moved even if the division by zero follows.
                    val amount = readAmount(parcel)
                    if (i2 == 0) {
                        val i3 = 83 / 0
                    }
                    val i3 = sessionIndex + 9
                    rootIndex = i3 % 128
                    val i4 = i3 % 2
                    return amount
                }

                fun readAmount(parcel: Parcel): Amount {
                    val i = 2 % 2
                    val amount = Amount(
                        parcel.readParcelable<Parcelable>(Amount::class.java.classLoader) as AmountFragment.AmountData
                    )
                    val i1 = sessionIndex + 125
                    rootIndex = i1 % 128
                    if (i1 % 2 == 0) {
                        throw NullPointerException()
                    }
                    return amount
                }
            }
        }
    }
}
