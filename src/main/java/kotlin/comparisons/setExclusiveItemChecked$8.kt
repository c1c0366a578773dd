package kotlin.comparisons

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Comparator
import support.IndexHolder
import support.ReflectionCache

// Compares with the primary comparator first; ties are broken by the selected keys in descending order.
class `setExclusiveItemChecked$8`<T>(
    private val `$valueOf`: Comparator<T>,
    private val `$UtilityPaymentFeatureType`: Comparator<Any?>,
    private val `$ArtificialStackFrames`: (Any?) -> Any?
) : Comparator<Any?> {
    companion object {
        private val `$$g`: ByteArray = byteArrayOf()
        private const val `$$h`: Int = 112
        private var `$10` = 0
        private var `$11` = 1
        private val `$$d`: ByteArray = byteArrayOf()
        private const val `$$e`: Int = 24
        private val `$$a`: ByteArray = byteArrayOf()
        private const val `$$b`: Int = 250
        private var `$getEntries` = 0
        private var `$coroutineCreation` = 1
        private var values: CharArray? = charArrayOf()

        // Decodes a string from the packed character table; params holds offset, length, shift and rotation
        private fun b(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val cursor = IndexHolder()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = values
            if (source != null) {
                val decoded = CharArray(source.size)
                for (index in source.indices) {
                    val counter = `$10` + 3
                    `$11` = counter % 128
                    val current = source[index]
                    val result: Char = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectionCache.cache.get(1548644703)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                View.combineMeasuredStates(0, 0) + 39,
                                59891 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1548644703, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = result
                }
                source = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    if (mask[cursor.index] == 1.toByte()) {
                        val counter = `$11` + 91
                        `$10` = counter % 128
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val result: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.cache.get(-1736663975)
                            if (method == null) {
                                val key = TextUtils.indexOf("", "", 0, 0).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val owner = ReflectionCache.loadClass(
                                    key,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 3,
                                    1237 - (if (currentThreadTimeMillis < -1L) -1
                                    else if (currentThreadTimeMillis == -1L) 0 else 1)
                                ) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val methodName = arrayOfNulls<Any>(1)
                                d(first, second.toInt(), second.toInt(), methodName)
                                method = owner.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = result
                        val nextCounter = `$11` + 119
                        `$10` = nextCounter % 128
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val result: Char = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.cache.get(-178555178)
                            if (method == null) {
                                val key = (25607 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                                val count = 80 - KeyEvent.normalizeMetaState(0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = (ReflectionCache.loadClass(
                                    key,
                                    count,
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 32346
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = result
                    }
                    previous = masked[cursor.index]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.cache.get(1457873240)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val secondRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 87,
                                110294 - (if (secondRealtime < 0L) -1 else if (secondRealtime == 0L) 0 else 1)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            if (rotation > 0) {
                val counter = `$11` + 11
                `$10` = counter % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val counter = `$11` + 119
                `$10` = counter % 128
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(chars)
        }

        // Builds a string from the byte table
        private fun a(start: Int, size: Int, seed: Byte, out: Array<Any?>) {
            var position = start + 3
            var value = 85 - seed * 20
            val table = `$$a`
            val scaled = size * 4
            val buffer = ByteArray(scaled + 21)
            val last = scaled + 20
            var index: Int
            if (table == null) {
                index = 0
                value = value + -position + 1
            } else {
                index = 0
            }
            while (true) {
                buffer[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value + -table[position] + 1
            }
        }

        // Builds a string from the byte table
        private fun c(seed: Int, start: Short, size: Byte, out: Array<Any?>) {
            val scaled = size * 34
            val table = `$$d`
            var value = seed * 63 + 36
            var position = start + 4
            val buffer = ByteArray(scaled + 3)
            val last = scaled + 2
            var index = -1
            if (table == null) {
                value = last + -position - 6
                index = -1
            }
            while (true) {
                index++
                buffer[index] = value.toByte()
                if (index == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + -table[position] - 6
            }
        }

        // Builds a string from the byte table
        private fun d(size: Byte, seed: Int, start: Int, out: Array<Any?>) {
            var value = 112 - seed * 4
            var position = 3 - start * 2
            val table = `$$g`
            val last = size * 3
            val buffer = ByteArray(last + 1)
            var index = -1
            if (table == null) {
                value = -value + position
                index = -1
            }
            while (true) {
                index++
                buffer[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                value = -table[position] + value
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int {
        val bs = `$$a`
        // A stored timestamp decides whether the stored entries can be reused
        val cached: Boolean = try {
            val key = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val holder = ReflectionCache.loadClass(
                key,
                6 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                (ViewConfiguration.getScrollBarSize() shr 8) + 560
            ) as Class<*>
            val first = bs[28]
            val second = bs[20]
            val fieldName = arrayOfNulls<Any>(1)
            a(first.toInt(), (-first).toByte().toInt(), second, fieldName)
            val storedValue = holder.getField(fieldName[0] as String).getLong(null)
            if (storedValue == -1L) {
                false
            } else {
                val className = arrayOfNulls<Any>(1)
                b(true, intArrayOf(), byteArrayOf(), className)
                val sourceClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                b(false, intArrayOf(), byteArrayOf(), methodName)
                storedValue + 1881L >= (sourceClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val entries: Array<Any?>
        if (cached) {
            val holder = ReflectionCache.loadClass(
                Color.blue(0).toChar(),
                TextUtils.indexOf("", "", 0) + 5,
                559 - MotionEvent.axisFromString("")
            ) as Class<*>
            val first = (-bs[11]).toByte()
            val second = bs[20]
            val third = (-bs[28]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            a(first.toInt(), second.toInt(), third, fieldName)
            val stored = holder.getField(fieldName[0] as String).get(null)
            entries = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = -1439023066
                args[0] = stored
                var method = ReflectionCache.cache.get(-561354510)
                if (method == null) {
                    val key = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 56571).toChar()
                    val count = 19 - (ViewConfiguration.getTapTimeout() shr 16)
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionCache.loadClass(
                        key,
                        count,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1965
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(-561354510, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val className = arrayOfNulls<Any>(1)
            b(true, intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1), className)
            val helperClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            b(true, intArrayOf(), byteArrayOf(1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1), methodName)
            val intValue = helperClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
            entries = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = -1439023066
                args[1] = 0
                args[0] = intValue
                var method = ReflectionCache.cache.get(957622957)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val owner = ReflectionCache.loadClass(
                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                        5 - Color.green(0),
                        (ViewConfiguration.getTapTimeout() shr 16) + 560
                    ) as Class<*>
                    val first = (-bs[11]).toByte()
                    val second = bs[20]
                    val third = (-bs[28]).toByte()
                    val entriesName = arrayOfNulls<Any>(1)
                    a(first.toInt(), second.toInt(), third, entriesName)
                    method = owner.getMethod(
                        entriesName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(957622957, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holder = ReflectionCache.loadClass(
                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                5 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                KeyEvent.keyCodeFromString("") + 560
            ) as Class<*>
            val first = (-bs[11]).toByte()
            val second = bs[20]
            val third = (-bs[28]).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            a(first.toInt(), second.toInt(), third, fieldName)
            holder.getField(fieldName[0] as String).set(null, entries)
            val longValue: Long = try {
                val sourceName = arrayOfNulls<Any>(1)
                b(true, intArrayOf(), byteArrayOf(), sourceName)
                val sourceClass = Class.forName(sourceName[0] as String)
                val sourceMethod = arrayOfNulls<Any>(1)
                b(false, intArrayOf(), byteArrayOf(), sourceMethod)
                sourceClass.getDeclaredMethod(sourceMethod[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val key = (ExpandableListView.getPackedPositionChild(0L) + 1).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            val minVolume = AudioTrack.getMinVolume()
            val stampHolder = ReflectionCache.loadClass(
                key,
                5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 560
            ) as Class<*>
            val stampFirst = bs[28]
            val stampSecond = bs[20]
            val stampName = arrayOfNulls<Any>(1)
            a(stampFirst.toInt(), (-stampFirst).toByte().toInt(), stampSecond, stampName)
            stampHolder.getField(stampName[0] as String).set(null, longValue)
        }
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        if (actual == expected) {
            val counter = `$coroutineCreation` + 115
            `$getEntries` = counter % 128
            val index = (entries[9] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = index
                args[0] = entries
                var method = ReflectionCache.cache.get(-561354510)
                if (method == null) {
                    val key = (TextUtils.getOffsetBefore("", 0) + 56571).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionCache.loadClass(
                        key,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 19,
                        1967 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(-561354510, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val list = ArrayList<String>()
            list.add(entries[2] as String)
            list.add(entries[3] as String)
            list.add(entries[4] as String)
            list.add(entries[5] as String)
            list.add(entries[6] as String)
            list.add(entries[7] as String)
            list.add(entries[8] as String)
            val mixed = (expected xor actual).toLong() xor 0xf390618a00000000uL.toLong()
            val counter = `$getEntries` + 125
            `$coroutineCreation` = counter % 128
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -208641653L
                args[0] = mixed
                val table = `$$d`
                val first = table[38]
                val second = first
                val className = arrayOfNulls<Any>(1)
                c((-first).toByte().toInt(), second.toShort(), (-second).toByte(), className)
                val reportClass = Class.forName(className[0] as String)
                val base = table[38]
                val next = (base + 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                c(next.toInt(), (next.toInt() or 0x23).toByte().toShort(), (base + 1).toByte(), methodName)
                reportClass.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val index = (entries[9] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = index
                args[0] = entries
                var method = ReflectionCache.cache.get(-561354510)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 56571).toChar(),
                        19 - TextUtils.indexOf("", ""),
                        1966 - View.resolveSize(0, 0)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.cache.put(-561354510, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        var compare = `$valueOf`.compare(o1 as T, o2 as T)
        if (compare == 0) {
            val comparator = `$UtilityPaymentFeatureType`
            val function = `$ArtificialStackFrames`
            compare = comparator.compare(function.invoke(o2), function.invoke(o1))
        }
        return compare
    }
}
