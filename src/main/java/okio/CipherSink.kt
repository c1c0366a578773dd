package okio

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgstorage.`RealmOrgStorageImplementation$$ExternalSyntheticLambda168`
import java.io.IOException
import java.lang.reflect.Method
import javax.crypto.Cipher
import runtime.DecoderState
import runtime.ReflectionCache

/**
 * A sink that uses a [javax.crypto.Cipher] to transform the bytes being written.
 */
class CipherSink(private val sink: BufferedSink, val cipher: Cipher) : Sink {
    private val blockSize: Int
    private var closed: Boolean = false

    init {
        this.blockSize = cipher.blockSize

        require(blockSize > 0) { "Block cipher required $cipher" }
    }

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        checkOffsetAndCount(source.size, 0, byteCount)
        check(!closed) { "closed" }

        /** The number of bytes of plaintext to process.  */
        var toUpdate = byteCount

        while (toUpdate > 0L) {
            val head = source.head!!
            val plainStart = head.pos
            var toUpdateMin = Math.min(toUpdate, (head.limit - plainStart).toLong()).toInt()

            val s = sink.buffer

            // Shrink the input until its output fits in one segment.
            var outputSize = cipher.getOutputSize(toUpdateMin)
            var usePlainInput = false
            while (outputSize > 8192) {
                if (toUpdateMin > blockSize) {
                    // Try again with a smaller input size.
                    toUpdateMin -= blockSize
                    outputSize = cipher.getOutputSize(toUpdateMin)
                } else {
                    usePlainInput = true
                    break
                }
            }

            if (usePlainInput) {
                // The output does not fit in a segment; encrypt all remaining bytes in one call.
                sink.write(cipher.update(source.readByteArray(toUpdate)))
                toUpdateMin = toUpdate.toInt()
            } else {
                val tail = s.writableSegment(outputSize)
                val outputByteCount = cipher.update(head.data, plainStart, toUpdateMin, tail.data, tail.limit)
                tail.limit += outputByteCount
                s.size += outputByteCount
                if (tail.pos == tail.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    s.head = tail.pop()
                    SegmentPool.recycle(tail)
                }

                sink.emitCompleteSegments()
                source.size -= toUpdateMin
                head.pos += toUpdateMin
                if (head.pos == head.limit) {
                    source.head = head.pop()
                    SegmentPool.recycle(head)
                }
            }
            toUpdate -= toUpdateMin.toLong()
        }
    }

    override fun flush() {
        // Reuse the stored result while its timestamp is set and recent enough, otherwise compute and store a new one.
        var useStored = false
        try {
            val storeClass = ReflectionCache.loadClass(
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 28,
                (ViewConfiguration.getTapTimeout() shr 16) + 489
            ) as Class<*>
            val timeBase = fieldNameData[16]
            val timeNext = (timeBase + 1).toByte()
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(timeNext.toShort(), (-timeNext).toByte().toShort(), timeBase, timeFieldName)
            val storedAt = storeClass.getField(timeFieldName[0] as String).getLong(null)
            if (storedAt != -1L) {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(
                    22 - (ViewConfiguration.getTapTimeout() shr 16),
                    ExpandableListView.getPackedPositionType(0L),
                    ExpandableListView.getPackedPositionType(0L).toChar(),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 15,
                    TextUtils.getCapsMode("", 0, 0) + 22,
                    (5584 - Color.blue(0)).toChar(),
                    clockMethodName
                )
                val now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                useStored = storedAt + 2018L >= now
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val results: Array<Any?>
        if (useStored) {
            val storeClass = ReflectionCache.loadClass(
                (android.os.Process.myTid() shr 22).toChar(),
                View.getDefaultSize(0, 0) + 28,
                489 - Color.red(0)
            ) as Class<*>
            val resultBase = fieldNameData[16]
            val resultNext = (-fieldNameData[5]).toByte()
            val resultFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(resultBase.toShort(), resultNext.toShort(), (resultNext - 4).toByte(), resultFieldName)
            val stored = storeClass.getField(resultFieldName[0] as String).get(null)
            results = try {
                var method = ReflectionCache.methods.get(58211187)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (64762 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                        Color.rgb(0, 0, 0) + 16777259,
                        1984 - MotionEvent.axisFromString("")
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(58211187, method)
                }
                (method as Method).invoke(null, stored, 609715775, 0) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val contextClassName = arrayOfNulls<Any>(1)
            decodeChars(
                26 - ExpandableListView.getPackedPositionGroup(0L),
                Color.green(0) + 37,
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                contextClassName
            )
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeChars(
                18 - KeyEvent.getDeadChar(0, 0),
                62 - TextUtils.indexOf("", '0', 0),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                contextMethodName
            )
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            val idClassName = arrayOfNulls<Any>(1)
            decodeChars(
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16,
                KeyEvent.getModifierMetaStateMask().toByte() + 82,
                (TextUtils.lastIndexOf("", '0') + 49322).toChar(),
                idClassName
            )
            val idClass = Class.forName(idClassName[0] as String)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val idMethodName = arrayOfNulls<Any>(1)
            decodeChars(
                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15,
                Color.argb(0, 0, 0, 0) + 97,
                (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                idMethodName
            )
            val id = idClass.getMethod(idMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            results = try {
                val classBase = (memberNameData[26] - 1).toByte()
                val classNext = memberNameData[16]
                val resultClassName = arrayOfNulls<Any>(1)
                decodeMemberName(classBase, classNext, classNext.toInt(), resultClassName)
                val resultClass = Class.forName(resultClassName[0] as String)
                val methodBase = memberNameData[69]
                val methodNext = memberNameData[58]
                val resultMethodName = arrayOfNulls<Any>(1)
                decodeMemberName(methodBase, methodNext, (methodNext.toInt() and 0x57).toByte().toInt(), resultMethodName)
                resultClass.getMethod(
                    resultMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, context, id, 609715775) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (context != null) {
                val storeClass = ReflectionCache.loadClass(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    28 - (android.os.Process.myPid() shr 22),
                    489 - (android.os.Process.myTid() shr 22)
                ) as Class<*>
                val resultBase = fieldNameData[16]
                val resultNext = (-fieldNameData[5]).toByte()
                val resultFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(resultBase.toShort(), resultNext.toShort(), (resultNext - 4).toByte(), resultFieldName)
                storeClass.getField(resultFieldName[0] as String).set(null, results)
                val now: Long = try {
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        23 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                        View.MeasureSpec.getSize(0),
                        (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        15 - TextUtils.getOffsetBefore("", 0),
                        22 - (ViewConfiguration.getEdgeSlop() shr 16),
                        (5584 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val timeClass = ReflectionCache.loadClass(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    28 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 488
                ) as Class<*>
                val timeBase = fieldNameData[16]
                val timeNext = (timeBase + 1).toByte()
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(timeNext.toShort(), (-timeNext).toByte().toShort(), timeBase, timeFieldName)
                timeClass.getField(timeFieldName[0] as String).set(null, now)
            }
        }

        val second = (results[1] as IntArray)[0]
        val first = (results[0] as IntArray)[0]
        if (first == second) {
            val flags = (results[3] as IntArray)[0]
            try {
                var method = ReflectionCache.methods.get(58211187)
                if (method == null) {
                    val complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(
                        ((if (complexFraction > 0.0f) 1 else if (complexFraction == 0.0f) 0 else -1) + 64762).toChar(),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 43,
                        TextUtils.indexOf("", '0', 0, 0) + 1986
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(58211187, method)
                }
                (method as Method).invoke(null, results, flags, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val combined = (second xor first).toLong() xor 0x3acd54b500000000L
            try {
                val targetMethodName = arrayOfNulls<Any>(1)
                decodeMemberName(memberNameData[16], memberNameData[49], memberNameData[35].toInt(), targetMethodName)
                `RealmOrgStorageImplementation$$ExternalSyntheticLambda168`::class.java
                    .getMethod(targetMethodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, combined, 986535089L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flags = (results[3] as IntArray)[0]
            try {
                var method = ReflectionCache.methods.get(58211187)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(
                        (View.resolveSize(0, 0) + 64762).toChar(),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 43,
                        TextUtils.indexOf("", "", 0) + 1985
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(58211187, method)
                }
                (method as Method).invoke(null, results, flags, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        sink.flush()
    }

    override fun timeout() = sink.timeout()

    @Throws(IOException::class)
    override fun close() {
        if (closed) return
        closed = true

        var thrown = doFinal()

        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) {
                thrown = e
            }
        }

        if (thrown != null) {
            throw thrown
        }
    }

    private fun doFinal(): Throwable? {
        // Get the last output bytes.
        var thrown: Throwable? = null
        val outputSize = cipher.getOutputSize(0)
        if (outputSize == 0) return thrown

        if (outputSize > 8192) {
            try {
                sink.write(cipher.doFinal())
            } catch (e: Throwable) {
                thrown = e
            }

        } else {
            val s = sink.buffer
            val tail = s.writableSegment(outputSize)
            try {
                val outputByteCount = cipher.doFinal(tail.data, tail.limit)
                tail.limit += outputByteCount
                s.size += outputByteCount
            } catch (e: Throwable) {
                thrown = e
            } finally {
                if (tail.pos == tail.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    s.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
            }

        }

        return thrown
    }

    companion object {
        private val fieldNameData = byteArrayOf()
        private val memberNameData = byteArrayOf()
        private val nameChars = charArrayOf()
        private val nameKey = 2864707264126726436L

        // Decodes [length] characters of [nameChars] from [offset] through cached reflective helpers.
        private fun decodeChars(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            val state = DecoderState()
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = nameChars[offset + state.index]
                val value = try {
                    var method = ReflectionCache.methods.get(-557190452)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            103 - AndroidCharacter.getMirror('0').code,
                            61221 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-557190452, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = state.index.toLong()
                val mixed = try {
                    var method = ReflectionCache.methods.get(-1442191299)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (7715 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            53 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            ExpandableListView.getPackedPositionType(0L) + 77927
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, value, step, nameKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mixed
                try {
                    var method = ReflectionCache.methods.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (33201 - (android.os.Process.myPid() shr 22)).toChar(),
                            (android.os.Process.myPid() shr 22) + 71,
                            TextUtils.getOffsetBefore("", 0) + 61958
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-1013946521)
                    if (method == null) {
                        val complexFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            (33201 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                            (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 71,
                            TextUtils.indexOf("", '0', 0) + 61959
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a name from [fieldNameData], one byte per step.
        private fun decodeFieldName(s: Short, s1: Short, b: Byte, out: Array<Any?>) {
            val length = s * 14
            var index = s1 + 4
            var value = 118 - b * 53
            val data = fieldNameData
            val result = ByteArray(21 - length)
            val last = 20 - length
            var position = 0
            if (data == null) {
                value = index + -last + 6
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + -data[index] + 6
            }
        }

        // Builds a name from [memberNameData], one byte per step.
        private fun decodeMemberName(b: Byte, b1: Byte, i: Int, out: Array<Any?>) {
            val data = memberNameData
            var value = b + 36
            var index = i * 3 + 4
            val result = ByteArray(70 - b1)
            val last = 69 - b1
            var step = 0
            var position: Int
            var done = false
            if (data == null) {
                step = last
                value = index
                position = 0
            } else {
                result[0] = value.toByte()
                position = 1
                if (last == 0) {
                    done = true
                } else {
                    step = data[index].toInt()
                }
            }
            if (!done) {
                while (true) {
                    index++
                    value = value + -step - 1
                    val current = position
                    result[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        break
                    }
                    step = data[index].toInt()
                }
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
