/*
 * Runs on behalf of a NumpadLayout and ends by calling layout.startDeleteTimerDone(view). First it
 * reads a stored timestamp and a stored array from static fields of classes resolved through
 * ReflectionCache. If the timestamp is still within 1895 of the current clock value, it reuses the
 * array. Otherwise it builds a new array from a Context and a hash of this object, then stores the
 * array and a new timestamp. It then compares two int slots of the array and invokes one or
 * several cached static methods on it. The companion's flag and counter fields are shared by every
 * instance and every call.
 */
package com.obsarix.shared.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import protection.CipherState
import protection.ReflectionCache
import java.lang.reflect.Method

class NumpadDeleteTimerRunnable(
    @JvmField val layout: NumpadLayout,
    @JvmField val view: View
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The % 128 keeps every flag and counter in 0..127. Later branches test the parity of flag
        // sums, so moving or dropping one of these updates changes which path a later call takes.
        flagA = (flagB + 13) % 128
        val bs = encodedBytesB
        val lastTime = try {
            val maxVolume = AudioTrack.getMaxVolume()
            // Each resolveClass argument is computed from platform calls. Here the third is
            // compareTo plus 516, so it is 515, 516 or 517 depending on how elapsed CPU time
            // compares with zero.
            val cls = ReflectionCache.resolveClass(
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 42,
                Process.getElapsedCpuTime().compareTo(0L) + 516
            ) as Class<*>
            cls.getField(decodeFromBytesA((-bs[7]).toByte().toShort(), bs[19], bs[19])).getLong(null)
        } catch (e: Exception) {
            // Any reflection failure while reading the timestamp ends the whole run with an
            // unchecked exception, so startDeleteTimerDone is not reached.
            throw RuntimeException()
        }

        var result: Array<Any?>? = null
        // A stored time of -1 skips the reuse check entirely, so the array is always rebuilt
        // below.
        if (lastTime != -1L) {
            flagB = (flagA + 27) % 128
            // Example: a stored time of 10000 gives a deadline of 11895. The stored array is
            // reused only while the clock value read next is at most 11895.
            val deadline = lastTime + 1895L
            val now = try {
                val clockClass = Class.forName(
                    decodeFromIntTable((ViewConfiguration.getJumpTapTimeout() shr 16) + 22, intArrayOf())
                )
                clockClass.getDeclaredMethod(
                    decodeFromIntTable(View.MeasureSpec.getMode(0) + 15, intArrayOf())
                ).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Reuse the stored entries while they are still fresh
            if (deadline >= now) {
                // Both branches read the same stored field and pass it to the method cached under
                // 859386865 with the arguments 117498757 and 0. They differ only in how the
                // class-lookup arguments are computed.
                val branch = flagB + 111
                flagA = branch % 128
                val entries = if (branch % 2 != 0) {
                    val holder = ReflectionCache.resolveClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 42,
                        517 - Drawable.resolveOpacity(0, 0)
                    ) as Class<*>
                    val stored = holder.getField(
                        decodeFromBytesA(bs[19].toShort(), (-bs[7]).toByte(), (-bs[7]).toByte())
                    ).get(null)
                    // Once a Method is cached under 859386865, this lambda never runs again for
                    // that key, so the later calls with the same key reuse whatever was stored
                    // first.
                    cachedInvoke(859386865, arrayOf(stored, 117498757, 0)) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        (ReflectionCache.resolveClass(
                            (TextUtils.indexOf("", "") + 14656).toChar(),
                            packedPosition.compareTo(0L) + 13,
                            1954 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)
                        ) as Class<*>).getMethod("getEntries", Array<Any?>::class.java, Integer.TYPE, Integer.TYPE)
                    }
                } else {
                    val holder = ReflectionCache.resolveClass(
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        SystemClock.elapsedRealtime().compareTo(0L) + 42,
                        (KeyEvent.getMaxKeyCode() shr 16) + 517
                    ) as Class<*>
                    val stored = holder.getField(
                        decodeFromBytesA(bs[19].toShort(), (-bs[7]).toByte(), (-bs[7]).toByte())
                    ).get(null)
                    cachedInvoke(859386865, arrayOf(stored, 117498757, 0)) {
                        (ReflectionCache.resolveClass(
                            (14656 - KeyEvent.normalizeMetaState(0)).toChar(),
                            12 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            KeyEvent.keyCodeFromString("") + 1954
                        ) as Class<*>).getMethod("getEntries", Array<Any?>::class.java, Integer.TYPE, Integer.TYPE)
                    }
                }
                // A non-null result here makes the rebuild block below skip, so the stored array
                // and timestamp stay unchanged.
                result = entries as Array<Any?>
            }
        }

        // Otherwise compute the entries again and store them together with the current time
        if (result == null) {
            // The Context comes from a static no-argument method and may be null, in which case
            // null is passed on to the array builder.
            val providerClass = Class.forName(
                decodeFromIntTable((ViewConfiguration.getScrollDefaultDelay() shr 16) + 26, intArrayOf())
            )
            var context = providerClass.getMethod(
                decodeFromIntTable(Process.getGidForName("") + 19, intArrayOf())
            ).invoke(null) as Context?
            if (context != null) {
                // Only an even sum lets the application context replace the returned one.
                val branch = flagB + 31
                flagA = branch % 128
                if (branch % 2 != 0) {
                    context.applicationContext
                    throw NullPointerException()
                }
                context = context.applicationContext
            }
            val hashClass = Class.forName(
                decodeFromIntTable(SystemClock.elapsedRealtimeNanos().compareTo(0L) + 15, intArrayOf())
            )
            // A static method taking Any is invoked with this runnable, and its Int result is the
            // hash passed to the array builder.
            val hash = hashClass.getMethod(
                decodeFromIntTable(17 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L), intArrayOf()),
                Any::class.java
            ).invoke(null, this) as Int
            flagB = (flagA + 35) % 128
            // The builder is a static method taking (Context, Int, Int, Int). Exceptions it raises
            // reach the caller through unwrap with the InvocationTargetException wrapper removed.
            val fresh = try {
                val b = byteTable[33]
                val b1 = (-byteTable[46]).toByte()
                val cls = Class.forName(decodeFromBytesC(b, b1.toInt(), (b1.toInt() or 0x3e).toByte().toShort()))
                val name = decodeFromBytesC((-byteTable[27]).toByte(), byteTable[35].toInt(), 82)
                cls.getMethod(name, Context::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    .invoke(null, context, hash, 0, 117498757) as Array<Any?>
            } catch (th: Throwable) {
                unwrap(th)
            }
            result = fresh
            val elapsed = SystemClock.elapsedRealtime()
            val holder = ReflectionCache.resolveClass(
                (1 - elapsed.compareTo(0L)).toChar(),
                View.combineMeasuredStates(0, 0) + 43,
                Color.alpha(0) + 517
            ) as Class<*>
            // The field names here are decoded with the same arguments as the reads at the top of
            // run. That way the next run finds this array and, after the write below, the matching
            // timestamp.
            holder.getField(
                decodeFromBytesA(bs[19].toShort(), (-bs[7]).toByte(), (-bs[7]).toByte())
            ).set(null, fresh)
            // The timestamp is read after the array is built and stored, so the freshness window
            // starts when the rebuild completes.
            val currentTime = try {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val clockClass = Class.forName(
                    decodeFromIntTable(
                        (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 21,
                        intArrayOf()
                    )
                )
                clockClass.getDeclaredMethod(
                    decodeFromIntTable(14 - KeyEvent.getModifierMetaStateMask().toByte(), intArrayOf())
                ).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolder = ReflectionCache.resolveClass(
                View.resolveSize(0, 0).toChar(),
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 44,
                (KeyEvent.getMaxKeyCode() shr 16) + 517
            ) as Class<*>
            timeHolder.getField(
                decodeFromBytesA((-bs[7]).toByte().toShort(), bs[19], bs[19])
            ).set(null, currentTime)
        }

        // The first ints of slots 1 and 0 decide the path. When they are equal, only the index
        // call runs; otherwise two extra methods run first. Each slot must hold a non-empty
        // IntArray, or the cast or index throws.
        val rangeStart = (result[1] as IntArray)[0]
        val rangeEnd = (result[0] as IntArray)[0]
        if (rangeEnd == rangeStart) {
            val index = (result[4] as IntArray)[0]
            // The position passed here is the first int of slot 4, and 0 is passed as the third
            // argument. The same cached method and arguments are used on the other path.
            cachedInvoke(859386865, arrayOf(result, index, 0)) {
                (ReflectionCache.resolveClass(
                    (14656 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                    KeyEvent.getDeadChar(0, 0) + 12,
                    ImageFormat.getBitsPerPixel(0) + 1955
                ) as Class<*>).getMethod("getEntries", Array<Any?>::class.java, Integer.TYPE, Integer.TYPE)
            }
        } else {
            val paymentTypes = ArrayList<Any?>()
            // The two results are collected in call order, taking their methods from the cache
            // keys 371158913 and 1320248017.
            paymentTypes.add(cachedInvoke(371158913, arrayOf(result)) {
                (ReflectionCache.resolveClass(
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 14656).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 12,
                    1954 - TextUtils.getTrimmedLength("")
                ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any?>::class.java)
            })
            paymentTypes.add(cachedInvoke(1320248017, arrayOf(result)) {
                (ReflectionCache.resolveClass(
                    (Color.blue(0) + 14656).toChar(),
                    View.resolveSizeAndState(0, 0, 0) + 12,
                    1954 - View.getDefaultSize(0, 0)
                ) as Class<*>).getMethod("getEntries", Array<Any?>::class.java)
            })

            // The int XOR is sign-extended before the long XOR. The constant's low 32 bits are
            // zero, so the low half of mixed equals the XOR itself. Example: 5 and 3 give 6, which
            // leaves the constant's high half unchanged; a negative XOR flips every bit of that
            // high half.
            val mixed = (rangeStart xor rangeEnd).toLong() xor -0x6350df6700000000L
            try {
                val b = byteTable[33]
                val b1 = byteTable.size.toByte()
                val cls = Class.forName(decodeFromBytesC(37, b.toInt(), b1.toShort()))
                val b2 = (byteTable[6] + 1).toByte()
                val b3 = byteTable[33]
                val name = decodeFromBytesC(b2, 30, b3.toShort())
                // A static method taking two longs receives mixed and a fixed second long. Its
                // return value is discarded.
                cls.getMethod(name, java.lang.Long.TYPE, java.lang.Long.TYPE).invoke(null, mixed, -1666244463L)
            } catch (th: Throwable) {
                unwrap(th)
            }

            val index = (result[4] as IntArray)[0]
            cachedInvoke(859386865, arrayOf(result, index, 0)) {
                (ReflectionCache.resolveClass(
                    (14656 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    11 - ImageFormat.getBitsPerPixel(0),
                    Color.alpha(0) + 1954
                ) as Class<*>).getMethod("getEntries", Array<Any?>::class.java, Integer.TYPE, Integer.TYPE)
            }
        }
        // This is reached on every path that does not throw, whether the array was reused or
        // rebuilt.
        layout.startDeleteTimerDone(view)
    }

    companion object {

        @JvmStatic
        private val seedE = 145

        @JvmStatic
        private val byteKey = 91

        /**
         * The three decoders read from these arrays at computed offsets, so their contents decide
         * both the resulting lengths and whether the indexes stay in range.
         */
        @JvmStatic
        private val encodedBytesB = byteArrayOf()

        @JvmStatic
        private val intTable = intArrayOf()

        @JvmStatic
        private val encodedBytesG = byteArrayOf()

        /**
         * The counter pair is advanced inside decodeFromIntTable, and only the parity of its sums
         * chooses loop paths there.
         */
        @JvmStatic
        private var counterB = 1

        @JvmStatic
        private var flagA = 0

        @JvmStatic
        private val encodedOffsetH = 172

        @JvmStatic
        private val byteTable = byteArrayOf()

        @JvmStatic
        private var counterA = 0

        @JvmStatic
        private var flagB = 1
    }

    /**
     * Rethrows the cause when there is one and the original otherwise. For Method.invoke, that
     * surfaces the target method's own exception instead of the InvocationTargetException wrapper.
     * Returning Nothing lets catch blocks use it as the value of a try expression.
     */
    private fun unwrap(th: Throwable): Nothing {
        val cause = th.cause
        if (cause != null) {
            throw cause
        }
        throw th
    }

    /**
     * Produces a string in three stages. First, each intTable entry is mapped through the method
     * cached under 1475278742. Second, a separately mapped copy becomes the key schedule. Third,
     * each pair of key ints is run through a 16-round Feistel structure that yields four chars.
     * Only the first src chars are returned.
     */
    private fun decodeFromIntTable(src: Int, keys: IntArray): String {
        val cipherState = CipherState()
        val tempChars = CharArray(4)
        val outputChars = CharArray(keys.size * 2)

        var table = intTable
        val decoded = IntArray(table.size)
        var i = 0
        while (i < table.size) {
            // The parity of counterA + 69 picks which lookup lambda supplies the mapping method,
            // but both store under the same key, so only the first lookup ever runs.
            val step = counterA + 69
            counterB = step % 128
            if (step % 2 == 0) {
                val entry = table[i]
                decoded[i] = cachedInvoke(1475278742, arrayOf(entry)) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val cls = ReflectionCache.resolveClass(
                        (threadTime.compareTo(-1L) - 1).toChar(),
                        28 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                        820 - (ViewConfiguration.getEdgeSlop() shr 16)
                    ) as Class<*>
                    cls.getMethod(decodeFromBytesD(0, 0, 0), Integer.TYPE)
                } as Int
                continue
            }
            val entry = table[i]
            decoded[i] = cachedInvoke(1475278742, arrayOf(entry)) {
                val cls = ReflectionCache.resolveClass(
                    TextUtils.indexOf("", "", 0, 0).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 29,
                    TextUtils.getTrimmedLength("") + 820
                ) as Class<*>
                cls.getMethod(decodeFromBytesD(0, 0, 0), Integer.TYPE)
            } as Int
            i++
        }
        table = decoded

        // The key schedule gets one slot per intTable entry. The rounds index entries 0 to 17, so
        // the table needs at least 18 entries.
        val keySchedule = IntArray(table.size)
        var source = intTable
        val step = counterA + 115
        counterB = step % 128
        val converted = IntArray(source.size)
        // An even counterA + 115 starts the mapping at index 1, which leaves slot 0 of converted,
        // and so of the key schedule, at zero.
        for (j in (if (step % 2 == 0) 1 else 0) until source.size) {
            val entry = source[j]
            converted[j] = cachedInvoke(1475278742, arrayOf(entry)) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val cls = ReflectionCache.resolveClass(
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 28,
                    821 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)
                ) as Class<*>
                cls.getMethod(decodeFromBytesD(0, 0, 0), Integer.TYPE)
            } as Int
        }
        source = converted
        // Copying table.size entries works because converted and decoded are both sized from the
        // same intTable.
        System.arraycopy(source, 0, keySchedule, 0, table.size)

        cipherState.index = 0
        while (cipherState.index < keys.size) {
            counterA = (counterB + 37) % 128
            // Each 32-bit key int is split into a high and a low 16-bit char, and the pairs are
            // then rejoined into left and right. Example: 0x00410042 splits into 0x0041 and 0x0042
            // and rebuilds to 0x00410042 as left.
            tempChars[0] = (keys[cipherState.index] shr 16).toChar()
            tempChars[1] = keys[cipherState.index].toChar()
            tempChars[2] = (keys[cipherState.index + 1] shr 16).toChar()
            tempChars[3] = keys[cipherState.index + 1].toChar()
            cipherState.left = (tempChars[0].code shl 16) + tempChars[1].code
            cipherState.right = (tempChars[2].code shl 16) + tempChars[3].code

            // The schedule is mixed once before the rounds and once after, so each block sees a
            // different schedule state.
            CipherState.mixKeys(keySchedule)
            counterB = (counterA + 109) % 128

            for (round in 0 until 16) {
                counterA = (counterB + 43) % 128
                // Each round XORs left with that round's key and mixes it. The reflected call
                // combines the result with the state to produce the new right, and the halves are
                // then swapped.
                cipherState.left = cipherState.left xor keySchedule[round]
                val mixed = CipherState.mix(cipherState.left)
                val next = cachedInvoke(-1326162404, arrayOf(cipherState, mixed, cipherState, cipherState)) {
                    (ReflectionCache.resolveClass(
                        (View.resolveSizeAndState(0, 0, 0) + 46264).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 68,
                        KeyEvent.getModifierMetaStateMask().toByte() + 81859
                    ) as Class<*>).getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                } as Int
                cipherState.left = cipherState.right
                cipherState.right = next
            }

            // This swap undoes the swap at the end of the last round before slots 16 and 17 are
            // XORed in.
            val t = cipherState.left
            cipherState.left = cipherState.right
            cipherState.right = t

            cipherState.right = cipherState.right xor keySchedule[16]
            cipherState.left = cipherState.left xor keySchedule[17]
            // Using ushr takes the high 16 bits without sign extension, so negative halves still
            // give the right chars.
            tempChars[0] = (cipherState.left ushr 16).toChar()
            tempChars[1] = cipherState.left.toChar()
            tempChars[2] = (cipherState.right ushr 16).toChar()
            tempChars[3] = cipherState.right.toChar()

            CipherState.mixKeys(keySchedule)

            // A block at index i fills chars 2i through 2i+3, so outputChars must be large enough
            // for the last block.
            outputChars[cipherState.index * 2] = tempChars[0]
            outputChars[(cipherState.index * 2) + 1] = tempChars[1]
            outputChars[(cipherState.index * 2) + 2] = tempChars[2]
            outputChars[(cipherState.index * 2) + 3] = tempChars[3]

            // Moves the cipher state on to the next block
            cachedInvoke(952260705, arrayOf(cipherState, cipherState)) {
                (ReflectionCache.resolveClass(
                    (Color.alpha(0) + 30923).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 52,
                    58770 - (ViewConfiguration.getEdgeSlop() shr 16)
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            }
        }
        // Throws if src is larger than outputChars.size.
        return String(outputChars, 0, src)
    }

    // Looks the method up once, keeps it in the shared cache under the given key and invokes it statically
    private fun cachedInvoke(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
        // The key is shared across the whole cache, and the first Method stored under it is used
        // for every later call. The method is invoked with a null receiver, so it has to be
        // static. Any failure, including a bad cast, goes through unwrap.
        try {
            var method = ReflectionCache.methodCache[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache[key] = method
            }
            return (method as Method).invoke(null, *args)
        } catch (th: Throwable) {
            unwrap(th)
        }
    }

    private fun decodeFromBytesA(b: Short, b2: Byte, b3: Byte): String {
        // The table position is incremented before it is read, so the first table byte used is at
        // 28 - 24*b. The output has 25 - 19*b3 bytes and starts at 33*b2 + 85.
        var pos = 27 - (b * 24)
        var value = (b2 * 33) + 85
        val bytes = ByteArray(25 - (b3 * 19))
        val last = 24 - (b3 * 19)
        var j = 0
        while (true) {
            bytes[j] = value.toByte()
            pos++
            if (j == last) {
                break
            }
            // Each further byte is the previous value minus the table byte minus 4, truncated to 8
            // bits when stored.
            value = value + (-encodedBytesB[pos]) - 4
            j++
        }
        // ISO-8859-1 maps each byte straight to one char, so the string length equals the byte
        // count.
        return String(bytes, Charsets.ISO_8859_1)
    }

    /**
     * Output length is 33 - b2, and the first value is b3 + 36. Each next value subtracts
     * byteTable[index] and adds 5, with index starting at b + 4. Example: b2 = 30 gives 3 bytes
     * and reads two table entries.
     */
    private fun decodeFromBytesC(b: Byte, b2: Int, b3: Short): String {
        var index = b + 4
        var value = b3 + 36
        val bytes = ByteArray(33 - b2)
        val last = 32 - b2
        var pos = 0
        while (true) {
            bytes[pos] = value.toByte()
            if (pos == last) {
                break
            }
            pos++
            value = value - byteTable[index] + 5
            index++
        }
        return String(bytes, Charsets.ISO_8859_1)
    }

    private fun decodeFromBytesD(b: Int, b2: Byte, b3: Byte): String {
        // Output length is 1 - 3*b3, starting from 99 - 3*b, with table reads from 4 - 4*b2. With
        // (0, 0, 0), the size is 1 and the loop breaks after the first byte, so encodedBytesG is
        // never read.
        var i: Int = 99 - (b * 3)
        val size = 1 - (b3 * 3)
        var j = 4 - (b2 * 4)
        val bytes = ByteArray(size)
        var k = 0
        while (true) {
            bytes[k] = i.toByte()
            // The check comes after the increment, so the next table byte is added only when
            // another output slot remains.
            k++
            if (k == size) {
                break
            }
            i += encodedBytesG[j]
            j++
        }
        return String(bytes, Charsets.ISO_8859_1)
    }
}
