/*
 * Holds a named group of contacts together with a transaction type, and moves it across Android
 * Parcels along with its nested Contact entries. writeToParcel and each CREATOR follow one fixed
 * field order, so the two sides must change together. When no transactionType is passed, the
 * default comes from the companion. Its init block first fills shared mutable keys and an encoded
 * byte array. decodeString then turns that state into a method name, and defaultTransactionType
 * calls that method reflectively on TransactionType.UNDEFINED.
 */
package com.dortatra.mpesa.commons.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import o.ClassResolver
import o.DecodeState
import java.lang.reflect.Method

data class PaymentGroupData(
    val id: String = "",
    var name: String = "",
    val description: String = "",
    val isQuickAction: Boolean = false,
    val phoneNumbers: List<Contact> = emptyList(),
    val transactionType: Int = defaultTransactionType()
) : Parcelable {

    companion object {
        /**
         * Encoded input for decodeString; initDecoderKeys sets it non-null, so decodeString
         * follows its byte branches rather than the encodedShorts ones.
         */
        private var encodedBytes: ByteArray? = null
        private var charSeed = 0
        private var encodedShorts: ShortArray? = null
        private var lengthKey = 0
        private var indexKey = 0

        /**
         * Runs when the companion is first loaded, so the keys are in place before any constructor
         * call that relies on the default transactionType.
         */
        init {
            initDecoderKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentGroupData> = object :
            Parcelable.Creator<PaymentGroupData> {
            // Fields are read in the same order writeToParcel writes them. Any nonzero int becomes
            // true, and the contact list is rebuilt by reading a count and then that many Contact
            // records. The !! on id, name and description throws if a null string was written in
            // those positions.
            override fun createFromParcel(parcel: Parcel) = PaymentGroupData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                (0 until parcel.readInt()).map { Contact.CREATOR.createFromParcel(parcel) },
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<PaymentGroupData>(size)
        }

        // Reads the default value reflectively from TransactionType.UNDEFINED,
        // using a method name decoded at runtime.
        private fun defaultTransactionType(): Int {
            val type = TransactionType.UNDEFINED
            try {
                val mask = ((ViewConfiguration.getEdgeSlop() shr 16) - 52).toShort()
                val seed = TextUtils.getCapsMode("", 0, 0) + 1657170078
                val xorKey = (101 - TextUtils.getTrimmedLength("")).toByte()
                val lengthIndex = View.MeasureSpec.makeMeasureSpec(0, 0) - 35
                val startIndex = KeyEvent.keyCodeFromString("") - 1793160937
                // One-slot array that decodeString fills with its result.
                val out = arrayOfNulls<Any>(1)
                decodeString(mask, seed, xorKey, lengthIndex, startIndex, out)
                // The decoded text must name a public no-argument method of Enum whose result is
                // an Int; otherwise getMethod or the cast throws.
                return Enum::class.java.getMethod(out[0] as String).invoke(type) as Int
            } catch (e: Throwable) {
                // Unwraps the cause, so a failure inside a reflective call (wrapped by invocation)
                // surfaces as the underlying exception; a throwable without a cause is rethrown as
                // is.
                throw e.cause ?: e
            }
        }

        private fun decodeString(
            mask: Short,
            seed: Int,
            xorKey: Byte,
            lengthIndex: Int,
            startIndex: Int,
            out: Array<Any?>
        ) {
            // state carries the read index, the loop counter and the current and previous
            // characters between the helper call and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = lengthIndex
                // Resolved methods are cached under fixed keys. The lookup at 129 uses the same
                // key, so whichever site runs first fills the cache and the other skips
                // resolution.
                var method = ClassResolver.methodCache[-2112946726]
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (KeyEvent.getDeadChar(0, 0) + 58720).toChar(),
                        KeyEvent.normalizeMetaState(0) + 77,
                        14132 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[-2112946726] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // hasOffset is 1 only when the lookup returned -1. It then triggers the recomputation
            // of length below and adds one to the start index at 153.
            val hasOffset = if (length == -1) 1 else 0
            if (hasOffset != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        val value = bytes[i]
                        // Each byte goes through the resolved method "A" into a separate array,
                        // leaving encodedBytes itself unchanged.
                        decoded[i] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ClassResolver.methodCache[-63910087]
                            if (method == null) {
                                method = (ClassResolver.resolveClass(
                                    (37776 - Color.blue(0)).toChar(),
                                    61 - (Process.myTid() shr 22),
                                    Drawable.resolveOpacity(0, 0) + 71766
                                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                                ClassResolver.methodCache[-63910087] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = startIndex
                        var method = ClassResolver.methodCache[-2112946726]
                        if (method == null) {
                            val c = (58720 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ClassResolver.resolveClass(
                                c,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 76,
                                View.MeasureSpec.getMode(0) + 14132
                            ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[-2112946726] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Only the low 8 bits of each XOR survive the toByte, so the sum is wrapped
                    // back into a byte. length therefore ends up between -128 and 127.
                    length = ((source!![index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                            (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![startIndex + (indexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()]
                        .toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                            (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding entirely, and out receives whatever the
            // builder holds.
            if (length > 0) {
                // Reading starts at the highest position and moves down through state.index--, so
                // entries are consumed from the end of the array toward the front.
                state.index = startIndex + length - 2 + (indexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt() + hasOffset
                val result: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charSeed
                    args[1] = seed
                    args[0] = state
                    var method = ClassResolver.methodCache[1541101638]
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            TextUtils.getTrimmedLength("").toChar(),
                            KeyEvent.normalizeMetaState(0) + 58,
                            63389 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>).getMethod(
                            "C",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ClassResolver.methodCache[1541101638] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                // This XORed copy only decides, through its nullness, which branch the loop takes;
                // the loop reads encodedBytes directly.
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoded[i] = (bytes[i].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                state.counter = 1
                // Each of the remaining length-1 characters is the previous character's code plus
                // ((entry + mask), truncated, XOR xorKey). For example, previous 'a' (97) with a
                // truncated sum of 3 and xorKey 1 gives 3 xor 1 = 2, so 'c' (99).
                while (state.counter < length) {
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        state.current = (state.previous.code +
                                ((value + mask).toByte().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.current = (state.previous.code +
                                ((value + mask).toShort().toInt() xor xorKey.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // out[0] is set on every path that does not throw, even when nothing was appended.
            out[0] = builder.toString()
        }

        /**
         * Assigns fixed values to the shared companion fields; calling it again restores those
         * same values.
         */
        @JvmStatic
        internal fun initDecoderKeys() {
            indexKey = -1867882982
            lengthKey = -95737647
            charSeed = 1735573282
            encodedBytes = byteArrayOf(22, 81, 57, 103, 103, 56, 105)
        }
    }

    /**
     * The order here must match createFromParcel. The boolean is written as 1 or 0, and the list
     * as its size followed by each contact, with the same flags passed through.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
        writeString(description)
        writeInt(if (isQuickAction) 1 else 0)
        writeInt(phoneNumbers.size)
        phoneNumbers.forEach { it.writeToParcel(this, flags) }
        writeInt(transactionType)
    }

    override fun describeContents() = 0

    /**
     * id and phoneNumber are non-null, and the CREATOR below enforces this with !!. displayName
     * and photo may be null and are read back without checks.
     */
    data class Contact(
        val id: String = "",
        val displayName: String?,
        val phoneNumber: String,
        val photo: String? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Contact> = object :
                Parcelable.Creator<Contact> {
                override fun createFromParcel(parcel: Parcel) = Contact(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<Contact>(size)
            }
        }

        /**
         * Same order as Contact.createFromParcel: id, displayName, phoneNumber, photo.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(id)
            writeString(displayName)
            writeString(phoneNumber)
            writeString(photo)
        }

        override fun describeContents() = 0
    }
}
