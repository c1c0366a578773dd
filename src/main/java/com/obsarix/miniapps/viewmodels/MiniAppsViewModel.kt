package com.obsarix.miniapps.viewmodels

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.obsarix.miniapps.model.objects.MiniApp

import java.lang.reflect.Method

import kotlin.jvm.internal.PropertyReference1Impl

import protection.CharDecodeState
import protection.IndexDecodeState
import protection.ReflectiveLoader

/**
 * Property reference to [MiniApp.order]; its getter also runs reflective checks before reading the order.
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
internal class MiniAppOrderReference : PropertyReference1Impl(MiniApp::class.java, decodeOrderName(), "getOrder()Ljava/lang/Integer;", 0) {
    companion object {
        private val byteTableD = byteArrayOf()
        private const val constantE = 69

        private val byteTableA = byteArrayOf()
        private const val constantB = 73

        // Branch counters used by the decoders
        private var decodeSeed: Int = 0
        private var decodeState: Int = 1

        private var useCharsFirst: Boolean = false
        private var charTable: CharArray? = null
        private var keyOffset: Int = 0
        private var fallbackChars: CharArray? = null
        private var useBytesFirst: Boolean = false

        // Branch counters used by the getter
        private var getterSeed: Int = 0
        private var getterState: Int = 1

        init {
            initCharTable()
            initFlags()
        }

        @JvmField
        val INSTANCE = MiniAppOrderReference()

        init {
            val branch = getterSeed + 103
            getterState = branch % 128
            if (branch % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initCharTable() {
            charTable = CharArray(0)
        }

        private fun initFlags() {
            val branch = getterSeed + 1
            getterState = branch % 128
            keyOffset = -1655537847
            useCharsFirst = true
            useBytesFirst = true
            val chars = CharArray(0)
            if (branch % 2 == 0) {
                fallbackChars = chars
            } else {
                fallbackChars = chars
            }
        }

        private fun unwrapAndThrow(error: Throwable): Nothing {
            error.cause?.let { throw it } ?: throw error
        }

        private fun decodeOrderName(): String {
            val bytes = byteArrayOf()
            val size = ImageFormat.getBitsPerPixel(0) + 128
            val result = arrayOfNulls<Any>(1)
            decodeChars(null, bytes, size, null, result)
            return (result[0] as String).intern()
        }

        private fun decodeChars(
            charInput: CharArray?,
            byteInput: ByteArray,
            offset: Int,
            intInput: IntArray?,
            output: Array<Any?>
        ) {
            val state = CharDecodeState()
            var table = fallbackChars
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    val branch = decodeSeed + 9
                    decodeState = branch % 128
                    if (branch % 2 == 0) {
                        val current = table[index]
                        decoded[index] = try {
                            val args = arrayOf<Any?>(current.code)
                            var method = ReflectiveLoader.methodCache.get(1139287157)
                            if (method == null) {
                                method = (ReflectiveLoader.loadClass(
                                    TextUtils.lastIndexOf("", '0', 0) + 171238,
                                    (View.MeasureSpec.getMode(0) + 1561).toChar(),
                                    92 - Color.alpha(0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectiveLoader.methodCache.put(1139287157, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (throwable: Throwable) {
                            unwrapAndThrow(throwable)
                        }
                        continue
                    }
                    val current = table[index]
                    decoded[index] = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectiveLoader.methodCache.get(1139287157)
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 171237,
                                ((ViewConfiguration.getTouchSlop() shr 8) + 1561).toChar(),
                                92 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(1139287157, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (throwable: Throwable) {
                        unwrapAndThrow(throwable)
                    }
                    index++
                }
                table = decoded
            }
            val key = keyOffset
            val value = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectiveLoader.methodCache.get(58941498)
                if (method == null) {
                    val id = 31954 - ExpandableListView.getPackedPositionGroup(0L)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectiveLoader.loadClass(
                        id,
                        (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 58
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectiveLoader.methodCache.put(58941498, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (throwable: Throwable) {
                unwrapAndThrow(throwable)
            }
            if (useBytesFirst) {
                val branch = decodeState + 31
                decodeSeed = branch % 128
                state.length = byteInput.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (table!![byteInput[state.length - 1 - state.index] + offset].code - value).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectiveLoader.methodCache.get(286942659)
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass(
                                78746 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (View.MeasureSpec.getSize(0) + 46494).toChar(),
                                ExpandableListView.getPackedPositionType(0L) + 83
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveLoader.methodCache.put(286942659, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (throwable: Throwable) {
                        unwrapAndThrow(throwable)
                    }
                }
                output[0] = String(decoded)
                return
            }
            if (useCharsFirst) {
                val branch = decodeState + 75
                decodeSeed = branch % 128
                state.length = charInput!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeSeed + 61
                    decodeState = step % 128
                    decoded[state.index] =
                        (table!![charInput[state.length - 1 - state.index].code - offset].code - value).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectiveLoader.methodCache.get(286942659)
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass(
                                (android.os.Process.myTid() shr 22) + 78746,
                                (android.os.Process.getGidForName("") + 46495).toChar(),
                                83 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveLoader.methodCache.put(286942659, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (throwable: Throwable) {
                        unwrapAndThrow(throwable)
                    }
                }
                output[0] = String(decoded)
                return
            }
            state.length = intInput!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] =
                    (table!![intInput[state.length - 1 - state.index] - offset].code - value).toChar()
                state.index++
            }
            output[0] = String(decoded)
        }

        private fun decodeIndexed(
            indexInput: IntArray,
            signInPayload: ByteArray?,
            ansiName: Boolean,
            output: Array<Any?>
        ) {
            val state = IndexDecodeState()
            val start = indexInput[0]
            val length = indexInput[1]
            val shift = indexInput[2]
            val rotation = indexInput[3]
            var table = charTable
            if (table != null) {
                val branch = decodeState + 121
                decodeSeed = branch % 128
                val size = table.size
                val decoded = CharArray(size)
                for (index in 0 until size) {
                    val current = table[index]
                    decoded[index] = try {
                        val args = arrayOf<Any?>(current.code)
                        var method = ReflectiveLoader.methodCache.get(-1354644115)
                        if (method == null) {
                            val id = TextUtils.indexOf("", '0') + 115079
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectiveLoader.loadClass(
                                id,
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 37071).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 42
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectiveLoader.methodCache.put(-1354644115, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (throwable: Throwable) {
                        unwrapAndThrow(throwable)
                    }
                }
                table = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (signInPayload != null) {
                val branch = decodeSeed + 11
                decodeState = branch % 128
                val mixed = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (signInPayload[state.index] == 1.toByte()) {
                        val step = decodeSeed + 71
                        decodeState = step % 128
                        if (step % 2 == 0) {
                            val position = state.index
                            val current = chars[state.index]
                            mixed[position] = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectiveLoader.methodCache.get(1843699987)
                                if (method == null) {
                                    method = (ReflectiveLoader.loadClass(
                                        View.getDefaultSize(0, 0) + 15645,
                                        View.combineMeasuredStates(0, 0).toChar(),
                                        51 - View.MeasureSpec.getSize(0)
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectiveLoader.methodCache.put(1843699987, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (throwable: Throwable) {
                                unwrapAndThrow(throwable)
                            }
                            79 / 0
                        } else {
                            val position = state.index
                            val current = chars[state.index]
                            mixed[position] = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectiveLoader.methodCache.get(1843699987)
                                if (method == null) {
                                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    method = (ReflectiveLoader.loadClass(
                                        15644 - packedPosition.compareTo(0L),
                                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                        Color.rgb(0, 0, 0) + 16777267
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectiveLoader.methodCache.put(1843699987, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (throwable: Throwable) {
                                unwrapAndThrow(throwable)
                            }
                        }
                    } else {
                        val position = state.index
                        val current = chars[state.index]
                        mixed[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectiveLoader.methodCache.get(601172907)
                            if (method == null) {
                                val id = (ViewConfiguration.getLongPressTimeout() shr 16) + 10729
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ReflectiveLoader.loadClass(
                                    id,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                    TextUtils.indexOf("", "") + 60
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectiveLoader.methodCache.put(601172907, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (throwable: Throwable) {
                            unwrapAndThrow(throwable)
                        }
                    }
                    previous = mixed[state.index]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectiveLoader.methodCache.get(-1578861207)
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass(
                                KeyEvent.keyCodeFromString("") + 9989,
                                (30563 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                Color.alpha(0) + 45
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectiveLoader.methodCache.put(-1578861207, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (throwable: Throwable) {
                        unwrapAndThrow(throwable)
                    }
                }
                chars = mixed
            }
            if (rotation > 0) {
                val branch = decodeState + 47
                decodeSeed = branch % 128
                if (branch % 2 != 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 1, length)
                    System.arraycopy(copy, 1, chars, length / rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 0, length shr rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                val step = decodeSeed + 123
                decodeState = step % 128
            }
            if (ansiName) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - indexInput[2]).toChar()
                    state.index++
                }
            }
            output[0] = String(chars)
        }

        private fun decodeNameA(
            length: Int,
            offset: Byte,
            id: Short,
            output: Array<Any?>
        ) {
            var shiftedIndex = 105 - length * 2
            val table = byteTableA
            var position = offset + 4
            val bytes = ByteArray(21 - id)
            val last = 20 - id
            var index = -1
            if (table == null) {
                shiftedIndex += -position
                index = -1
            }
            while (true) {
                position++
                index++
                bytes[index] = shiftedIndex.toByte()
                if (index == last) {
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                shiftedIndex += -table[position]
            }
        }

        private fun decodeNameB(
            id: Short,
            length: Byte,
            offset: Int,
            output: Array<Any?>
        ) {
            val table = byteTableD
            var shiftedIndex = 105 - id
            var position = 87 - length * 2
            val bytes = ByteArray(63 - offset)
            val last = 62 - offset
            var index = -1
            if (table == null) {
                shiftedIndex = shiftedIndex + -last - 6
            }
            while (true) {
                position++
                index++
                bytes[index] = shiftedIndex.toByte()
                if (index == last) {
                    output[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                shiftedIndex = shiftedIndex + -table[position] - 6
            }
        }
    }

    override fun get(receiver: Any?): Any? {
        val bytes = byteTableA
        val needsRefresh: Boolean = try {
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val stampClass = ReflectiveLoader.loadClass(
                433 - packedPosition.compareTo(0L),
                (elapsedRealtime.compareTo(0L) + 58960).toChar(),
                TextUtils.getOffsetAfter("", 0) + 67
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodeNameA(bytes[27].toInt(), bytes[28], bytes[58].toShort(), stampName)
            val stamp = stampClass.getField(stampName[0] as String).getLong(null)
            if (stamp == -1L) {
                true
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeIndexed(intArrayOf(), byteArrayOf(), true, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeIndexed(intArrayOf(), byteArrayOf(), true, clockMethodName)
                stamp + 1989L < clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        val entries: Array<Any?>
        if (!needsRefresh) {
            val holderClass = ReflectiveLoader.loadClass(
                TextUtils.lastIndexOf("", '0') + 435,
                (58961 - Color.blue(0)).toChar(),
                66 - TextUtils.indexOf("", '0', 0, 0)
            ) as Class<*>
            val nameByte = bytes[26]
            val nameLength = bytes[56]
            val holderName = arrayOfNulls<Any>(1)
            decodeNameA(nameByte.toInt(), nameLength, nameByte.toShort(), holderName)
            val cached = holderClass.getField(holderName[0] as String).get(null)
            entries = try {
                val args = arrayOf<Any?>(-175356566, 0, 17)
                var method = ReflectiveLoader.methodCache.get(1450862974)
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val selectorClass = ReflectiveLoader.loadClass(
                        elapsedCpuTime.compareTo(0L) + 433,
                        (View.resolveSizeAndState(0, 0, 0) + 58961).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 67
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeNameA(bytes[26].toInt(), bytes[0], bytes[27].toShort(), methodName)
                    method = selectorClass.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectiveLoader.methodCache.put(1450862974, method)
                }
                val selected = (method as Method).invoke(null, *args) as Int
                val lookupArgs = arrayOf<Any?>(cached, selected)
                var lookup = ReflectiveLoader.methodCache.get(1075593541)
                if (lookup == null) {
                    lookup = (ReflectiveLoader.loadClass(
                        TextUtils.indexOf("", "", 0, 0) + 2716,
                        (59107 - Drawable.resolveOpacity(0, 0)).toChar(),
                        25 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    ) as Class<*>).getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectiveLoader.methodCache.put(1075593541, lookup)
                }
                (lookup as Method).invoke(null, *lookupArgs) as Array<Any?>
            } catch (throwable: Throwable) {
                unwrapAndThrow(throwable)
            }
        } else {
            val appClassName = arrayOfNulls<Any>(1)
            decodeIndexed(intArrayOf(), byteArrayOf(), true, appClassName)
            val appClass = Class.forName(appClassName[0] as String)
            val appMethodName = arrayOfNulls<Any>(1)
            decodeIndexed(intArrayOf(), byteArrayOf(), false, appMethodName)
            var context = appClass.getMethod(appMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                val branch = getterSeed + 45
                getterState = branch % 128
                if (branch % 2 == 0) {
                    context = context.applicationContext
                    9 / 0
                } else {
                    context = context.applicationContext
                }
            }
            val identityClassName = arrayOfNulls<Any>(1)
            decodeIndexed(
                intArrayOf(),
                byteArrayOf(0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0),
                true,
                identityClassName
            )
            val identityClass = Class.forName(identityClassName[0] as String)
            val identityMethodName = arrayOfNulls<Any>(1)
            decodeIndexed(
                intArrayOf(),
                byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1),
                false,
                identityMethodName
            )
            val identity = identityClass.getMethod(identityMethodName[0] as String, Any::class.java)
                .invoke(null, this) as Int
            val branch = getterSeed + 9
            getterState = branch % 128
            entries = try {
                val args = arrayOf<Any?>(context, identity, 0, -175356566)
                val tableD = byteTableD
                val classByte = (tableD[116] - 1).toByte()
                val classLength = tableD[63]
                val loaderClassName = arrayOfNulls<Any>(1)
                decodeNameB(classByte.toShort(), classByte, classLength.toInt(), loaderClassName)
                val loaderClass = Class.forName(loaderClassName[0] as String)
                val methodByte = tableD[1]
                val methodStart = tableD[71]
                val loaderMethodName = arrayOfNulls<Any>(1)
                decodeNameB(methodByte.toShort(), methodStart, (methodStart + 1).toByte().toInt(), loaderMethodName)
                loaderClass.getMethod(
                    loaderMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (throwable: Throwable) {
                unwrapAndThrow(throwable)
            }
            val holderClass = ReflectiveLoader.loadClass(
                434 - Color.red(0),
                (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 58961).toChar(),
                67 - (ViewConfiguration.getLongPressTimeout() shr 16)
            ) as Class<*>
            val nameByte = bytes[26]
            val nameLength = bytes[56]
            val holderName = arrayOfNulls<Any>(1)
            decodeNameA(nameByte.toInt(), nameLength, nameByte.toShort(), holderName)
            holderClass.getField(holderName[0] as String).set(null, entries)
            val timestamp: Long = try {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeIndexed(intArrayOf(), byteArrayOf(), true, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeIndexed(intArrayOf(), byteArrayOf(), true, clockMethodName)
                clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampId = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 434
            val stampChar = (ImageFormat.getBitsPerPixel(0) + 58962).toChar()
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val stampClass = ReflectiveLoader.loadClass(
                stampId,
                stampChar,
                zoomControlsTimeout.compareTo(0L) + 66
            ) as Class<*>
            val stampName = arrayOfNulls<Any>(1)
            decodeNameA(bytes[27].toInt(), bytes[28], bytes[58].toShort(), stampName)
            stampClass.getField(stampName[0] as String).set(null, timestamp)
        }

        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        if (actual == expected) {
            val branch = getterState + 97
            getterSeed = branch % 128
            if (branch % 2 != 0) {
                val slot = (entries[4] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(slot, 0, 114)
                    var method = ReflectiveLoader.methodCache.get(1450862974)
                    if (method == null) {
                        val selectorClass = ReflectiveLoader.loadClass(
                            434 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            (58961 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            Color.rgb(0, 0, 0) + 16777283
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeNameA(bytes[26].toInt(), bytes[0], bytes[27].toShort(), methodName)
                        method = selectorClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectiveLoader.methodCache.put(1450862974, method)
                    }
                    val selected = (method as Method).invoke(null, *args) as Int
                    val storeArgs = arrayOf<Any?>(entries, selected)
                    var store = ReflectiveLoader.methodCache.get(1075593541)
                    if (store == null) {
                        val id = 2715 - TextUtils.indexOf("", '0', 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        store = (ReflectiveLoader.loadClass(
                            id,
                            (elapsedRealtime.compareTo(0L) + 59106).toChar(),
                            25 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>).getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        ReflectiveLoader.methodCache.put(1075593541, store)
                    }
                    (store as Method).invoke(null, *storeArgs)
                } catch (throwable: Throwable) {
                    unwrapAndThrow(throwable)
                }
            } else {
                val slot = (entries[4] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(slot, 0, 17)
                    var method = ReflectiveLoader.methodCache.get(1450862974)
                    if (method == null) {
                        val id = TextUtils.getTrimmedLength("") + 434
                        val ch = (58961 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val selectorClass = ReflectiveLoader.loadClass(
                            id,
                            ch,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 67
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeNameA(bytes[26].toInt(), bytes[0], bytes[27].toShort(), methodName)
                        method = selectorClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectiveLoader.methodCache.put(1450862974, method)
                    }
                    val selected = (method as Method).invoke(null, *args) as Int
                    val storeArgs = arrayOf<Any?>(entries, selected)
                    var store = ReflectiveLoader.methodCache.get(1075593541)
                    if (store == null) {
                        val id = 2715 - TextUtils.lastIndexOf("", '0')
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val minVolume = AudioTrack.getMinVolume()
                        store = (ReflectiveLoader.loadClass(
                            id,
                            (59108 - elapsedCpuTime.compareTo(0L)).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 25
                        ) as Class<*>).getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        ReflectiveLoader.methodCache.put(1075593541, store)
                    }
                    (store as Method).invoke(null, *storeArgs)
                } catch (throwable: Throwable) {
                    unwrapAndThrow(throwable)
                }
            }
        } else {
            val results: MutableList<Any?> = ArrayList()
            val firstResult = try {
                val args = arrayOf<Any?>(entries)
                var method = ReflectiveLoader.methodCache.get(-1220561224)
                if (method == null) {
                    val id = 2715 - TextUtils.lastIndexOf("", '0')
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectiveLoader.loadClass(
                        id,
                        (59108 - uptimeMillis.compareTo(0L)).toChar(),
                        25 - View.MeasureSpec.getMode(0)
                    ) as Class<*>).getMethod("getAuthRequestContext", Array<Any>::class.java)
                    ReflectiveLoader.methodCache.put(-1220561224, method)
                }
                (method as Method).invoke(null, *args)
            } catch (throwable: Throwable) {
                unwrapAndThrow(throwable)
            }
            results.add(firstResult)
            val secondResult = try {
                val args = arrayOf<Any?>(entries)
                var method = ReflectiveLoader.methodCache.get(-597609545)
                if (method == null) {
                    val id = TextUtils.lastIndexOf("", '0') + 2717
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectiveLoader.loadClass(
                        id,
                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 59106).toChar(),
                        TextUtils.indexOf("", '0', 0, 0) + 26
                    ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", Array<Any>::class.java)
                    ReflectiveLoader.methodCache.put(-597609545, method)
                }
                (method as Method).invoke(null, *args)
            } catch (throwable: Throwable) {
                unwrapAndThrow(throwable)
            }
            results.add(secondResult)
            val packed = (expected xor actual).toLong() xor (220845728L shl 32)
            val mark = 220845736L
            try {
                val args = arrayOf<Any?>(packed, mark)
                val tableD = byteTableD
                val classByte = tableD[11]
                val classLength = (tableD[116] - 1).toByte()
                val reportClassName = arrayOfNulls<Any>(1)
                decodeNameB(classByte.toShort(), (classByte.toInt() or 0x19).toByte(), classLength.toInt(), reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val methodByte = constantE.toByte()
                val methodStart = (tableD[19] - 1).toByte()
                val methodLength = (tableD[89] + 1).toByte()
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeNameB(methodByte.toShort(), methodStart, methodLength.toInt(), reportMethodName)
                reportClass.getMethod(
                    reportMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (throwable: Throwable) {
                unwrapAndThrow(throwable)
            }
            val slot = (entries[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(slot, 0, 17)
                var method = ReflectiveLoader.methodCache.get(1450862974)
                if (method == null) {
                    val selectorClass = ReflectiveLoader.loadClass(
                        434 - TextUtils.indexOf("", "", 0),
                        (58961 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                        67 - (ViewConfiguration.getTouchSlop() shr 8)
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeNameA(bytes[26].toInt(), bytes[0], bytes[27].toShort(), methodName)
                    method = selectorClass.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectiveLoader.methodCache.put(1450862974, method)
                }
                val selected = (method as Method).invoke(null, *args) as Int
                val storeArgs = arrayOf<Any?>(entries, selected)
                var store = ReflectiveLoader.methodCache.get(1075593541)
                if (store == null) {
                    store = (ReflectiveLoader.loadClass(
                        (android.os.Process.myPid() shr 22) + 2716,
                        (Color.alpha(0) + 59107).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 25
                    ) as Class<*>).getMethod("CipherOutputStream", Array<Any>::class.java, Int::class.javaPrimitiveType)
                    ReflectiveLoader.methodCache.put(1075593541, store)
                }
                (store as Method).invoke(null, *storeArgs)
            } catch (throwable: Throwable) {
                unwrapAndThrow(throwable)
            }
            val step = getterSeed + 113
            getterState = step % 128
        }
        return (receiver as MiniApp).order
    }
}
