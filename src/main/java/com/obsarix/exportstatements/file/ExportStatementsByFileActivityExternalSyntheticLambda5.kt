package com.obsarix.exportstatements.file

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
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

import runtime.BlockCipherState
import runtime.ReflectionRegistry
import runtime.StringDecodeState

class `ExportStatementsByFileActivity$$ExternalSyntheticLambda5`(
    @JvmField val `f$0`: ExportStatementsByFileActivity
) : (Int?) -> Unit {
    companion object {
        private var counterA = 0
        private var counterB = 1
        private const val keyMask = 242
        private const val tableLength = 211
        private var stepIndex = 0
        private var stepIndexB = 1

        private val encodedData: ByteArray = byteArrayOf()
        private val byteTable: ByteArray = byteArrayOf()
        private var keyTable: IntArray? = null
        private var seedValue: Int = 0

        init {
            counterA = 0
            counterB = 1
            initSeed()
            keyTable = intArrayOf()
            val step = stepIndex + 79
            stepIndexB = step % 128
            val parity = step % 2
        }

        @JvmStatic
        fun resolveValues(value: Int, argument: Int): Array<Any?> {
            val unusedParity = 2 % 2
            val entryStep = stepIndex + 115
            stepIndexB = entryStep % 128
            val entryParity = entryStep % 2
            var result: Array<Any?>
            try {
                val methodNames = arrayOfNulls<String>(2)
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val firstOffset = packedPosition.compareTo(0L) + 179
                val firstChars = charArrayOf()
                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val firstLength = actionKeyTimeout.compareTo(0L) + 18
                val firstRotation = TextUtils.lastIndexOf("", '0', 0, 0) + 16
                val firstOut = arrayOfNulls<Any>(1)
                decodeString(firstOffset, firstChars, firstLength, firstRotation, true, firstOut)
                methodNames[0] = firstOut[0] as String?
                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val secondOffset = 179 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)
                val secondChars = charArrayOf()
                val secondLength = Color.alpha(0) + 18
                val secondRotation = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 17
                val secondOut = arrayOfNulls<Any>(1)
                decodeString(secondOffset, secondChars, secondLength, secondRotation, true, secondOut)
                methodNames[1] = secondOut[0] as String?
                var matched: Array<Any?>? = null
                var nameIndex = 0
                while (nameIndex < 2) {
                    val methodName = methodNames[nameIndex]
                    val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val classOffset = zoomTimeout.compareTo(0L) + 171
                    val classChars = charArrayOf()
                    val classLength = TextUtils.indexOf("", '0') + 17
                    val classRotation = -TextUtils.lastIndexOf("", '0', 0)
                    val classOut = arrayOfNulls<Any>(1)
                    decodeString(classOffset, classChars, classLength, classRotation, false, classOut)
                    val probeClass = Class.forName(classOut[0] as String?)
                    if (!(probeClass.getMethod(methodName).invoke(probeClass) as Boolean)) {
                        nameIndex++
                        continue
                    }
                    val built = arrayOfNulls<Any>(4)
                    val identity = IntArray(1)
                    built[0] = identity
                    val marker = IntArray(1)
                    built[1] = marker
                    built[3] = IntArray(1)
                    identity[0] = value
                    marker[0] = value xor 1
                    built[2] = null
                    val inverted = value.inv()
                    val mixedKey = 1606708343 + ((0xf04bc9aa.toInt() or inverted).inv() or (value or 0xd98e515).inv()) * 333 +
                        ((inverted or 0xd98e515).inv() or (0xf04bc9aa.toInt() or value).inv()) * 333
                    val intValue = try {
                        val args = arrayOf<Any?>(argument, 16, mixedKey)
                        var method: Any? = ReflectionRegistry.methodCache.get(-1860831994)
                        if (method == null) {
                            val targetClass = ReflectionRegistry.loadClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                26 - View.MeasureSpec.getSize(0),
                                Color.argb(0, 0, 0, 0) + 1510
                            ) as Class<*>
                            val nameSeed = byteTable[10]
                            val nameSeedCopy = nameSeed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed.toInt(), nameSeedCopy.toInt(), (nameSeedCopy + 1).toByte().toInt(), nameOut)
                            method = targetClass.getMethod(
                                nameOut[0] as String?,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(-1860831994, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (built[3] as IntArray)[0] = intValue
                    matched = built
                    break
                }
                if (matched == null) {
                    val built = arrayOfNulls<Any>(4)
                    val identity = IntArray(1)
                    built[0] = identity
                    val marker = IntArray(1)
                    built[1] = marker
                    built[3] = IntArray(1)
                    identity[0] = value
                    marker[0] = value
                    built[2] = null
                    val inverted = value.inv()
                    val mixedKey = -222397310 + (0xf1d9c40e.toInt() or inverted).inv() * 979 + (value or 0xf26df79) * -979 +
                        ((inverted or 0xf26df79).inv() or (0xf1d9c40e.toInt() or value).inv()) * 979
                    val intValue = try {
                        val args = arrayOf<Any?>(argument, 0, mixedKey)
                        var method: Any? = ReflectionRegistry.methodCache.get(-1860831994)
                        if (method == null) {
                            val classKey = Color.argb(0, 0, 0, 0).toChar()
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val targetClass = ReflectionRegistry.loadClass(
                                classKey,
                                27 - zoomTimeout.compareTo(0L),
                                (KeyEvent.getMaxKeyCode() shr 16) + 1510
                            ) as Class<*>
                            val nameSeed = byteTable[10]
                            val nameSeedCopy = nameSeed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(nameSeed.toInt(), nameSeedCopy.toInt(), (nameSeedCopy + 1).toByte().toInt(), nameOut)
                            method = targetClass.getMethod(
                                nameOut[0] as String?,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.methodCache.put(-1860831994, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (built[3] as IntArray)[0] = intValue
                    matched = built
                }
                result = matched
            } catch (failure: Exception) {
                val built = arrayOfNulls<Any>(4)
                val identity = IntArray(1)
                built[0] = identity
                val marker = IntArray(1)
                built[1] = marker
                built[3] = IntArray(1)
                identity[0] = value
                marker[0] = value xor 2
                built[2] = null
                val mixedKey = -517521400 + (0xffbfafb5.toInt() or value) * -627 + ((0x1078596f or value).inv() or 0x2dc574da) * -627 +
                    ((value.inv() or 0xef87a690.toInt()).inv() or (0x2dc574da or value).inv()) * 627
                val intValue = try {
                    val args = arrayOf<Any?>(argument, 16, mixedKey)
                    var method: Any? = ReflectionRegistry.methodCache.get(-1860831994)
                    if (method == null) {
                        val classKey = AndroidCharacter.getMirror('0') - 48
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val targetClass = ReflectionRegistry.loadClass(
                            classKey,
                            elapsedNanos.compareTo(0L) + 25,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1510
                        ) as Class<*>
                        val nameSeed = byteTable[10]
                        val nameSeedCopy = nameSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed.toInt(), nameSeedCopy.toInt(), (nameSeedCopy + 1).toByte().toInt(), nameOut)
                        method = targetClass.getMethod(
                            nameOut[0] as String?,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (built[3] as IntArray)[0] = intValue
                result = built
            }
            if (value != (result[1] as IntArray)[0]) {
                val exitStep = stepIndex + 41
                stepIndexB = exitStep % 128
                if (exitStep % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }
            val probeValue = try {
                var method: Any? = ReflectionRegistry.methodCache.get(-1977173217)
                if (method == null) {
                    val targetClass = ReflectionRegistry.loadClass(
                        ((KeyEvent.getMaxKeyCode() shr 16) + 44317).toChar(),
                        19 - TextUtils.indexOf("", '0'),
                        1683 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>
                    val nameSeed = (tableLength and 5).toByte()
                    val nameIndexSeed = byteTable[10]
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(nameSeed.toInt(), nameSeed.toInt(), nameIndexSeed.toInt(), nameOut)
                    method = targetClass.getMethod(nameOut[0] as String?)
                    ReflectionRegistry.methodCache.put(-1977173217, method)
                }
                (method as Method).invoke(null) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val base = 744401135L
            val negativeFactor = -958L
            val positiveFactor = 959L
            val allBits = -1L
            val invertedProbe = probeValue xor allBits
            val widened = value.toLong()
            val invertedWidened = widened xor allBits
            val invertedBase = base xor allBits
            val mixed = negativeFactor * base + negativeFactor * probeValue +
                (((invertedProbe or invertedWidened) xor allBits) or ((invertedBase or widened) xor allBits) or
                    ((invertedWidened or base) xor allBits)) * positiveFactor +
                -959 * ((probeValue or base) xor allBits) +
                positiveFactor * (((invertedBase or invertedWidened) xor allBits) or ((invertedProbe or widened) xor allBits) or
                    ((base or widened) xor allBits)) +
                436911494
            val inverted = value.inv()
            val checked: Array<Any?>
            if ((((mixed shr 32).toInt() and (635053406 +
                    ((0xd7995ad2.toInt() or inverted).inv() or (0xd2bc4f82.toInt() or value).inv()) * -370 +
                    ((0xd7995ad2.toInt() or value).inv() or (0xd2bc4f82.toInt() or inverted).inv() or 0xd2984a82.toInt()) * -370 +
                    1612427236)) or (mixed.toInt() and (-1687905466 +
                    ((0x9e43b20d.toInt() or inverted).inv() or 0x48995c63) * -90 +
                    ((0x9e43b20d.toInt() or value).inv() or 0x9642a20c.toInt()) * -45 +
                    (0x9e43b20d.toInt() or (0xb766a39c.toInt() or value).inv() or (inverted or 0x48995c63).inv()) * 45))) == 1
            ) {
                checked = arrayOfNulls(4)
                val identity = IntArray(1)
                checked[0] = identity
                val marker = IntArray(1)
                checked[1] = marker
                checked[3] = IntArray(1)
                identity[0] = value
                marker[0] = value xor 0xa
                checked[2] = null
                val mixedKey = ((0xf3c447e6.toInt() or inverted).inv() or 0x112011) * -241 + 741145643 +
                    ((0xf3d567f7.toInt() or inverted).inv() or 0x11004340) * 241
                val intValue = try {
                    val args = arrayOf<Any?>(argument, 16, mixedKey)
                    var method: Any? = ReflectionRegistry.methodCache.get(-1860831994)
                    if (method == null) {
                        val targetClass = ReflectionRegistry.loadClass(
                            Color.blue(0).toChar(),
                            26 - View.getDefaultSize(0, 0),
                            (android.os.Process.myTid() shr 22) + 1510
                        ) as Class<*>
                        val nameSeed = byteTable[10]
                        val nameSeedCopy = nameSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed.toInt(), nameSeedCopy.toInt(), (nameSeedCopy + 1).toByte().toInt(), nameOut)
                        method = targetClass.getMethod(
                            nameOut[0] as String?,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (checked[3] as IntArray)[0] = intValue
            } else {
                checked = arrayOfNulls(4)
                val identity = IntArray(1)
                checked[0] = identity
                val marker = IntArray(1)
                checked[1] = marker
                checked[3] = IntArray(1)
                identity[0] = value
                marker[0] = value
                checked[2] = null
                val mixedKey = 388082410 + (0x820da68 or inverted) * -192 + ((0xce1df7e or inverted).inv() or 0x220e2081) * -384 +
                    ((0xddf1df7e.toInt() or value).inv() or (0x2eefffff or inverted).inv() or (0xfb3efae9.toInt() or value).inv()) * 192
                val intValue = try {
                    val args = arrayOf<Any?>(argument, 0, mixedKey)
                    var method: Any? = ReflectionRegistry.methodCache.get(-1860831994)
                    if (method == null) {
                        val targetClass = ReflectionRegistry.loadClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            KeyEvent.normalizeMetaState(0) + 26,
                            1510 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>
                        val nameSeed = byteTable[10]
                        val nameSeedCopy = nameSeed
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed.toInt(), nameSeedCopy.toInt(), (nameSeedCopy + 1).toByte().toInt(), nameOut)
                        method = targetClass.getMethod(
                            nameOut[0] as String?,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (checked[3] as IntArray)[0] = intValue
            }
            if (value != (checked[1] as IntArray)[0]) {
                val exitStep = stepIndex + 31
                stepIndexB = exitStep % 128
                val exitParity = exitStep % 2
                return checked
            }
            var line: String?
            try {
                val pathOffset = TextUtils.getOffsetBefore("", 0) + 175
                val pathChars = charArrayOf()
                val pathLength = Color.rgb(0, 0, 0) + 16777256
                val pathRotation = Drawable.resolveOpacity(0, 0) + 37
                val pathOut = arrayOfNulls<Any>(1)
                decodeString(pathOffset, pathChars, pathLength, pathRotation, false, pathOut)
                val path = pathOut[0] as String?
                val file = File(path)
                if (!file.canRead()) {
                    line = null
                } else {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    val firstLine: String?
                    val matches: Boolean
                    try {
                        firstLine = bufferedReader.readLine()
                        val expectedOffset = 187 - TextUtils.getTrimmedLength("")
                        val expectedChars = charArrayOf()
                        val expectedLength = View.combineMeasuredStates(0, 0) + 3
                        val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val expectedRotation = (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 3
                        val expectedOut = arrayOfNulls<Any>(1)
                        decodeString(expectedOffset, expectedChars, expectedLength, expectedRotation, true, expectedOut)
                        matches = firstLine!! == expectedOut[0] as String?
                    } catch (e: Throwable) {
                        reader.close()
                        bufferedReader.close()
                        throw e
                    }
                    if (matches) {
                        reader.close()
                        bufferedReader.close()
                        line = null
                    } else {
                        val readStep = stepIndexB + 91
                        stepIndex = readStep % 128
                        val readParity = readStep % 2
                        reader.close()
                        bufferedReader.close()
                        line = firstLine
                    }
                }
            } catch (e: Exception) {
                line = null
            }
            var firstMatches = false
            try {
                val complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val pathOffset = 174 - (if (complexFraction > 0.0f) 1 else if (complexFraction == 0.0f) 0 else -1)
                val pathChars = charArrayOf()
                val pathLength = TextUtils.indexOf("", '0') + 32
                val pathRotation = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 10
                val pathOut = arrayOfNulls<Any>(1)
                decodeString(pathOffset, pathChars, pathLength, pathRotation, true, pathOut)
                val path = pathOut[0] as String?
                val file = File(path)
                if (file.canRead()) {
                    val reader: Reader = FileReader(file)
                    val bufferedReader = BufferedReader(reader)
                    val matches: Boolean
                    try {
                        val firstLine = bufferedReader.readLine()
                        val blockLength = 1 - Color.alpha(0)
                        val blocks = intArrayOf(2002727745, 602819559)
                        val expectedOut = arrayOfNulls<Any>(1)
                        decodeBlock(blockLength, blocks, expectedOut)
                        matches = firstLine!! == (expectedOut[0] as String).intern()
                    } finally {
                        reader.close()
                        bufferedReader.close()
                    }
                    firstMatches = matches
                }
            } catch (e: Exception) {
                firstMatches = false
            }
            if (firstMatches) {
                var secondMatches: Boolean
                try {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val pathOffset = 175 - threadTime.compareTo(-1L)
                    val pathChars = charArrayOf()
                    val minVolume = AudioTrack.getMinVolume()
                    val pathLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 36
                    val pathRotation = 13 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    val pathOut = arrayOfNulls<Any>(1)
                    decodeString(pathOffset, pathChars, pathLength, pathRotation, false, pathOut)
                    val path = pathOut[0] as String?
                    val file = File(path)
                    if (file.canRead()) {
                        val reader: Reader = FileReader(file)
                        val bufferedReader = BufferedReader(reader)
                        val matches: Boolean
                        try {
                            val firstLine = bufferedReader.readLine()
                            val blockLength = 1 - View.combineMeasuredStates(0, 0)
                            val blocks = intArrayOf(2002727745, 602819559)
                            val expectedOut = arrayOfNulls<Any>(1)
                            decodeBlock(blockLength, blocks, expectedOut)
                            matches = firstLine!! == (expectedOut[0] as String).intern()
                        } finally {
                            reader.close()
                            bufferedReader.close()
                        }
                        val readStep = stepIndex + 17
                        stepIndexB = readStep % 128
                        val readParity = readStep % 2
                        secondMatches = matches
                    } else {
                        val missingStep = stepIndex + 91
                        stepIndexB = missingStep % 128
                        val missingParity = missingStep % 2
                        secondMatches = false
                    }
                } catch (e: Exception) {
                    secondMatches = false
                }
                if (secondMatches) {
                    val matchStep = stepIndex + 33
                    stepIndexB = matchStep % 128
                    val matchParity = matchStep % 2
                    if (line != null) {
                        val built = arrayOfNulls<Any>(4)
                        val identity = IntArray(1)
                        built[0] = identity
                        val marker = IntArray(1)
                        built[1] = marker
                        built[3] = IntArray(1)
                        identity[0] = value
                        marker[0] = value xor 0x14
                        built[2] = line
                        val mixedKey = -868273818 + (value or 0x1fc2930c) * -50 +
                            ((value or 0xe27d7ff3.toInt()).inv() or (0x1ff7f7ad or inverted).inv()) * 50 +
                            ((0x1fc2930c or inverted).inv() or ((0x27577a1 or inverted).inv() or 0xe0080852.toInt())) * 50
                        val intValue = try {
                            val args = arrayOf<Any?>(argument, 16, mixedKey)
                            var method: Any? = ReflectionRegistry.methodCache.get(-1860831994)
                            if (method == null) {
                                val targetClass = ReflectionRegistry.loadClass(
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    25 - ExpandableListView.getPackedPositionChild(0L),
                                    1509 - TextUtils.lastIndexOf("", '0', 0, 0)
                                ) as Class<*>
                                val nameSeed = byteTable[10]
                                val nameSeedCopy = nameSeed
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(nameSeed.toInt(), nameSeedCopy.toInt(), (nameSeedCopy + 1).toByte().toInt(), nameOut)
                                method = targetClass.getMethod(
                                    nameOut[0] as String?,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.methodCache.put(-1860831994, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (built[3] as IntArray)[0] = intValue
                        val exitStep = stepIndexB + 119
                        stepIndex = exitStep % 128
                        if (exitStep % 2 != 0) {
                            throw NullPointerException()
                        }
                        return built
                    }
                }
            }
            val fallback = arrayOfNulls<Any>(4)
            val identity = IntArray(1)
            fallback[0] = identity
            val marker = IntArray(1)
            fallback[1] = marker
            fallback[3] = IntArray(1)
            identity[0] = value
            marker[0] = value
            fallback[2] = null
            val mixedKey = 1557646362 + ((value or 0x1bfbf6e7).inv() or 0x1512483) * -756 + (0x1bfbf6e7 or inverted) * 756
            val intValue = try {
                val args = arrayOf<Any?>(argument, 0, mixedKey)
                var method: Any? = ReflectionRegistry.methodCache.get(-1860831994)
                if (method == null) {
                    val classKey = Color.alpha(0).toChar()
                    val classIndex = Color.rgb(0, 0, 0) + 16777242
                    val elapsed = SystemClock.elapsedRealtime()
                    val targetClass = ReflectionRegistry.loadClass(
                        classKey,
                        classIndex,
                        elapsed.compareTo(0L) + 1509
                    ) as Class<*>
                    val nameSeed = byteTable[10]
                    val nameSeedCopy = nameSeed
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(nameSeed.toInt(), nameSeedCopy.toInt(), (nameSeedCopy + 1).toByte().toInt(), nameOut)
                    method = targetClass.getMethod(
                        nameOut[0] as String?,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.methodCache.put(-1860831994, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (fallback[3] as IntArray)[0] = intValue
            return fallback
        }

        private fun initSeed() {
            seedValue = 1871919908
        }

        private fun decodeString(offset: Int, source: CharArray, length: Int, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            val unusedParity = 2 % 2
            val commonContext = StringDecodeState()
            var decoded = CharArray(length)
            commonContext.position = 0
            while (commonContext.position < length) {
                commonContext.currentChar = source[commonContext.position].code
                decoded[commonContext.position] = (offset + commonContext.currentChar).toChar()
                val index = commonContext.position
                val shifted = decoded[index]
                val seed = seedValue
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = shifted.code
                    var method: Any? = ReflectionRegistry.methodCache.get(-376865785)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            81 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            44105 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-376865785, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                try {
                    val args = arrayOf<Any?>(commonContext, commonContext)
                    var method: Any? = ReflectionRegistry.methodCache.get(-116375402)
                    if (method == null) {
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val classKey = (50706 - elapsedNanos.compareTo(0L)).toChar()
                        val classIndex = -16777140 - Color.rgb(0, 0, 0)
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionRegistry.loadClass(
                            classKey,
                            classIndex,
                            62134 - cpuTime.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-116375402, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                commonContext.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - commonContext.rotation, commonContext.rotation)
                System.arraycopy(copy, commonContext.rotation, decoded, 0, length - commonContext.rotation)
            }
            if (reverse) {
                val step = counterA + 41
                counterB = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(length)
                    commonContext.position = 1
                } else {
                    reversed = CharArray(length)
                    commonContext.position = 0
                }
                while (commonContext.position < length) {
                    reversed[commonContext.position] = decoded[length - commonContext.position - 1]
                    try {
                        val args = arrayOf<Any?>(commonContext, commonContext)
                        var method: Any? = ReflectionRegistry.methodCache.get(-116375402)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                (50705 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                76 - View.combineMeasuredStates(0, 0),
                                62132 - MotionEvent.axisFromString("")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val stepAfter = counterB + 11
                counterA = stepAfter % 128
                val parityAfter = stepAfter % 2
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        private fun decodeBlock(length: Int, blocks: IntArray, out: Array<Any?>) {
            val unusedParity = 2 % 2
            val aesEngine = BlockCipherState()
            val halves = CharArray(4)
            val decoded = CharArray(blocks.size * 2)
            var keys = keyTable
            if (keys != null) {
                val base = counterA
                val step = base + 123
                counterB = step % 128
                val keyCount: Int
                val converted: IntArray
                if (step % 2 == 0) {
                    keyCount = keys.size
                    converted = IntArray(keyCount)
                } else {
                    keyCount = keys.size
                    converted = IntArray(keyCount)
                }
                val nextStep = base + 5
                counterB = nextStep % 128
                val nextParity = nextStep % 2
                var index = 0
                while (index < keyCount) {
                    val loopStep = counterA + 7
                    counterB = loopStep % 128
                    if (loopStep % 2 == 0) {
                        val key = keys[index]
                        val intValue = try {
                            val args = arrayOf<Any?>(key)
                            var method: Any? = ReflectionRegistry.methodCache.get(1475278742)
                            if (method == null) {
                                val classKey = View.MeasureSpec.getSize(0).toChar()
                                val elapsed = SystemClock.elapsedRealtime()
                                val targetClass = ReflectionRegistry.loadClass(
                                    classKey,
                                    elapsed.compareTo(0L) + 27,
                                    820 - (KeyEvent.getMaxKeyCode() shr 16)
                                ) as Class<*>
                                val nameSeed: Byte = 0
                                val nameSeedCopy = nameSeed
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeFieldName(nameSeed.toInt(), nameSeedCopy.toShort(), nameSeedCopy.toShort(), nameOut)
                                method = targetClass.getMethod(nameOut[0] as String?, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(1475278742, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[index] = intValue
                        index %= 0
                        continue
                    }
                    val key = keys[index]
                    val intValue = try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = ReflectionRegistry.methodCache.get(1475278742)
                        if (method == null) {
                            val classKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val complexFloat = TypedValue.complexToFloat(0)
                            val targetClass = ReflectionRegistry.loadClass(
                                classKey,
                                (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 28,
                                ExpandableListView.getPackedPositionGroup(0L) + 820
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameSeedCopy = nameSeed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeFieldName(nameSeed.toInt(), nameSeedCopy.toShort(), nameSeedCopy.toShort(), nameOut)
                            method = targetClass.getMethod(nameOut[0] as String?, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[index] = intValue
                    index++
                }
                keys = converted
            }
            val keyCount = keys!!.size
            val subkeys = IntArray(keyCount)
            var keySource = keyTable
            if (keySource != null) {
                val sourceCount = keySource.size
                val convertedSource = IntArray(sourceCount)
                val step = counterA + 27
                counterB = step % 128
                val parity = step % 2
                for (index in 0 until sourceCount) {
                    val key = keySource[index]
                    val intValue = try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = ReflectionRegistry.methodCache.get(1475278742)
                        if (method == null) {
                            val classKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val complexFloat = TypedValue.complexToFloat(0)
                            val targetClass = ReflectionRegistry.loadClass(
                                classKey,
                                28 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1),
                                Gravity.getAbsoluteGravity(0, 0) + 820
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameSeedCopy = nameSeed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeFieldName(nameSeed.toInt(), nameSeedCopy.toShort(), nameSeedCopy.toShort(), nameOut)
                            method = targetClass.getMethod(nameOut[0] as String?, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    convertedSource[index] = intValue
                }
                keySource = convertedSource
            }
            System.arraycopy(keySource, 0, subkeys, 0, keyCount)
            aesEngine.blockIndex = 0
            while (aesEngine.blockIndex < blocks.size) {
                halves[0] = (blocks[aesEngine.blockIndex] shr 16).toChar()
                halves[1] = blocks[aesEngine.blockIndex].toChar()
                halves[2] = (blocks[aesEngine.blockIndex + 1] shr 16).toChar()
                halves[3] = blocks[aesEngine.blockIndex + 1].toChar()
                aesEngine.left = (halves[0].code shl 16) + halves[1].code
                aesEngine.right = (halves[2].code shl 16) + halves[3].code
                BlockCipherState.permuteKeys(subkeys)
                // Feistel rounds over the first sixteen subkeys
                for (round in 0 until 16) {
                    aesEngine.left = aesEngine.left xor subkeys[round]
                    val mixed = BlockCipherState.roundFunction(aesEngine.left)
                    val intValue = try {
                        val args = arrayOf<Any?>(aesEngine, mixed, aesEngine, aesEngine)
                        var method: Any? = ReflectionRegistry.methodCache.get(-1326162404)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                (46264 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                (android.os.Process.myTid() shr 22) + 68,
                                81858 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionRegistry.methodCache.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    aesEngine.left = aesEngine.right
                    aesEngine.right = intValue
                }
                val previousLeft = aesEngine.left
                aesEngine.left = aesEngine.right
                aesEngine.right = previousLeft
                aesEngine.right = aesEngine.right xor subkeys[16]
                aesEngine.left = aesEngine.left xor subkeys[17]
                val finalLeft = aesEngine.left
                val finalRight = aesEngine.right
                halves[0] = (aesEngine.left ushr 16).toChar()
                halves[1] = aesEngine.left.toChar()
                halves[2] = (aesEngine.right ushr 16).toChar()
                halves[3] = aesEngine.right.toChar()
                BlockCipherState.permuteKeys(subkeys)
                decoded[aesEngine.blockIndex * 2] = halves[0]
                decoded[(aesEngine.blockIndex * 2) + 1] = halves[1]
                decoded[(aesEngine.blockIndex * 2) + 2] = halves[2]
                decoded[(aesEngine.blockIndex * 2) + 3] = halves[3]
                try {
                    val args = arrayOf<Any?>(aesEngine, aesEngine)
                    var method: Any? = ReflectionRegistry.methodCache.get(952260705)
                    if (method == null) {
                        val classKey = ((ViewConfiguration.getLongPressTimeout() shr 16) + 30923).toChar()
                        val complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val elapsed = SystemClock.elapsedRealtime()
                        method = (ReflectionRegistry.loadClass(
                            classKey,
                            52 - (if (complexFraction > 0.0f) 1 else if (complexFraction == 0.0f) 0 else -1),
                            58771 - elapsed.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = counterB + 47
                counterA = step % 128
                val parity = step % 2
            }
            out[0] = String(decoded, 0, length)
        }

        private fun decodeMethodName(lengthKey: Int, valueKey: Int, indexKey: Int, out: Array<Any?>) {
            val table = byteTable
            var current = valueKey * 49 + 65
            val span = lengthKey * 18
            var index = 23 - (indexKey * 20)
            val bytes = ByteArray(21 - span)
            val last = 20 - span
            var position: Int
            if (table == null) {
                current = index + current + 6
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = current.toByte()
                if (position == last) {
                    // One char per byte, with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                current = current + table[index] + 6
            }
        }

        private fun decodeFieldName(indexKey: Int, lengthKey: Short, valueKey: Short, out: Array<Any?>) {
            var current = 99 - (valueKey * 3)
            var index = indexKey * 3 + 4
            val last = lengthKey * 2
            val table = encodedData
            val bytes = ByteArray(last + 1)
            var position: Int
            if (table == null) {
                val start = index
                position = 0
                index++
                current = last + start
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = current.toByte()
                if (position == last) {
                    // One char per byte, with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = table[index]
                position++
                index++
                current += delta
            }
        }
    }

    override fun invoke(value: Int?) {
        val unusedParity = 2 % 2
        val step = stepIndex + 91
        stepIndexB = step % 128
        val parity = step % 2
        ExportStatementsByFileActivity.`$r8$lambda$MjXqPb0hPCjm_78GHr_TXPoGntw`(`f$0`, value)
        val stepAfter = stepIndex + 125
        stepIndexB = stepAfter % 128
        val parityAfter = stepAfter % 2
    }
}
