/*
 * Models one overdraft transaction and carries it across Android Parcels. writeToParcel writes the
 * type name, then a presence flag with the optional fee, then amount, currency and date. The
 * nested Creator reads these back in the same order, so the two must change together. The type
 * name is fetched by reflection, using a method name that the companion's decodeString builds from
 * encodedChars, which the companion's init fills before any instance exists. Each reflected method
 * is looked up once and kept in ReflectionCache.methods under a fixed int key.
 */
package com.dortatra.mpesa.commons.model.overdraw

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import runtime.DecodeState
import runtime.ReflectionCache

data class OverdrawTransaction(

    val transactionType: TransactionType,

    val fee: Double?,

    val amount: Double,

    val currency: String,

    val date: String

)  : Parcelable {

    /**
     * The kinds of overdraft movement. UNKNOWN is the fallback that from returns for text that
     * matches no constant.
     */
    enum class TransactionType {
        FEE,
        INTEREST,
        REPAYMENT,
        PAY_BILL,
        CUSTOMER_MERCHANT_PAYMENT,
        SEND_MONEY,
        BUY_GOODS,
        WITHDRAW_TO_OWNER,
        WITHDRAW_AT_AGENT,
        PAY_CUSTOMER,
        PENALTY,
        BUY_AIRTIME,
        UNKNOWN;

        companion object {
            /**
             * valueOf is case-sensitive and throws for a name with no constant, and that case
             * becomes UNKNOWN: "SEND_MONEY" gives SEND_MONEY, while "send_money" gives UNKNOWN.
             */
            fun from(text: String): TransactionType {
                return try {
                    TransactionType.valueOf(text)
                } catch (e: Exception) {
                    UNKNOWN
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum accessor is called through reflection under a name decoded at runtime
        val name: String?
        try {
            val params = intArrayOf()
            val mask = byteArrayOf()
            val nameHolder = arrayOfNulls<Any>(1)
            // decodeString puts the accessor name into nameHolder[0], and passing false leaves the
            // slice unreversed.
            decodeString(false, params, mask, nameHolder)
            name = Enum::class.java.getMethod(nameHolder[0] as String?).invoke(transactionType) as String?
        } catch (e: Throwable) {
            // Unwraps the InvocationTargetException that Method.invoke raises, so the caller sees
            // the exception the reflected code threw.
            throw e.cause ?: e
        }
        // Written first, as a nullable string. createFromParcel feeds it to valueOf, so it must be
        // an exact constant name.
        parcel.writeString(name)
        // Presence flag: 0 means no fee and no double follows, while 1 is followed by the fee. The
        // reader checks this flag before reading any double.
        when(fee) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeDouble(fee)
            }
        }

        // amount, currency and date come last, in the order createFromParcel reads them.
        parcel.writeDouble(amount)
        parcel.writeString(currency)
        parcel.writeString(date)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. A name that matches no constant
     * makes valueOf throw, and a null currency or date throws through !!.
     */
    class Creator : Parcelable.Creator<OverdrawTransaction> {
        override fun createFromParcel(parcel: Parcel): OverdrawTransaction {
            return OverdrawTransaction(
                transactionType = TransactionType.valueOf(parcel.readString()!!),
                fee = when {
                    // The flag is read before the double, so a missing fee consumes only the int.
                    parcel.readInt() == 0 -> null
                    else -> parcel.readDouble()
                },
                amount = parcel.readDouble(),
                currency = parcel.readString()!!,
                date = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OverdrawTransaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Source chars for decodeString, set by initChars during init. When non-null, every char
         * is mapped before the slice is taken.
         */
        private var encodedChars: CharArray? = null
        /**
         * Deltas read by decodeBytes, indexed from start + 5 onward.
         */
        private val keyBytes = byteArrayOf()
        private val keyBase: Int

        @JvmField
        val CREATOR: Parcelable.Creator<OverdrawTransaction>

        init {
            keyBase = 64
            initChars()
            CREATOR = Creator()
        }

        internal fun initChars() {
            encodedChars = charArrayOf()
        }

        // Rebuilds a string from a slice of the encoded chars: masked mapping, rotation, reversal and shift
        private fun decodeString(reversed: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // state.index drives the mask and reverse loops, and the mask loop's reflected call
            // receives state.
            val state = DecodeState()
            // params holds offset, length, shift and rotation in slots 0 to 3, so it needs at
            // least four entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = encodedChars
            if (chars != null) {
                val mapped = CharArray(chars.size)
                for (index in chars.indices) {
                    val current = chars[index]
                    val result: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        // The int-mapping method is looked up once and cached under this key, and
                        // later calls reuse it.
                        var method = ReflectionCache.methods.get(1548644703)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 39, Color.alpha(0) + 59891
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1548644703, method)
                        }
                        result = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = result
                }
                chars = mapped
            }
            var segment = CharArray(length)
            // Takes the slice [offset, offset + length) of the mapped chars; arraycopy throws if
            // it runs past the end.
            System.arraycopy(chars, offset, segment, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                // state.index is not incremented inside this loop. It only moves forward through
                // the reflected call at the end of each pass.
                while (state.index < length) {
                    // A mask byte of 1 picks one two-argument mapping, and any other value picks
                    // the other. Both receive the current char and the previously produced char.
                    if (mask[state.index].toInt() == 1) {
                        val position = state.index
                        val current = segment[state.index]
                        val result: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-1736663975)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                    View.getDefaultSize(0, 0) + 4,
                                    View.MeasureSpec.getMode(0) + 1236
                                ) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeBytes(first.toShort(), second, second.toInt(), nameHolder)
                                method = owner.getMethod(
                                    nameHolder[0] as String?,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1736663975, method)
                            }
                            result = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = result
                    } else {
                        val position = state.index
                        val current = segment[state.index]
                        val result: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methods.get(-178555178)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (25607 - Color.blue(0)).toChar(),
                                    View.combineMeasuredStates(0, 0) + 80,
                                    View.resolveSizeAndState(0, 0, 0) + 32347
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-178555178, method)
                            }
                            result = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = result
                    }
                    // The produced char, not the input char, feeds the next position, so each
                    // output depends on all earlier ones.
                    previous = masked[state.index]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(1457873240)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                87 - View.combineMeasuredStates(0, 0),
                                110293 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1457873240, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                segment = masked
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab.
            // rotation must not exceed length, or split goes negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(segment, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, segment, split, rotation)
                System.arraycopy(copy, rotation, segment, 0, split)
            }
            // Reverses the whole slice, so cdeab becomes baedc.
            if (reversed) {
                val flipped = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    flipped[state.index] = segment[length - state.index - 1]
                    state.index++
                }
                segment = flipped
            }
            // Subtracts shift from every char code, so shift 3 turns d into a.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    segment[state.index] = segment[state.index] - params[2]
                    state.index++
                }
            }
            // The result is handed back through out[0] rather than as a return value.
            out[0] = String(segment)
        }

        // Builds a string from running differences of the key bytes
        private fun decodeBytes(start: Short, step: Byte, count: Int, out: Array<Any?>) {
            // The first byte is 112 minus twice step. Each later byte subtracts the next key byte
            // from the one before it.
            var value = 112 - step * 2
            // Four bytes per count plus one, so count 0 yields a single byte and count 2 yields
            // nine.
            val size = count * 4 + 1
            val source = keyBytes
            // position is incremented before each read, so the first delta comes from
            // keyBytes[start + 5].
            var position = start + 4
            val result = ByteArray(size)
            var written: Int
            if (source == null) {
                written = 0
                value = position + -value
            } else {
                written = 0
            }
            // Stops once size bytes are written. keyBytes must hold at least size - 1 entries from
            // start + 5, or the read throws.
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                position++
                if (next == size) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[position]
                written = next
                value += -delta
            }
        }
    }

}
