/*
 * Defines a Realm-persisted transaction record holding a unique id, transaction id, money in,
 * money out, running balance and funds type, with explicit getters and setters. Its toString text
 * and the six TRANSACTION_FEE_* constants are not literals; two decoding routines in the companion
 * object build them at run time. decodeCharString unmasks chars through reflectively loaded
 * helpers. decodeIntString runs 32-bit words through a 16-round Feistel loop whose key table is
 * first mapped through a reflective method. Both read charKey and intKeyTable, which initTables
 * sets in the companion's init block before any constant is built, and each reflective Method
 * found is cached in ReflectionCache under a fixed integer key.
 */
package com.dortatra.mpesa.shared

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import java.lang.reflect.Method
import decoder.BlockCipherState
import decoder.CharDecodeState
import decoder.ReflectionCache

/**
 * The class is open so Realm can subclass it, and because every constructor parameter has a
 * default, Kotlin also emits the no-argument constructor Realm uses to create instances.
 */
open class TransactionsParcelRealm(
    uniqueId: String = "",
    transId: String = "",
    moneyIn: Double = 0.0,
    moneyOut: Double = 0.0,
    runningBalance: Double = 0.0,
    fundsType: String = ""
) : RealmObject() {
    @PrimaryKey
    @Required
    @RealmField("uniqueId")
    private var uniqueId: String = uniqueId
    @RealmField("transId")
    private var transId: String = transId
    /**
     * Amounts are plain Doubles defaulting to 0.0; nothing in this class checks their sign or
     * keeps runningBalance consistent with moneyIn and moneyOut.
     */
    @RealmField("moneyIn")
    private var moneyIn: Double = moneyIn
    @RealmField("moneyOut")
    private var moneyOut: Double = moneyOut
    @RealmField("runningBalance")
    private var runningBalance: Double = runningBalance
    @RealmField("fundsType")
    private var fundsType: String = fundsType

    /**
     * The fields are private, so these accessors are the only way other code reads or changes a
     * record; each one only reads or assigns its field, with no validation.
     */
    fun getUniqueId(): String {
        return uniqueId
    }

    fun setUniqueId(uniqueId: String) {
        this.uniqueId = uniqueId
    }

    fun getTransId(): String {
        return transId
    }

    fun setTransId(transId: String) {
        this.transId = transId
    }

    fun getMoneyIn(): Double {
        return moneyIn
    }

    fun setMoneyIn(moneyIn: Double) {
        this.moneyIn = moneyIn
    }

    fun getMoneyOut(): Double {
        return moneyOut
    }

    fun setMoneyOut(moneyOut: Double) {
        this.moneyOut = moneyOut
    }

    fun getRunningBalance(): Double {
        return runningBalance
    }

    fun setRunningBalance(runningBalance: Double) {
        this.runningBalance = runningBalance
    }

    fun getFundsType(): String {
        return fundsType
    }

    fun setFundsType(fundsType: String) {
        this.fundsType = fundsType
    }

    /**
     * Joins each field value between decoded label strings in a fixed order: uniqueId, transId,
     * moneyIn, moneyOut, runningBalance, fundsType, then a closing label. The Doubles are appended
     * through string conversion, and every label is decoded again on each call, then interned.
     */
    override fun toString(): String {
        return (decodeCharString(Color.alpha(0), charArrayOf()).intern() + uniqueId +
                decodeCharString(ViewConfiguration.getTapTimeout() shr 16, charArrayOf()).intern() + transId +
                decodeCharString(android.os.Process.myPid() shr 22, charArrayOf()).intern() + moneyIn +
                decodeCharString(TextUtils.indexOf("", "", 0), charArrayOf()).intern() + moneyOut +
                decodeCharString(ViewConfiguration.getJumpTapTimeout() shr 16, charArrayOf()).intern() + runningBalance +
                decodeIntString(14 - TextUtils.indexOf("", ""), intArrayOf()).intern() + fundsType +
                decodeCharString(ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1, charArrayOf()).intern())
    }

    /**
     * Holds the decoding state and routines that the constants below depend on, so declaration
     * order matters here.
     */
    companion object {
        /**
         * Mask key used by decodeCharString; it is XORed with another constant when a buffer is
         * prepared and also passed to the per-char helper.
         */
        private var charKey: Long = 0L
        /**
         * Key table for decodeIntString; it stays null until initTables runs, and decodeIntString
         * asserts it is non-null with !!.
         */
        private var intKeyTable: IntArray? = null
        /**
         * Source bytes for decodeMethodName; after the first output byte, each further byte is the
         * running value minus one entry read from here.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 3

        /**
         * This block runs after the three properties above and before the constants below, so
         * initTables has set both keys by the time any constant is decoded.
         */
        init {
            initTables()
        }

        @JvmField
        val TRANSACTION_FEE_UNIQUE_ID: String = run {
            // The length passed to the decoder is 8 minus the sign of this value, mapped to 1, 0
            // or -1 by the nested if.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            decodeIntString(8 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), intArrayOf()).intern()
        }

        @JvmField
        val TRANSACTION_FEE_TYPE: String =
            decodeCharString(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf()).intern()

        @JvmField
        val TRANSACTION_FEE_RUNNING_BALANCE: String =
            decodeCharString(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf()).intern()

        @JvmField
        val TRANSACTION_FEE_MONEY_OUT: String =
            decodeCharString(1 - android.os.Process.getElapsedCpuTime().compareTo(0L), charArrayOf()).intern()

        @JvmField
        val TRANSACTION_FEE_MONEY_IN: String =
            decodeCharString(ViewConfiguration.getTouchSlop() shr 8, charArrayOf()).intern()

        @JvmField
        val TRANSACTION_FEE_ID: String =
            decodeCharString(TextUtils.lastIndexOf("", '0', 0) + 1, charArrayOf()).intern()

        // Builds a reflective method name, one char per byte.
        private fun decodeMethodName(lengthSeed: Byte, valueSeed: Byte, offsetSeed: Byte): String {
            // The seeds set the output length as 1 - 3 * lengthSeed, the first value as 99 - 2 *
            // valueSeed and the start index into nameBytes as 4 - 4 * offsetSeed; each output byte
            // is then the previous value minus the next source byte.
            val source = nameBytes
            var value = 99 - valueSeed * 2
            val length = 1 - lengthSeed * 3
            var index = 4 - offsetSeed * 4
            val result = ByteArray(length)
            var step: Int
            var written: Int
            // With no source table, the first step reuses the start index and writing begins at
            // slot 0.
            if (source == null) {
                value = length
                step = index
                written = 0
            } else {
                // The first byte is the starting value itself, and a length of 1 returns it
                // without reading nameBytes.
                written = 1
                result[0] = value.toByte()
                if (written == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                step = source[index].toInt()
            }
            // Each pass subtracts the current step, writes a byte and stops once written reaches
            // the length; the next step is read only if another byte is still needed.
            while (true) {
                index++
                value -= step
                result[written++] = value.toByte()
                if (written == length) {
                    break
                }
                step = source!![index].toInt()
            }
            return String(result, Charsets.ISO_8859_1)
        }

        // Decodes a string stored as 32-bit blocks using a 16-round Feistel scheme.
        private fun decodeIntString(length: Int, data: IntArray): String {
            // Each loop pass reads two Ints from data, splits them into four 16-bit chars, decodes
            // them as one 64-bit block and writes four chars back to output; only the first length
            // chars are returned.
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // This first pass maps every key through a static Int-to-Int method found by
            // reflection; its result is used only for the count of round keys below.
            var translatedKeys = intKeyTable
            if (translatedKeys != null) {
                val translated = IntArray(translatedKeys.size)
                for (index in translatedKeys.indices) {
                    val key = translatedKeys[index]
                    translated[index] = try {
                        // The method lookup runs only when the cache has no entry for this key,
                        // and the found Method is stored so later keys and later calls skip class
                        // loading and getMethod.
                        var method: Any? = ReflectionCache.methodCache.get(1475278742)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.loadClass(
                                (1 - threadTime.compareTo(-1L)).toChar(),
                                TextUtils.indexOf("", '0', 0) + 29,
                                821 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                            ) as Class<*>
                            val seed = (NAME_SEED - 3).toByte()
                            method = owner.getMethod(decodeMethodName(seed, seed, seed), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown to surface the helper's own error.
                        throw e.cause ?: e
                    }
                }
                translatedKeys = translated
            }
            val keyCount = translatedKeys!!.size
            val roundKeys = IntArray(keyCount)
            // A second mapping pass over the same table; it shares the cache key above, so it
            // reuses the Method found in the first pass, and its result fills roundKeys.
            var copiedKeys = intKeyTable
            if (copiedKeys != null) {
                val translated = IntArray(copiedKeys.size)
                var index = 0
                while (index < copiedKeys.size) {
                    val key = copiedKeys[index]
                    translated[index] = try {
                        var method: Any? = ReflectionCache.methodCache.get(1475278742)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                TextUtils.getTrimmedLength("").toChar(),
                                28 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 820
                            ) as Class<*>
                            val seed = (NAME_SEED - 3).toByte()
                            method = owner.getMethod(decodeMethodName(seed, seed, seed), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                copiedKeys = translated
            }
            // Copies exactly keyCount mapped keys into roundKeys, which the transform steps below
            // then change in place.
            System.arraycopy(copiedKeys, 0, roundKeys, 0, keyCount)
            state.blockIndex = 0
            // blockIndex is never advanced in this loop body; the loop relies on the helper
            // invoked with state after each block to move it forward.
            while (state.blockIndex < data.size) {
                block[0] = (data[state.blockIndex] shr 16).toChar()
                block[1] = data[state.blockIndex].toChar()
                block[2] = (data[state.blockIndex + 1] shr 16).toChar()
                block[3] = data[state.blockIndex + 1].toChar()
                // Each half is rebuilt from two 16-bit chars, high char first, so left and right
                // are the two original Ints.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are transformed before the rounds and again after the block, so
                // each block sees a different key schedule.
                BlockCipherState.transformKeys(roundKeys)
                // Each round XORs the left half with its round key, feeds it to roundFunction,
                // lets the reflective helper combine that result with state into a new value, then
                // moves right into left and the new value into right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val next = try {
                        var method: Any? = ReflectionCache.methodCache.get(-1326162404)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val elapsed = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                (packedPosition.compareTo(0L) + 46264).toChar(),
                                68 - Drawable.resolveOpacity(0, 0),
                                81859 - elapsed.compareTo(0L)
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The final swap undoes the last round's exchange, and roundKeys[16] and [17] are
                // XORed into the halves, so the table needs at least 18 entries.
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the high chars free of sign bits, so each half splits back into two
                // 16-bit chars before it is written to output.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.transformKeys(roundKeys)
                output[state.blockIndex * 2] = block[0]
                output[state.blockIndex * 2 + 1] = block[1]
                output[state.blockIndex * 2 + 2] = block[2]
                output[state.blockIndex * 2 + 3] = block[3]
                // Called with state for both arguments; any change to blockIndex or the halves
                // happens inside this helper.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(952260705)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            (30923 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            52 - packedPosition.compareTo(0L),
                            58770 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // output has two chars per Int of data, and the last two data Ints produce the final
            // four chars, so length can be at most data.size * 2.
            return String(output, 0, length)
        }

        // Decodes a string whose chars are unmasked one by one through reflective helpers.
        private fun decodeCharString(length: Int, chars: CharArray): String {
            // The prepared buffer keeps four leading chars that serve as a repeating mask and are
            // dropped from the result.
            val state = CharDecodeState()
            // The key passed here is charKey XORed with a fixed constant, so changing charKey
            // changes every decoded string.
            val buffer = CharDecodeState.prepareBuffer(charKey xor 0x42a7a0386bde6cc9L, chars, length)
            // Decoding starts after the four mask chars, and offset gives each char's index within
            // the returned text.
            state.position = 4
            while (state.position < buffer.size) {
                state.offset = state.position - 4
                val position = state.position
                // Each char is XORed with the mask char at position mod 4, so mask slots 0 to 3
                // repeat along the buffer.
                val mixed = (buffer[state.position].code xor buffer[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = charKey
                // The helper takes the masked value, the char's offset and charKey, all as longs,
                // and returns the final char.
                val decoded = try {
                    var method: Any? = ReflectionCache.methodCache.get(-1774699156)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            (threadTime.compareTo(-1L) - 1).toChar(),
                            TextUtils.lastIndexOf("", '0') + 88,
                            Color.alpha(0) + 87190
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writes the decoded char back in place, so the buffer ends up holding the plain
                // text after its mask prefix.
                buffer[position] = decoded
                // position is not advanced in this loop body; the loop relies on this helper,
                // invoked with state, to move it forward.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1064354119)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (29263 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            (android.os.Process.myPid() shr 22) + 84,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 121179
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four mask chars; the result length is the buffer size minus 4.
            return String(buffer, 4, buffer.size - 4)
        }

        /**
         * Sets both decoding keys. It runs from the companion's init block and is internal, so
         * code in the same module can call it again to reset them.
         */
        internal fun initTables() {
            intKeyTable = IntArray(0)
            charKey = -6860652083825894841L
        }
    }
}
