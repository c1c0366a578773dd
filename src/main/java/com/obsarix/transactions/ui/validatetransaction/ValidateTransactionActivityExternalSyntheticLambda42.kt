/*
 * Runs when a Lottie composition finishes loading: onResult first checks a shared table of entries
 * held in static fields of a class resolved through ClassRegistry, then passes the composition to
 * the activity. If the stored timestamp is set and not too old, the stored table is reused;
 * otherwise a new one is built from the application context and saved with a fresh timestamp. The
 * first ints of two entries are compared, and the result decides which index is handed to
 * getEntries and whether a mismatch is reported first. Class and method names come from three
 * decoders in the companion. Resolved Method objects are cached in ClassRegistry.methodCache under
 * fixed int keys, so only the first call of each kind does the lookup.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import java.lang.reflect.Method
import runtime.CipherState
import runtime.ClassRegistry

/**
 * Listener that keeps the activity in f$0, so the static activity method called at the end of
 * onResult receives both the activity and the loaded composition.
 */
class ValidateTransactionActivityExternalSyntheticLambda42(@JvmField val `f$0`: ValidateTransactionActivity) : LottieListener<Any?> {

    companion object {
        // 0xc0b5adc7530679be as a signed long
        private const val KEY_MASK = -0x3F4A5238ACF98642L
        /**
         * decodeRound and decodeSeed are counters that decodeString updates; each update stores a
         * sum modulo 128, so both stay in 0..127.
         */
        private var decodeRound = 0
        private var decodeSeed = 1
        /**
         * Byte table that decodeMethodName walks; onResult also reads single bytes from it
         * (indexes 1, 6, 9, 22 and 30) as arguments to that decoder.
         */
        private val methodNameData = byteArrayOf()
        private val methodNameSeed: Int
        /**
         * Byte table that decodeFieldName walks; onResult reads its bytes at indexes 7 and 19 to
         * pick which field name is decoded.
         */
        private val fieldNameData: ByteArray
        private val fieldNameSeed: Int
        /**
         * resultRound and resultSeed are counters shared by every onResult call; their sums modulo
         * 128 and the parity of those sums choose between branches, so the path taken depends on
         * earlier calls.
         */
        private var resultRound: Int
        private var resultSeed: Int
        /**
         * The three key values are only set in init; decodeString folds each with KEY_MASK into
         * every decoded char.
         */
        private var decodeKeyLong: Long
        private var decodeKeyInt: Int
        private var decodeKeyChar: Char

        init {
            methodNameSeed = 40
            fieldNameData = byteArrayOf()
            fieldNameSeed = 6
            resultRound = 0
            resultSeed = 1
            decodeKeyLong = -4560547976039728706L
            decodeKeyInt = 1392933310
            decodeKeyChar = '\ub1d4'
        }

        /**
         * Decodes encoded into a String written to out[0], one char per position. It works on
         * copies of keyChars and seedChars, so the caller's arrays stay unchanged. For each index,
         * two cached reflective methods read the CipherState to give a slot and a target position.
         * A third method takes the state, a product of a key char with 32718, and the slot's seed
         * char. A fourth returns the char that replaces the seed at target, while the key at
         * target takes state.nextKey. keyChars needs at least four entries once the index reaches
         * 3, and seedChars at least three, because of indexes 3 and 2.
         */
        private fun decodeString(key: Char, seedChars: CharArray, offset: Int, keyChars: CharArray, encoded: CharArray, out: Array<Any?>) {
            val parity = 2 % 2
            val state = CipherState()
            val keyLength = keyChars.size
            val keyCopy = CharArray(keyLength)
            val seedLength = seedChars.size
            val seedCopy = CharArray(seedLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength)
            // The key argument changes only the first key char, so two calls that differ only in
            // key start from different key material.
            keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
            // The offset is added to the third seed char; Char arithmetic wraps modulo 65536, so
            // large offsets only add their low 16 bits.
            seedCopy[2] = seedCopy[2] + offset.toChar().code
            val length = encoded.size
            val decoded = CharArray(length)
            state.index = 0
            // Advances the shared counters before decoding: with decodeRound 0, round is 17 and
            // decodeSeed becomes 17.
            val round = decodeRound + 17
            decodeSeed = round % 128
            val roundParity = round % 2
            // One pass per encoded char; state.index is both the loop counter and the position
            // written, and it is read by the reflective methods through the shared state.
            while (state.index < length) {
                val step = decodeSeed + 93
                // Each char advances decodeRound from decodeSeed: with decodeSeed 17, step is 110
                // and decodeRound becomes 110.
                decodeRound = step % 128
                val stepParity = step % 2
                val slot: Int
                val target: Int
                try {
                    val slotArgs = arrayOf<Any?>(state)
                    // Looks up the slot method once per process; on a miss the class comes from
                    // ClassRegistry.loadClass and the no-name single-argument method is cached
                    // under the same key.
                    var slotMethod: Any? = ClassRegistry.methodCache.get(1479094806)
                    if (slotMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        slotMethod = (ClassRegistry.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 64,
                            KeyEvent.keyCodeFromString("") + 94648
                        ) as Class<*>).getMethod("", Any::class.java)
                        ClassRegistry.methodCache.put(1479094806, slotMethod)
                    }
                    slot = (slotMethod as Method).invoke(null, *slotArgs) as Int
                    val targetArgs = arrayOf<Any?>(state)
                    var targetMethod: Any? = ClassRegistry.methodCache.get(54284564)
                    if (targetMethod == null) {
                        targetMethod = (ClassRegistry.loadClass(
                            (10742 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            105 - TextUtils.indexOf("", "", 0, 0),
                            7038 - TextUtils.indexOf("", '0')
                        ) as Class<*>).getMethod("", Any::class.java)
                        ClassRegistry.methodCache.put(54284564, targetMethod)
                    }
                    target = (targetMethod as Method).invoke(null, *targetArgs) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause passes on the original
                    // exception, or the exception itself when it has no cause.
                    throw e.cause ?: e
                }
                // The key char is chosen by index modulo 4, so positions 0, 4, 8 and so on use the
                // same key slot.
                val product = keyCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[slot]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = seedChar.code
                    args[1] = product
                    args[0] = state
                    var method: Any? = ClassRegistry.methodCache.get(-690698515)
                    if (method == null) {
                        method = (ClassRegistry.loadClass(
                            (TextUtils.indexOf("", '0', 0, 0) + 43237).toChar(),
                            74 - ExpandableListView.getPackedPositionType(0L),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 100225
                        ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(-690698515, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val targetProduct = keyCopy[target].code * 32718
                val nextSeed = seedCopy[slot]
                val mixedChar: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = nextSeed.code
                    args[0] = targetProduct
                    var method: Any? = ClassRegistry.methodCache.get(1275198598)
                    if (method == null) {
                        method = (ClassRegistry.loadClass(
                            View.resolveSize(0, 0).toChar(),
                            Color.red(0) + 83,
                            123743 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(1275198598, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed and key at target are both replaced, so later positions decode with
                // updated state and the output depends on the order of chars.
                seedCopy[target] = mixedChar
                keyCopy[target] = state.nextKey
                val position = state.index
                val encodedChar = encoded[state.index]
                // Combines the updated key char, the encoded char and three masked constants by
                // xor. The final toInt().toChar() keeps only the low 16 bits, so only the low 16
                // bits of each term affect the result.
                decoded[position] = (keyCopy[target].code.toLong()
                        xor encodedChar.code.toLong()
                        xor (decodeKeyLong xor KEY_MASK)
                        xor (decodeKeyInt.toLong() xor KEY_MASK).toInt().toLong()
                        xor (decodeKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        /**
         * Rebuilds a field name from fieldNameData and writes it to out[0]. The length is 25 -
         * lengthKey*19 bytes, the first byte is 118 - base*33, and each later byte is the previous
         * one plus a table byte minus 4. Example: lengthKey 1 and start 1 give six bytes; position
         * starts at 3 and is 4 on the first write, so table[4] through table[8] supply the five
         * steps.
         */
        private fun decodeFieldName(start: Short, base: Byte, lengthKey: Short, out: Array<Any?>) {
            var current = 118 - base * 33
            val table = fieldNameData
            val lengthOffset = lengthKey * 19
            var position = 27 - start * 24
            val bytes = ByteArray(25 - lengthOffset)
            val last = 24 - lengthOffset
            var index: Int
            if (table == null) {
                current = last + current - 4
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // Position moves forward before each write, so the first table byte read is at 28
                // - start*24, not 27 - start*24.
                position++
                bytes[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    // each byte becomes the char with the same low eight bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current = current + table[position] - 4
                index = next
            }
        }

        /**
         * Rebuilds a method or class name from methodNameData into out[0]. The length is
         * lengthKey*3 + 3 bytes, the first byte is 118 - base, and each later byte is the previous
         * one plus table[position] + 2. Example: lengthKey 1 gives six bytes; start 1 puts
         * position at 40, so table[40] through table[44] supply the steps.
         */
        private fun decodeMethodName(lengthKey: Short, base: Short, start: Int, out: Array<Any?>) {
            val lengthOffset = lengthKey * 3
            var position = 41 - start
            var current = 118 - base
            val table = methodNameData
            val bytes = ByteArray(lengthOffset + 3)
            val last = lengthOffset + 2
            var index: Int
            if (table == null) {
                val previous = position
                position++
                current = previous + current + 2
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    // each byte becomes the char with the same low eight bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Here the table is read before position advances, unlike decodeFieldName, so the
                // first byte read is at 41 - start.
                val delta = table[position]
                position++
                current = current + delta + 2
                index = next
            }
        }
    }

    // Refreshes or reuses the stored check table, compares it and then hands the composition to the activity.
    override fun onResult(obj: Any?) {
        val parity = 2 % 2
        // Both steps start from the same resultSeed; only the second value is kept in resultRound
        // and decides the branch. Example: resultSeed 1 gives 66, parity 0, so the first branch
        // runs and resultRound is 66.
        val seed = resultSeed
        val firstStep = seed + 15
        resultRound = firstStep % 128
        val firstParity = firstStep % 2
        val secondStep = seed + 65
        resultRound = secondStep % 128
        val secondParity = secondStep % 2
        // Set only in the first branch; the other branch always ends by throwing, so any later
        // read of nameTable finds it set.
        lateinit var nameTable: ByteArray
        var cacheValid = false
        // Any Exception in this block, including reflection failures or a missing field, is turned
        // into a RuntimeException with no message or cause.
        try {
            if (secondParity == 0) {
                val stampHolder = ClassRegistry.loadClass(
                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                    43 - View.MeasureSpec.getSize(0),
                    517 - TextUtils.getOffsetBefore("", 0)
                ) as Class<*>
                nameTable = fieldNameData
                val firstByte = nameTable[7]
                val secondByte = nameTable[19]
                val stampField = arrayOfNulls<Any>(1)
                // The stamp field name uses byte 7 as both start and base and byte 19 as the
                // length key; the table field later swaps these roles, so the two decode to
                // different names.
                decodeFieldName(firstByte.toShort(), firstByte, secondByte.toShort(), stampField)
                val stamp = stampHolder.getField(stampField[0] as String).getLong(null)
                // A stamp of -1 means no table has been stored, so cacheValid stays false and a
                // new table is built.
                if (stamp != -1L) {
                    // The stored table counts as fresh while the clock value is at most stamp +
                    // 1967. Example: stamp 10000 stays valid up to a clock reading of 11967.
                    val expiry = stamp + 1967L
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(), charArrayOf(),
                        ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf(), charArrayOf(), clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeString(
                        (Color.blue(0) + 34670).toChar(), charArrayOf(),
                        TextUtils.indexOf("", '0') + 1851041908, charArrayOf(), charArrayOf(), clockMethodName
                    )
                    // The clock is a static no-argument method found by decoded class and method
                    // names, and its result must be a Long for the cast to pass.
                    if (expiry >= (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)) {
                        cacheValid = true
                    }
                }
            } else {
                val stampHolder = ClassRegistry.loadClass(
                    KeyEvent.getDeadChar(0, 0).toChar(),
                    43 - Color.argb(0, 0, 0, 0),
                    KeyEvent.getModifierMetaStateMask().toByte() + 518
                ) as Class<*>
                val table = fieldNameData
                val firstByte = table[7]
                val secondByte = table[19]
                val stampField = arrayOfNulls<Any>(1)
                decodeFieldName(firstByte.toShort(), firstByte, secondByte.toShort(), stampField)
                stampHolder.getField(stampField[0] as String).getLong(null)
                // This branch reads the stamp but then throws, and the catch below turns it into a
                // RuntimeException, so an even resultSeed never reaches the table logic.
                throw NullPointerException()
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val entries: Array<Any?>
        if (cacheValid) {
            // The stored table is still fresh: reload it from its holder field.
            val round = resultRound + 47
            resultSeed = round % 128
            val loaded: Any?
            if (round % 2 == 0) {
                val tableHolder = ClassRegistry.loadClass(
                    (Color.rgb(0, 0, 0) + 16777216).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 44,
                    ExpandableListView.getPackedPositionChild(0L) + 518
                ) as Class<*>
                val firstByte = nameTable[19]
                val secondByte = nameTable[7]
                val tableField = arrayOfNulls<Any>(1)
                decodeFieldName(firstByte.toShort(), firstByte, secondByte.toShort(), tableField)
                // Reads the stored table from a static field; the field name comes from nameTable
                // bytes 19 and 7 in the swapped order.
                val stored = tableHolder.getField(tableField[0] as String).get(null)
                loaded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 1
                    args[1] = 2094053182
                    args[0] = stored
                    // Key 859386865 is shared by every getEntries(Array, int, int) call in this
                    // method, so whichever branch runs first fills the cache for the rest.
                    var method: Any? = ClassRegistry.methodCache.get(859386865)
                    if (method == null) {
                        method = (ClassRegistry.loadClass(
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 14656).toChar(),
                            12 - Color.argb(0, 0, 0, 0),
                            1954 - Color.alpha(0)
                        ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val tableHolder = ClassRegistry.loadClass(
                    (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                    42 - TextUtils.lastIndexOf("", '0', 0),
                    TextUtils.lastIndexOf("", '0', 0) + 518
                ) as Class<*>
                val firstByte = nameTable[19]
                val secondByte = nameTable[7]
                val tableField = arrayOfNulls<Any>(1)
                decodeFieldName(firstByte.toShort(), firstByte, secondByte.toShort(), tableField)
                val stored = tableHolder.getField(tableField[0] as String).get(null)
                loaded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = 2094053182
                    args[0] = stored
                    var method: Any? = ClassRegistry.methodCache.get(859386865)
                    if (method == null) {
                        val keyChar = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 14656).toChar()
                        val nameLength = (ViewConfiguration.getScrollBarSize() shr 8) + 12
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ClassRegistry.loadClass(
                            keyChar, nameLength,
                            1954 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                        ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result of getEntries must be an array, or the cast throws ClassCastException;
            // such an exception normally has no cause, so it is rethrown as is.
            entries = try {
                loaded as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Build a new table from the application context and store it with the current time.
            val providerClassName = arrayOfNulls<Any>(1)
            decodeString(
                (18660 - TextUtils.getTrimmedLength("")).toChar(), charArrayOf(),
                ViewConfiguration.getEdgeSlop() shr 16, charArrayOf(), charArrayOf(), providerClassName
            )
            val providerClass = Class.forName(providerClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeString(
                (TextUtils.indexOf("", '0') + 56328).toChar(), charArrayOf(),
                -1 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), charArrayOf(), contextMethodName
            )
            // The context comes from a static no-argument method found by decoded names; if it
            // returns null, the null is passed on to the builder below.
            var context = providerClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                val contextRound = resultRound + 61
                resultSeed = contextRound % 128
                val contextParity = contextRound % 2
                // The application context is used in place of whatever context the provider
                // returned, so the built table is not tied to a shorter-lived context.
                context = context.applicationContext
            }
            val hashClassName = arrayOfNulls<Any>(1)
            decodeString(
                (View.MeasureSpec.getMode(0) + 39203).toChar(), charArrayOf(),
                View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf(), charArrayOf(), hashClassName
            )
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeString(
                (9441 - ExpandableListView.getPackedPositionChild(0L)).toChar(), charArrayOf(),
                View.getDefaultSize(0, 0), charArrayOf(), charArrayOf(), hashMethodName
            )
            // A static method found by decoded names is applied to this listener, and its Int
            // result becomes one of the builder's inputs, so the table depends on this instance.
            val listenerHash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            entries = try {
                // Builder arguments in order: the context, the listener hash, 0, and the constant
                // also passed to getEntries on the reuse path.
                val args = arrayOfNulls<Any>(4)
                args[3] = 2094053182
                args[2] = 0
                args[1] = listenerHash
                args[0] = context
                var method: Any? = ClassRegistry.methodCache.get(1333043502)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val builderClass = ClassRegistry.loadClass(
                        (35356 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 67,
                        Color.alpha(0) + 42363
                    ) as Class<*>
                    val table = methodNameData
                    val firstByte = table[9]
                    val secondByte = table[30]
                    val builderMethodName = arrayOfNulls<Any>(1)
                    // The builder's name comes from methodNameData bytes 9 and 30; the start value
                    // ORs byte 30 with 0x25, so start always has those bits set.
                    decodeMethodName(firstByte.toShort(), secondByte.toShort(), (secondByte.toInt() or 0x25).toByte().toInt(), builderMethodName)
                    method = builderClass.getMethod(
                        builderMethodName[0] as String, Context::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ClassRegistry.methodCache.put(1333043502, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tableHolder = ClassRegistry.loadClass(
                View.MeasureSpec.getMode(0).toChar(),
                43 - Drawable.resolveOpacity(0, 0),
                517 - (KeyEvent.getMaxKeyCode() shr 16)
            ) as Class<*>
            val tableFirstByte = nameTable[19]
            val tableSecondByte = nameTable[7]
            val tableField = arrayOfNulls<Any>(1)
            decodeFieldName(tableFirstByte.toShort(), tableFirstByte, tableSecondByte.toShort(), tableField)
            // The new table is stored before the timestamp. If the clock lookup below fails, the
            // RuntimeException leaves the new table saved while the stamp keeps its old value.
            tableHolder.getField(tableField[0] as String).set(null, entries)
            val longValue: Long
            try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(
                    Color.argb(0, 0, 0, 0).toChar(), charArrayOf(),
                    ViewConfiguration.getFadingEdgeLength() shr 16, charArrayOf(), charArrayOf(), clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val uptimeMillis = SystemClock.uptimeMillis()
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeString(
                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 34669).toChar(), charArrayOf(),
                    1851041907 - Gravity.getAbsoluteGravity(0, 0), charArrayOf(), charArrayOf(), clockMethodName
                )
                // Uses the same clock method as the freshness check, so stamp and expiry are in
                // the same units.
                longValue = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timestamp: Long? = longValue
            val stampHolder = ClassRegistry.loadClass(
                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                43 - TextUtils.getTrimmedLength(""),
                565 - AndroidCharacter.getMirror('0').code
            ) as Class<*>
            val stampFirstByte = nameTable[7]
            val stampSecondByte = nameTable[19]
            val stampField = arrayOfNulls<Any>(1)
            decodeFieldName(stampFirstByte.toShort(), stampFirstByte, stampSecondByte.toShort(), stampField)
            // Saving the timestamp lets the next call reuse this table while it stays fresh.
            stampHolder.getField(stampField[0] as String).set(null, timestamp)
        }

        // entries[0] and entries[1] must be IntArrays with at least one element; their first
        // values are the two numbers being compared.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        if (actual == expected) {
            // Example: resultSeed 113 gives 210, which is even, so the index comes from entries[4]
            // with flag 0; an odd sum uses entries[3] with flag 1.
            val round = resultSeed + 97
            resultRound = round % 128
            if (round % 2 != 0) {
                val entryIndex = (entries[3] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 1
                    args[1] = entryIndex
                    args[0] = entries
                    var method: Any? = ClassRegistry.methodCache.get(859386865)
                    if (method == null) {
                        method = (ClassRegistry.loadClass(
                            (ExpandableListView.getPackedPositionType(0L) + 14656).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 12,
                            View.getDefaultSize(0, 0) + 1954
                        ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val entryIndex = (entries[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = entryIndex
                    args[0] = entries
                    var method: Any? = ClassRegistry.methodCache.get(859386865)
                    if (method == null) {
                        method = (ClassRegistry.loadClass(
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 14656).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 12,
                            (android.os.Process.myTid() shr 22) + 1954
                        ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassRegistry.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Advances the counters after a match so that the next call's parity depends on this
            // result: resultRound 210 gives resultSeed 85.
            val nextRound = resultRound + 3
            resultSeed = nextRound % 128
            val nextParity = nextRound % 2
        } else {
            val collected: MutableList<Any?> = ArrayList()
            val first: Any? = try {
                val args = arrayOf<Any?>(entries)
                // The method is cached under its own key because its name and signature differ
                // from getEntries.
                var method: Any? = ClassRegistry.methodCache.get(371158913)
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ClassRegistry.loadClass(
                        ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 14655).toChar(),
                        11 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1954
                    ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    ClassRegistry.methodCache.put(371158913, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            collected.add(first)
            val second: Any? = try {
                val args = arrayOf<Any?>(entries)
                // A one-argument getEntries overload, so it needs a cache key separate from the
                // three-argument version.
                var method: Any? = ClassRegistry.methodCache.get(1320248017)
                if (method == null) {
                    val keyChar = (14656 - TextUtils.indexOf("", "", 0, 0)).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ClassRegistry.loadClass(
                        keyChar,
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 11,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1953
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                    ClassRegistry.methodCache.put(1320248017, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            collected.add(second)
            // XOR of the two values, which is non-zero here because they differ, then mixed with a
            // fixed constant in the upper bits. Example: expected 5 and actual 3 give 6 before
            // that constant is applied.
            val mismatch = (expected xor actual).toLong() xor 0x5fd17c100000000L
            val round = resultRound + 37
            resultSeed = round % 128
            val roundParity = round % 2
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 100472777L
                args[0] = mismatch
                val table = methodNameData
                // The reporter class name uses the negated byte 22 as its length key, with bytes 6
                // and 1 as base and start.
                val lengthByte = (-table[22]).toByte()
                val baseByte = table[6]
                val startByte = table[1]
                val reporterClassName = arrayOfNulls<Any>(1)
                decodeMethodName(lengthByte.toShort(), baseByte.toShort(), startByte.toInt(), reporterClassName)
                val reporterClass = Class.forName(reporterClassName[0] as String)
                val keyByte = table[30]
                val lengthKey = keyByte
                val reporterMethodName = arrayOfNulls<Any>(1)
                // The reporter method name uses byte 30 as both length key and start, and byte 30
                // ORed with 0x52 as base.
                decodeMethodName(lengthKey.toShort(), (lengthKey.toInt() or 0x52).toByte().toShort(), keyByte.toInt(), reporterMethodName)
                // The reporter is a static method that takes two longs: the mixed mismatch value
                // and a fixed constant.
                reporterClass.getMethod(
                    reporterMethodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the mismatch path takes its index from entries[4] with flag 0, the
            // same as the even-parity match case.
            val entryIndex = (entries[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = entryIndex
                args[0] = entries
                var method: Any? = ClassRegistry.methodCache.get(859386865)
                if (method == null) {
                    method = (ClassRegistry.loadClass(
                        (14655 - TextUtils.lastIndexOf("", '0')).toChar(),
                        12 - ExpandableListView.getPackedPositionGroup(0L),
                        TextUtils.indexOf("", '0', 0, 0) + 1955
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassRegistry.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Reached only if every earlier step returned normally. If obj is non-null and not a
        // LottieComposition, the cast throws, so the activity never receives it.
        ValidateTransactionActivity.`$r8$lambda$OR6XhF9m94XJ2cqP64e_6qHW528`(`f$0`, obj as LottieComposition?)
    }
}
