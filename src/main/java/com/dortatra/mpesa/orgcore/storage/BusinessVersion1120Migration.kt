/*
 * Applies three Realm schema steps: it adds fields to the favorites schema and gives every
 * existing favorite a status value, creates a sync-versions schema and clears one field on each of
 * its rows, and adds a string field to the operator schema. Every field name is built at run time
 * by decodeString or decodeMaskedString, which write the result into a one-element array that the
 * caller casts to String and interns. The decoders look up helper methods in
 * DecoderRuntime.methodCache under a fixed integer key, and resolve and store the helper only when
 * the lookup misses. The init block fills charTable and the numeric keys before any public method
 * can run.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.storage.addField
import decoder.DecoderCursor
import decoder.DecoderRuntime
import decoder.MaskCursor
import io.realm.DynamicRealmObject
import io.realm.RealmSchema
import java.lang.reflect.Method

/**
 * Realm schema changes for business version 1120.
 */
object BusinessVersion1120Migration {
    /**
     * charKey, intKey and longKey are assigned in initKeys and folded into every output char of
     * decodeString after masking with keyMask.
     */
    private var charKey: Char = '\u0000'
    /**
     * Source chars for decodeMaskedString; it decodes a copy each call and leaves this array
     * unchanged.
     */
    private var charTable: CharArray? = null
    private var intKey: Int = 0
    private var longKey: Long = 0L
    /**
     * Read by decodeName, which walks it from a computed start index.
     */
    private val byteTable: ByteArray = byteArrayOf()
    private val byteKey: Int = 139
    /**
     * decodeCounter and decodeState are stepped modulo 128 inside the decodeString loop and do not
     * feed into the decoded chars.
     */
    private var decodeCounter: Int = 0
    private var decodeState: Int = 1
    /**
     * flowCounter and flowState are stepped modulo 128 by the public methods and the per-row
     * helpers, so each stays in 0..127.
     */
    private var flowCounter: Int = 0
    private var flowState: Int = 1

    // Mask applied to the stored keys while decoding
    private val keyMask: Long = 0xc0b5adc7530679beUL.toLong()

    /**
     * Runs once, on first access to the object; initCharTable and initKeys must come first because
     * both decoders read the state they set. With flowCounter still 0, step is 125, and 125 % 2 is
     * 1, so the throw is not reached.
     */
    init {
        initCharTable()
        initKeys()
        val step = flowCounter + 125
        flowState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Does nothing beyond logging when the schema has no FavoriteRealm class, because of the safe
     * call. Otherwise it adds three fields, then back-fills existing rows through transform.
     */
    fun addSyncFavorites(schema: RealmSchema) {
        val entry = flowCounter + 111
        flowState = entry % 128
        L.v("Updating Favorites Storage")
        schema.get("FavoriteRealm")?.also {
            val first = arrayOfNulls<Any>(1)
            // The key char and shift arguments come from platform calls on empty or zero input, so
            // they are fixed for a given platform rather than tied to any favorite.
            decodeString(
                TextUtils.getOffsetAfter("", 0).toChar(),
                charArrayOf(),
                charArrayOf(),
                MotionEvent.axisFromString("") + 1,
                charArrayOf(),
                first
            )
            // decodeString fills first[0]; the cast assumes it did, and intern returns the
            // canonical String for the field name.
            it.addField((first[0] as String).intern(), String::class.java)

            val second = arrayOfNulls<Any>(1)
            decodeString(
                KeyEvent.keyCodeFromString("").toChar(),
                charArrayOf(),
                charArrayOf(),
                -1 - TextUtils.indexOf("", '0', 0),
                charArrayOf(),
                second
            )
            // Same pattern as above, but the field is added with the Int type.
            it.addField((second[0] as String).intern(), Int::class.java)

            val third = arrayOfNulls<Any>(1)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            decodeString(
                (46972 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                charArrayOf(),
                charArrayOf(),
                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 541957424,
                charArrayOf(),
                third
            )
            // This third field uses the addField overload that takes an extra boolean argument.
            it.addField((third[0] as String).intern(), String::class.java, true)

            // transform calls the lambda once for every stored FavoriteRealm row, so each row gets
            // its status field set.
            it.transform { favorite ->
                val before = flowCounter + 33
                flowState = before % 128
                favorite.setStatusField()
                val after = flowState + 97
                flowCounter = after % 128
            }
            val exit = flowState + 25
            flowCounter = exit % 128
        }
    }

    /**
     * Gets its int by looking up a no-argument method on Enum by a decoded name, invoking it on
     * SyncStatus.ADDED, and storing the result in a field whose name is also decoded.
     */
    private fun DynamicRealmObject.setStatusField() {
        val entry = flowState + 61
        flowCounter = entry % 128
        // The key char is the jump-tap timeout shifted right by 16 bits, truncated to a char.
        val keyChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val name = arrayOfNulls<Any>(1)
        decodeString(
            keyChar,
            charArrayOf(),
            charArrayOf(),
            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1,
            charArrayOf(),
            name
        )
        val fieldName = (name[0] as String).intern()
        // ADDED is the single status that every pre-existing favorite receives.
        val status = SyncableObject.SyncStatus.ADDED
        val next = flowState + 65
        flowCounter = next % 128
        // The lookup is on Enum::class.java, so the decoded name must match a public no-argument
        // method declared on Enum that returns an Int.
        val statusValue = try {
            val methodName = arrayOfNulls<Any>(1)
            decodeMaskedString(byteArrayOf(0, 1, 0, 1, 1, 1, 1), false, intArrayOf(), methodName)
            Enum::class.java.getMethod(methodName[0] as String).invoke(status) as Int
        } catch (e: Throwable) {
            // Rethrowing the cause makes an exception thrown inside the invoked method surface as
            // itself instead of wrapped by reflection. Any other failure is rethrown unchanged.
            // Every reflective call below uses the same pattern.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        setInt(fieldName, statusValue)
    }

    /**
     * create returns the new schema class; the !! turns a null result into a NullPointerException,
     * so the rest runs only on a real schema.
     */
    fun addSyncVersionsRealm(schema: RealmSchema) {
        L.v("Creating Sync Versions Storage")
        schema.create("SyncVersionsRealm")!!.apply {
            val minVolume = AudioTrack.getMinVolume()
            val first = arrayOfNulls<Any>(1)
            decodeString(
                (19563 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                charArrayOf(),
                charArrayOf(),
                ExpandableListView.getPackedPositionType(0L),
                charArrayOf('\u0119', '\u0a95'),
                first
            )
            // Adds an Int field through the four-argument addField overload, passing null and
            // true.
            addField((first[0] as String).intern(), Int::class.java, null, true)

            val second = arrayOfNulls<Any>(1)
            decodeString(
                ((ViewConfiguration.getScrollBarSize() shr 8) + 34261).toChar(),
                charArrayOf(),
                charArrayOf(),
                TextUtils.getCapsMode("", 0, 0),
                charArrayOf(),
                second
            )
            // The second Int field is added with the boolean false.
            addField((second[0] as String).intern(), Int::class.java, false)
        }.transform { version ->
            val before = flowState + 47
            flowCounter = before % 128
            version.nullifyField()
            val after = flowCounter + 69
            flowState = after % 128
            if (after % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        val exit = flowCounter + 97
        flowState = exit % 128
    }

    /**
     * Clears one decoded field on the given row by writing null, so the field must accept null.
     */
    private fun DynamicRealmObject.nullifyField() {
        val entry = flowCounter + 41
        flowState = entry % 128
        val name = arrayOfNulls<Any>(1)
        decodeString(
            (34261 - View.MeasureSpec.getMode(0)).toChar(),
            charArrayOf(),
            charArrayOf(),
            TextUtils.indexOf("", "", 0, 0),
            charArrayOf(),
            name
        )
        setNull((name[0] as String).intern())
        val exit = flowState + 73
        flowCounter = exit % 128
    }

    /**
     * When OperatorRealm is missing, only the log line and counter updates run.
     */
    fun addOperatorEmail(schema: RealmSchema) {
        val entry = flowState + 5
        flowCounter = entry % 128
        L.v("Adding email field to Operator Storage")
        schema.get("OperatorRealm")?.also {
            // convertQuartSecToDecDegrees(0) gives 0.0, so the sign expression yields 0 and the
            // key char is 30239.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val name = arrayOfNulls<Any>(1)
            decodeString(
                (30239 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                charArrayOf(),
                charArrayOf(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 66594819,
                charArrayOf(),
                name
            )
            // Added with the two-argument overload, the same one used for the first favorites
            // field.
            it.addField((name[0] as String).intern(), String::class.java)
        }
        val exit = flowCounter + 17
        flowState = exit % 128
    }

    // Decodes an encrypted name into out[0]; the cipher steps are resolved reflectively
    private fun decodeString(
        keyChar: Char,
        keyA: CharArray,
        keyB: CharArray,
        shift: Int,
        data: CharArray,
        out: Array<Any?>
    ) {
        // The cursor carries the loop position and the current char that the reflective helpers
        // read and update.
        val cursor = DecoderCursor()
        val lengthA = keyA.size
        val keys = CharArray(lengthA)
        val lengthB = keyB.size
        val rounds = CharArray(lengthB)
        // The key arrays are copied, so the caller's arrays are never modified by the steps below.
        System.arraycopy(keyA, 0, keys, 0, lengthA)
        System.arraycopy(keyB, 0, rounds, 0, lengthB)
        // keys[0] is XORed with keyChar and rounds[2] is offset by the low 16 bits of shift. These
        // are the only places where the two per-call values enter the decoding.
        keys[0] = (keys[0].code xor keyChar.code).toChar()
        rounds[2] = (rounds[2].code + shift.toChar().code).toChar()
        val dataLength = data.size
        val result = CharArray(dataLength)
        cursor.position = 0
        // Produces one output char for each char of data, so the result has exactly data.size
        // chars.
        while (cursor.position < dataLength) {
            val step = decodeCounter + 121
            decodeState = step % 128
            val first = try {
                // On a cache miss, the helper class is resolved from three computed values, its
                // method is fetched, and the method is stored under the same key. Later iterations
                // then skip resolution while the cache keeps the entry.
                var method: Any? = DecoderRuntime.methodCache.get(1479094806)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (DecoderRuntime.resolveClass(
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        65 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                        TextUtils.getCapsMode("", 0, 0) + 94648
                    ) as Class<*>).getMethod("", Any::class.java)
                    DecoderRuntime.methodCache.put(1479094806, method)
                }
                (method as Method).invoke(null, cursor) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val second = try {
                var method: Any? = DecoderRuntime.methodCache.get(54284564)
                if (method == null) {
                    method = (DecoderRuntime.resolveClass(
                        (10741 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        105 - TextUtils.indexOf("", "", 0),
                        TextUtils.getOffsetAfter("", 0) + 7039
                    ) as Class<*>).getMethod("", Any::class.java)
                    DecoderRuntime.methodCache.put(54284564, method)
                }
                (method as Method).invoke(null, cursor) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Takes the key at position % 4 and scales it by a fixed factor. The helper below is
            // called for its effect on the cursor and uses this value with the round char chosen
            // by first.
            val scaledKey = keys[cursor.position % 4].code * 32718
            val roundChar = rounds[first]
            try {
                var method: Any? = DecoderRuntime.methodCache.get(-690698515)
                if (method == null) {
                    val typeChar = (TextUtils.getCapsMode("", 0, 0) + 43236).toChar()
                    val typeSize = View.resolveSize(0, 0) + 74
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (DecoderRuntime.resolveClass(
                        typeChar,
                        typeSize,
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 100225
                    ) as Class<*>).getMethod("", Any::class.java, Int::class.java, Int::class.java)
                    DecoderRuntime.methodCache.put(-690698515, method)
                }
                (method as Method).invoke(null, cursor, scaledKey, roundChar.code)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The fourth helper combines the scaled key at index second with the same round char
            // to produce a new char. That char replaces rounds[second], and the cursor's current
            // char replaces keys[second], so each step changes the state that later positions
            // read.
            val scaledSecond = keys[second].code * 32718
            val secondRoundChar = rounds[first]
            val mixedChar = try {
                var method: Any? = DecoderRuntime.methodCache.get(1275198598)
                if (method == null) {
                    method = (DecoderRuntime.resolveClass(
                        (Process.myTid() shr 22).toChar(),
                        Color.argb(0, 0, 0, 0) + 83,
                        KeyEvent.keyCodeFromString("") + 123743
                    ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                    DecoderRuntime.methodCache.put(1275198598, method)
                }
                (method as Method).invoke(null, scaledSecond, secondRoundChar.code) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            rounds[second] = mixedChar
            keys[second] = cursor.current
            val index = cursor.position
            val symbol = data[cursor.position]
            // XORs the updated key and the data char with the three stored keys, each XORed with
            // keyMask. The masked intKey keeps only its low 32 bits and the masked charKey only
            // its low 16 bits. Because the total is then cut to a char, only the low 16 bits of
            // every term affect the output.
            val mixed = (keys[second].code xor symbol.code).toLong() xor
                (longKey xor keyMask) xor
                (intKey.toLong() xor keyMask).toInt().toLong() xor
                (charKey.code.toLong() xor keyMask).toInt().toChar().code.toLong()
            result[index] = mixed.toInt().toChar()
            cursor.position++
            val next = decodeCounter + 95
            decodeState = next % 128
        }
        // Writes the result into out[0] for the caller to cast.
        out[0] = String(result)
    }

    // Decodes a slice of the char table selected by params, applying the per-char mask, rotation and reversal
    private fun decodeMaskedString(mask: ByteArray?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
        val cursor = MaskCursor()
        // params must hold at least four entries: offset, length, subtract amount and rotation
        // count. offset plus length must fit within charTable.
        val offset = params[0]
        val length = params[1]
        val subtract = params[2]
        val rotation = params[3]
        var table = charTable
        if (table != null) {
            val tableLength = table.size
            val decodedTable = CharArray(tableLength)
            // Each table char is passed through a cached single-argument helper into a new array.
            // The local table then points at that array, so charTable itself is left unchanged.
            for (i in 0 until tableLength) {
                val source = table[i]
                val decodedChar = try {
                    var method: Any? = DecoderRuntime.methodCache.get(1548644703)
                    if (method == null) {
                        method = (DecoderRuntime.resolveClass(
                            Color.alpha(0).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 39,
                            59891 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>).getMethod("", Int::class.java)
                        DecoderRuntime.methodCache.put(1548644703, method)
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decodedTable[i] = decodedChar
            }
            table = decodedTable
        }
        var chars = CharArray(length)
        System.arraycopy(table, offset, chars, 0, length)
        if (mask != null) {
            val decoded = CharArray(length)
            cursor.position = 0
            var previous = '\u0000'
            while (cursor.position < length) {
                if (mask[cursor.position].toInt() == 1) {
                    val position = cursor.position
                    val source = chars[cursor.position]
                    val decodedChar = try {
                        var method: Any? = DecoderRuntime.methodCache.get(-1736663975)
                        if (method == null) {
                            val type = DecoderRuntime.resolveClass(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                Color.rgb(0, 0, 0) + 16777220,
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1236
                            ) as Class<*>
                            // decodeName is called with every parameter zero. It fills methodName
                            // with the name used in getMethod below.
                            val b: Byte = 0
                            val b1: Byte = b
                            val methodName = arrayOfNulls<Any>(1)
                            decodeName(b.toShort(), b1.toInt(), b1.toShort(), methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                            DecoderRuntime.methodCache.put(-1736663975, method)
                        }
                        (method as Method).invoke(null, source.code, previous.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = decodedChar
                } else {
                    val position = cursor.position
                    val source = chars[cursor.position]
                    val decodedChar = try {
                        var method: Any? = DecoderRuntime.methodCache.get(-178555178)
                        if (method == null) {
                            method = (DecoderRuntime.resolveClass(
                                (Color.blue(0) + 25607).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 81,
                                32347 - Color.blue(0)
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                            DecoderRuntime.methodCache.put(-178555178, method)
                        }
                        (method as Method).invoke(null, source.code, previous.code) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = decodedChar
                }
                previous = decoded[cursor.position]
                // No other statement in this loop changes cursor.position. The loop therefore ends
                // only because this helper, given the cursor twice, advances the position.
                try {
                    var method: Any? = DecoderRuntime.methodCache.get(1457873240)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (DecoderRuntime.resolveClass(
                            (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 87,
                            Color.alpha(0) + 110293
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(1457873240, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            chars = decoded
        }
        // Rotates left by rotation places. For example, with length 5 and rotation 2, "abcde"
        // becomes "cdeab". The first copy puts "ab" at index 3, and the second puts "cde" at index
        // 0. A rotation larger than length gives a negative split, which arraycopy rejects.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation, so both together change the final order.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                reversed[cursor.position] = chars[length - cursor.position - 1]
                cursor.position++
            }
            chars = reversed
        }
        // Lowers each char by params[2], the same value as subtract, and only when it is positive.
        if (subtract > 0) {
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
                cursor.position++
            }
        }
        out[0] = String(chars)
    }

    @JvmStatic
    internal fun initCharTable() {
        charTable = charArrayOf()
    }

    @JvmStatic
    internal fun initKeys() {
        longKey = 2001998939323526979L
        intKey = 1392933310
        charKey = '\u79be'
    }

    // Builds a short name from the byte table into os[0]
    private fun decodeName(s: Short, i: Int, s1: Short, os: Array<Any?>) {
        // The output has 1 - 3*i bytes. The first byte comes from s, and each later byte is the
        // previous byte minus the next table byte, starting at index 4 - 4*s1. With all arguments
        // zero, the only call here, bytes has one slot and last is 0. The loop therefore returns
        // after its first write without reading the table.
        var index = 4 - s1 * 4
        val table: ByteArray? = byteTable
        var current = 112 - s * 2
        val span = i * 3
        val bytes = ByteArray(1 - span)
        val last = 0 - span
        var position = -1
        // byteTable is a non-null val, so this branch is skipped when the table is read from it.
        if (table == null) {
            index++
            current = -current + last
            position = -1
        }
        while (true) {
            position++
            bytes[position] = current.toByte()
            if (position == last) {
                // Each byte becomes one char with a zero high byte
                os[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // The table is read only when more than one byte is built, and the index must stay
            // within the table.
            val b = table!![index]
            index++
            current = -b + current
        }
    }
}
