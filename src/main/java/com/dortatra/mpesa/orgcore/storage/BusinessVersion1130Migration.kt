/*
 * Creates the ChatDataRealm class with two String fields. The first field is added with two extra
 * true arguments through the addField extension, and the second with the plain schema call.
 * decodeText produces both field names. It passes each encoded char and a ShiftState holding a
 * seed and a cursor to a reflected helper. It then xors each Long result with keyLong masked by
 * KEY_MASK and narrows it to a char in a second pass. initKey sets keyLong from the init block,
 * and each call steps the counters modulo 128.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.storage.addField

import io.realm.RealmSchema

import java.lang.reflect.Method

import support.MethodLookup
import support.ShiftState

/**
 * Business app schema migration steps.
 *
 * - ChatDataRealm - This new class will store the chat information
 */
object BusinessVersion1130Migration {

    // Mask applied to the decoding key
    private const val KEY_MASK = -0x37f7f1859313ff80L

    // Counters stepped by the string decoder
    private var decodeToggle = 0
    /**
     * Alternately set from each other plus a constant, modulo 128, so both stay in 0..127.
     */
    private var decodeState = 1

    /**
     * Zero until initKey runs; decodeText uses it only after xoring it with KEY_MASK.
     */
    private var keyLong: Long = 0L

    // Counters that pick the branches taken by the migration steps
    private var branchState = 1
    /**
     * Stepped by addChat; the init block turns branchState 1 into branchToggle (1 + 79) % 128 =
     * 80.
     */
    private var branchToggle = 0

    init {
        initKey()
        val step = branchState + 79
        branchToggle = step % 128
    }

    fun addChat(schema: RealmSchema) {
        val step = branchToggle + 97
        branchState = step % 128
        L.v("Creating ChatDataRealm Storage");

        val chatRealm = schema.create("ChatDataRealm");

        // The field steps run only when the created schema is non-null; the shared counter is
        // stepped again before them.
        if(chatRealm != null) {
            val branchStep = branchToggle + 25
            branchState = branchStep % 128
            val firstFieldName = arrayOfNulls<Any>(1)
            // Here the integer is a seed kept in ShiftState, not a length; this decoder keeps
            // every char.
            decodeText(View.getDefaultSize(0, 0) + 2011, charArrayOf(), firstFieldName)
            // The two trailing true flags go to the addField extension; the second field uses the
            // plain schema overload.
            chatRealm.addField((firstFieldName[0] as String).intern(), String::class.java, true, true)
            val secondFieldName = arrayOfNulls<Any>(1)
            decodeText(40230 - android.os.Process.getGidForName(""), charArrayOf(), secondFieldName)
            chatRealm.addField((secondFieldName[0] as String).intern(), String::class.java)
        }
    }

    // Decodes each encoded char with the given seed and stores the result in out[0]
    private fun decodeText(seed: Int, encoded: CharArray, out: Array<Any?>) {
        // The same ShiftState, carrying the seed and the cursor, is passed to both reflected
        // helpers.
        val state = ShiftState()
        state.seed = seed
        val size = encoded.size
        // Decoding runs in two passes: first one masked Long per input char, then one char per
        // Long.
        val mixed = LongArray(size)
        state.index = 0
        val step = decodeToggle + 69
        decodeState = step % 128
        while (state.index < encoded.size) {
            // The position is saved before the cursor helper runs, because that helper changes
            // state.index.
            val position = state.index
            val current = encoded[state.index]
            val value = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = state
                args[1] = state
                args[0] = current.code
                var method = MethodLookup.methodCache.get(122266030)
                if (method == null) {
                    method = (MethodLookup.loadClass((TextUtils.indexOf("", '0') + 29452).toChar(),
                            49 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            55746 - View.MeasureSpec.getSize(0)) as Class<*>)
                            .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                    MethodLookup.methodCache.put(122266030, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The combined key (keyLong xor KEY_MASK) is the same for every char; only the
            // helper's result changes from char to char.
            mixed[position] = value xor (keyLong xor KEY_MASK)
            // Moves the cursor to the next char
            try {
                val args = arrayOf<Any?>(state, state)
                var method = MethodLookup.methodCache.get(-2007556291)
                if (method == null) {
                    method = (MethodLookup.loadClass(TextUtils.indexOf("", "", 0, 0).toChar(),
                            71 - (ViewConfiguration.getDoubleTapTimeout() shr 16), Color.blue(0) + 44431) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    MethodLookup.methodCache.put(-2007556291, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(size)
        // The cursor is reset to zero; otherwise the second loop would start at the end and
        // convert nothing.
        state.index = 0
        while (state.index < encoded.size) {
            val charStep = decodeState + 121
            decodeToggle = charStep % 128
            // toInt().toChar() keeps the low 16 bits; for example, 65601 (0x10041) becomes 65,
            // 'A'.
            chars[state.index] = mixed[state.index].toInt().toChar()
            // Moves the cursor to the next char
            try {
                val args = arrayOf<Any?>(state, state)
                var method = MethodLookup.methodCache.get(-2007556291)
                if (method == null) {
                    val first = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    val second = 70 - TextUtils.lastIndexOf("", '0')
                    val pointLength = PointF.length(0.0f, 0.0f)
                    method = (MethodLookup.loadClass(first, second,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 44431) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    MethodLookup.methodCache.put(-2007556291, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The whole char array becomes the string, with no length cut.
        out[0] = String(chars)
    }

    /**
     * Called only from the init block, so keyLong is set before addChat decodes anything.
     */
    private fun initKey() {
        keyLong = 8506984708661355033L
    }
}
