/*
 * Builds a NumpadLayout for a stored Context, but only after running a check whose outcome is
 * cached, with a timestamp, in static fields of a class loaded through ReflectionCache. invoke
 * reads that timestamp and compares it with a clock method found by reflection. A recent entry is
 * reused; otherwise a seed derived from this object is passed to a checker method, and the
 * returned array and the current clock value are written back. The array's first two int slots are
 * then compared, and a mismatch sends a report value to another method before the array reaches a
 * shared "values" method. The companion's decoders produce every class, method and field name at
 * run time, and each Method found is memoised in ReflectionCache.methodCache under an integer key.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import guard.CipherState
import guard.ReflectionCache
import java.lang.reflect.Method
import java.util.ArrayList

class NumpadLayoutExternalSyntheticLambda0(@JvmField val context: Context) : Function0<Any?> {

    /**
     * Returns the layout only after three steps finish: the freshness test, either reuse or
     * recomputation of the stored array, and the comparison-driven call to "values". Any exception
     * in those steps propagates to the caller, and no layout is created.
     */
    override fun invoke(): Any? {
        val noise = 2 % 2
        // Counter step: invokeCounter becomes (invokeParity + 109) mod 128; for example, starting
        // from invokeParity 1 gives entryStep 110 and invokeCounter 110.
        val entryStep = invokeParity + 109
        invokeCounter = entryStep % 128
        val entryCounter = invokeCounter
        val entryParity = entryStep % 2
        // Second step feeds invokeParity from the new counter: 110 + 33 = 143, so invokeParity
        // becomes 143 mod 128 = 15.
        val nextStep = entryCounter + 33
        invokeParity = nextStep % 128
        val nextParity = nextStep % 2
        // The same byte table supplies, at indices 41 and 32, the key and offset used for every
        // field name decoded in invoke.
        val nameBytes = fieldNameBytes
        // The stored check result is reused only while its timestamp is recent enough
        val storedIsRecent = try {
            // The three loadClass arguments are computed from platform calls; the second subtracts
            // the sign of the elapsed-nanos clock from 29, giving 28 when that clock is positive.
            val holderChar = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val holderClass = ReflectionCache.loadClass(
                holderChar,
                29 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                KeyEvent.keyCodeFromString("") + 489
            ) as Class<*>
            val nameKey = nameBytes[41]
            val nameOffset = nameBytes[32]
            val timestampName = arrayOfNulls<Any>(1)
            // Timestamp field name: start is the negated key, seed is the offset, and the length
            // factor is the key itself. The result field decoded later uses 23, key and offset
            // instead, so the two names differ.
            decodeFieldName((-nameKey).toByte().toShort(), nameOffset.toShort(), nameKey, timestampName)
            // getLong(null) reads a static field, so the timestamp is shared by every instance in
            // the process.
            val timestamp = holderClass.getField(timestampName[0] as String).getLong(null)
            // A timestamp of -1 is treated as no stored entry, which forces the recompute branch.
            if (timestamp == -1L) {
                false
            } else {
                val clockClassLength = 22 - Color.red(0)
                val clockClassData = intArrayOf()
                val clockClassName = arrayOfNulls<Any>(1)
                decryptName(clockClassLength, clockClassData, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodLength = 15 - TextUtils.indexOf("", "", 0, 0)
                val clockMethodData = intArrayOf()
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptName(clockMethodLength, clockMethodData, clockMethodName)
                // Reuse happens while timestamp + 2027 is still at least the clock value. For
                // example, a timestamp of 10000 with a clock of 11500 gives 12027 ≥ 11500, so the
                // stored array is reused; a clock of 13000 sends control to recompute.
                timestamp + 2027L >= clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            // Any failure while loading the holder, decoding names or calling the clock becomes a
            // RuntimeException with no message or cause attached.
            throw RuntimeException()
        }
        // result holds the check array from either branch; the code after this point treats both
        // branches the same way.
        val result: Array<Any?>? = if (storedIsRecent) {
            val holderClass = ReflectionCache.loadClass(
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                28 - View.MeasureSpec.getMode(0),
                489 - TextUtils.indexOf("", "", 0)
            ) as Class<*>?
            val nameKey = nameBytes[41]
            val nameOffset = nameBytes[32]
            val resultName = arrayOfNulls<Any>(1)
            // Decodes the result field name with the same arguments as the store at the end of the
            // fresh branch, so the read and the write refer to the same field.
            decodeFieldName(23.toShort(), nameKey.toShort(), nameOffset, resultName)
            // get(null) returns the array stored by an earlier fresh run of invoke.
            val storedResult = holderClass!!.getField(resultName[0] as String).get(null)
            val cachedResult = try {
                // Arguments follow the looked-up signature (Object array, int, int): the stored
                // array, a fixed int and 0.
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = 1244797110
                args[0] = storedResult
                // Key 58211187 is shared with both calls after the comparison, so whichever call
                // runs first does the lookup and the later ones reuse the Method.
                var method = ReflectionCache.methodCache.get(58211187)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (64762 - TextUtils.indexOf("", "")).toChar(),
                        43 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        (Process.myTid() shr 22) + 1985
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                // Reflection wraps the callee's exception, so the cause is rethrown to let the
                // callee's own exception reach invoke's caller; without a cause, the wrapper
                // itself is thrown.
                throw e.cause ?: e
            }
            // Counter update on the cached path; invokeParity becomes (invokeCounter + 3) mod 128.
            val doneStep = invokeCounter + 3
            invokeParity = doneStep % 128
            val doneParity = doneStep % 2
            cachedResult
        } else {
            // Name lengths here come from platform calls whose results feed decryptName's final
            // truncation.
            val seedClassLength = 16 - ((Process.getThreadPriority(0) + 20) shr 6)
            val seedClassData = intArrayOf()
            val seedClassName = arrayOfNulls<Any>(1)
            decryptName(seedClassLength, seedClassData, seedClassName)
            val seedClass = Class.forName(seedClassName[0] as String)
            val seedMethodLength = 15 - ImageFormat.getBitsPerPixel(0)
            val seedMethodData = intArrayOf()
            val seedMethodName = arrayOfNulls<Any>(1)
            decryptName(seedMethodLength, seedMethodData, seedMethodName)
            // The seed method takes an Object and receives this lambda instance; its Int result
            // becomes the checker's first argument.
            val seed = seedClass.getMethod(seedMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val freshResult = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 1244797110
                args[0] = seed
                // The checker Method is cached under 1170213592 and is resolved only on the first
                // fresh run.
                var method = ReflectionCache.methodCache.get(1170213592)
                if (method == null) {
                    val checkerChar = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                    val checkerLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 52
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val checkerClass = ReflectionCache.loadClass(
                        checkerChar,
                        checkerLength,
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                                + 55694
                    ) as Class<*>?
                    val methodKey = methodNameKey.toByte()
                    val methodOffset = methodNameBytes[8]
                    val methodName = arrayOfNulls<Any>(1)
                    // With methodNameKey 8, the start argument is 8 or 0x27 = 47, so decodeName
                    // begins reading methodNameBytes at 51 − 47 = 4 with a first byte of 111 − 8 =
                    // 103.
                    decodeName(methodKey.toShort(), (methodKey.toInt() or 0x27).toByte(), methodOffset.toShort(), methodName)
                    method = checkerClass!!.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1170213592, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The fresh array is written to the same static field that the cached branch reads at
            // the top of invoke.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val resultHolder = ReflectionCache.loadClass(
                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 29,
                489 - KeyEvent.normalizeMetaState(0)
            ) as Class<*>?
            val resultKey = nameBytes[41]
            val resultOffset = nameBytes[32]
            val resultName = arrayOfNulls<Any>(1)
            decodeFieldName(23.toShort(), resultKey.toShort(), resultOffset, resultName)
            // The result is stored before the timestamp, so a later run that sees a fresh
            // timestamp also finds the matching array.
            resultHolder!!.getField(resultName[0] as String).set(null, freshResult)
            val now = try {
                val minVolume = AudioTrack.getMinVolume()
                val clockClassLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22
                val clockClassData = intArrayOf()
                val clockClassName = arrayOfNulls<Any>(1)
                decryptName(clockClassLength, clockClassData, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodLength = 14 - ExpandableListView.getPackedPositionChild(0L)
                val clockMethodData = intArrayOf()
                val clockMethodName = arrayOfNulls<Any>(1)
                decryptName(clockMethodLength, clockMethodData, clockMethodName)
                // The clock method is looked up the same way as in the freshness test, so the
                // stored time and the later comparison use the same clock.
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // As in the freshness test, failures here become a bare RuntimeException.
                throw RuntimeException()
            }
            val timestampChar = View.resolveSizeAndState(0, 0, 0).toChar()
            val timestampLength = 27 - ExpandableListView.getPackedPositionChild(0L)
            val elapsedRealtimeAgain = SystemClock.elapsedRealtime()
            val timestampHolder = ReflectionCache.loadClass(
                timestampChar,
                timestampLength,
                (if (elapsedRealtimeAgain < 0L) -1 else if (elapsedRealtimeAgain == 0L) 0 else 1) + 488
            ) as Class<*>?
            val timestampKey = nameBytes[41]
            val timestampOffset = nameBytes[32]
            val timestampName = arrayOfNulls<Any>(1)
            decodeFieldName((-timestampKey).toByte().toShort(), timestampOffset.toShort(), timestampKey, timestampName)
            // Storing the timestamp last lets the next invoke within the window take the cached
            // branch.
            timestampHolder!!.getField(timestampName[0] as String).set(null, now)
            freshResult
        }
        // result!! throws NullPointerException if either branch produced null; slot 1 holds the
        // expected value and slot 0 the actual value, each as the first element of an IntArray.
        val expected = (result!![1] as IntArray)[0]
        val actual = (result[0] as IntArray)[0]
        // On a match, the reporting step is skipped, and the array goes straight to "values" with
        // the status from slot 3.
        if (actual == expected) {
            val matchStep = invokeParity + 105
            invokeCounter = matchStep % 128
            val matchParity = matchStep % 2
            // The status is the first element of the IntArray in slot 3, and it is passed as the
            // second argument of "values".
            val status = (result[3] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = status
                args[0] = result
                var method = ReflectionCache.methodCache.get(58211187)
                if (method == null) {
                    val loaderChar = (64762 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionCache.loadClass(
                        loaderChar,
                        44 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        KeyEvent.getModifierMetaStateMask().toByte() + 1986
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            ArrayList<String?>().add(result[2] as String?)
            // The xor of the two ints is sign-extended to Long and then xored with a fixed
            // constant; for example, expected 5 and actual 3 give 6, so the result is
            // 0x748c755200000006. A negative xor sets all high bits, which flips the constant's
            // upper half.
            val report = (expected xor actual).toLong() xor 0x748c755200000000L
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 1955362114L
                args[0] = report
                val methodBytes = methodNameBytes
                // The report class name uses key = methodNameBytes[51] − 1, start = key or 0x26,
                // and length = start − 2.
                val classKey = (methodBytes[51] - 1).toByte()
                val classOffset = (classKey.toInt() or 0x26).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeName(classKey.toShort(), classOffset, (classOffset - 2).toByte().toShort(), className)
                val reportClass = Class.forName(className[0] as String)
                // The method key is 8 or 0x43 = 75; the start and length both come from the same
                // table byte used for the class key.
                val methodKey = (methodNameKey or 0x43).toByte()
                val methodOffset = (methodBytes[51] - 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeName(methodKey.toShort(), methodOffset, methodOffset.toShort(), methodName)
                // The report method takes (long, long) and receives the report value together with
                // a fixed long.
                reportClass.getMethod(
                    methodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the mismatch path calls "values" in the same way as the match path,
            // with the same cache key.
            val status = (result[3] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = status
                args[0] = result
                var method = ReflectionCache.methodCache.get(58211187)
                if (method == null) {
                    val loaderChar = (64762 - TextUtils.getOffsetAfter("", 0)).toChar()
                    val loaderLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 43
                    val length = PointF.length(0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(
                        loaderChar,
                        loaderLength,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1985
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // This is reached only when every reflective call above returned normally.
        return NumpadLayout.createFromContext(context)
    }

    companion object {
        /**
         * Byte table read by decodeKeyMethodName, starting from index start + 3.
         */
        private val cipherNameBytes = byteArrayOf()
        private const val cipherNameKey = 216
        /**
         * decoderCounter is read by decryptName but not assigned in this class; decryptName writes
         * only decoderParity.
         */
        private var decoderCounter = 0
        private var decoderParity = 1
        /**
         * Byte table read by decodeName; index 51 and index 8 also serve invoke as key material.
         */
        private val methodNameBytes = byteArrayOf()
        private const val methodNameKey = 8
        private val fieldNameBytes = byteArrayOf()
        private const val fieldNameKey = 84
        /**
         * Counter pair stepped by invoke; each update keeps the values in the range 0..127.
         */
        private var invokeCounter = 0
        private var invokeParity = 1
        /**
         * Nullable source keys; decryptName runs each entry through a reflectively found
         * int-to-int method before building round keys.
         */
        private var cipherKeys: IntArray? = intArrayOf()

        // Decrypts an int-packed name with a 16-round Feistel cipher keyed by cipherKeys
        private fun decryptName(length: Int, encrypted: IntArray, out: Array<Any?>) {
            val noise = 2 % 2
            // CipherState carries index, left and right between the rounds and the reflective
            // helper calls.
            val state = CipherState()
            val block = CharArray(4)
            // Every input int yields two chars, so the output buffer is twice the length of the
            // input array.
            val decrypted = CharArray(encrypted.size * 2)
            var keys = cipherKeys
            if (keys != null) {
                val sourceCount = keys.size
                val expandedKeys = IntArray(sourceCount)
                for (keyIndex in 0 until sourceCount) {
                    val step = decoderCounter + 99
                    decoderParity = step % 128
                    val stepParity = step % 2
                    val rawKey = keys[keyIndex]
                    val expandedKey = try {
                        val args = arrayOf<Any?>(rawKey)
                        // Both key loops share cache key 1475278742, so the first loop's lookup
                        // serves the second.
                        var method = ReflectionCache.methodCache.get(1475278742)
                        if (method == null) {
                            val keyClass = ReflectionCache.loadClass(
                                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                View.combineMeasuredStates(0, 0) + 28,
                                TextUtils.lastIndexOf("", '0', 0) + 821
                            ) as Class<*>?
                            val nameSeed: Byte = 0
                            val nameStart = (nameSeed - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            // With seed 0 and start −1, the length argument is 0, so
                            // decodeKeyMethodName stops after writing one byte, computed as 99,
                            // without reading cipherNameBytes.
                            decodeKeyMethodName(nameSeed.toShort(), nameStart.toShort(), (nameStart + 1).toByte().toInt(), methodName)
                            method = keyClass!!.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    expandedKeys[keyIndex] = expandedKey
                }
                keys = expandedKeys
            }
            // If cipherKeys is null, keys is still null here and keys!! throws
            // NullPointerException; otherwise keyCount is the number of source keys.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val step = decoderCounter + 83
                decoderParity = step % 128
                val expanded: IntArray
                var position: Int
                val count: Int
                // With decoderCounter at 0, step is 83, which is odd, so expansion starts at
                // position 0; an even step would start at 1 and leave expanded[0] as 0.
                if (step % 2 == 0) {
                    count = sourceKeys.size
                    expanded = IntArray(count)
                    position = 1
                } else {
                    count = sourceKeys.size
                    expanded = IntArray(count)
                    position = 0
                }
                while (position < count) {
                    val rawKey = sourceKeys[position]
                    val expandedKey = try {
                        val args = arrayOf<Any?>(rawKey)
                        var method = ReflectionCache.methodCache.get(1475278742)
                        if (method == null) {
                            val keyClass = ReflectionCache.loadClass(
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                28 - (ViewConfiguration.getEdgeSlop() shr 16),
                                820 - View.MeasureSpec.makeMeasureSpec(0, 0)
                            ) as Class<*>?
                            val nameSeed: Byte = 0
                            val nameStart = (nameSeed - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeKeyMethodName(nameSeed.toShort(), nameStart.toShort(), (nameStart + 1).toByte().toInt(), methodName)
                            method = keyClass!!.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    expanded[position] = expandedKey
                    position++
                }
                sourceKeys = expanded
            }
            // Copies keyCount expanded keys into roundKeys; the rounds read indices 0 to 17, so at
            // least 18 keys are required.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // state.index counts input ints and advances two per block; nothing in this loop
            // changes it except the reflective call at the end of each block.
            while (state.index < encrypted.size) {
                // Each int splits into a high and a low 16-bit char, and each pair is rejoined;
                // for example, 0x00410042 becomes the chars 0x0041 and 0x0042, and left is
                // 0x00410042 again.
                block[0] = (encrypted[state.index] shr 16).toChar()
                block[1] = encrypted[state.index].toChar()
                block[2] = (encrypted[state.index + 1] shr 16).toChar()
                block[3] = encrypted[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // reverseKeys is called before the rounds and again after them, so each block sees
                // the key array in the same order before it starts.
                CipherState.reverseKeys(roundKeys)
                for (round in 0 until 16) {
                    // A Feistel round: left is xored with the round key and mixed, the helper
                    // combines the result with state to form the new right, and the old right
                    // becomes left.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val nextRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-1326162404)
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                (46265 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                TextUtils.indexOf("", "") + 68,
                                81858 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = nextRight
                }
                // Undoes the last round's swap, then xors right with key 16 and left with key 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val finalLeft = state.left
                val finalRight = state.right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(roundKeys)
                // The four output chars go to positions index*2 through index*2+3, so each pair of
                // input ints fills the next four chars in order.
                decrypted[state.index * 2] = block[0]
                decrypted[state.index * 2 + 1] = block[1]
                decrypted[state.index * 2 + 2] = block[2]
                decrypted[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(952260705)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val advanceChar = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                                + 30923).toChar()
                        val advanceLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 52
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            advanceChar,
                            advanceLength,
                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 58770
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Cuts the output to length chars; a length greater than twice the input size makes
            // String throw.
            out[0] = String(decrypted, 0, length)
        }

        // Builds a name from running byte deltas stored in fieldNameBytes
        private fun decodeFieldName(start: Short, seed: Short, lengthFactor: Byte, out: Array<Any?>) {
            // Reading starts after start + 4, because position is incremented before each byte is
            // written.
            var position = start + 4
            // Output length is lengthFactor × 5 + 20 bytes; for example, a factor of 0 gives 20
            // bytes with last index 19.
            val extra = lengthFactor * 5
            val data = fieldNameBytes
            // First byte is 85 − seed × 18; each later byte adds the next table byte minus 1.
            var current = 85 - seed * 18
            val decoded = ByteArray(extra + 20)
            val last = extra + 19
            var index: Int
            if (data == null) {
                index = 0
                current = current + last - 1
            } else {
                index = 0
            }
            while (true) {
                position++
                decoded[index] = current.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char
                    // in 0..255, with no charset involved.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                index++
                current = current + data[position] - 1
            }
        }

        // Builds a name from running byte deltas stored in methodNameBytes
        private fun decodeName(seed: Short, start: Byte, length: Short, out: Array<Any?>) {
            // Unlike decodeFieldName, this reads data[position] first and then increments, so the
            // first delta comes from index 51 − start.
            var position = 51 - start
            val data = methodNameBytes
            // First byte is 111 − seed; the output holds length + 3 bytes, and each step adds
            // delta − 1.
            var current = 111 - seed
            val decoded = ByteArray(length + 3)
            val last = length + 2
            var index: Int
            if (data == null) {
                val shifted = last + position
                position++
                current = shifted - 1
                index = 0
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = current.toByte()
                if (index == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                index++
                val delta = data[position]
                position++
                current = current + delta - 1
            }
        }

        // Builds a name from running byte deltas stored in cipherNameBytes
        private fun decodeKeyMethodName(seed: Short, start: Short, length: Int, out: Array<Any?>) {
            // Position is incremented before the write, so the first delta is read from start + 4.
            var position = start + 3
            val data = cipherNameBytes
            // First byte is seed × 3 + 99; the output has length × 2 + 1 bytes, and each step adds
            // the raw delta with no −1.
            var current = seed * 3 + 99
            val last = length * 2
            val decoded = ByteArray(last + 1)
            var index: Int
            if (data == null) {
                current += position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                decoded[index] = current.toByte()
                if (index == last) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                val delta = data[position]
                index++
                current = delta + current
            }
        }
    }
}
