package com.dortatra.mpesa.orgcore.statements

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.obsarix.statements.AbstractStatementsViewModel

import java.lang.reflect.Method

import runtime.CipherState
import runtime.ReflectionHelper

/**
 * Maps SearchState ordinals to case numbers for a when over that enum: VISIBLE becomes 1, HIDDEN
 * becomes 2, and every other ordinal becomes 0.
 */
object ObserveStatementsChangesWhenMappings {
    private var keyChar: Char = '\u0000'
    private var keyInt: Int = 0
    private var keyLong: Long = 0L
    private var branchState: Int = 0
    private var branchSeed: Int = 0

    /**
     * Exposed as a plain static field, so callers index the array without an accessor.
     */
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray

    init {
        // This overrides the 0 from the property initializer, which has already run by this point.
        branchSeed = 1
        // Must run before the first decodeString call, which mixes keyLong, keyInt and keyChar
        // into every output char. Until then they are all zero.
        initKeys()
        // Sized from values(), so every ordinal of the running enum is in range. Entries not set
        // below stay 0.
        val mapping = IntArray(AbstractStatementsViewModel.SearchState.values().size)
        try {
            val state = AbstractStatementsViewModel.SearchState.VISIBLE
            // The first pass gives sum 40. The HIDDEN block then sets branchSeed to 127 and
            // branchState to 44. The parity values are unused.
            val sum = branchSeed + 39
            branchState = sum % 128
            // the ordinal is read through a reflectively named Enum method
            val ordinal = try {
                val seed = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                val table = charArrayOf('\ua2b3', '\u9aa2', '\u617e', '\ud896')
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) - 423747348
                val key = charArrayOf('\uec2b', '\ube20', '\u02e6', '\u2f68')
                val data = charArrayOf('\uf530', '\uf697', '\u44ba', '\ufc62', '\u101d', '\ubf77', '\u7bac')
                val out = arrayOfNulls<Any>(1)
                decodeString(seed, table, offset, key, data, out)
                Enum::class.java.getMethod(out[0] as String).invoke(state) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            mapping[ordinal] = 1
        } catch (e: NoSuchFieldError) {
            // the constant is missing from the enum at runtime
        }
        // Each constant has its own try, so a missing VISIBLE does not stop HIDDEN from being
        // mapped.
        try {
            val state = AbstractStatementsViewModel.SearchState.HIDDEN
            val sum = branchState + 87
            branchSeed = sum % 128
            val ordinal = try {
                val seed = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                val table = charArrayOf('\ua2b3', '\u9aa2', '\u617e', '\ud896')
                val offset = -423747348 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val key = charArrayOf('\uec2b', '\ube20', '\u02e6', '\u2f68')
                val data = charArrayOf('\uf530', '\uf697', '\u44ba', '\ufc62', '\u101d', '\ubf77', '\u7bac')
                val out = arrayOfNulls<Any>(1)
                decodeString(seed, table, offset, key, data, out)
                Enum::class.java.getMethod(out[0] as String).invoke(state) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            mapping[ordinal] = 2
            val nextSum = branchSeed + 45
            branchState = nextSum % 128
        } catch (e: NoSuchFieldError) {
            // the constant is missing from the enum at runtime
        }
        // Assigned once, after both entries are set.
        `$EnumSwitchMapping$0` = mapping
    }

    /**
     * Writes the result into out[0] rather than returning it. It works on copies of key and table,
     * so the caller's arrays stay unchanged and equal inputs always start from the same state.
     */
    private fun decodeString(
        seed: Char,
        table: CharArray,
        offset: Int,
        key: CharArray,
        data: CharArray,
        out: Array<Any?>,
    ) {
        val state = CipherState()
        val keyLength = key.size
        val keyCopy = CharArray(keyLength)
        val tableLength = table.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(key, 0, keyCopy, 0, keyLength)
        System.arraycopy(table, 0, tableCopy, 0, tableLength)
        // Only the first key char and the third table char are adjusted. The offset is cut to 16
        // bits by toChar before the add, and the sum wraps to a char.
        keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
        tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
        val dataLength = data.size
        val decoded = CharArray(dataLength)
        // The unsigned literal is reinterpreted as a signed Long with the same bit pattern.
        val mask = 0xc0b5adc7530679beUL.toLong()
        state.index = 0
        // Produces one output char per data char. state.index serves as both loop counter and
        // output position.
        while (state.index < dataLength) {
            val tableIndex = try {
                var method = ReflectionHelper.methodCache.get(1479094806)
                if (method == null) {
                    val classSeed = (48 - AndroidCharacter.getMirror('0').code).toChar()
                    val classOffset = 64 - KeyEvent.normalizeMetaState(0)
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionHelper.loadClass(
                        classSeed,
                        classOffset,
                        94648 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    ) as Class<*>).getMethod("j", Any::class.java)
                    ReflectionHelper.methodCache.put(1479094806, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val keyIndex = try {
                var method = ReflectionHelper.methodCache.get(54284564)
                if (method == null) {
                    val classSeed = (10741 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionHelper.loadClass(
                        classSeed,
                        106 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                        7038 - KeyEvent.getModifierMetaStateMask().toByte(),
                    ) as Class<*>).getMethod("g", Any::class.java)
                    ReflectionHelper.methodCache.put(54284564, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The key must hold at least 4 chars, because this index wraps every 4.
            val product = keyCopy[state.index % 4].code * 32718
            // tableIndex and keyIndex come from reflective calls and must fall inside tableCopy
            // and keyCopy, or the array access throws.
            val tableChar = tableCopy[tableIndex]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = tableChar.code
                args[1] = product
                args[0] = state
                var method = ReflectionHelper.methodCache.get(-690698515)
                if (method == null) {
                    val classSeed = ((ViewConfiguration.getEdgeSlop() shr 16) + 43236).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionHelper.loadClass(
                        classSeed,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 74,
                        Color.alpha(0) + 100225,
                    ) as Class<*>).getMethod("m", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(-690698515, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val keyProduct = keyCopy[keyIndex].code * 32718
            val tableChar2 = tableCopy[tableIndex]
            val nextChar = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = tableChar2.code
                args[0] = keyProduct
                var method = ReflectionHelper.methodCache.get(1275198598)
                if (method == null) {
                    method = (ReflectionHelper.loadClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        TextUtils.indexOf("", '0') + 84,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 123743,
                    ) as Class<*>).getMethod("n", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(1275198598, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Both arrays are updated in place, so each step depends on every earlier one and the
            // loop cannot be reordered.
            tableCopy[keyIndex] = nextChar
            keyCopy[keyIndex] = state.currentChar
            val position = state.index
            val dataChar = data[state.index]
            // Every term is XORed together and then truncated by toInt().toChar(), so only the low
            // 16 bits of each term reach the output.
            decoded[position] = (keyCopy[keyIndex].code.toLong() xor dataChar.code.toLong()
                xor (keyLong xor mask)
                xor (keyInt.toLong() xor mask).toInt().toLong()
                xor (keyChar.code.toLong() xor mask).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        out[0] = String(decoded)
    }

    /**
     * Sets the three values decodeString mixes into every output char. It is called from init
     * before any decoding.
     */
    internal fun initKeys() {
        keyLong = 1739458979419183885L
        keyInt = 1392933310
        keyChar = '\u79be'
    }
}
