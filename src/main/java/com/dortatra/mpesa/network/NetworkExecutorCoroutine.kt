/*
 * Runs a network request for NetworkLayer.NetworkExecutor after an integrity check that works
 * entirely through reflection. runArtificialStackFrames calls verifyIntegrity. verifyIntegrity
 * asks decodeNameB, decodeNameC, decodeNameD and decodeStringFL for class, method and field names,
 * then loads a stored snapshot array or builds a new one and compares its first two int values.
 * The helpers share the top-level counters, which are updated modulo 128 and whose parity picks
 * between branches. They also share ClassResolver.methodCache, so each reflective Method is
 * resolved once per cache key and reused afterwards. After the check, the request runs and its
 * coroutine scope is removed from NetworkLayer.activeScopes.
 */
package com.dortatra.mpesa.network

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.Resource
import guard.CipherCursor
import guard.ClassResolver
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method

/**
 * Byte deltas that decodeNameD adds, one per output byte after the first.
 */
private val cipherTableG = byteArrayOf()

private const val cipherKeyH = 175

/**
 * Parity counter pair used by decodeStringFL; each update sets one counter to (the other plus a
 * constant) % 128, so a non-negative counter stays within 0..127.
 */
private var stateCounterA = 0

private var stateCounterB = 1

/**
 * Delta table for decodeNameB; verifyIntegrity also reads single entries from it as arguments to
 * decodeNameB.
 */
private val cipherTableD = byteArrayOf()

private const val cipherKeyE = 75

/**
 * Delta table for decodeNameC; verifyIntegrity also reads entries 7 and 19 from it as the
 * arguments for decodeNameC.
 */
private val cipherTableA = byteArrayOf()

private const val cipherKeyB = 141

/**
 * Second parity counter pair, updated by verifyIntegrity and runArtificialStackFrames as (other +
 * constant) % 128.
 */
private var debuggingCounter = 0

private var flowCounter = 1

/**
 * Source characters for decodeStringFL; when non-null, each character is first mapped through a
 * reflective method before any window is copied.
 */
private var frameNameChars: CharArray? = charArrayOf()

/**
 * Builds a string and writes it to output[0], from params laid out as [offset, len, shiftKey,
 * rotate]. Characters are mapped, a window of len characters starting at offset is copied, each
 * character is optionally chained with the previous decoded one under a per-position key, then the
 * window is rotated left, optionally reversed, and shifted down by shiftKey.
 */
private fun decodeStringFL(
    flag1: Boolean,
    params: IntArray,
    key: ByteArray?,
    output: Array<Any?>
) {
    @Suppress("UNUSED_VARIABLE")
    val unusedGuard = 2 % 2
    // The cursor's position field is the loop index for the key, reverse and shift passes, so the
    // reflective advance call below can move it.
    val o = CipherCursor()
    val offset = params[0]
    val len = params[1]
    val shiftKey = params[2]
    val rotate = params[3]
    var hidden = frameNameChars
    if (hidden != null) {
        val length = hidden.size
        val converted = CharArray(length)
        var i = 0
        while (i < length) {
            // Both parity branches resolve the same cache key and map the character the same way;
            // the branch only decides how i moves next.
            val flow = stateCounterA + 25
            stateCounterB = flow % 128
            if (flow % 2 == 0) {
                val source = hidden[i]
                val charValue = try {
                    // The first miss resolves the class through ClassResolver and caches the
                    // Method, so later characters skip resolution.
                    var method = ClassResolver.methodCache.get(1548644703)
                    if (method == null) {
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ClassResolver.resolveClass(
                            ((if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) - 1).toChar(),
                            38 - TextUtils.lastIndexOf("", '0'),
                            ImageFormat.getBitsPerPixel(0) + 59892
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1548644703, method)
                    }
                    (method as Method).invoke(null, source.code) as Char
                } catch (e: Throwable) {
                    // Rethrows the target's own exception rather than the reflection wrapper, so
                    // callers see the real failure.
                    throw e.cause ?: e
                }
                converted[i] = charValue
                i = i shl 1
                continue
            }
            val source = hidden[i]
            val charValue = try {
                var method = ClassResolver.methodCache.get(1548644703)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                        38 - Process.getGidForName(""),
                        TextUtils.indexOf("", '0', 0) + 59892
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1548644703, method)
                }
                (method as Method).invoke(null, source.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            converted[i] = charValue
            i++
        }
        // Only the local copy is replaced; frameNameChars itself keeps its unmapped characters.
        hidden = converted
    }
    var chars = CharArray(len)
    // Takes hidden[offset until offset + len], so offset + len must not exceed the mapped array's
    // size or arraycopy throws.
    System.arraycopy(hidden, offset, chars, 0, len)

    if (key != null) {
        val decoded = CharArray(len)
        o.position = 0
        var prevChar = '\u0000'
        while (o.position < len) {
            val flow = stateCounterA + 93
            stateCounterB = flow % 128
            // Both sides of the inner if test the same condition, so the parity only updates
            // stateCounterB and does not change which mixer runs.
            if (if (flow % 2 == 0) key[o.position].toInt() == 1 else key[o.position].toInt() == 1) {
                val target = o.position
                val source = chars[o.position]
                val charValue = try {
                    var method = ClassResolver.methodCache.get(-1736663975)
                    if (method == null) {
                        val resolverKey = Color.argb(0, 0, 0, 0).toChar()
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val mixerClass = ClassResolver.resolveClass(
                            resolverKey,
                            5 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                            Color.alpha(0) + 1236
                        ) as Class<*>
                        val zero: Byte = 0
                        val methodName = arrayOfNulls<Any>(1)
                        // The mixer's method name comes from decodeNameD with zero arguments,
                        // which gives a one-byte name and reads no table entry.
                        decodeNameD(zero, zero.toInt(), zero.toInt(), methodName)
                        method = mixerClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(-1736663975, method)
                    }
                    (method as Method).invoke(null, source.code, prevChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[target] = charValue
            } else {
                val target = o.position
                val source = chars[o.position]
                val charValue = try {
                    var method = ClassResolver.methodCache.get(-178555178)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            (Color.alpha(0) + 25607).toChar(),
                            79 - TextUtils.indexOf("", '0', 0, 0),
                            32347 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-178555178, method)
                    }
                    (method as Method).invoke(null, source.code, prevChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[target] = charValue
            }
            // Feeding each decoded character into the next call makes every output character
            // depend on all earlier ones.
            prevChar = decoded[o.position]
            // Advances the cursor position.
            try {
                // Nothing else in this loop changes o.position, so the loop ends only when this
                // reflective call has moved it to len.
                var method = ClassResolver.methodCache.get(1457873240)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        86 - KeyEvent.getModifierMetaStateMask().toByte(),
                        TextUtils.indexOf("", "", 0, 0) + 110293
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache.put(1457873240, method)
                }
                (method as Method).invoke(null, o, o)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        chars = decoded
    }
    // Left rotation by rotate places. With len 5, rotate 2 and "abcde", split is 3: "ab" is copied
    // to positions 3..4 and "cde" to 0..2, giving "cdeab". A rotate larger than len makes split
    // negative, and arraycopy then throws.
    if (rotate > 0) {
        val rotateArr = CharArray(len)
        System.arraycopy(chars, 0, rotateArr, 0, len)
        val split = len - rotate
        System.arraycopy(rotateArr, 0, chars, split, rotate)
        System.arraycopy(rotateArr, rotate, chars, 0, split)
    }
    // Mirrors the window. In the odd-flow branch, reversed[p] = chars[len - p - 1], so "abc"
    // becomes "cba".
    if (flag1) {
        val reversed = CharArray(len)
        o.position = 0
        while (o.position < len) {
            val flow = stateCounterA + 109
            stateCounterB = flow % 128
            if (flow % 2 == 0) {
                reversed[o.position] = chars[o.position * len - 1]
            } else {
                reversed[o.position] = chars[len - o.position - 1]
            }
            o.position++
            val backFlow = stateCounterB + 121
            stateCounterA = backFlow % 128
        }
        chars = reversed
    }
    // Subtracts shiftKey from each character code. With shiftKey 3, 'd' (100) becomes 'a' (97).
    // When shiftFlow is odd, the pass starts at position 1 and leaves the first character
    // unshifted.
    if (shiftKey > 0) {
        val shiftFlow = stateCounterB + 95
        stateCounterA = shiftFlow % 128
        if (shiftFlow % 2 != 0) {
            o.position = 1
        } else {
            o.position = 0
        }
        while (o.position < len) {
            chars[o.position] = (chars[o.position].code - params[2]).toChar()
            o.position++
        }
    }
    // The result goes back through the output array rather than a return value, the same
    // convention the decodeName helpers use.
    output[0] = String(chars)
}

/**
 * Builds an ISO-8859-1 string of 25 - length * 19 bytes, so length 0 gives 25 bytes and length 1
 * gives 6. The first byte is 118 - seed * 33, and each later byte adds cipherTableA[i] - 4 to the
 * previous one, with i starting at start * 24 + 4.
 */
private fun decodeNameC(length: Short, start: Byte, seed: Short, result: Array<Any?>) {
    val array = cipherTableA
    var i = start * 24 + 4
    val scaled = length * 19
    var value = 118 - seed * 33
    val bytes = ByteArray(25 - scaled)
    val last = 24 - scaled
    var currentPos = -1
    if (array == null) {
        value = last + i++ - 4
    }
    while (true) {
        currentPos++
        bytes[currentPos] = value.toByte()
        // The check comes after the write, so exactly last + 1 bytes are filled and the table is
        // read last times.
        if (currentPos == last) {
            result[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        val delta = array[i]
        i++
        value = value + delta - 4
    }
}

/**
 * Builds an ISO-8859-1 string of length + 3 bytes. The first byte is 105 - seed, and each later
 * byte adds cipherTableD[index] + 1, with index starting at 142 - start; length 39, for example,
 * gives 42 bytes and reads 41 table entries.
 */
private fun decodeNameB(length: Short, start: Short, seed: Byte, result: Array<Any?>) {
    var value = 105 - seed
    val table = cipherTableD
    var index = 142 - start
    val bytes = ByteArray(length + 3)
    val last = length + 2
    val position: Int
    if (table == null) {
        position = 0
        value = last + value + 1
        index++
    } else {
        position = 0
    }
    var current = position
    while (true) {
        bytes[current] = value.toByte()
        // Returns once the byte at position last is written, before any further table read, so
        // exactly last entries are consumed.
        if (current == last) {
            result[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        current++
        value = value + table[index] + 1
        index++
    }
}

/**
 * Builds an ISO-8859-1 string of length * 2 + 1 bytes. The first byte is 112 - seed * 2, and each
 * later byte adds a delta from cipherTableG. The index starts at 3 - start * 2 and is incremented
 * before each read, so the first delta comes from entry 4 - start * 2.
 */
private fun decodeNameD(start: Byte, length: Int, seed: Int, result: Array<Any?>) {
    val table = cipherTableG
    val last = length * 2
    var value = 112 - seed * 2
    var index = 3 - start * 2
    val bytes = ByteArray(last + 1)
    var position: Int
    if (table == null) {
        position = 0
        value = index + last
    } else {
        position = 0
    }
    while (true) {
        bytes[position] = value.toByte()
        val next = position + 1
        // Returns after writing the final byte, so a length of 0 produces one byte and never
        // touches the table.
        if (position == last) {
            result[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        index++
        val delta = table[index]
        position = next
        value += delta
    }
}

// Loads or rebuilds a reflective snapshot and compares its two check values.
private fun verifyIntegrity(owner: Any) {
    @Suppress("UNUSED_VARIABLE")
    val unusedGuard = 2 % 2
    val entryFlow = debuggingCounter + 29
    flowCounter = entryFlow % 128
    val fieldTable = cipherTableA
    // A refresh is needed when the stored long field on the resolved holder class is -1, or when a
    // reflectively read current long value exceeds the stored one by more than 1933.
    val needsRefresh = try {
        val holder = ClassResolver.resolveClass(
            (KeyEvent.getDeadChar(0, 0) + 48266).toChar(),
            21 - TextUtils.lastIndexOf("", '0', 0),
            948 - ExpandableListView.getPackedPositionGroup(0L)
        ) as Class<*>
        val storedName = arrayOfNulls<Any>(1)
        // Entries 19 and 7 of cipherTableA, passed in this order, name the stored long field; the
        // reverse order names the snapshot field.
        decodeNameC(fieldTable[19].toShort(), fieldTable[19], fieldTable[7].toShort(), storedName)
        val storedValue = holder.getField(storedName[0] as String).getLong(null)
        if (storedValue == -1L) {
            true
        } else {
            val valueClassName = arrayOfNulls<Any>(1)
            decodeStringFL(true, intArrayOf(), byteArrayOf(), valueClassName)
            val valueClass = Class.forName(valueClassName[0] as String)
            val valueMethodName = arrayOfNulls<Any>(1)
            decodeStringFL(false, intArrayOf(), byteArrayOf(), valueMethodName)
            storedValue + 1933L <
                (valueClass.getDeclaredMethod(valueMethodName[0] as String).invoke(null) as Long)
        }
    } catch (e: Exception) {
        // Any failure in this check becomes a bare RuntimeException, so the original cause is not
        // carried along.
        throw RuntimeException()
    }
    val snapshot: Array<Any?>
    // Cached path: reads the static snapshot field and passes it through a valueOf(Array, Int,
    // Int) method to obtain the snapshot array.
    if (!needsRefresh) {
        val cachedFlow = flowCounter + 11
        debuggingCounter = cachedFlow % 128
        val holder = ClassResolver.resolveClass(
            (48265 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
            (Process.myPid() shr 22) + 22,
            Color.argb(0, 0, 0, 0) + 948
        ) as Class<*>
        val snapshotName = arrayOfNulls<Any>(1)
        decodeNameC(fieldTable[7].toShort(), fieldTable[7], fieldTable[19].toShort(), snapshotName)
        val cachedValue = holder.getField(snapshotName[0] as String).get(null)
        @Suppress("UNCHECKED_CAST")
        snapshot = try {
            // All four valueOf lookups in this function share cache key -835165593, so whichever
            // call site resolves first supplies the Method for the others.
            var method = ClassResolver.methodCache.get(-835165593)
            if (method == null) {
                val resolverKey = View.resolveSize(0, 0).toChar()
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ClassResolver.resolveClass(
                    resolverKey,
                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 31,
                    2077 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                ) as Class<*>).getMethod(
                    "valueOf",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ClassResolver.methodCache.put(-835165593, method)
            }
            (method as Method).invoke(null, cachedValue, 1319754310, 0) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val doneFlow = debuggingCounter + 9
        flowCounter = doneFlow % 128
    } else {
        // Rebuild path: obtains a Context from a reflective static no-arg method, and when it is
        // non-null narrows it to the application context.
        val contextClassName = arrayOfNulls<Any>(1)
        decodeStringFL(true, intArrayOf(), byteArrayOf(), contextClassName)
        val contextClass = Class.forName(contextClassName[0] as String)
        val contextMethodName = arrayOfNulls<Any>(1)
        decodeStringFL(false, intArrayOf(), byteArrayOf(), contextMethodName)
        var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
        if (context != null) {
            context = context.applicationContext
        }
        val codeClassName = arrayOfNulls<Any>(1)
        decodeStringFL(
            true,
            intArrayOf(),
            byteArrayOf(0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1),
            codeClassName
        )
        val codeClass = Class.forName(codeClassName[0] as String)
        val codeMethodName = arrayOfNulls<Any>(1)
        decodeStringFL(true, intArrayOf(), byteArrayOf(), codeMethodName)
        // The owner, here the NetworkExecutor receiver, is turned into an int code that becomes
        // the second argument of the snapshot builder.
        val ownerCode = codeClass.getMethod(codeMethodName[0] as String, Any::class.java)
            .invoke(null, owner) as Int
        val rebuildFlow = debuggingCounter + 77
        flowCounter = rebuildFlow % 128
        @Suppress("UNCHECKED_CAST")
        snapshot = try {
            val nameTable = cipherTableD
            val snapshotClassName = arrayOfNulls<Any>(1)
            decodeNameB(39, 138, nameTable[25], snapshotClassName)
            val snapshotClass = Class.forName(snapshotClassName[0] as String)
            val snapshotMethodName = arrayOfNulls<Any>(1)
            decodeNameB(nameTable[141].toShort(), 97, nameTable[129], snapshotMethodName)
            snapshotClass.getMethod(
                snapshotMethodName[0] as String,
                Context::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            ).invoke(null, context, ownerCode, 0, 1319754310) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Only with a non-null context is the snapshot stored in the static field and the current
        // long recorded, so that the next call within the window takes the cached path. With a
        // null context, every call rebuilds.
        if (context != null) {
            val holder = ClassResolver.resolveClass(
                (48266 - (Process.myPid() shr 22)).toChar(),
                Drawable.resolveOpacity(0, 0) + 22,
                948 - TextUtils.getOffsetBefore("", 0)
            ) as Class<*>
            val snapshotName = arrayOfNulls<Any>(1)
            decodeNameC(fieldTable[7].toShort(), fieldTable[7], fieldTable[19].toShort(), snapshotName)
            holder.getField(snapshotName[0] as String).set(null, snapshot)
            val currentValue = try {
                val valueClassName = arrayOfNulls<Any>(1)
                decodeStringFL(true, intArrayOf(), byteArrayOf(), valueClassName)
                val valueClass = Class.forName(valueClassName[0] as String)
                val valueMethodName = arrayOfNulls<Any>(1)
                decodeStringFL(false, intArrayOf(), byteArrayOf(), valueMethodName)
                valueClass.getDeclaredMethod(valueMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // Same conversion to a bare RuntimeException as in the refresh check above.
                throw RuntimeException()
            }
            val resolverKey = (48266 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
            val resolverSize = Gravity.getAbsoluteGravity(0, 0) + 22
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val valueHolder = ClassResolver.resolveClass(
                resolverKey,
                resolverSize,
                948 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            ) as Class<*>
            val storedName = arrayOfNulls<Any>(1)
            decodeNameC(fieldTable[19].toShort(), fieldTable[19], fieldTable[7].toShort(), storedName)
            valueHolder.getField(storedName[0] as String).set(null, currentValue)
        }
    }
    // Snapshot layout used below: slots 0 and 1 hold IntArrays whose first elements are compared,
    // slots 2 and 3 hold Strings, and slot 4 holds an IntArray whose first element is passed on to
    // valueOf.
    val expected = (snapshot[1] as IntArray)[0]
    val actual = (snapshot[0] as IntArray)[0]
    // On a match, the parity of matchFlow chooses 1 or 0 as the last valueOf argument, together
    // with the slot taken from snapshot[4].
    if (actual == expected) {
        val matchFlow = flowCounter + 81
        debuggingCounter = matchFlow % 128
        if (matchFlow % 2 != 0) {
            val slot = (snapshot[4] as IntArray)[0]
            try {
                var method = ClassResolver.methodCache.get(-835165593)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        Color.green(0).toChar(),
                        29 - TextUtils.indexOf("", '0'),
                        2076 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(-835165593, method)
                }
                (method as Method).invoke(null, snapshot, slot, 1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val slot = (snapshot[4] as IntArray)[0]
            try {
                var method = ClassResolver.methodCache.get(-835165593)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        TextUtils.indexOf("", "", 0).toChar(),
                        29 - ImageFormat.getBitsPerPixel(0),
                        KeyEvent.normalizeMetaState(0) + 2077
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(-835165593, method)
                }
                (method as Method).invoke(null, snapshot, slot, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    } else {
        val reported = ArrayList<Any?>()
        reported.add(snapshot[2] as String)
        reported.add(snapshot[3] as String)
        // The Int XOR is sign-extended by toLong before the second XOR. With expected 5 and actual
        // 3 this gives 0x1a4b7ecf00000006, while a negative XOR result would also flip the
        // constant's upper 32 bits.
        val mismatch = (expected xor actual).toLong() xor 0x1a4b7ecf00000000L
        val reportFlow = flowCounter + 91
        debuggingCounter = reportFlow % 128
        // The mismatch value and a second long go to a static (Long, Long) method whose class and
        // method names come from decodeNameB.
        try {
            val nameTable = cipherTableD
            val first = (-nameTable[34]).toByte()
            val second = nameTable[24]
            val reportClassName = arrayOfNulls<Any>(1)
            decodeNameB(first.toShort(), (first + 2).toShort(), second, reportClassName)
            val reportClass = Class.forName(reportClassName[0] as String)
            val third = nameTable[24]
            val thirdShort = third.toShort()
            val reportMethodName = arrayOfNulls<Any>(1)
            decodeNameB(third.toShort(), thirdShort, (thirdShort.toInt() or 0x45).toByte(), reportMethodName)
            reportClass.getMethod(
                reportMethodName[0] as String,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType
            ).invoke(null, mismatch, 441155311L)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // After reporting, the same valueOf call runs with 0 as its last argument.
        val slot = (snapshot[4] as IntArray)[0]
        try {
            var method = ClassResolver.methodCache.get(-835165593)
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    View.MeasureSpec.getSize(0).toChar(),
                    Color.green(0) + 30,
                    2077 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                ) as Class<*>).getMethod(
                    "valueOf",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ClassResolver.methodCache.put(-835165593, method)
            }
            (method as Method).invoke(null, snapshot, slot, 0)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}

/**
 * Runs verifyIntegrity with this executor as owner, then dispatches the request:
 * runWithPushMessageTracking when usePersistentConnection is true, executeRequest otherwise. Both
 * receive this executor's swallowables and the given extraHeaders. An exception from the check
 * stops the request before it starts.
 */
internal suspend fun NetworkLayer.NetworkExecutor.runArtificialStackFrames(
    usePersistentConnection: Boolean,
    channelType: ChannelType,
    extraHeaders: () -> Unit,
    coroutineScope: CoroutineScope,
): Resource<*> {
    val startFlow = flowCounter + 51
    debuggingCounter = startFlow % 128
    verifyIntegrity(this)
    val result = if (usePersistentConnection) {
        runWithPushMessageTracking(
            channelType = channelType,
            swallowables = this.swallowables,
            extraHeaders = extraHeaders,
        )
    } else {
        executeRequest(
            channelType = channelType,
            swallowables = this.swallowables,
            extraHeaders = extraHeaders,
        )
    }
    // The scope is removed only after a normal return. An exception from either request call skips
    // this block and leaves the scope in activeScopes.
    synchronized(NetworkLayer.requestLock) {
        // removeAll drops every entry equal to the scope, so duplicate registrations are all
        // cleared in one pass under NetworkLayer.requestLock.
        NetworkLayer.activeScopes.removeAll {
            it == coroutineScope
        }
    }
    val endFlow = flowCounter + 75
    debuggingCounter = endFlow % 128
    if (endFlow % 2 != 0) {
        throw NullPointerException()
    }
    return result
}
