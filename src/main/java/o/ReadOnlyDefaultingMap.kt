/*
 * Wraps a Map so that every read goes straight to it, and adds getOrDefaultValue, which returns
 * the result of a function when a key is absent. Only containsValue does more: before asking the
 * map, it reads a stored timestamp and a stored state from static fields of reflectively resolved
 * classes. It recomputes and stores both when the state is missing or old, then compares two codes
 * inside the state and hands the state to a cached reflective method. The companion's decoders
 * build class, field and method names from byte and char tables, and ReflectiveLookup.methodCache
 * keeps resolved Method objects under integer keys so later calls skip the lookup.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * Holds no entries of its own; equals and hashCode delegate to the wrapped map, so comparing this
 * wrapper with any map that has the same entries returns true from this side.
 */
class ReadOnlyDefaultingMap<K, V>(override val map: Map<K, V>, private val defaultValue: (K) -> V) : DefaultingMap<K, V> {
    override val size: Int
        get() {
            return map.size
        }

    override val entries: Set<Map.Entry<K, V>>
        get() {
            return map.entries
        }

    override fun equals(other: Any?): Boolean {
        return map.equals(other)
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun containsKey(key: K): Boolean {
        return map.containsKey(key)
    }

    /**
     * The boolean result comes only from the wrapped map at the end. Every step before it either
     * completes or throws, so a failure in any reflective step reaches the caller as an exception
     * rather than a false result.
     */
    override fun containsValue(value: V): Boolean {
        // Reuses the stored check state while its timestamp is fresh, otherwise recomputes and stores it.
        val nameBytes = memberNameBytes
        // refresh is true when the stored time is -1 or older than the freshness window. Any
        // exception while reading it is replaced by a plain RuntimeException with no cause
        // attached.
        val refresh = try {
            val stateClass = ReflectiveLookup.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    4 - TextUtils.indexOf("", '0', 0), KeyEvent.getModifierMetaStateMask().toByte() + 561) as Class<*>
            // The time field name is decoded from memberNameBytes using bytes 29 and 21, with the
            // start negated. The write at the end of the refresh branch uses the same three
            // arguments, so reading and writing target one field.
            val timeStart = nameBytes[29]
            val timeSeed = nameBytes[21]
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeMemberName(timeStart.toInt(), (-timeStart).toByte(), timeSeed.toShort(), timeFieldName)
            val storedTime = stateClass.getField(timeFieldName[0] as String).getLong(null)
            // -1 marks that no time has been stored yet, which forces a recomputation.
            if (storedTime == -1L) {
                true
            } else {
                val timeClassName = arrayOfNulls<Any>(1)
                decodeChars(false, intArrayOf(), byteArrayOf(), timeClassName)
                val timeClass = Class.forName(timeClassName[0] as String)
                val timeMethodName = arrayOfNulls<Any>(1)
                decodeChars(true, intArrayOf(), byteArrayOf(), timeMethodName)
                // Worked example: with a stored 1000 and a current 2932, 2932 < 2932 is false and
                // the stored state is reused; a current 2933 triggers a refresh.
                storedTime + 1932L < timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val state: Array<Any?>
        // Reuse path: reads the state object stored by an earlier refresh and runs it through the
        // cached three-argument method, with 1886482077 in the middle slot and 0 last.
        if (!refresh) {
            val minVolume = AudioTrack.getMinVolume()
            // The sign of AudioTrack's minimum volume, mapped to -1, 0 or 1, is added to 560 to
            // form the last argument. The other two come from shifted platform constants.
            val holderClass = ReflectiveLookup.resolveClass((KeyEvent.getMaxKeyCode() shr 16).toChar(),
                    5 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 560) as Class<*>
            val stateFieldName = arrayOfNulls<Any>(1)
            // Decode arguments 21, 12 and 29 match the ones used when the refresh branch stores
            // the state, so this reads the field that path writes.
            decodeMemberName(nameBytes[21].toInt(), nameBytes[12], nameBytes[29].toShort(), stateFieldName)
            val storedState = holderClass.getField(stateFieldName[0] as String).get(null)
            state = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = 1886482077
                args[0] = storedState
                // Key -561354510 is shared by the three sites that need this method, each
                // resolving "getEntries" with (Object[], int, int). Whichever site runs first
                // fills the cache, and the others reuse that entry.
                var stateMethod = ReflectiveLookup.methodCache.get(-561354510)
                if (stateMethod == null) {
                    val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                    stateMethod = (ReflectiveLookup.resolveClass((TextUtils.lastIndexOf("", '0', 0, 0) + 56572).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 19,
                            (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 1965) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectiveLookup.methodCache.put(-561354510, stateMethod)
                }
                (stateMethod as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Reflection wraps errors from the invoked method. Rethrowing the cause surfaces
                // the original exception, and the wrapper itself is thrown only when it has no
                // cause.
                throw e.cause ?: e
            }
        } else {
            // Refresh path: decodes a class and a one-argument method, calls it with this wrapper
            // to get an int, then turns that int into a new state array and stores it along with
            // the current time.
            val checkClassName = arrayOfNulls<Any>(1)
            decodeChars(false, intArrayOf(), byteArrayOf(1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1), checkClassName)
            val checkClass = Class.forName(checkClassName[0] as String)
            val checkMethodName = arrayOfNulls<Any>(1)
            decodeChars(false, intArrayOf(), byteArrayOf(), checkMethodName)
            val checkValue = checkClass.getMethod(checkMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            state = try {
                val args = arrayOfNulls<Any>(3)
                // The constant 1886482077 sits in the last slot here but in the middle slot on the
                // reuse path, so the two calls are not interchangeable.
                args[2] = 1886482077
                args[1] = 0
                args[0] = checkValue
                // Cached under its own key, 957622957. The method name is decoded with the same
                // memberNameBytes arguments as the state field name.
                var computeMethod = ReflectiveLookup.methodCache.get(957622957)
                if (computeMethod == null) {
                    val computeClass = ReflectiveLookup.resolveClass((ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            5 - View.resolveSize(0, 0), 559 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                    val computeMethodName = arrayOfNulls<Any>(1)
                    decodeMemberName(nameBytes[21].toInt(), nameBytes[12], nameBytes[29].toShort(), computeMethodName)
                    computeMethod = computeClass.getMethod(computeMethodName[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectiveLookup.methodCache.put(957622957, computeMethod)
                }
                (computeMethod as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Storing the new state in the static field lets calls within the freshness window
            // take the reuse path instead of recomputing.
            val holderClass = ReflectiveLookup.resolveClass((android.os.Process.myPid() shr 22).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 5, 560 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>
            val stateFieldName = arrayOfNulls<Any>(1)
            decodeMemberName(nameBytes[21].toInt(), nameBytes[12], nameBytes[29].toShort(), stateFieldName)
            holderClass.getField(stateFieldName[0] as String).set(null, state)
            // The time is read after the state is computed and stored, so the freshness window
            // counts from the end of the refresh.
            val now = try {
                val timeClassName = arrayOfNulls<Any>(1)
                decodeChars(false, intArrayOf(), byteArrayOf(), timeClassName)
                val timeClass = Class.forName(timeClassName[0] as String)
                val timeMethodName = arrayOfNulls<Any>(1)
                decodeChars(true, intArrayOf(), byteArrayOf(), timeMethodName)
                timeClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val maxVolume = AudioTrack.getMaxVolume()
            val timeHolderClass = ReflectiveLookup.resolveClass(TextUtils.indexOf("", "", 0).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 5,
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 559) as Class<*>
            val timeStart = nameBytes[29]
            val timeSeed = nameBytes[21]
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeMemberName(timeStart.toInt(), (-timeStart).toByte(), timeSeed.toShort(), timeFieldName)
            // The timestamp is written last. If any earlier step throws, the old time stays in
            // place and the next call refreshes again.
            timeHolderClass.getField(timeFieldName[0] as String).set(null, now)
        }
        // The state array is used here as follows: slots 0 and 1 hold IntArrays whose first
        // elements are compared, slots 2 to 8 hold Strings, and slot 9 holds an IntArray. A
        // shorter array or other types make the casts or indexing throw.
        val expectedCode = (state[1] as IntArray)[0]
        val actualCode = (state[0] as IntArray)[0]
        // Equal codes pass the state straight back to the shared cached method, with state[9][0]
        // in the middle slot.
        if (actualCode == expectedCode) {
            val stateArgument = (state[9] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = stateArgument
                args[0] = state
                var stateMethod = ReflectiveLookup.methodCache.get(-561354510)
                if (stateMethod == null) {
                    stateMethod = (ReflectiveLookup.resolveClass((Color.rgb(0, 0, 0) + 16833787).toChar(),
                            18 - TextUtils.lastIndexOf("", '0', 0, 0),
                            1966 - (android.os.Process.myTid() shr 22)) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectiveLookup.methodCache.put(-561354510, stateMethod)
                }
                (stateMethod as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val list: MutableList<String> = ArrayList()
            list.add(state[2] as String)
            list.add(state[3] as String)
            list.add(state[4] as String)
            list.add(state[5] as String)
            list.add(state[6] as String)
            list.add(state[7] as String)
            list.add(state[8] as String)
            // The xor of the two codes is widened with sign extension and then xored with a
            // constant in the high 32 bits. For example, codes 5 and 3 give 6 in the low half,
            // with the constant's high half above it.
            val mismatch = (expectedCode xor actualCode).toLong() xor 0xfb0dd53100000000uL.toLong()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -82979536L
                args[0] = mismatch
                // The target class and method names are decoded from lookupNameBytes, starting
                // from byte 38. The class uses start+1 and the negated start, and the method uses
                // the negated start as seed with one less as its length.
                val bytes = lookupNameBytes
                val start = bytes[38]
                val negated = (-start).toByte()
                val reportClassName = arrayOfNulls<Any>(1)
                decodeLookupName((start + 1).toByte().toShort(), negated.toShort(), negated.toInt(), reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val methodSeed = (-bytes[38]).toByte()
                val methodLength = (methodSeed - 1).toByte()
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeLookupName(methodSeed.toShort(), methodLength.toShort(), methodLength.toInt(), reportMethodName)
                // Invoked statically with the mismatch value and -82979536L. If it returns
                // normally, execution continues to the same final call as the matching branch.
                reportClass.getMethod(reportMethodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Both branches end by passing the state and state[9][0] to the shared cached method,
            // so only the extra call above distinguishes a mismatch.
            val stateArgument = (state[9] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = stateArgument
                args[0] = state
                var stateMethod = ReflectiveLookup.methodCache.get(-561354510)
                if (stateMethod == null) {
                    // A third, independently computed set of resolveClass arguments; a cached
                    // entry from either earlier site skips all of this.
                    val resolveChar = (56571 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                    val uptime = SystemClock.uptimeMillis()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    stateMethod = (ReflectiveLookup.resolveClass(resolveChar,
                            20 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                            1966 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectiveLookup.methodCache.put(-561354510, stateMethod)
                }
                (stateMethod as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return map.containsValue(value)
    }

    /**
     * map[key] alone cannot tell a missing key from a stored null, so containsKey decides. A
     * stored null is returned as null, and defaultValue runs only for absent keys. Its result is
     * returned but never added to the map.
     */
    override fun getOrDefaultValue(key: K): V {
        val value = map[key]
        if (value == null && !map.containsKey(key)) {
            return defaultValue.invoke(key)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    override fun toString(): String {
        return map.toString()
    }

    override val keys: Set<K>
        get() {
            return map.keys
        }

    override val values: Collection<V>
        get() {
            return map.values
        }

    /**
     * Unlike getOrDefaultValue, an absent key yields null here and defaultValue is not used.
     */
    override fun get(key: K): V? {
        return map[key]
    }

    private companion object {
        private val methodNameBytes = byteArrayOf()
        private const val methodNameSeed = 193
        private val lookupNameBytes = byteArrayOf()
        private const val lookupNameSeed = 6
        private val memberNameBytes = byteArrayOf()
        private const val memberNameSeed = 110
        /**
         * The only nullable table. decodeChars re-decodes its whole content on every call into a
         * local copy and never reassigns this field.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Decodes a string from the char table; the mask, rotation, reversal and shift steps follow the params.
        private fun decodeChars(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // Reads offset, length, shift and rotation from params[0] to params[3], so params
            // needs at least four entries, and offset+length must fit inside the table.
            val holder = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = encodedChars
            if (table != null) {
                val tableLength = table.size
                val decoded = CharArray(tableLength)
                var i = 0
                while (i < tableLength) {
                    val encoded = table[i]
                    val decodedChar = try {
                        // Each table char goes through a cached one-int method that returns a
                        // Char; resolution happens once per cache key, not once per char.
                        val args = arrayOf<Any?>(encoded.code)
                        var charMethod = ReflectiveLookup.methodCache.get(1548644703)
                        if (charMethod == null) {
                            val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val resolveChar = ((if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 1).toChar()
                            val resolveLength = 39 - (KeyEvent.getMaxKeyCode() shr 16)
                            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                            charMethod = (ReflectiveLookup.resolveClass(resolveChar, resolveLength,
                                    (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 59891) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectiveLookup.methodCache.put(1548644703, charMethod)
                        }
                        (charMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = decodedChar
                    i++
                }
                table = decoded
            }
            // Takes the slice [offset, offset+length) of the decoded table; every later step works
            // only on this slice.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                holder.index = 0
                var previous = '\u0000'
                while (holder.index < length) {
                    if (mask[holder.index].toInt() == 1) {
                        val position = holder.index
                        val current = chars[holder.index]
                        val decodedChar = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var maskMethod = ReflectiveLookup.methodCache.get(-1736663975)
                            if (maskMethod == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val maskClass = ReflectiveLookup.resolveClass(
                                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                        KeyEvent.getDeadChar(0, 0) + 4, (android.os.Process.myTid() shr 22) + 1236) as Class<*>
                                val seed: Byte = 0
                                val nameLength: Byte = seed
                                val maskMethodName = arrayOfNulls<Any>(1)
                                // Seed, length and start of 0 give decodeMethodName a size of 1,
                                // so it writes its starting value and returns without reading the
                                // table.
                                decodeMethodName(seed.toShort(), nameLength.toShort(), nameLength.toShort(), maskMethodName)
                                maskMethod = maskClass.getMethod(maskMethodName[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectiveLookup.methodCache.put(-1736663975, maskMethod)
                            }
                            (maskMethod as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = decodedChar
                    } else {
                        val position = holder.index
                        val current = chars[holder.index]
                        val decodedChar = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var plainMethod = ReflectiveLookup.methodCache.get(-178555178)
                            if (plainMethod == null) {
                                val resolveChar = (25607 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                                plainMethod = (ReflectiveLookup.resolveClass(resolveChar,
                                        80 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                        32348 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectiveLookup.methodCache.put(-178555178, plainMethod)
                            }
                            (plainMethod as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = decodedChar
                    }
                    // The previous char is taken from the masked output, not the input, which
                    // chains each step to the prior result.
                    previous = masked[holder.index]
                    // Advances holder.index through the resolved method.
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        var advanceMethod = ReflectiveLookup.methodCache.get(1457873240)
                        if (advanceMethod == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            advanceMethod = (ReflectiveLookup.resolveClass(
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 87,
                                    AndroidCharacter.getMirror('0').code + 110245) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectiveLookup.methodCache.put(1457873240, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates left by rotation places: for "abcde" with rotation 2, split is 3, copy[0..2)
            // lands at chars[3..5) and copy[2..5) at chars[0..3), giving "cdeab". rotation must
            // not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after rotation, so applying them in the other order gives a different
            // string.
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Subtracts the shift from every char code after masking, rotation and reversal; for
            // example 'd' (100) with shift 3 becomes 'a'.
            if (shift > 0) {
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                    holder.index++
                }
            }
            // The result goes into out[0], so callers pass a one-slot array and cast it back to
            // String.
            out[0] = String(chars)
        }

        // Decodes a name from memberNameBytes.
        private fun decodeMemberName(length: Int, start: Byte, seed: Short, out: Array<Any?>) {
            // Produces length*4+21 bytes. Starting from 85 - seed*20, each next byte adds the
            // following table byte plus 1, wrapped to a byte. Table reads begin at start+5,
            // because index is incremented before each write.
            var value = 85 - seed * 20
            var index = start + 4
            val lengthUnits = length * 4
            val bytes = memberNameBytes
            val result = ByteArray(lengthUnits + 21)
            val last = lengthUnits + 20
            var position: Int
            if (bytes == null) {
                position = 0
                value = value + index + 1
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The hibyte-0 String constructor turns each byte into a char from 0 to 255,
                    // so bytes above 127 do not become negative chars.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = bytes[index]
                position = next
                value = value + b + 1
            }
        }

        // Decodes a name from lookupNameBytes.
        private fun decodeLookupName(seed: Short, length: Short, start: Int, out: Array<Any?>) {
            val bytes = lookupNameBytes
            // Produces length*34+3 bytes, starting from 99 - seed*63 and reading the table from 40
            // - start*36. Each step subtracts the table byte plus 6, and values wrap when stored
            // as bytes.
            val lengthUnits = length * 34
            var index = 40 - start * 36
            var value = 99 - seed * 63
            val result = ByteArray(lengthUnits + 3)
            val last = lengthUnits + 2
            var position: Int
            if (bytes == null) {
                val previousIndex = index
                index++
                value = previousIndex + -value - 6
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                val b = bytes[index]
                index++
                value = value + -b - 6
            }
        }

        // Decodes a name from methodNameBytes.
        private fun decodeMethodName(seed: Short, length: Short, start: Short, out: Array<Any?>) {
            // Produces length*4+1 bytes, starting from 112 - seed*3 and reading from index 4 -
            // start*4. Each step adds the next table byte, so the table is read only for lengths
            // above zero.
            val size = length * 4 + 1
            var index = 4 - start * 4
            var value = 112 - seed * 3
            val bytes = methodNameBytes
            val result = ByteArray(size)
            var position: Int
            if (bytes == null) {
                position = 0
                index++
                value += size
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (++position == size) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = bytes[index]
                index++
                value += b
            }
        }
    }
}
