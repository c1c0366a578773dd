/*
 * Models the screens of a reversal-with-reason flow as a sealed, parcelable hierarchy of four
 * subclasses. Each subclass fixes a tag string in the base constructor and carries one payload,
 * either a nested parcelable data object or a success flag. Each subclass writes only its payload
 * to a Parcel, and its nested Creator rebuilds that same subclass from it, so the tag is never
 * parceled and comes back from the constructor. Most members also step private counters modulo 128
 * and branch on their parity, with separate counters for each class and each Creator.
 * CloseTransaction's Creator also resolves classes and methods by reflection and then reuses or
 * recomputes shared static state before it reads the flag.
 */
package com.obsarix.transactions.reversal.withreason.models

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.transactions.reversal.withreason.operationresult.RevertTransactionOperationResultFragment
import com.obsarix.transactions.reversal.withreason.reasons.RevertReasonsFragment
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import java.lang.reflect.Method
import kotlinx.parcelize.parcelableCreator
import protection.BlockCipher
import protection.ReflectionBridge

/**
 * Base of all screens. It holds only the tag, and because the tag is not written to the Parcel,
 * the concrete Creator that unparcels an instance decides which tag it gets back.
 */
sealed class RevertScreen(private val tag: String) : Parcelable {

    /**
     * Returns the tag given by the subclass constructor; the counter arithmetic does not change
     * the result. Only this method reads tagOffset, and nothing in the hierarchy writes it. With
     * its initial value 1 the first sum is 74, which is even, so the else branch returns the tag,
     * and tagCounter ends at 90 on every call.
     */
    open fun getTag(): String {
        var offset = tagOffset
        val a = offset + 73
        tagCounter = a % 128
        val result: String
        if (a % 2 != 0) {
            result = tag
            val i = 54 / 0
        } else {
            result = tag
        }
        offset += 89
        tagCounter = offset % 128
        return result
    }

    companion object {
        // Counters whose parity decides the branches taken
        private var tagCounter: Int = 0
        private var tagOffset: Int = 1
    }

    /**
     * Screen listing the reversal reasons. It behaves like a data class over its single
     * RevertReasonsData: equals, hashCode, toString, copy and component1 are all defined on that
     * one value.
     */
    class RevertReasons(revertReasonsData: RevertReasonsFragment.RevertReasonsData) :
        RevertScreen("ReversalReasons") {

        /**
         * Backing value for the public property. Every member here reads it directly rather than
         * through the getter, so the getter's counter steps run only on outside reads.
         */
        private val reasonsData = revertReasonsData

        val revertReasonsData: RevertReasonsFragment.RevertReasonsData
            get() {
                // Reads recordOffset once into a local, so both sums start from the same value
                // even though recordCounter is written between them. For example, offset 107 sets
                // recordCounter to 28 and then to 126.
                val offset = recordOffset
                val a = offset + 49
                recordCounter = a % 128
                val data = reasonsData
                val b = offset + 19
                recordCounter = b % 128
                if (b % 2 != 0) {
                    throw NullPointerException()
                }
                return data
            }

        /**
         * These counters belong to RevertReasons alone. The nested Creator declares its own pair
         * with the same names, and inside Creator those shadow these.
         */
        companion object {
            private var recordCounter: Int = 0
            private var recordOffset: Int = 1

            /**
             * Exposed as a static JVM field because the Android Parcelable contract looks up a
             * public static CREATOR on the class when it unparcels one.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<RevertReasons> = Creator()

            /**
             * Runs after the property initializers above, in textual order, so it sees
             * recordCounter 0 and sets recordOffset to 107 in place of the declared 1.
             */
            init {
                val a = recordCounter + 107
                recordOffset = a % 128
            }
        }

        /**
         * Delegates the whole payload to RevertReasonsData and writes nothing of its own, so the
         * Creator must read back exactly one RevertReasonsData and nothing else.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            var a = recordCounter + 21
            recordOffset = a % 128
            reasonsData.writeToParcel(parcel, flags)
            a = recordOffset + 121
            recordCounter = a % 128
        }

        /**
         * Uses the data-class text form, for example RevertReasons(revertReasonsData=...) with the
         * payload's own toString inside. The counter step after building the string does not
         * affect it.
         */
        override fun toString(): String {
            val s = StringBuilder("RevertReasons(revertReasonsData=").append(reasonsData).append(')')
                .toString()
            val a = recordOffset + 43
            recordCounter = a % 128
            return s
        }

        /**
         * Uses the payload's hash, so two screens holding equal RevertReasonsData hash alike,
         * which keeps hashCode consistent with equals below.
         */
        override fun hashCode(): Int {
            val a = recordOffset + 115
            recordCounter = a % 128
            val hashCode = reasonsData.hashCode()
            val b = recordCounter + 55
            recordOffset = b % 128
            if (b % 2 == 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        /**
         * Checks identity first, then exact type, then payload equality. An instance of another
         * RevertScreen subclass never compares equal, even if it holds similar data. The counter
         * captured at the start feeds the type-mismatch branch, so that branch's updates use the
         * value from before this call.
         */
        override fun equals(other: Any?): Boolean {
            var counter = recordCounter
            val a = counter + 67
            var b = a % 128
            recordOffset = b
            if (this === other) {
                b += 113
                recordCounter = b % 128
                return true
            }
            if (other !is RevertReasons) {
                val c = counter + 107
                recordOffset = c % 128
                counter += 37
                recordOffset = counter % 128
                if (counter % 2 == 0) {
                    val i2 = 72 / 0
                }
                return false
            }
            // Compares the payloads with their own equals, which is what makes a copy() result
            // equal to its source.
            if (reasonsData != other.reasonsData) {
                val c = recordCounter + 45
                recordOffset = c % 128
                return false
            }
            return true
        }

        /**
         * Returns 1 when the counter sum is odd and 0 otherwise, so the reported content flags
         * depend on how many counter steps ran earlier. In the Parcelable contract, 1 is the
         * CONTENTS_FILE_DESCRIPTOR bit.
         */
        override fun describeContents(): Int {
            val a = recordOffset + 89
            recordCounter = a % 128
            return if (a % 2 != 0) 1 else 0
        }

        /**
         * Builds a new screen with the given payload, defaulting to the current one, so copy()
         * with no argument gives an equal but distinct instance.
         */
        fun copy(revertReasonsData: RevertReasonsFragment.RevertReasonsData = reasonsData): RevertReasons {
            val reasons = RevertReasons(revertReasonsData)
            val a = recordCounter + 109
            recordOffset = a % 128
            return reasons
        }

        /**
         * Enables destructuring, such as val (data) = screen. It returns the same payload as the
         * property but through its own counter steps.
         */
        operator fun component1(): RevertReasonsFragment.RevertReasonsData {
            val a = recordOffset + 83
            recordCounter = a % 128
            if (a % 2 != 0) {
                throw NullPointerException()
            }
            return reasonsData
        }

        /**
         * Rebuilds RevertReasons from a Parcel. Inside this class, recordCounter and recordOffset
         * refer to its own companion, which starts at 1 and 0, not to the outer class's counters.
         */
        class Creator : Parcelable.Creator<RevertReasons> {
            companion object {
                private var recordCounter = 1
                private var recordOffset = 0
            }

            /**
             * Delegates to readFromParcel and then steps its own counter. Only readFromParcel
             * moves the read position in the Parcel.
             */
            override fun createFromParcel(parcel: Parcel): RevertReasons {
                var a = recordOffset + 35
                recordCounter = a % 128
                val revertReasons = readFromParcel(parcel)
                a = recordOffset + 45
                recordCounter = a % 128
                if (a % 2 == 0) {
                    throw NullPointerException()
                }
                return revertReasons
            }

            private fun readFromParcel(parcel: Parcel): RevertReasons {
                // Looks up the creator of RevertReasonsData through kotlinx.parcelize. That
                // creator reads what RevertReasonsData.writeToParcel wrote, which matches the
                // single nested write in writeToParcel above.
                val revertReasons = RevertReasons(parcelableCreator<RevertReasonsFragment.RevertReasonsData>().createFromParcel(parcel))
                val a = recordCounter + 69
                recordOffset = a % 128
                if (a % 2 != 0) {
                    throw NullPointerException()
                }
                return revertReasons
            }

            /**
             * Returns an array of the requested size for the platform to fill. The allocation
             * itself happens in createArray.
             */
            override fun newArray(size: Int): Array<RevertReasons?> {
                var a = recordCounter + 69
                recordOffset = a % 128
                if (a % 2 != 0) {
                    createArray(size)
                    throw NullPointerException()
                }
                val revertReasonsArr = createArray(size)
                a = recordOffset + 125
                recordCounter = a % 128
                return revertReasonsArr
            }

            /**
             * Allocates with arrayOfNulls, so every slot starts null. A size of zero gives an
             * empty array, and a negative size throws NegativeArraySizeException from the
             * allocation.
             */
            private fun createArray(size: Int): Array<RevertReasons?> {
                val a = recordOffset + 95
                var b = a % 128
                recordCounter = b
                val i = a % 2
                val revertReasonsArr = arrayOfNulls<RevertReasons>(size)
                if (i == 0) {
                    throw NullPointerException()
                }
                b += 73
                recordOffset = b % 128
                if (b % 2 != 0) {
                    throw NullPointerException()
                }
                return revertReasonsArr
            }
        }
    }

    /**
     * Screen for the result of the reversal operation. Unlike RevertReasons it defines no equals,
     * hashCode, toString, copy or component1, so two instances with equal payloads compare by
     * identity only.
     */
    class RevertReasonResult(revertTransactionOperationResultData: RevertTransactionOperationResultFragment.RevertTransactionOperationResultData) :
        RevertScreen("ReversalConfirmation") {

        private val resultData = revertTransactionOperationResultData

        val revertTransactionOperationResultData: RevertTransactionOperationResultFragment.RevertTransactionOperationResultData
            get() {
                // Both sums start from the same local copy of recordCounter. With recordCounter 1,
                // recordOffset is set to 32 and then to 20, and the payload is returned unchanged.
                val counter = recordCounter
                val a = counter + 31
                recordOffset = a % 128
                val data = resultData
                val b = counter + 19
                recordOffset = b % 128
                return data
            }

        /**
         * Companion members initialise in textual order: recordCounter, then CREATOR, then
         * recordOffset, then the init block.
         */
        companion object {
            private var recordCounter: Int = 1

            @JvmField
            val CREATOR: Parcelable.Creator<RevertReasonResult> = Creator()

            private var recordOffset: Int = 0

            /**
             * With recordCounter 1 the sum is 80, which is even, so the odd branch is skipped and
             * recordOffset becomes 80 in place of its declared 0.
             */
            init {
                val a = recordCounter + 79
                recordOffset = a % 128
                if (a % 2 != 0) {
                    val i = 76 / 0
                }
            }
        }

        /**
         * The parity is computed before the write, so the check after it uses the counter as it
         * stood when the method began. The payload is written exactly once either way.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val a = recordOffset + 49
            recordCounter = a % 128
            val i = a % 2
            resultData.writeToParcel(parcel, flags)
            if (i == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns 0, meaning no special contents; only the counter changes.
         */
        override fun describeContents(): Int {
            val a = recordCounter + 121
            recordOffset = a % 128
            return 0
        }

        /**
         * Creator for RevertReasonResult, with its own counters starting at 1 and 0 that shadow
         * the outer class's.
         */
        class Creator : Parcelable.Creator<RevertReasonResult> {
            companion object {
                private var recordCounter = 1
                private var recordOffset = 0
            }

            /**
             * Each path calls readFromParcel, which consumes the payload from the Parcel.
             */
            override fun createFromParcel(parcel: Parcel): RevertReasonResult {
                val a = recordOffset + 101
                recordCounter = a % 128
                if (a % 2 == 0) {
                    readFromParcel(parcel)
                    throw NullPointerException()
                }
                return readFromParcel(parcel)
            }

            /**
             * Reads the payload with the parcelize creator for
             * RevertTransactionOperationResultData, the counterpart of the nested writeToParcel
             * call.
             */
            private fun readFromParcel(parcel: Parcel): RevertReasonResult {
                val revertReasonResult = RevertReasonResult(
                    parcelableCreator<RevertTransactionOperationResultFragment.RevertTransactionOperationResultData>().createFromParcel(parcel)
                )
                val a = recordCounter + 15
                recordOffset = a % 128
                if (a % 2 != 0) {
                    val i = 22 / 0
                }
                return revertReasonResult
            }

            /**
             * Hands the allocation to createArray and returns its array of nulls.
             */
            override fun newArray(size: Int): Array<RevertReasonResult?> {
                val a = recordOffset + 75
                recordCounter = a % 128
                if (a % 2 == 0) {
                    createArray(size)
                    throw NullPointerException()
                }
                return createArray(size)
            }

            /**
             * Reads recordOffset once, so both updates of recordCounter derive from it. With
             * offset 0, recordCounter ends at 25. The array starts filled with nulls.
             */
            private fun createArray(size: Int): Array<RevertReasonResult?> {
                val offset = recordOffset
                val a = offset + 19
                recordCounter = a % 128
                val revertReasonResultArr = arrayOfNulls<RevertReasonResult>(size)
                val b = offset + 25
                recordCounter = b % 128
                return revertReasonResultArr
            }
        }
    }

    /**
     * Screen for entering a custom reason. Like RevertReasons, it has data-class style members
     * over a single CustomInputData.
     */
    class OtherRevertReason(customInputData: CustomInputFragment.CustomInputData) :
        RevertScreen("OtherReversalReason") {

        private val inputData = customInputData

        /**
         * The second sum builds on the first result rather than on a field. With recordCounter 1,
         * recordOffset becomes 110 and recordCounter becomes 51.
         */
        val customInputData: CustomInputFragment.CustomInputData
            get() {
                val a = recordCounter + 109
                val b = a % 128
                recordOffset = b
                val data = inputData
                val c = b + 69
                recordCounter = c % 128
                if (c % 2 == 0) {
                    throw NullPointerException()
                }
                return data
            }

        companion object {
            private var recordCounter: Int = 1

            @JvmField
            val CREATOR: Parcelable.Creator<OtherRevertReason> = Creator()

            private var recordOffset: Int = 0

            /**
             * With recordCounter 1, this leaves recordOffset at 76 in place of its declared 0.
             */
            init {
                val a = recordCounter + 75
                recordOffset = a % 128
            }
        }

        /**
         * Both paths write the payload exactly once before any later check, so the Parcel contents
         * are the same whichever branch runs.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            var a = recordOffset + 75
            recordCounter = a % 128
            val i = a % 2
            if (i == 0) {
                inputData.writeToParcel(parcel, flags)
                throw NullPointerException()
            }
            inputData.writeToParcel(parcel, flags)
            a = recordOffset + 57
            recordCounter = a % 128
            if (a % 2 == 0) {
                val i1 = 9 / 0
            }
        }

        /**
         * Uses the data-class text form, with CustomInputData's own toString inside the
         * parentheses.
         */
        override fun toString(): String {
            val s = StringBuilder("OtherRevertReason(customInputData=").append(inputData).append(')')
                .toString()
            val a = recordOffset + 3
            recordCounter = a % 128
            return s
        }

        /**
         * Delegates to the payload's hash so it stays consistent with equals.
         */
        override fun hashCode(): Int {
            val a = recordCounter + 11
            recordOffset = a % 128
            val hashCode = inputData.hashCode()
            val b = recordOffset + 79
            recordCounter = b % 128
            if (b % 2 == 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        /**
         * Checks identity, then exact type, then payload equality. No counter step runs when the
         * payloads are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val a = recordOffset + 111
                recordCounter = a % 128
                return true
            }
            if (other !is OtherRevertReason) {
                val a = recordCounter + 29
                recordOffset = a % 128
                if (a % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (inputData == other.inputData) {
                return true
            }
            val a = recordCounter + 89
            recordOffset = a % 128
            return false
        }

        /**
         * Returns 0. The two counter steps chain: recordOffset 76 gives recordCounter 65 and then
         * recordOffset 28.
         */
        override fun describeContents(): Int {
            val a = recordOffset + 117
            val b = a % 128
            recordCounter = b
            val c = b + 91
            recordOffset = c % 128
            if (c % 2 != 0) {
                val i1 = 11 / 0
            }
            return 0
        }

        /**
         * Builds a new screen with the given input, defaulting to the current one, so a copy with
         * no argument equals its source.
         */
        fun copy(customInputData: CustomInputFragment.CustomInputData = inputData): OtherRevertReason {
            val reason = OtherRevertReason(customInputData)
            val a = recordOffset + 125
            recordCounter = a % 128
            return reason
        }

        /**
         * Destructuring support. The counter steps chain: recordCounter 1 gives recordOffset 112
         * and then recordCounter 101.
         */
        operator fun component1(): CustomInputFragment.CustomInputData {
            val a = recordCounter + 111
            val b = a % 128
            recordOffset = b
            val data = inputData
            val c = b + 117
            recordCounter = c % 128
            if (c % 2 == 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * Creator for OtherRevertReason. Its own counters start at 0 and 1 and shadow the outer
         * class's.
         */
        class Creator : Parcelable.Creator<OtherRevertReason> {
            companion object {
                private var recordCounter = 0
                private var recordOffset = 1
            }

            /**
             * The parity is taken before readFromParcel runs, so the read's own counter update
             * does not change which branch follows.
             */
            override fun createFromParcel(parcel: Parcel): OtherRevertReason {
                val a = recordCounter + 105
                recordOffset = a % 128
                val i = a % 2
                val otherRevertReason = readFromParcel(parcel)
                if (i == 0) {
                    val i1 = 33 / 0
                }
                return otherRevertReason
            }

            private fun readFromParcel(parcel: Parcel): OtherRevertReason {
                // Reads the payload through CustomInputData.CREATOR directly, not through a
                // parcelize lookup. The read must match CustomInputData.writeToParcel.
                val otherRevertReason = OtherRevertReason(CustomInputFragment.CustomInputData.CREATOR.createFromParcel(parcel))
                val a = recordOffset + 109
                recordCounter = a % 128
                if (a % 2 != 0) {
                    throw NullPointerException()
                }
                return otherRevertReason
            }

            /**
             * This method does not write recordCounter, and createArray writes only recordOffset,
             * so both sums are equal. With 0, recordOffset becomes 111.
             */
            override fun newArray(size: Int): Array<OtherRevertReason?> {
                var a = recordCounter + 111
                recordOffset = a % 128
                val otherRevertReasonArr = createArray(size)
                a = recordCounter + 111
                recordOffset = a % 128
                if (a % 2 == 0) {
                    throw NullPointerException()
                }
                return otherRevertReasonArr
            }

            /**
             * Fills the array with nulls for the platform to populate.
             */
            private fun createArray(size: Int): Array<OtherRevertReason?> {
                val a = recordCounter + 25
                recordOffset = a % 128
                val i = a % 2
                val otherRevertReasonArr = arrayOfNulls<OtherRevertReason>(size)
                if (i == 0) {
                    val i1 = 89 / 0
                }
                return otherRevertReasonArr
            }
        }
    }

    /**
     * Final screen of the flow, carrying whether the reversal succeeded. It parcels that flag as
     * an int and, like RevertReasonResult, compares by identity.
     */
    class CloseTransaction(wasRevertTransactionSuccessful: Boolean) :
        RevertScreen("CloseReversalReason") {

        private val revertSuccessful = wasRevertTransactionSuccessful

        /**
         * The first parity check uses the raw sum and the second uses the reduced value plus 103.
         * With recordCounter 0, recordOffset becomes 49 and recordCounter becomes 24.
         */
        val wasRevertTransactionSuccessful: Boolean
            get() {
                val a = recordCounter + 49
                var b = a % 128
                recordOffset = b
                val result: Boolean
                if (a % 2 == 0) {
                    result = revertSuccessful
                    val i = 60 / 0
                } else {
                    result = revertSuccessful
                }
                b += 103
                recordCounter = b % 128
                if (b % 2 != 0) {
                    val i = 76 / 0
                }
                return result
            }

        companion object {
            private var recordCounter: Int = 0
            private var recordOffset: Int = 1

            @JvmField
            val CREATOR: Parcelable.Creator<CloseTransaction> = Creator()

            /**
             * With recordCounter 0 the sum is 105, which is odd, so class initialisation passes
             * the parity check and recordOffset becomes 105.
             */
            init {
                val a = recordCounter + 105
                recordOffset = a % 128
                if (a % 2 == 0) {
                    throw NullPointerException()
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            var a = recordCounter + 121
            recordOffset = a % 128
            // The flag goes out as 1 or 0, and readFromParcel treats any non-zero int as true.
            parcel.writeInt(if (revertSuccessful) 1 else 0)
            a = recordOffset + 79
            recordCounter = a % 128
        }

        /**
         * Returns 0 unconditionally. With recordCounter 0, recordOffset becomes 71 and
         * recordCounter 92.
         */
        override fun describeContents(): Int {
            val a = recordCounter + 71
            val b = a % 128
            recordOffset = b
            val c = b + 21
            recordCounter = c % 128
            return 0
        }

        /**
         * Rebuilds CloseTransaction, but createFromParcel first runs a reflective state check that
         * can read, recompute and store shared static values before the flag is read. The helpers
         * below turn stored tables into the class, method and field names used by that check.
         */
        class Creator : Parcelable.Creator<CloseTransaction> {
            companion object {
                /**
                 * keyCounter and keyOffset change only inside decryptName; recordCounter and
                 * recordOffset serve the parcel methods.
                 */
                private var keyCounter = 0
                private var keyOffset = 1
                /**
                 * Byte tables read by decodeSymbol and decodeMemberName. createFromParcel picks
                 * the helper arguments from entries 7 and 11 of symbolBytes and entries 10 and 11
                 * of memberNameBytes.
                 */
                private val symbolBytes = byteArrayOf()
                private val memberNameBytes = byteArrayOf()
                private var recordCounter = 0
                private var recordOffset = 1
                /**
                 * Holds the int entries that decryptName maps through a reflectively resolved
                 * int-to-int method to build its round keys.
                 */
                private var cipherKey: IntArray? = intArrayOf()

                // Decrypts pairs of ints from [data] into chars and keeps the first [length] of them
                @JvmStatic
                private fun decryptName(length: Int, data: IntArray, out: Array<Any?>) {
                    // Treats each pair of ints in data as one 64-bit block split into two 32-bit
                    // halves. It runs 16 rounds that xor the left half with a round key and form a
                    // new half through a reflectively invoked call, then applies two final keys
                    // and writes the block back as four chars. The buffer holds two chars per
                    // input int, so length must not exceed data.size * 2 or the String constructor
                    // throws.
                    val cipher = BlockCipher()
                    val block = CharArray(4)
                    val chars = CharArray(data.size * 2)
                    var key = cipherKey
                    if (key != null) {
                        val keySize = key.size
                        val decoded = IntArray(keySize)
                        var index = 0
                        while (index < keySize) {
                            val a = keyCounter + 97
                            keyOffset = a % 128
                            if (a % 2 == 0) {
                                val value = try {
                                    // Looks the mapping method up in a cache under a fixed int key
                                    // and resolves it by reflection only on a miss, then stores it
                                    // under the same key.
                                    var method: Any? = ReflectionBridge.methodCache.get(100171252)
                                    if (method == null) {
                                        method = (ReflectionBridge.loadClass(
                                            76334 - Color.alpha(0),
                                            (-16764365 - Color.rgb(0, 0, 0)).toChar(),
                                            81 - TextUtils.getTrimmedLength("")
                                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                        ReflectionBridge.methodCache.put(100171252, method)
                                    }
                                    (method as Method).invoke(null, key[index]) as Int
                                } catch (e: Throwable) {
                                    // Method.invoke wraps the callee's exception in
                                    // InvocationTargetException. Rethrowing the cause lets the
                                    // original exception reach the caller unchanged.
                                    throw e.cause ?: e
                                }
                                decoded[index] = value
                            } else {
                                val value = try {
                                    var method: Any? = ReflectionBridge.methodCache.get(100171252)
                                    if (method == null) {
                                        // This branch derives the loadClass arguments from
                                        // different platform calls than the branch above, but it
                                        // reads and writes the same cache key, 100171252.
                                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                        method = (ReflectionBridge.loadClass(
                                            76335 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                            (12851 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                            81 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                        ReflectionBridge.methodCache.put(100171252, method)
                                    }
                                    (method as Method).invoke(null, key[index]) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                decoded[index] = value
                                index++
                            }
                            val b = keyOffset + 91
                            keyCounter = b % 128
                        }
                        key = decoded
                    }
                    // Both passes map the same cipherKey entries, so source and roundKey have
                    // equal length and the arraycopy copies every mapped entry.
                    val size = key!!.size
                    val roundKey = IntArray(size)
                    var source = cipherKey
                    if (source != null) {
                        val sourceSize = source.size
                        val decoded = IntArray(sourceSize)
                        var index = 0
                        while (index < sourceSize) {
                            val a = keyOffset + 19
                            keyCounter = a % 128
                            if (a % 2 != 0) {
                                val value = try {
                                    var method: Any? = ReflectionBridge.methodCache.get(100171252)
                                    if (method == null) {
                                        // Color.red(0) and View.resolveSize(0, 0) both evaluate to
                                        // 0 here, so the first and third arguments reduce to 76334
                                        // and 81.
                                        method = (ReflectionBridge.loadClass(
                                            76334 - View.resolveSize(0, 0),
                                            ((KeyEvent.getMaxKeyCode() shr 16) + 12851).toChar(),
                                            Color.red(0) + 81
                                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                        ReflectionBridge.methodCache.put(100171252, method)
                                    }
                                    (method as Method).invoke(null, source[index]) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                decoded[index] = value
                                index /= 0
                            } else {
                                val value = try {
                                    var method: Any? = ReflectionBridge.methodCache.get(100171252)
                                    if (method == null) {
                                        method = (ReflectionBridge.loadClass(
                                            76334 - (android.os.Process.myTid() shr 22),
                                            (TextUtils.getTrimmedLength("") + 12851).toChar(),
                                            80 - android.os.Process.getGidForName("")
                                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                        ReflectionBridge.methodCache.put(100171252, method)
                                    }
                                    (method as Method).invoke(null, source[index]) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                decoded[index] = value
                                index++
                            }
                        }
                        source = decoded
                    }
                    // The rounds and final whitening read roundKey up to index 17, so the mapped
                    // key must hold at least 18 entries.
                    System.arraycopy(source, 0, roundKey, 0, size)
                    cipher.position = 0
                    val c = keyOffset + 17
                    keyCounter = c % 128
                    if (c % 2 != 0) {
                        val i = 5 / 3
                    }
                    // The loop ends only when cipher.position reaches data.size. Nothing in the
                    // loop body changes position except the reflective call at its end, which
                    // receives the cipher object.
                    while (cipher.position < data.size) {
                        // Each int is split into its high and low 16 bits, and the halves are
                        // rejoined into left and right words. For example, the int 0x00410042
                        // becomes chars 0x41 and 0x42, which rebuild 0x00410042.
                        block[0] = (data[cipher.position] shr 16).toChar()
                        block[1] = data[cipher.position].toChar()
                        block[2] = (data[cipher.position + 1] shr 16).toChar()
                        block[3] = data[cipher.position + 1].toChar()
                        cipher.left = (block[0].code shl 16) + block[1].code
                        cipher.right = (block[2].code shl 16) + block[3].code
                        BlockCipher.scheduleKey(roundKey)
                        // In each round, the left half is xored with roundKey[round] and passed
                        // through roundFunction. A reflective call, given the cipher and that
                        // result, yields the new right half, and the old right half becomes the
                        // new left.
                        for (round in 0 until 16) {
                            cipher.left = cipher.left xor roundKey[round]
                            val mixed = BlockCipher.roundFunction(cipher.left)
                            val value = try {
                                var method: Any? = ReflectionBridge.methodCache.get(1015341618)
                                if (method == null) {
                                    val classIndex = TextUtils.getOffsetAfter("", 0) + 127848
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    method = (ReflectionBridge.loadClass(
                                        classIndex,
                                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                                        44 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                    ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    ReflectionBridge.methodCache.put(1015341618, method)
                                }
                                (method as Method).invoke(null, cipher, mixed, cipher, cipher) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            cipher.left = cipher.right
                            cipher.right = value
                        }
                        // Undoes the last round's swap, then xors the right half with roundKey[16]
                        // and the left half with roundKey[17], the two entries past the sixteen
                        // round keys.
                        val swap = cipher.left
                        cipher.left = cipher.right
                        cipher.right = swap
                        cipher.right = cipher.right xor roundKey[16]
                        cipher.left = cipher.left xor roundKey[17]
                        val leftHalf = cipher.left
                        val rightHalf = cipher.right
                        // Unsigned shifts split the result words back into four chars. These go
                        // into chars starting at position * 2, two chars per input int, in the
                        // order the ints were read.
                        block[0] = (cipher.left ushr 16).toChar()
                        block[1] = cipher.left.toChar()
                        block[2] = (cipher.right ushr 16).toChar()
                        block[3] = cipher.right.toChar()
                        BlockCipher.scheduleKey(roundKey)
                        chars[cipher.position * 2] = block[0]
                        chars[cipher.position * 2 + 1] = block[1]
                        chars[cipher.position * 2 + 2] = block[2]
                        chars[cipher.position * 2 + 3] = block[3]
                        // Runs once per block after the output chars are stored. It is cached
                        // under its own key, separate from the mapping and mixing methods.
                        try {
                            var method: Any? = ReflectionBridge.methodCache.get(-1832318691)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ReflectionBridge.loadClass(
                                    169331 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                    (TextUtils.lastIndexOf("", '0', 0) + 33703).toChar(),
                                    View.MeasureSpec.getSize(0) + 71
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionBridge.methodCache.put(-1832318691, method)
                            }
                            (method as Method).invoke(null, cipher, cipher)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Keeps only the first length chars, so any trailing chars of the last block
                    // are dropped.
                    out[0] = String(chars, 0, length)
                }

                // Builds a name from the encoded member bytes, one char per byte
                @JvmStatic
                private fun decodeMemberName(start: Int, shift: Short, offset: Short, out: Array<Any?>) {
                    // Produces start + 20 bytes. The first byte is 103 - shift * 4, and each later
                    // byte subtracts the table byte at a running position that starts at 23 -
                    // offset * 19. For example, start 0, shift 1 and offset 1 give a 20-byte name
                    // that begins with byte 99 and reads table positions 4 through 22.
                    var value = 103 - shift * 4
                    val bytes: ByteArray? = memberNameBytes
                    val length = start + 20
                    var position = 23 - offset * 19
                    val result = ByteArray(length)
                    var index: Int
                    if (bytes == null) {
                        position++
                        value = -value + length
                        index = 0
                    } else {
                        index = 0
                    }
                    while (true) {
                        val next = index + 1
                        // toByte keeps only the low 8 bits, so the running Int value may leave the
                        // byte range without error.
                        result[index] = value.toByte()
                        if (next == length) {
                            // ISO-8859-1 maps each byte to exactly one char, so the name length
                            // equals the byte count, and negative bytes become chars 128 to 255.
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        val b = bytes!![position]
                        position++
                        value = -b + value
                        index = next
                    }
                }

                // Builds a name from the encoded symbol bytes, one char per byte
                @JvmStatic
                private fun decodeSymbol(shift: Byte, length: Int, seed: Byte, out: Array<Any?>) {
                    // Produces length * 30 + 3 bytes. The first byte is seed * 63 + 36, truncated
                    // to a byte, and each later byte adds the table byte at a running position,
                    // minus 3. The position starts at 6 - shift * 2. For instance, length 1 yields
                    // 33 bytes and reads 32 table entries.
                    var value = seed * 63 + 36
                    val size = length * 30
                    var position = 6 - shift * 2
                    val bytes: ByteArray? = symbolBytes
                    val result = ByteArray(size + 3)
                    val last = size + 2
                    var index: Int
                    if (bytes == null) {
                        var nextPosition = position
                        nextPosition++
                        index = 0
                        value = last + position - 3
                        position = nextPosition
                    } else {
                        index = 0
                    }
                    while (true) {
                        result[index] = value.toByte()
                        // Stops once the byte at index size + 2 has been written, which is the
                        // last slot of the result array.
                        if (index == last) {
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        val b = bytes!![position]
                        index++
                        position++
                        value = value + b - 3
                    }
                }
            }

            /**
             * Before reading the flag, decides whether shared static state can be reused, gets a
             * state array from the stored field or by recomputing it, and then acts on that array.
             * Only after all of this does readFromParcel consume the int. Any exception from these
             * steps propagates, and the flag is then not read.
             */
            override fun createFromParcel(parcel: Parcel): CloseTransaction {
                var counter = recordCounter
                val start = counter + 5
                recordOffset = start % 128
                if (start % 2 == 0) {
                    val i = 11 / 0
                }
                counter += 49
                recordOffset = counter % 128
                // Entries 10 and 11 of this table supply every decodeMemberName call below, and
                // the argument order tells the names apart. The order (10, 11, 11) names the long
                // field and the code and compute methods, while (11, 11, 10) names the state
                // field.
                val nameBytes = memberNameBytes
                // The stored state is reused while it is set and in range, otherwise it is computed again
                val reuseStored: Boolean = try {
                    val storeClass = ReflectionBridge.loadClass(
                        (android.os.Process.myTid() shr 22) + 1198,
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        35 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>
                    val storedName = arrayOfNulls<Any>(1)
                    decodeMemberName(nameBytes[10].toInt(), nameBytes[11].toShort(), nameBytes[11].toShort(), storedName)
                    val storedValue = storeClass.getField(storedName[0] as String).getLong(null)
                    // A stored value of -1 forces recomputation.
                    if (storedValue == -1L) {
                        false
                    } else {
                        val sourceClassName = arrayOfNulls<Any>(1)
                        decryptName(22 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), intArrayOf(), sourceClassName)
                        val sourceClass = Class.forName(sourceClassName[0] as String)
                        val sourceMethodName = arrayOfNulls<Any>(1)
                        decryptName(14 - TextUtils.indexOf("", '0', 0), intArrayOf(), sourceMethodName)
                        // Reuses the state only if the stored value plus 1999 is at least the
                        // value now returned by the reflectively found static method. For example,
                        // stored 10000 with current 11500 reuses, since 11999 is not below 11500,
                        // while current 12500 recomputes.
                        !(storedValue + 1999L < (sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long))
                    }
                } catch (e: Exception) {
                    // Any failure while deciding, such as a missing class, field or method, is
                    // replaced by a RuntimeException with no message or cause.
                    throw RuntimeException()
                }
                val state: Array<*>
                if (reuseStored) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val storeClass = ReflectionBridge.loadClass(
                        1198 - (ViewConfiguration.getEdgeSlop() shr 16),
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        36 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                    ) as Class<*>
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeMemberName(nameBytes[11].toInt(), nameBytes[11].toShort(), nameBytes[10].toShort(), fieldName)
                    // Reads the stored state object from the static field that the recompute
                    // branch writes when it has a Context.
                    val stored = storeClass.getField(fieldName[0] as String).get(null)
                    state = try {
                        var codeMethod: Any? = ReflectionBridge.methodCache.get(-82214428)
                        if (codeMethod == null) {
                            val methodClass = ReflectionBridge.loadClass(
                                View.MeasureSpec.getSize(0) + 1198,
                                TextUtils.indexOf("", "", 0).toChar(),
                                35 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMemberName(nameBytes[10].toInt(), nameBytes[11].toShort(), nameBytes[11].toShort(), methodName)
                            codeMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionBridge.methodCache.put(-82214428, codeMethod)
                        }
                        // The int returned for this fixed pair is passed, with the stored object,
                        // to getAuthRequestContext, whose result is cast to the state array.
                        val code = (codeMethod as Method).invoke(null, 1839100718, 0) as Int
                        var unpackMethod: Any? = ReflectionBridge.methodCache.get(1635590381)
                        if (unpackMethod == null) {
                            val threadTime1 = SystemClock.currentThreadTimeMillis()
                            val uptime = SystemClock.uptimeMillis()
                            unpackMethod = (ReflectionBridge.loadClass(
                                (if (threadTime1 < -1L) -1 else if (threadTime1 == -1L) 0 else 1) + 2829,
                                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1).toChar(),
                                15 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>).getMethod("getAuthRequestContext", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            ReflectionBridge.methodCache.put(1635590381, unpackMethod)
                        }
                        (unpackMethod as Method).invoke(null, stored, code) as Array<*>
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper so the callee's own exception reaches the
                        // caller.
                        throw e.cause ?: e
                    }
                    val end = recordOffset + 21
                    recordCounter = end % 128
                } else {
                    // Recompute path. It resolves a static no-argument method from decrypted class
                    // and method names, casts its result to a nullable Context, and switches to
                    // the application Context when one is returned.
                    val contextClassName = arrayOfNulls<Any>(1)
                    decryptName(25 - android.os.Process.getGidForName(""), intArrayOf(), contextClassName)
                    val contextClass = Class.forName(contextClassName[0] as String)
                    val contextMethodName = arrayOfNulls<Any>(1)
                    decryptName(18 - TextUtils.getOffsetAfter("", 0), intArrayOf(), contextMethodName)
                    var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
                    if (context != null) {
                        context = context.applicationContext
                    }
                    val codeClassName = arrayOfNulls<Any>(1)
                    decryptName(16 - View.getDefaultSize(0, 0), intArrayOf(), codeClassName)
                    val codeClass = Class.forName(codeClassName[0] as String)
                    val codeMethodName = arrayOfNulls<Any>(1)
                    decryptName(16 - TextUtils.getTrimmedLength(""), intArrayOf(), codeMethodName)
                    // The code for this path comes from a method that is handed this Creator
                    // instance.
                    val code = codeClass.getMethod(codeMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                    state = try {
                        var computeMethod: Any? = ReflectionBridge.methodCache.get(-1296348535)
                        if (computeMethod == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val methodClass = ReflectionBridge.loadClass(
                                1199 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar(),
                                View.resolveSize(0, 0) + 35
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMemberName(nameBytes[10].toInt(), nameBytes[11].toShort(), nameBytes[11].toShort(), methodName)
                            computeMethod = methodClass.getMethod(
                                methodName[0] as String,
                                Context::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionBridge.methodCache.put(-1296348535, computeMethod)
                        }
                        (computeMethod as Method).invoke(null, context, code, 0, 1839100718) as Array<*>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Results are stored only when a Context exists: the state array goes into the
                    // state field, and a fresh reading from a reflectively found method goes into
                    // the long field. A later call can then take the reuse path while the reuse
                    // check holds. Without a Context nothing is stored, and the next call decides
                    // again from the earlier values.
                    if (context != null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val storeClass = ReflectionBridge.loadClass(
                            1198 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                            (android.os.Process.getThreadPriority(0) + 20 shr 6) + 35
                        ) as Class<*>
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeMemberName(nameBytes[11].toInt(), nameBytes[11].toShort(), nameBytes[10].toShort(), fieldName)
                        storeClass.getField(fieldName[0] as String).set(null, state)
                        val sourceValue: Long = try {
                            val sourceClassName = arrayOfNulls<Any>(1)
                            decryptName(22 - (android.os.Process.myTid() shr 22), intArrayOf(), sourceClassName)
                            val sourceClass = Class.forName(sourceClassName[0] as String)
                            val uptime = SystemClock.uptimeMillis()
                            val sourceMethodName = arrayOfNulls<Any>(1)
                            decryptName(16 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1), intArrayOf(), sourceMethodName)
                            sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
                        } catch (e: Exception) {
                            // As in the reuse check, any failure here becomes a RuntimeException
                            // without a cause.
                            throw RuntimeException()
                        }
                        val uptime = SystemClock.uptimeMillis()
                        val storedValueClass = ReflectionBridge.loadClass(
                            1199 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 35
                        ) as Class<*>
                        val storedName = arrayOfNulls<Any>(1)
                        decodeMemberName(nameBytes[10].toInt(), nameBytes[11].toShort(), nameBytes[11].toShort(), storedName)
                        storedValueClass.getField(storedName[0] as String).set(null, sourceValue)
                    }
                }
                // The first ints of state[0] and state[1] choose the path. Both paths end by
                // passing the whole state array, together with a code derived from state[4][0], to
                // getAuthRequestContext.
                val second = (state[1] as IntArray)[0]
                val first = (state[0] as IntArray)[0]
                if (first == second) {
                    val check = (state[4] as IntArray)[0]
                    try {
                        var codeMethod: Any? = ReflectionBridge.methodCache.get(-82214428)
                        if (codeMethod == null) {
                            val methodClass = ReflectionBridge.loadClass(
                                1198 - (ViewConfiguration.getEdgeSlop() shr 16),
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                Color.alpha(0) + 35
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMemberName(nameBytes[10].toInt(), nameBytes[11].toShort(), nameBytes[11].toShort(), methodName)
                            codeMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionBridge.methodCache.put(-82214428, codeMethod)
                        }
                        // Uses the same cached code method as the reuse path, now with the int
                        // from state[4] in place of the fixed constant.
                        val code = (codeMethod as Method).invoke(null, check, 0) as Int
                        var unpackMethod: Any? = ReflectionBridge.methodCache.get(1635590381)
                        if (unpackMethod == null) {
                            val classIndex = 2830 - TextUtils.getTrimmedLength("")
                            val classKey = Color.alpha(0).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            unpackMethod = (ReflectionBridge.loadClass(
                                classIndex,
                                classKey,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 15
                            ) as Class<*>).getMethod("getAuthRequestContext", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            ReflectionBridge.methodCache.put(1635590381, unpackMethod)
                        }
                        (unpackMethod as Method).invoke(null, state, code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val list = ArrayList<String?>()
                    list.add(state[2] as String?)
                    list.add(state[3] as String?)
                    // The xor of the two ints is widened to a Long and xored with a constant whose
                    // low 32 bits are zero. For first 5 and second 3 the xor is 6, giving the
                    // constant's high word with 6 in the low word. A negative xor sign-extends,
                    // which flips the constant's high bits.
                    val mixed = (second xor first).toLong() xor 0x22ddacd200000000L
                    try {
                        val symbols = symbolBytes
                        val className = arrayOfNulls<Any>(1)
                        // The class name and the method name come from the same two symbol-table
                        // entries with their roles swapped, so they differ only through
                        // decodeSymbol's argument order.
                        decodeSymbol(symbols[11], symbols[7].toInt(), symbols[7], className)
                        val targetClass = Class.forName(className[0] as String)
                        val methodName = arrayOfNulls<Any>(1)
                        decodeSymbol(symbols[7], symbols[11].toInt(), symbols[11], methodName)
                        // Calls the resolved static two-long method with the mixed value and a
                        // fixed second long, before the state is handed on below.
                        targetClass.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            .invoke(null, mixed, 584953074L)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // From here the unequal path repeats the equal path's final step with
                    // state[4][0].
                    val check = (state[4] as IntArray)[0]
                    try {
                        var codeMethod: Any? = ReflectionBridge.methodCache.get(-82214428)
                        if (codeMethod == null) {
                            val methodClass = ReflectionBridge.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 1198,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                android.os.Process.getGidForName("") + 36
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMemberName(nameBytes[10].toInt(), nameBytes[11].toShort(), nameBytes[11].toShort(), methodName)
                            codeMethod = methodClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionBridge.methodCache.put(-82214428, codeMethod)
                        }
                        val code = (codeMethod as Method).invoke(null, check, 0) as Int
                        var unpackMethod: Any? = ReflectionBridge.methodCache.get(1635590381)
                        if (unpackMethod == null) {
                            val classIndex = 2830 - (KeyEvent.getMaxKeyCode() shr 16)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val length = PointF.length(0.0f, 0.0f)
                            unpackMethod = (ReflectionBridge.loadClass(
                                classIndex,
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 15
                            ) as Class<*>).getMethod("getAuthRequestContext", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            ReflectionBridge.methodCache.put(1635590381, unpackMethod)
                        }
                        (unpackMethod as Method).invoke(null, state, code)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Reached only after the state handling ends without an exception. Because the
                // flag is read last, the checks above leave the Parcel's read position untouched.
                return readFromParcel(parcel)
            }

            /**
             * Reads back the one int written by writeToParcel: 0 gives false, and any other value,
             * such as 1 or -1, gives true.
             */
            private fun readFromParcel(parcel: Parcel): CloseTransaction {
                val a = recordCounter + 45
                recordOffset = a % 128
                val successful = parcel.readInt() != 0
                val transaction = CloseTransaction(successful)
                val b = recordOffset + 7
                recordCounter = b % 128
                if (b % 2 != 0) {
                    throw NullPointerException()
                }
                return transaction
            }

            /**
             * Delegates the allocation to createArray and returns its array of nulls.
             */
            override fun newArray(size: Int): Array<CloseTransaction?> {
                val a = recordOffset + 79
                recordCounter = a % 128
                if (a % 2 != 0) {
                    createArray(size)
                    throw NullPointerException()
                }
                return createArray(size)
            }

            /**
             * Allocates with arrayOfNulls, so every slot starts null, and a negative size throws
             * NegativeArraySizeException.
             */
            private fun createArray(size: Int): Array<CloseTransaction?> {
                val a = recordCounter + 125
                recordOffset = a % 128
                val i = a % 2
                val closeTransactionArr = arrayOfNulls<CloseTransaction>(size)
                if (i == 0) {
                    throw NullPointerException()
                }
                return closeTransactionArr
            }
        }
    }
}
