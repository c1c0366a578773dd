package com.pelravik.mpesa.orgapp.chat

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import guard.CharCursor
import guard.ReflectHelper
import guard.ScrambleState

class OrgChatRepositoryLambda0 : Function1<Any?, Any?> {
    companion object {
        private var stackFrames: CharArray? = null
        private val encodedBytesB = byteArrayOf()
        private val seedE: Int
        private var ringIndex: Int
        private var ringNext: Int
        private val stringBytes: ByteArray
        private val flagMask: Int
        private var stepA: Int
        private var stepB: Int
        private var magicKey: Int

        init {
            seedE = 103
            ringIndex = 0
            ringNext = 1
            stringBytes = byteArrayOf()
            flagMask = 231
            stepA = 0
            stepB = 1
            initStackFrames()
            magicKey = 1871919927
            val step = stepA + 69
            stepB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Shifts each source char, maps it through reflectively resolved helpers,
        // then optionally rotates and reverses the result.
        private fun rotateChars(
            length: Int,
            shift: Int,
            wrap: Boolean,
            offset: Int,
            source: CharArray,
            result: Array<Any?>
        ) {
            val zero = 2 % 2
            val cursor = CharCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = source[cursor.index]
                chars[cursor.index] = (shift + cursor.current.code).toChar()
                val position = cursor.index
                val ch = chars[position]
                val key = magicKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = ch.code
                    var cached = ReflectHelper.methodCache.get(-376865785)
                    if (cached == null) {
                        cached = (ReflectHelper.loadClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            81 - Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 44105
                        ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                        ReflectHelper.methodCache.put(-376865785, cached)
                    }
                    (cached as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var cached = ReflectHelper.methodCache.get(-116375402)
                    if (cached == null) {
                        val keyChar = (KeyEvent.getDeadChar(0, 0) + 50705).toChar()
                        val nameLength = TextUtils.getTrimmedLength("") + 76
                        val pointLength = PointF.length(0.0f, 0.0f)
                        cached = (ReflectHelper.loadClass(
                            keyChar,
                            nameLength,
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 62133
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectHelper.methodCache.put(-116375402, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (offset > 0) {
                cursor.shift = offset
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
                val step = ringIndex + 5
                ringNext = step % 128
                val parity = step % 2
            }
            if (wrap) {
                val step = ringNext + 65
                ringIndex = step % 128
                val parity = step % 2
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val loopStep = ringIndex + 7
                    ringNext = loopStep % 128
                    if (loopStep % 2 == 0) {
                        reversed[cursor.index] = chars[length ushr cursor.index]
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var cached = ReflectHelper.methodCache.get(-116375402)
                            if (cached == null) {
                                cached = (ReflectHelper.loadClass(
                                    (50705 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                    76 - View.MeasureSpec.getSize(0),
                                    View.MeasureSpec.getSize(0) + 62133
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectHelper.methodCache.put(-116375402, cached)
                            }
                            (cached as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[cursor.index] = chars[length - cursor.index - 1]
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var cached = ReflectHelper.methodCache.get(-116375402)
                            if (cached == null) {
                                cached = (ReflectHelper.loadClass(
                                    (50705 - View.MeasureSpec.getMode(0)).toChar(),
                                    75 - MotionEvent.axisFromString(""),
                                    android.os.Process.getGidForName("") + 62134
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectHelper.methodCache.put(-116375402, cached)
                            }
                            (cached as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                chars = reversed
            }
            result[0] = String(chars)
        }

        // Takes a slice of the decoded char table, mixes it according to [bytes],
        // then optionally rotates, reverses and shifts it down.
        private fun unscrambleString(
            bytes: ByteArray?,
            flag: Boolean,
            offsets: IntArray,
            result: Array<Any?>
        ) {
            val zero = 2 % 2
            val state = ScrambleState()
            val start = offsets[0]
            val count = offsets[1]
            val subtract = offsets[2]
            val rotation = offsets[3]
            var source = stackFrames
            if (source != null) {
                val size = source.size
                val decodedFrames = CharArray(size)
                val step = ringNext + 65
                ringIndex = step % 128
                val parity = step % 2
                for (index in 0 until size) {
                    val ch = source[index]
                    val decoded = try {
                        val args = arrayOf<Any?>(ch.code)
                        var cached = ReflectHelper.methodCache.get(1548644703)
                        if (cached == null) {
                            cached = (ReflectHelper.loadClass(
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 39,
                                59891 - Drawable.resolveOpacity(0, 0)
                            ) as Class<*>).getMethod("", Integer.TYPE)
                            ReflectHelper.methodCache.put(1548644703, cached)
                        }
                        (cached as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedFrames[index] = decoded
                }
                source = decodedFrames
            }
            var chars = CharArray(count)
            System.arraycopy(source, start, chars, 0, count)
            if (bytes != null) {
                val mixed = CharArray(count)
                state.index = 0
                var previous = '\u0000'
                while (state.index < count) {
                    val step = ringIndex + 19
                    ringNext = step % 128
                    if (if (step % 2 == 0) bytes[state.index].toInt() == 0 else bytes[state.index].toInt() == 1) {
                        val position = state.index
                        val ch = chars[state.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = ch.code
                            var cached = ReflectHelper.methodCache.get(-1736663975)
                            if (cached == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val otherFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val target = ReflectHelper.loadClass(
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                    (if (otherFraction > 0.0f) 1 else if (otherFraction == 0.0f) 0 else -1) + 4,
                                    1236 - KeyEvent.normalizeMetaState(0)
                                ) as Class<*>
                                val nameSeed = 0.toByte()
                                val nameLength = nameSeed
                                val name = arrayOfNulls<Any>(1)
                                buildNameFromShorts(nameSeed, nameLength.toShort(), nameLength.toInt(), name)
                                cached = target.getMethod(name[0] as String?, Integer.TYPE, Integer.TYPE)
                                ReflectHelper.methodCache.put(-1736663975, cached)
                            }
                            (cached as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = decoded
                    } else {
                        val position = state.index
                        val ch = chars[state.index]
                        val decoded = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = ch.code
                            var cached = ReflectHelper.methodCache.get(-178555178)
                            if (cached == null) {
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                cached = (ReflectHelper.loadClass(
                                    ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 25606).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 80,
                                    32347 - TextUtils.indexOf("", "")
                                ) as Class<*>).getMethod("", Integer.TYPE, Integer.TYPE)
                                ReflectHelper.methodCache.put(-178555178, cached)
                            }
                            (cached as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[position] = decoded
                    }
                    previous = mixed[state.index]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var cached = ReflectHelper.methodCache.get(1457873240)
                        if (cached == null) {
                            cached = (ReflectHelper.loadClass(
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                87 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                TextUtils.indexOf("", '0') + 110294
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectHelper.methodCache.put(1457873240, cached)
                        }
                        (cached as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            if (rotation > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val split = count - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (flag) {
                val step = ringIndex + 71
                ringNext = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(count)
                    state.index = 1
                } else {
                    reversed = CharArray(count)
                    state.index = 0
                }
                while (state.index < count) {
                    val loopStep = ringNext + 53
                    ringIndex = loopStep % 128
                    val current: Int
                    if (loopStep % 2 != 0) {
                        reversed[state.index] = chars[count shr state.index]
                        current = state.index
                    } else {
                        reversed[state.index] = chars[count - state.index - 1]
                        current = state.index
                    }
                    state.index = current + 1
                    val nextStep = ringNext + 65
                    ringIndex = nextStep % 128
                    val parity = nextStep % 2
                }
                chars = reversed
            }
            if (subtract > 0) {
                state.index = 0
                while (state.index < count) {
                    chars[state.index] = (chars[state.index].code - offsets[2]).toChar()
                    state.index++
                }
            }
            val text = String(chars)
            val finalStep = ringIndex + 77
            ringNext = finalStep % 128
            val finalParity = finalStep % 2
            result[0] = text
        }

        private fun initStackFrames() {
            stackFrames = charArrayOf()
        }

        // Returns four slots: the code, the code possibly flagged by the checks,
        // an optional line read from a file, and a value from a reflectively resolved method.
        @JvmStatic
        fun values(code: Int, input: Int): Array<Any?> {
            val zero = 2 % 2
            val probed: Array<Any?>? = try {
                val names = arrayOfNulls<String>(2)
                val firstName = arrayOfNulls<Any>(1)
                unscrambleString(byteArrayOf(), false, intArrayOf(), firstName)
                names[0] = firstName[0] as String?
                val secondName = arrayOfNulls<Any>(1)
                unscrambleString(
                    byteArrayOf(1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 0, 1, 1),
                    true,
                    intArrayOf(),
                    secondName
                )
                names[1] = secondName[0] as String?
                var index = 0
                var found: Array<Any?>? = null
                while (found == null) {
                    if (index >= 2) {
                        val outcome = arrayOfNulls<Any>(4)
                        val codes = IntArray(1)
                        outcome[0] = codes
                        val flags = IntArray(1)
                        outcome[1] = flags
                        outcome[3] = IntArray(1)
                        codes[0] = code
                        flags[0] = code
                        outcome[2] = null
                        val mixKey = 1873850126 + (0xf35f669b.toInt() or code).inv() * 623 +
                                (code.inv() or 0x100c0200) * -623 +
                                ((0xf30f2698.toInt() or code).inv() or 0xca09964 or (0x105c4203 or code).inv()) * 623
                        val checkValue = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = mixKey
                            args[1] = 0
                            args[0] = input
                            var cached = ReflectHelper.methodCache.get(-1860831994)
                            if (cached == null) {
                                val target = ReflectHelper.loadClass(
                                    KeyEvent.getDeadChar(0, 0).toChar(),
                                    26 - View.combineMeasuredStates(0, 0),
                                    TextUtils.getOffsetBefore("", 0) + 1510
                                ) as Class<*>
                                val nameSeed = (flagMask and 1).toByte()
                                val nameOffset = stringBytes[10]
                                val name = arrayOfNulls<Any>(1)
                                buildNameFromBytes(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                                cached = target.getMethod(name[0] as String?, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                                ReflectHelper.methodCache.put(-1860831994, cached)
                            }
                            (cached as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (outcome[3] as IntArray)[0] = checkValue
                        found = outcome
                    } else {
                        val step = stepB + 59
                        stepA = step % 128
                        val parity = step % 2
                        val propertyName = names[index]
                        val holder = arrayOfNulls<Any>(1)
                        if (parity != 0) {
                            unscrambleString(byteArrayOf(), true, intArrayOf(), holder)
                        } else {
                            unscrambleString(byteArrayOf(), false, intArrayOf(), holder)
                        }
                        val checker = Class.forName(holder[0] as String?)
                        if (checker.getMethod(propertyName).invoke(checker) as Boolean) {
                            val flagged = code xor 1
                            val outcome = arrayOfNulls<Any>(4)
                            val codes = IntArray(1)
                            outcome[0] = codes
                            val flags = IntArray(1)
                            outcome[1] = flags
                            outcome[3] = IntArray(1)
                            codes[0] = code
                            flags[0] = flagged
                            outcome[2] = null
                            val invertedCode = code.inv()
                            val mixKey = -1448897762 +
                                    ((0xf94f92e8.toInt() or invertedCode).inv() or 0xe96351ac.toInt()) * -983 +
                                    ((invertedCode or 0xe96351ac.toInt()).inv() or 0x100c8240) * 983
                            val checkValue = try {
                                val args = arrayOfNulls<Any>(3)
                                args[2] = mixKey
                                args[1] = 16
                                args[0] = input
                                var cached = ReflectHelper.methodCache.get(-1860831994)
                                if (cached == null) {
                                    val complexValue = TypedValue.complexToFloat(0)
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    val target = ReflectHelper.loadClass(
                                        (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toChar(),
                                        26 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                        1510 - View.resolveSize(0, 0)
                                    ) as Class<*>
                                    val nameSeed = (flagMask and 1).toByte()
                                    val nameOffset = stringBytes[10]
                                    val name = arrayOfNulls<Any>(1)
                                    buildNameFromBytes(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                                    cached = target.getMethod(name[0] as String?, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                                    ReflectHelper.methodCache.put(-1860831994, cached)
                                }
                                (cached as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            (outcome[3] as IntArray)[0] = checkValue
                            found = outcome
                        } else {
                            index++
                        }
                    }
                }
                found
            } catch (e: Exception) {
                // Any failure while probing falls back to the flagged default below.
                null
            }
            val first: Array<Any?>
            if (probed != null) {
                first = probed
            } else {
                val fallback = arrayOfNulls<Any>(4)
                val codes = IntArray(1)
                fallback[0] = codes
                val flags = IntArray(1)
                fallback[1] = flags
                fallback[3] = IntArray(1)
                codes[0] = code
                flags[0] = code xor 2
                fallback[2] = null
                val invertedCode = code.inv()
                val mixKey = 1992211102 +
                        ((0xe5f8422b.toInt() or invertedCode).inv() or (0xfcbaa269.toInt() or code).inv()) * -370 +
                        ((invertedCode or 0xfcbaa269.toInt()).inv() or (0xe5f8422b.toInt() or code).inv() or 0xe4b80229.toInt()) * -370 -
                        1846337726
                val checkValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixKey
                    args[1] = 16
                    args[0] = input
                    var cached = ReflectHelper.methodCache.get(-1860831994)
                    if (cached == null) {
                        val target = ReflectHelper.loadClass(
                            View.MeasureSpec.getSize(0).toChar(),
                            25 - MotionEvent.axisFromString(""),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1510
                        ) as Class<*>
                        val nameSeed = (flagMask and 1).toByte()
                        val nameOffset = stringBytes[10]
                        val name = arrayOfNulls<Any>(1)
                        buildNameFromBytes(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                        cached = target.getMethod(name[0] as String?, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        ReflectHelper.methodCache.put(-1860831994, cached)
                    }
                    (cached as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (fallback[3] as IntArray)[0] = checkValue
                first = fallback
            }
            if (code != (first[1] as IntArray)[0]) {
                val step = stepB + 41
                stepA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return first
            }
            val longValue = try {
                var cached = ReflectHelper.methodCache.get(-1977173217)
                if (cached == null) {
                    val target = ReflectHelper.loadClass(
                        (ImageFormat.getBitsPerPixel(0) + 44318).toChar(),
                        Color.alpha(0) + 20,
                        1683 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    ) as Class<*>
                    val nameSeed = stringBytes[10]
                    val nameOffset = (nameSeed + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildNameFromBytes(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                    cached = target.getMethod(name[0] as String?)
                    ReflectHelper.methodCache.put(-1977173217, cached)
                }
                (cached as Method).invoke(null) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val base = 525573182L
            val factor = -167L
            val allBits = -1L
            val invertedLong = longValue xor allBits
            val codeLong = code.toLong()
            val scrambled = factor * base + factor * longValue +
                    336 * ((((base xor allBits) or invertedLong) xor allBits) or ((invertedLong or codeLong) xor allBits)) +
                    -168 * (((longValue or base) xor allBits) or ((base or codeLong) xor allBits)) +
                    168 * (invertedLong or (((codeLong xor allBits) or base) xor allBits)) + 655739447
            val inverted = code.inv()
            val second: Array<Any?>
            if ((((scrambled shr 32).toInt() and (-1801812686 +
                        ((0xe4669ee or inverted).inv() or (0xf3f9bf99.toInt() or code).inv()) * -831 +
                        (0x6ff6ffff or code).inv() * -1662 +
                        ((0x9c0f4066.toInt() or inverted).inv() or (0x63f0bf99 or code).inv() or (0xf1b99611.toInt() or code).inv()) * 831)) or
                        (scrambled.toInt() and (-2147389597 +
                                ((0x586563a8 or code).inv() or 0x29a0c56 or (0xa7bb9dff.toInt() or inverted).inv()) * 886 +
                                ((0xa79a9c57.toInt() or inverted).inv() or 0x2bb0dfe) * -1772 +
                                (inverted or 0x2bb0dfe).inv() * 886))) == 1
            ) {
                second = arrayOfNulls(4)
                val codes = IntArray(1)
                second[0] = codes
                val flags = IntArray(1)
                second[1] = flags
                second[3] = IntArray(1)
                codes[0] = code
                flags[0] = code xor 0xa
                second[2] = null
                val mixKey = 1500618548 + (0xffac9b65.toInt() or inverted) * -369 +
                        ((0xc05b6fba.toInt() or inverted).inv() or 0xdda88b25.toInt()) * -369 +
                        ((0x3fa49045 or code).inv() or 0xc0080b20.toInt() or (0xddfbefbf.toInt() or inverted).inv()) * 369
                val checkValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixKey
                    args[1] = 16
                    args[0] = input
                    var cached = ReflectHelper.methodCache.get(-1860831994)
                    if (cached == null) {
                        val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val keyChar = (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1).toChar()
                        val nameLength = MotionEvent.axisFromString("") + 27
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val target = ReflectHelper.loadClass(
                            keyChar,
                            nameLength,
                            1510 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val nameSeed = (flagMask and 1).toByte()
                        val nameOffset = stringBytes[10]
                        val name = arrayOfNulls<Any>(1)
                        buildNameFromBytes(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                        cached = target.getMethod(name[0] as String?, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        ReflectHelper.methodCache.put(-1860831994, cached)
                    }
                    (cached as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (second[3] as IntArray)[0] = checkValue
            } else {
                second = arrayOfNulls(4)
                val codes = IntArray(1)
                second[0] = codes
                val flags = IntArray(1)
                second[1] = flags
                second[3] = IntArray(1)
                codes[0] = code
                flags[0] = code
                second[2] = null
                val masked = (0x34dfd6a7 or inverted).inv()
                val mixKey = -1658893850 + (masked or 0xe86d44c3.toInt()) * 764 +
                        ((0xe86d44c3.toInt() or inverted).inv() or 0x14929224) * -1528 +
                        (masked or 0xdcb29264.toInt()) * 764
                val checkValue = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixKey
                    args[1] = 0
                    args[0] = input
                    var cached = ReflectHelper.methodCache.get(-1860831994)
                    if (cached == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val target = ReflectHelper.loadClass(
                            (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                            25 - TextUtils.indexOf("", '0'),
                            1510 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        val nameSeed = (flagMask and 1).toByte()
                        val nameOffset = stringBytes[10]
                        val name = arrayOfNulls<Any>(1)
                        buildNameFromBytes(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                        cached = target.getMethod(name[0] as String?, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        ReflectHelper.methodCache.put(-1860831994, cached)
                    }
                    (cached as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (second[3] as IntArray)[0] = checkValue
            }
            if (code != (second[1] as IntArray)[0]) {
                val step = stepB + 45
                stepA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return second
            }
            var firstLine: String? = null
            try {
                val pathHolder = arrayOfNulls<Any>(1)
                unscrambleString(byteArrayOf(), false, intArrayOf(), pathHolder)
                val file = File(pathHolder[0] as String?)
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    var line: String? = null
                    var matches = false
                    try {
                        line = bufferedReader.readLine()
                        val expected = arrayOfNulls<Any>(1)
                        unscrambleString(byteArrayOf(0, 1, 1), false, intArrayOf(), expected)
                        matches = line!! == expected[0] as String?
                    } catch (e: Throwable) {
                        reader.close()
                        bufferedReader.close()
                        throw e
                    }
                    reader.close()
                    bufferedReader.close()
                    if (!matches) {
                        firstLine = line
                    }
                } else {
                    val step = stepA + 91
                    stepB = step % 128
                    val parity = step % 2
                }
            } catch (e: Exception) {
                firstLine = null
            }
            var markersMatch = false
            var markerUnreadable = false
            try {
                val pathHolder = arrayOfNulls<Any>(1)
                unscrambleString(
                    byteArrayOf(
                        0, 1, 0, 0, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0,
                        1, 1, 1, 1, 0
                    ),
                    false,
                    intArrayOf(),
                    pathHolder
                )
                val file = File(pathHolder[0] as String?)
                if (!file.canRead()) {
                    markerUnreadable = true
                } else {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    val matches = try {
                        val line = bufferedReader.readLine()
                        val length = Color.argb(0, 0, 0, 0) + 1
                        val shift = 143 - TextUtils.indexOf("", '0')
                        val maxVolume = AudioTrack.getMaxVolume()
                        val offset = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                        val source = charArrayOf('\u0000')
                        val decoded = arrayOfNulls<Any>(1)
                        rotateChars(length, shift, true, offset, source, decoded)
                        line!! == (decoded[0] as String).intern()
                    } finally {
                        reader.close()
                        bufferedReader.close()
                    }
                    if (matches) {
                        val secondHolder = arrayOfNulls<Any>(1)
                        unscrambleString(byteArrayOf(), false, intArrayOf(), secondHolder)
                        val secondFile = File(secondHolder[0] as String?)
                        if (secondFile.canRead()) {
                            val secondReader: Reader = FileReader(secondFile)
                            val secondBuffered = BufferedReader(secondReader)
                            markersMatch = try {
                                val line = secondBuffered.readLine()
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val length = if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1
                                val shift = ExpandableListView.getPackedPositionType(0L) + 144
                                val offset = -ImageFormat.getBitsPerPixel(0)
                                val source = charArrayOf('\u0000')
                                val decoded = arrayOfNulls<Any>(1)
                                rotateChars(length, shift, true, offset, source, decoded)
                                line!! == (decoded[0] as String).intern()
                            } finally {
                                secondReader.close()
                                secondBuffered.close()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                markersMatch = false
            }
            if (markersMatch) {
                var entries = stepA
                val step = entries + 77
                stepB = step % 128
                if (step % 2 == 0) {
                    val quotient = 28 / 0
                }
                if (firstLine != null) {
                    entries += 113
                    stepB = entries % 128
                    val parity = entries % 2
                    val flagged = arrayOfNulls<Any>(4)
                    val codes = IntArray(1)
                    flagged[0] = codes
                    val flags = IntArray(1)
                    flagged[1] = flags
                    flagged[3] = IntArray(1)
                    codes[0] = code
                    flags[0] = code xor 0x14
                    flagged[2] = firstLine
                    val mixKey = ((code or 0xeb788f58.toInt()).inv() or 0x1c42da64) * 398 + 1853194448 +
                            ((0xeb788f58.toInt() or inverted).inv() or 0x1c42da64) * 398
                    val checkValue = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = mixKey
                        args[1] = 16
                        args[0] = input
                        var cached = ReflectHelper.methodCache.get(-1860831994)
                        if (cached == null) {
                            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val target = ReflectHelper.loadClass(
                                (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1).toChar(),
                                KeyEvent.normalizeMetaState(0) + 26,
                                TextUtils.indexOf("", "", 0, 0) + 1510
                            ) as Class<*>
                            val nameSeed = (flagMask and 1).toByte()
                            val nameOffset = stringBytes[10]
                            val name = arrayOfNulls<Any>(1)
                            buildNameFromBytes(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                            cached = target.getMethod(name[0] as String?, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                            ReflectHelper.methodCache.put(-1860831994, cached)
                        }
                        (cached as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (flagged[3] as IntArray)[0] = checkValue
                    return flagged
                }
            } else if (markerUnreadable) {
                val step = stepA + 29
                val next = step % 128
                stepB = next
                val parity = step % 2
                val nextStep = next + 47
                stepA = nextStep % 128
                val nextParity = nextStep % 2
            }
            val result = arrayOfNulls<Any>(4)
            val codes = IntArray(1)
            result[0] = codes
            val flags = IntArray(1)
            result[1] = flags
            result[3] = IntArray(1)
            codes[0] = code
            flags[0] = code
            result[2] = null
            val mixKey = 1583528074 + ((inverted or 0x2fcbe601).inv() or 0x10340896) * -160 +
                    (0x2fcbe601 or (0x127eca96 or inverted).inv()) * 160
            val checkValue = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = mixKey
                args[1] = 0
                args[0] = input
                var cached = ReflectHelper.methodCache.get(-1860831994)
                if (cached == null) {
                    val target = ReflectHelper.loadClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        26 - View.getDefaultSize(0, 0),
                        Color.alpha(0) + 1510
                    ) as Class<*>
                    val nameSeed = (flagMask and 1).toByte()
                    val nameOffset = stringBytes[10]
                    val name = arrayOfNulls<Any>(1)
                    buildNameFromBytes(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                    cached = target.getMethod(name[0] as String?, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    ReflectHelper.methodCache.put(-1860831994, cached)
                }
                (cached as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result[3] as IntArray)[0] = checkValue
            return result
        }

        private fun buildNameFromBytes(
            seed: Byte,
            valueSeed: Int,
            positionSeed: Int,
            result: Array<Any?>
        ) {
            var value = valueSeed * 49 + 65
            var position = positionSeed * 20 + 4
            val source = stringBytes
            val scaled = seed * 18
            val nameBytes = ByteArray(scaled + 3)
            val last = scaled + 2
            var index: Int
            if (source == null) {
                val previous = position
                position++
                value = previous + -value + 6
                index = 0
            } else {
                index = 0
            }
            while (true) {
                nameBytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    result[0] = String(nameBytes, Charsets.ISO_8859_1)
                    return
                }
                val current = source[position]
                position++
                value = value + -current + 6
                index = next
            }
        }

        private fun buildNameFromShorts(seed: Byte, lengthSeed: Short, valueSeed: Int, result: Array<Any?>) {
            var position = 3 - seed * 4
            var value = valueSeed * 3 + 112
            val source = encodedBytesB
            val size = lengthSeed * 2 + 1
            val nameBytes = ByteArray(size)
            var index: Int
            if (source == null) {
                value = -value + size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                nameBytes[index] = value.toByte()
                if (++index == size) {
                    result[0] = String(nameBytes, Charsets.ISO_8859_1)
                    return
                }
                value = -source[position] + value
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val zero = 2 % 2
        val step = stepA + 43
        stepB = step % 128
        val parity = step % 2
        val resource = OrgChatRepository.`$r8$lambda$oWUmVCmRm2JQY9MHOdFoWavcU9k`(p1 as Boolean)
        if (parity == 0) {
            val quotient = 57 / 0
        }
        return resource
    }
}
