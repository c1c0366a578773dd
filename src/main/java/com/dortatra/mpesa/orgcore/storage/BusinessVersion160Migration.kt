/*
 * Adds new Realm classes and fields during a schema migration: ApplicationPreferencesRealm,
 * RecordSaleInfoRealm with a link from TransactionsRealm, a replacement for isOffnetActivation on
 * ApplicationDataRealm, and BIEventRealm. Most field names are not literals. Two private decoders,
 * decodeTea and decodeIndexed, produce them and write each result into a one-element array. The
 * caller casts that value to String and interns it before passing it to addField. Both decoders
 * and the public methods update counters held on the singleton, so the branch a call takes can
 * depend on which migrations ran before it. The init block runs initKeys first, so the keys, flags
 * and alphabet are set before any public method runs.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.storage.addField
import com.dortatra.mpesa.storage.removeIfExists
import io.realm.RealmSchema
import java.lang.reflect.Method
import cipher.CharCursor
import cipher.ClassCache
import cipher.TeaState

object BusinessVersion160Migration {

    /**
     * cipherPhase and cipherToggle are written only by the decoders, each as (the other + a
     * positive constant) % 128. Since they start at 0 and 1, both stay within 0..127.
     */
    private var cipherPhase: Int = 0
    private var cipherToggle: Int = 1
    /**
     * decodeIndexed checks this first. When it is true, the byte input path runs and the char and
     * int paths are not reached.
     */
    private var useByteInput: Boolean = false
    /**
     * The four teaKey chars feed every round of decodeTea. Keys 0 and 2 are first XORed with a
     * 64-bit constant and cut to 16 bits; keys 1 and 3 go to the round method unchanged.
     */
    private var teaKey1: Char = '\u0000'
    /**
     * Consulted only when useByteInput is false; it selects the char input path over the int path.
     */
    private var useCharInput: Boolean = false
    /**
     * The public methods set this as (migrationToggle + constant) % 128, and it is read back when
     * migrationToggle is updated. It starts at 1, so the init block yields migrationToggle 24.
     */
    private var migrationPhase: Int = 1
    /**
     * This is not used directly as an offset. decodeIndexed passes it through a reflectively
     * loaded method and uses the int result in each entry formula.
     */
    private var indexOffsetSeed: Int = 0
    /**
     * The lookup table for decodeIndexed. Each char is transformed by a reflective call before
     * use; when null, that transform is skipped.
     */
    private var alphabet: CharArray? = null
    private var teaKey0: Char = '\u0000'
    private var teaKey3: Char = '\u0000'
    private var teaKey2: Char = '\u0000'
    /**
     * Written by init and addBIEventRealm and read by the other three public methods. Its parity
     * picks the branch in addOffnetActivationToApplicationDataRealmRealm.
     */
    private var migrationToggle: Int = 0

    init {
        // Must run before any decode, since both decoders read the keys, flags and alphabet it
        // sets.
        initKeys()
        // Fields are initialized in declaration order before this block, so migrationPhase is 1
        // here and migrationToggle becomes (1 + 23) % 128 = 24.
        val i = migrationPhase + 23
        migrationToggle = i % 128
    }

    /**
     * Creates ApplicationPreferencesRealm with a String field, added with two extra true flags,
     * and a primitive boolean field. Both names come from decodeTea.
     */
    fun addApplicationPreferencesRealm(schema: RealmSchema) {
        val i1 = migrationPhase + 25
        migrationToggle = i1 % 128
        val schema1 = schema.create("ApplicationPreferencesRealm")!!
        // With size, spec and state all zero, resolveSizeAndState returns 0, so decodeTea is asked
        // to keep 11 chars.
        val i3 = 11 - View.resolveSizeAndState(0, 0, 0)
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decodeTea(i3, cs, os)
        // The decoder leaves its result in os[0]; interning hands the schema the canonical String
        // instance of the name.
        schema1.addField((os[0] as String).intern(), String::class.java, true, true)
        // Shifting right by 16 turns any value below 65536 into 0, so the kept length is 26 while
        // the fling velocity stays below that.
        val i4 = 26 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeTea(i4, cs1, os1)
        schema1.addField((os1[0] as String).intern(), Boolean::class.javaPrimitiveType)
        // Closing counter step: with migrationToggle 24 from init, migrationPhase becomes (24 +
        // 91) % 128 = 115.
        val i5 = migrationToggle + 91
        migrationPhase = i5 % 128
    }

    /**
     * Creates RecordSaleInfoRealm with four String fields. When TransactionsRealm exists, it also
     * gives that class a field that refers to the new class.
     */
    fun addRecordSaleInfoRealm(schema: RealmSchema) {
        val i1 = migrationToggle + 123
        migrationPhase = i1 % 128
        val schema1 = schema.create("RecordSaleInfoRealm")!!
        val bs = byteArrayOf()
        // lastIndexOf on an empty string finds nothing and returns -1, so the offset passed to
        // decodeIndexed is 127.
        val i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 128
        val os = arrayOfNulls<Any>(1)
        decodeIndexed(bs, null, i3, null, os)
        // Only this first field carries the two extra true flags; the next three use the plain
        // String overload.
        schema1.addField((os[0] as String).intern(), String::class.java, true, true)
        val bs1 = byteArrayOf()
        val i4 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 127
        val os1 = arrayOfNulls<Any>(1)
        decodeIndexed(bs1, null, i4, null, os1)
        schema1.addField((os1[0] as String).intern(), String::class.java)
        val i5 = 9 - (ViewConfiguration.getEdgeSlop() shr 16)
        val cs = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeTea(i5, cs, os2)
        schema1.addField((os2[0] as String).intern(), String::class.java)
        // getDeadChar returns the accent unchanged when both arguments are equal, here 0, so 4
        // chars are kept.
        val i6 = 4 - KeyEvent.getDeadChar(0, 0)
        val cs1 = charArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decodeTea(i6, cs1, os3)
        schema1.addField((os3[0] as String).intern(), String::class.java)
        // schema.get returns null when the class is absent. The link and the closing counter
        // update are then both skipped.
        val schema5 = schema.get("TransactionsRealm")
        if (schema5 != null) {
            val bs2 = byteArrayOf()
            val i7 = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127
            val os4 = arrayOfNulls<Any>(1)
            decodeIndexed(bs2, null, i7, null, os4)
            // The field's type is schema1, so RecordSaleInfoRealm has to be created earlier in
            // this method before it can be referenced here.
            schema5.addField((os4[0] as String).intern(), schema1)
            // Reached only inside the null check: with toggle 24, migrationPhase becomes (24 + 87)
            // % 128 = 111.
            val i8 = migrationToggle + 87
            migrationPhase = i8 % 128
        }
    }

    /**
     * Replaces isOffnetActivation on ApplicationDataRealm with a String field whose name comes
     * from decodeIndexed. Nothing changes if that class is absent.
     */
    fun addOffnetActivationToApplicationDataRealmRealm(schema: RealmSchema) {
        val i1 = migrationToggle + 101
        migrationPhase = i1 % 128
        val schema1 = schema.get("ApplicationDataRealm")
        if (schema1 != null) {
            // The parity of migrationToggle + 119 picks the branch. With toggle 24 from init the
            // sum is 143, which is odd, so the else branch runs. The branches differ in decode
            // offset and addField overload.
            val i3 = migrationToggle + 119
            migrationPhase = i3 % 128
            if (i3 % 2 == 0) {
                // In both branches the old field is removed before the new one is added.
                schema1.removeIfExists("isOffnetActivation")
                val bs = byteArrayOf()
                val i5 = 103 - TextUtils.indexOf("", "", 1, 0)
                val os = arrayOfNulls<Any>(1)
                decodeIndexed(bs, null, i5, null, os)
                val s = (os[0] as String).intern()
                val b: Boolean = true
                // This branch passes a second flag of false; the else branch uses the
                // three-argument overload.
                schema1.addField(s, String::class.java, b, false)
            } else {
                schema1.removeIfExists("isOffnetActivation")
                val bs = byteArrayOf()
                val i5 = TextUtils.indexOf("", "", 0, 0) + 127
                val os = arrayOfNulls<Any>(1)
                decodeIndexed(bs, null, i5, null, os)
                val s = (os[0] as String).intern()
                val b: Boolean = true
                schema1.addField(s, String::class.java, b)
            }
        }
    }

    /**
     * Creates BIEventRealm with eight String fields: the first with two true flags, four with a
     * single true flag, and three with the plain overload.
     */
    fun addBIEventRealm(schema: RealmSchema) {
        val i1 = migrationToggle + 41
        migrationPhase = i1 % 128
        val schema1 = schema.create("BIEventRealm")!!
        val b: Boolean = true
        // This is the only call in this object that passes a non-empty byte array to
        // decodeIndexed.
        val bs = byteArrayOf(-126, -127)
        val i3 = TextUtils.indexOf("", "", 0) + 127
        val os = arrayOfNulls<Any>(1)
        decodeIndexed(bs, null, i3, null, os)
        schema1.addField((os[0] as String).intern(), String::class.java, b, true)
        val bs1 = byteArrayOf()
        val i4 = View.resolveSizeAndState(0, 0, 0) + 127
        val os1 = arrayOfNulls<Any>(1)
        decodeIndexed(bs1, null, i4, null, os1)
        schema1.addField((os1[0] as String).intern(), String::class.java, b)
        val i5 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 6
        val cs = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeTea(i5, cs, os2)
        schema1.addField((os2[0] as String).intern(), String::class.java)
        // getOffsetBefore returns 0 for offset 0, so 10 chars are kept.
        val i6 = 10 - TextUtils.getOffsetBefore("", 0)
        val cs1 = charArrayOf()
        val os3 = arrayOfNulls<Any>(1)
        decodeTea(i6, cs1, os3)
        schema1.addField((os3[0] as String).intern(), String::class.java)
        val i7 = (KeyEvent.getMaxKeyCode() shr 16) + 9
        val cs2 = charArrayOf()
        val os4 = arrayOfNulls<Any>(1)
        decodeTea(i7, cs2, os4)
        schema1.addField((os4[0] as String).intern(), String::class.java)
        val i8 = 9 - KeyEvent.getDeadChar(0, 0)
        val cs3 = charArrayOf()
        val os5 = arrayOfNulls<Any>(1)
        decodeTea(i8, cs3, os5)
        schema1.addField((os5[0] as String).intern(), String::class.java, b)
        val i9 = 3 - TextUtils.lastIndexOf("", '0', 0)
        val cs4 = charArrayOf()
        val os6 = arrayOfNulls<Any>(1)
        decodeTea(i9, cs4, os6)
        schema1.addField((os6[0] as String).intern(), String::class.java, b)
        val bs2 = byteArrayOf()
        // Here the scroll bar size is shifted by 8, not 16, so it adds 0 only while that size is
        // below 256.
        val i10 = (ViewConfiguration.getScrollBarSize() shr 8) + 127
        val os7 = arrayOfNulls<Any>(1)
        decodeIndexed(bs2, null, i10, null, os7)
        schema1.addField((os7[0] as String).intern(), String::class.java, b)
        // This closing step is the only place after init that moves migrationToggle. It therefore
        // changes the branch a later addOffnetActivationToApplicationDataRealmRealm call takes.
        val i11 = migrationPhase + 55
        migrationToggle = i11 % 128
    }

    // Decodes two-character blocks with 16 reflective TEA-like rounds and keeps the first `length` chars.
    private fun decodeTea(length: Int, input: CharArray, out: Array<Any?>) {
        // TeaState holds the read position. The loop never increments it directly, so the
        // reflective call after each block has to move it forward.
        val state = TeaState()
        val output = CharArray(input.size)
        state.index = 0
        val block = CharArray(2)
        // Input is consumed two chars at a time, so its size has to be even for input[index + 1]
        // to stay in range.
        while (state.index < input.size) {
            val i2 = cipherPhase + 17
            cipherToggle = i2 % 128
            block[0] = input[state.index]
            block[1] = input[state.index + 1]
            // sum starts at 58224 and drops by 40503 per round as an Int: 17721 after one round,
            // -22782 after two.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val i6 = cipherToggle + 49
                cipherPhase = i6 % 128
                val c = block[1]
                val c1 = block[0]
                // Mixes the first half: its value plus sum, XORed with its value shifted left 4
                // plus teaKey0 folded through the constant and cut to 16 bits.
                val i8 = (c1.code + sum) xor
                        ((c1.code shl 4) + (teaKey0.code.toLong() xor 0x9f5bb1bca934cf9cuL.toLong()).toInt().toChar().code)
                // A logical right shift by 5 of the same half. It and i8 are handed to the round
                // method rather than combined here.
                val i9 = c1.code ushr 5
                val c2 = teaKey1
                val charValue = try {
                    // The arguments are the second half, the two mixes and teaKey1; the returned
                    // Char becomes the new second half.
                    val args = arrayOf<Any?>(c.code, i8, i9, c2.code)
                    // A Method cached under this key is reused. Only on a miss is the class loaded
                    // and the method looked up and stored, so later rounds skip that lookup.
                    var method: Any? = ClassCache.methods.get(-1492297990)
                    if (method == null) {
                        method = (ClassCache.loadClass(
                            146184 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            TextUtils.getTrimmedLength("").toChar(),
                            72 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>).getMethod(
                            "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ClassCache.methods.put(-1492297990, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // invoke wraps exceptions thrown by the target so that their cause is the
                    // original. Rethrowing the cause shows callers that original; the exception
                    // itself is rethrown when it has no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The new second half must be stored before the next mix, which is built from it.
                block[1] = charValue
                val c3 = block[0]
                // The same mix for the other half, built from the new second half and teaKey2.
                val i10 = (charValue.code + sum) xor
                        ((charValue.code shl 4) + (teaKey2.code.toLong() xor 0x9f5bb1bca934cf9cuL.toLong()).toInt().toChar().code)
                val i11 = charValue.code ushr 5
                val key3 = teaKey3
                val charValue1 = try {
                    // This uses the same cache key as the first call, so both halves pass through
                    // one Method. Its result replaces the first half.
                    val args = arrayOf<Any?>(c3.code, i10, i11, key3.code)
                    var method: Any? = ClassCache.methods.get(-1492297990)
                    if (method == null) {
                        val i12 = 146184 - TextUtils.indexOf("", "", 0, 0)
                        val c4 = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ClassCache.loadClass(
                            i12, c4,
                            72 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                        ) as Class<*>).getMethod(
                            "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ClassCache.methods.put(-1492297990, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                block[0] = charValue1
                sum -= 40503
                round++
            }
            // The finished block is written at the same positions it was read from.
            output[state.index] = block[0]
            output[state.index + 1] = block[1]
            try {
                // The state is passed twice. This call is the only place the read index can
                // advance, so the while loop depends on it to finish.
                val args = arrayOf<Any?>(state, state)
                var method: Any? = ClassCache.methods.get(1983183829)
                if (method == null) {
                    val i6 = 65169 - KeyEvent.normalizeMetaState(0)
                    val c = (61376 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    method = (ClassCache.loadClass(
                        i6, c,
                        58 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ClassCache.methods.put(1983183829, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Only the first length chars of the output become the string, so length must not exceed
        // the input size.
        val s = String(output, 0, length)
        val i2 = cipherPhase + 13
        cipherToggle = i2 % 128
        // The result is delivered through out[0] rather than returned; callers cast it to String.
        out[0] = s
    }

    // Decodes by looking up each input entry, shifted by `offset`, in the decoded alphabet.
    private fun decodeIndexed(bytes: ByteArray?, chars: CharArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
        // CharCursor holds the length and index for whichever input path runs below.
        val cursor = CharCursor()
        var table = alphabet
        // Each alphabet entry is mapped through a one-int reflective method into a fresh array,
        // leaving alphabet itself unchanged.
        if (table != null) {
            val length = table.size
            val decoded = CharArray(length)
            for (i2 in 0 until length) {
                val c = table[i2]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    var method: Any? = ClassCache.methods.get(1139287157)
                    if (method == null) {
                        val i3 = 171237 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val c1 = ((ViewConfiguration.getTapTimeout() shr 16) + 1561).toChar()
                        val length1 = PointF.length(0.0f, 0.0f)
                        method = (ClassCache.loadClass(
                            i3, c1,
                            (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 92
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ClassCache.methods.put(1139287157, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[i2] = charValue
            }
            table = decoded
        }
        // The seed goes through another reflective method. Each path then combines the int result
        // with every looked-up char, by shift, subtraction or division.
        val seed = indexOffsetSeed
        val intValue = try {
            val args = arrayOf<Any?>(seed)
            var method: Any? = ClassCache.methods.get(58941498)
            if (method == null) {
                method = (ClassCache.loadClass(
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 31954,
                    TextUtils.getCapsMode("", 0, 0).toChar(),
                    58 - (ViewConfiguration.getScrollBarSize() shr 8)
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                ClassCache.methods.put(58941498, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // This flag is checked before useCharInput, so with both flags true from initKeys the byte
        // path runs.
        if (useByteInput) {
            cursor.length = bytes!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // The parity of cipherToggle + 113 picks the formula for each entry: an odd sum
                // uses the shift formula, an even sum the reversed lookup.
                val i2 = cipherToggle + 113
                cipherPhase = i2 % 128
                if (i2 % 2 != 0) {
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length + cursor.index].toInt() shr offset].code shr intValue).toChar()
                    try {
                        // As in decodeTea there is no local increment; this reflective call on the
                        // cursor is what advances cursor.index.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ClassCache.methods.get(286942659)
                        if (method == null) {
                            val i3 = (ViewConfiguration.getEdgeSlop() shr 16) + 78746
                            val c = (46494 - TextUtils.getTrimmedLength("")).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ClassCache.loadClass(
                                i3, c,
                                84 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassCache.methods.put(286942659, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                } else {
                    // Reads input from the end: for length 3, entries 2, 1 and 0 fill positions 0,
                    // 1 and 2. Each entry is raised by offset, looked up, and reduced by intValue.
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index].toInt() + offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ClassCache.methods.get(286942659)
                        if (method == null) {
                            val i3 = KeyEvent.getDeadChar(0, 0) + 78746
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ClassCache.loadClass(
                                i3,
                                (46494 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                83 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassCache.methods.put(286942659, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            out[0] = String(decoded)
            return
        }
        // Reached only when useByteInput is false; chars must then be non-null or !! throws.
        if (useCharInput) {
            val i2 = cipherToggle + 97
            cipherPhase = i2 % 128
            cursor.length = chars!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            val i4 = cipherToggle + 125
            cipherPhase = i4 % 128
            while (cursor.index < cursor.length) {
                val i6 = cipherPhase + 111
                cipherToggle = i6 % 128
                // The parity of cipherPhase + 111 picks the formula: an even sum multiplies by
                // offset and divides by intValue, which throws ArithmeticException if intValue is
                // 0. An odd sum uses the reversed subtraction.
                if (i6 % 2 == 0) {
                    decoded[cursor.index] =
                        (table!![chars[cursor.length * cursor.index].code * offset].code / intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ClassCache.methods.get(286942659)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ClassCache.loadClass(
                                78746 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                        + 46494).toChar(),
                                82 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassCache.methods.put(286942659, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                } else {
                    // As in the byte path, entries are taken from the end, here lowered by offset
                    // before lookup.
                    decoded[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - intValue).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method: Any? = ClassCache.methods.get(286942659)
                        if (method == null) {
                            method = (ClassCache.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 78746,
                                (ExpandableListView.getPackedPositionChild(0L) + 46495).toChar(),
                                83 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassCache.methods.put(286942659, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            out[0] = String(decoded)
            return
        }
        // The fallback when neither flag is set. ints must be non-null; entries are read in
        // reverse, with offset and intValue subtracted. Unlike the other paths, the index advances
        // locally. For ints [5, 7] with offset 2, position 0 uses table[5] and position 1 uses
        // table[3].
        cursor.length = ints!!.size
        val decoded = CharArray(cursor.length)
        cursor.index = 0
        val i2 = cipherPhase + 63
        cipherToggle = i2 % 128
        while (cursor.index < cursor.length) {
            decoded[cursor.index] =
                (table!![ints[cursor.length - 1 - cursor.index] - offset].code - intValue).toChar()
            cursor.index++
        }
        out[0] = String(decoded)
    }

    /**
     * Sets the four round keys, the seed for decodeIndexed, both input flags and the alphabet. It
     * is called only from init.
     */
    private fun initKeys() {
        teaKey0 = '\u811d'
        teaKey1 = '\u6551'
        teaKey3 = '\u0e0a'
        teaKey2 = '\ucf0a'
        indexOffsetSeed = -1655537888
        useCharInput = true
        // With both flags true, decodeIndexed takes the byte path and its char path is not
        // reached.
        useByteInput = true
        // An empty, non-null alphabet makes the mapping loop in decodeIndexed run zero times and
        // produce an empty table.
        alphabet = charArrayOf()
    }
}
