package com.obsarix.login

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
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
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersHolder
import runtime.PairDecodeState
import runtime.ReflectionRegistry
import runtime.TransformState

class LoginActivityExternalSyntheticLambda1(val activity: LoginActivity) : Function0<Any> {

    override fun invoke(): Any {
        val counter = currentValue + 65
        stateIndex = counter % 128
        val holder: ParametersHolder
        if (counter % 2 == 0) {
            holder = LoginActivity.lambdaHelper(this.activity)
            val trap = 77 / 0
        } else {
            holder = LoginActivity.lambdaHelper(
                this.activity,
            )
        }
        val next = stateIndex + 21
        currentValue = next % 128
        return holder
    }

    companion object {

        private var counterA: Int = 0
        private var counterB: Int = 1
        private val byteTable: ByteArray = byteArrayOf()
        private val byteKey: Int = 63

        private var currentValue: Int = 0
        private var stateIndex: Int = 1
        private val seedValue: Int = 1871919932

        private var charTable: CharArray = charArrayOf()
        private var extraChar: Char = 0x67DB.toChar()

        private fun transformChars(length: Int, reverse: Boolean, rotation: Int, offset: Int, source: CharArray, output: Array<Any?>) {
            val state = TransformState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val counter = counterA + 7
                counterB = counter % 128
                state.value = source[state.index]
                result[state.index] = (offset + state.value.code).toChar()
                val index = state.index
                val current = result[index]
                val seed = seedValue
                val mapped = try {
                    val args = arrayOf<Any?>(current.code, seed)
                    var method: Any? = ReflectionRegistry.methodCache[-376865785]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            TextUtils.indexOf("", '0') + 82,
                            44105 - Color.argb(0, 0, 0, 0),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[-376865785] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[index] = mapped
                // The reflected step advances state.index
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionRegistry.methodCache[-116375402]
                    if (method == null) {
                        val mark = (50705 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionRegistry.loadClass(
                            mark,
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 77,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 62133,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-116375402] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (rotation > 0) {
                val counter = counterA + 119
                counterB = counter % 128
                state.stateCount = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.stateCount, state.stateCount)
                System.arraycopy(copy, state.stateCount, result, 0, length - state.stateCount)
            }
            if (reverse) {
                val counter = counterA + 7
                counterB = counter % 128
                val reversed: CharArray
                if (counter % 2 == 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionRegistry.methodCache[-116375402]
                        if (method == null) {
                            val mark = (50705 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            val size = View.MeasureSpec.getSize(0) + 76
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionRegistry.loadClass(
                                mark,
                                size,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 62132,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-116375402] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            output[0] = String(result)
        }

        private fun decryptChars(length: Int, key: Byte, source: CharArray, output: Array<Any?>) {
            val state = PairDecodeState()
            var table = charTable
            if (table != null) {
                val tableLength = table.size
                val decodedTable = CharArray(tableLength)
                val counter = counterA + 49
                counterB = counter % 128
                var position = 0
                while (position < tableLength) {
                    val step = counterB + 11
                    counterA = step % 128
                    if (step % 2 != 0) {
                        val entry = table[position]
                        val decoded = try {
                            val args = arrayOf<Any?>(entry.code)
                            var method: Any? = ReflectionRegistry.methodCache[-1045268735]
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionRegistry.loadClass(
                                    (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 95,
                                    TextUtils.lastIndexOf("", '0', 0) + 91473,
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache[-1045268735] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decodedTable[position] = decoded
                        position %= 0
                        continue
                    }
                    val entry = table[position]
                    val decoded = try {
                        val args = arrayOf<Any?>(entry.code)
                        var method: Any? = ReflectionRegistry.methodCache[-1045268735]
                        if (method == null) {
                            val mark = TextUtils.indexOf("", "", 0, 0).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionRegistry.loadClass(
                                mark,
                                (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1) + 96,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 91472,
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[-1045268735] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[position] = decoded
                    position++
                }
                table = decodedTable
            }
            val seed = extraChar
            val keyValue = try {
                val args = arrayOf<Any?>(seed.code)
                var method: Any? = ReflectionRegistry.methodCache[-1045268735]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        TextUtils.indexOf("", "").toChar(),
                        96 - TextUtils.indexOf("", "", 0),
                        TextUtils.indexOf("", "", 0, 0) + 91472,
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-1045268735] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val lenChar = CharArray(length)
            val effectiveLen: Int
            if (length % 2 != 0) {
                effectiveLen = length - 1
                lenChar[effectiveLen] = (source[effectiveLen].code - key).toChar()
            } else {
                effectiveLen = length
            }
            if (effectiveLen > 1) {
                state.index = 0
                while (state.index < effectiveLen) {
                    val offset = counterB + 9
                    counterA = offset % 128
                    state.first = source[state.index]
                    state.other = source[state.index + 1]
                    if (state.first == state.other) {
                        lenChar[state.index] = (state.first.code - key).toChar()
                        lenChar[state.index + 1] = (state.other.code - key).toChar()
                    } else {
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, keyValue.code, state, state, keyValue.code,
                                state, state, keyValue.code, state, state, keyValue.code, state,
                            )
                            var method: Any? = ReflectionRegistry.methodCache[-1449363889]
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val mark = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                                val group = 103 - ExpandableListView.getPackedPositionGroup(0L)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                method = (ReflectionRegistry.loadClass(
                                    mark,
                                    group,
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 90301,
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                )
                                ReflectionRegistry.methodCache[-1449363889] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyValue.code, keyValue.code, state, state,
                                    keyValue.code, keyValue.code, state, keyValue.code, state,
                                )
                                var method: Any? = ReflectionRegistry.methodCache[-2055468986]
                                if (method == null) {
                                    method = (ReflectionRegistry.loadClass(
                                        (54146 - android.os.Process.getGidForName("")).toChar(),
                                        (ViewConfiguration.getEdgeSlop() shr 16) + 103,
                                        125898 - Color.blue(0),
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionRegistry.methodCache[-2055468986] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            lenChar[state.index] = table[firstIndex]
                            lenChar[state.index + 1] = table[secondIndex]
                            val later = counterB + 47
                            counterA = later % 128
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            lenChar[state.index] = table[firstIndex]
                            lenChar[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                            val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                            lenChar[state.index] = table[firstIndex]
                            lenChar[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                    val later = counterA + 37
                    counterB = later % 128
                }
            }
            var z = 0
            while (z < length) {
                val counter = counterA + 67
                counterB = counter % 128
                lenChar[z] = (lenChar[z].code xor 0x359a).toChar()
                z++
            }
            output[0] = String(lenChar)
        }

        @JvmStatic
        fun loadObjects(context: Context?, seed: Int, tag: Int): Array<Any?> {
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[3] = IntArray(1)
                first[0] = seed
                second[0] = seed
                result[2] = null
                val inverted = seed.inv()
                val check = 232875834 +
                    ((inverted or 0x3dd7effd).inv() or (0xffff77af.toInt() or inverted).inv()) * -184 +
                    (0x2d92418c or (0xd26d3623.toInt() or inverted).inv() or (0x1045ae71 or inverted).inv()) * 184 +
                    1313642384
                val verified = try {
                    val args = arrayOf<Any?>(tag, 0, check)
                    var method: Any? = ReflectionRegistry.methodCache[-1860831994]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26,
                            1510 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        ) as Class<*>
                        val nameKey = byteTable[10]
                        val name = arrayOfNulls<Any>(1)
                        decodeString(nameKey.toShort(), nameKey.toInt(), nameKey, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionRegistry.methodCache[-1860831994] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = verified
                return result
            }
            try {
                val metaMask = -(KeyEvent.getModifierMetaStateMask().toByte())
                val classNameLength = (metaMask xor 0x25) + ((metaMask and 0x25) shl 1)
                val lastIndex = TextUtils.lastIndexOf("", '0', 0)
                val classNameRotation = ((lastIndex or 7) shl 1) - (lastIndex xor 7)
                val minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity()
                val flingBits = minimumFlingVelocity shr 16
                val flingTerm = flingBits * 758 - 132300
                val invertedSeed = seed.inv()
                val seedTerm = -(-((flingBits or invertedSeed) * -757))
                val offsetBase = ((flingTerm or seedTerm) shl 1) - (seedTerm xor flingTerm) +
                    ((0xffffff50.toInt() xor flingBits) or (0xaf.inv() and flingBits) or seed).inv() * 1514
                val invertedFling = flingBits.inv()
                val flingMask = ((invertedFling xor 0xffffff50.toInt()) or (invertedFling and 0xaf.inv())).inv()
                val seedMask = (0xaf.inv() and invertedSeed) or (0xffffff50.toInt() xor invertedSeed)
                val classCounter = stateIndex + 27
                currentValue = classCounter % 128
                val classBranch = classCounter % 2
                val invertedSeedMask = seedMask.inv()
                val className: Any?
                if (classBranch != 0) {
                    val combinedMask = (flingMask and invertedSeedMask) or (flingMask xor invertedSeedMask)
                    val flingOrMask = (flingBits xor 0xaf) or (flingBits and 0xaf)
                    val remainingMask = ((flingOrMask and seed) or (flingOrMask xor seed)).inv()
                    val decoded = arrayOfNulls<Any>(1)
                    transformChars(
                        classNameLength,
                        true,
                        classNameRotation,
                        offsetBase * (757 ushr ((combinedMask and remainingMask) or (combinedMask xor remainingMask))),
                        charArrayOf(),
                        decoded,
                    )
                    className = decoded[0]
                } else {
                    val combinedMask = (flingMask and invertedSeedMask) or (flingMask xor invertedSeedMask)
                    val flingOrMask = (flingBits xor 0xaf) or (flingBits and 0xaf)
                    val remainingMask = ((flingOrMask and seed) or (flingOrMask xor seed)).inv()
                    val maskTerm = ((combinedMask and remainingMask) or (combinedMask xor remainingMask)) * 757
                    val decoded = arrayOfNulls<Any>(1)
                    transformChars(
                        classNameLength,
                        true,
                        classNameRotation,
                        (offsetBase xor maskTerm) + ((offsetBase and maskTerm) shl 1),
                        charArrayOf(),
                        decoded,
                    )
                    className = decoded[0]
                }
                val expected = java.lang.reflect.Array.newInstance(Class.forName(className as String), 2) as Array<Any?>
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                val firstKey = (55 - (-KeyEvent.normalizeMetaState(0)).inv()).toByte()
                val firstDecoded = arrayOfNulls<Any>(1)
                decryptChars((degreesSign xor 0x1f) + ((degreesSign and 0x1f) shl 1), firstKey, charArrayOf(), firstDecoded)
                val firstText = firstDecoded[0] as String
                val firstTextCounter = stateIndex + 97
                currentValue = firstTextCounter % 128
                val firstArgs = arrayOf<Any?>(firstText)
                val complexToFloat = TypedValue.complexToFloat(0)
                val firstTypeLength = 37 -
                    (-(if (complexToFloat > 0.0F) 1 else if (complexToFloat == 0.0F) 0 else -1)).inv()
                val longPressTimeout = ViewConfiguration.getLongPressTimeout()
                val firstTypeSnapshot = currentValue
                val firstTypeCounter = (firstTypeSnapshot and 0x65) + (firstTypeSnapshot or 0x65)
                stateIndex = firstTypeCounter % 128
                val firstTypeRotation: Int
                val flingVelocity: Int
                val flingShift: Int
                val firstTypeBase: Int
                if (firstTypeCounter % 2 == 0) {
                    firstTypeRotation = 6 shl (longPressTimeout ushr 65)
                    flingVelocity = ViewConfiguration.getMinimumFlingVelocity()
                    flingShift = 13
                    firstTypeBase = 20494
                } else {
                    val pressBits = -(-(longPressTimeout shr 16))
                    flingVelocity = ViewConfiguration.getMinimumFlingVelocity()
                    firstTypeBase = 175
                    flingShift = 16
                    firstTypeRotation = (pressBits and 6) + (pressBits or 6)
                }
                val firstTypeOffset = firstTypeBase - (-(flingVelocity shr flingShift)).inv() - 1
                val firstTypeName = arrayOfNulls<Any>(1)
                transformChars(firstTypeLength, true, firstTypeRotation, firstTypeOffset, charArrayOf(), firstTypeName)
                val firstExpected = Class.forName(firstTypeName[0] as String)
                    .getDeclaredConstructor(String::class.java).newInstance(*firstArgs)
                val secondTextSnapshot = currentValue
                val secondTextCounter = (secondTextSnapshot xor 0x33) + ((secondTextSnapshot and 0x33) shl 1)
                stateIndex = secondTextCounter % 128
                val secondLength: Int
                if (secondTextCounter % 2 == 0) {
                    expected[0] = firstExpected
                    secondLength = 108 shl TextUtils.getOffsetAfter("", 1)
                } else {
                    expected[0] = firstExpected
                    val emptyOffset = TextUtils.getOffsetAfter("", 0)
                    secondLength = (emptyOffset or 0x1f) + (emptyOffset and 0x1f)
                }
                val secondKey = (60 - (-(ViewConfiguration.getScrollDefaultDelay() shr 16)).inv()).toByte()
                val secondDecoded = arrayOfNulls<Any>(1)
                decryptChars(secondLength, secondKey, charArrayOf(), secondDecoded)
                val secondText = secondDecoded[0] as String
                val secondArgsSnapshot = currentValue
                val secondArgsCounter = (secondArgsSnapshot and 0x7d) + (secondArgsSnapshot or 0x7d)
                stateIndex = secondArgsCounter % 128
                val secondArgs: Array<Any?>
                val trimmedLength: Int
                val trimTerm: Int
                val factor: Int
                if (secondArgsCounter % 2 == 0) {
                    secondArgs = arrayOf<Any?>(secondText)
                    trimmedLength = TextUtils.getTrimmedLength("")
                    trimTerm = ((trimmedLength or 0xfffffdb3.toInt()) shl 1) - (trimmedLength xor 0xfffffdb3.toInt())
                    factor = 21
                } else {
                    secondArgs = arrayOf<Any?>(secondText)
                    trimmedLength = TextUtils.getTrimmedLength("")
                    trimTerm = trimmedLength * -589
                    factor = 38
                }
                val factorTerm = -(-(591 * factor))
                val trimSum = ((trimTerm or factorTerm) shl 1) - (trimTerm xor factorTerm)
                val invertedFactor = factor.inv()
                val factorSeedMask = ((invertedFactor xor invertedSeed) or (invertedFactor and invertedSeed)).inv()
                val invertedFactor2 = factor.inv()
                val factorTrimMask = (invertedFactor2 or trimmedLength).inv()
                val combinedFactorMask = (factorSeedMask xor factorTrimMask) or (factorTrimMask and factorSeedMask)
                val seedTrimMask = (invertedSeed or trimmedLength).inv()
                val fullMask = (combinedFactorMask xor seedTrimMask) or (combinedFactorMask and seedTrimMask)
                val secondTypeCounter = stateIndex + 95
                currentValue = secondTypeCounter % 128
                val secondTypeSum: Int
                val maskLow: Int
                val maskHigh: Int
                if (secondTypeCounter % 2 != 0) {
                    val invertedTrim = trimmedLength.inv()
                    val trimFactor = (invertedTrim xor factor) or (invertedTrim and factor)
                    val shifted = -(590 shl (fullMask or ((trimFactor xor seed) or (trimFactor and seed)).inv()))
                    secondTypeSum = (trimSum xor shifted) + ((shifted and trimSum) shl 1)
                    val negSeed = seed.inv()
                    val seedFactorMask = ((negSeed and invertedFactor) or (invertedFactor xor negSeed)).inv()
                    val trimFactorMask = ((invertedFactor2 and trimmedLength) or (invertedFactor2 xor trimmedLength)).inv()
                    maskLow = seedFactorMask xor trimFactorMask
                    maskHigh = trimFactorMask and seedFactorMask
                } else {
                    val invertedTrim = trimmedLength.inv()
                    val trimFactor = (invertedTrim xor factor) or (invertedTrim and factor)
                    val scaled = -(-((fullMask or ((trimFactor xor seed) or (trimFactor and seed)).inv()) * 590))
                    secondTypeSum = (trimSum xor scaled) + ((scaled and trimSum) shl 1)
                    val negSeed = seed.inv()
                    val seedFactorMask = ((invertedFactor2 and negSeed) or (invertedFactor2 xor negSeed)).inv()
                    val trimFactorMask = ((invertedFactor xor trimmedLength) or (invertedFactor and trimmedLength)).inv()
                    maskLow = seedFactorMask xor trimFactorMask
                    maskHigh = seedFactorMask and trimFactorMask
                }
                val complement = seed.inv()
                val lengthTerm = -1180 * (maskHigh or maskLow or (complement or trimmedLength).inv())
                val lengthSum = (secondTypeSum xor lengthTerm) + ((secondTypeSum and lengthTerm) shl 1)
                val trimSeedMask = (trimmedLength.inv() or complement).inv()
                val seedFactorMask2 = ((invertedSeed xor factor) or (invertedSeed and factor)).inv()
                val lengthTail = -(-(((trimSeedMask and seedFactorMask2) or (trimSeedMask xor seedFactorMask2)) * 590))
                val secondTypeLength = ((lengthSum or lengthTail) shl 1) - (lengthTail xor lengthSum)
                val resolveSize = View.resolveSize(0, 0)
                val sizeTerm = resolveSize * 503
                val sizeSum = ((sizeTerm or 0xbca) shl 1) - (sizeTerm xor 0xbca)
                val sizeOrSix = resolveSize or 6
                val sizeScaled = -(-(sizeOrSix * -502))
                val sizeTotal = (sizeSum and sizeScaled) + (sizeSum or sizeScaled)
                val invertedSize = resolveSize.inv()
                val sizeMask = ((invertedSize xor 0xfffffff9.toInt()) or (invertedSize and 6.inv())).inv()
                val sizeSeedMask = ((invertedSize xor invertedSeed) or (invertedSize and invertedSeed)).inv()
                val sizeCombined = (sizeMask and sizeSeedMask) or (sizeMask xor sizeSeedMask)
                val sizeSix = (resolveSize xor 6) or (resolveSize and 6)
                val sizeSixSeed = (sizeSix or seed).inv()
                val rotationCounter = stateIndex + 91
                currentValue = rotationCounter % 128
                val sizeXor = sizeCombined xor sizeSixSeed
                val secondTypeRotation: Int
                val maximumFlingVelocity: Int
                val secondTypeBase: Int
                if (rotationCounter % 2 != 0) {
                    val partial = sizeTotal % ((sizeXor or (sizeCombined and sizeSixSeed)) * -502)
                    val sizeOrComplement = invertedSize or complement
                    val sixMask = ((sizeOrComplement and 6) or (sizeOrComplement xor 6)).inv()
                    val sixSeedMask = ((sizeSix xor seed) or (sizeSix and seed)).inv()
                    secondTypeRotation = partial % (502 shr ((sixMask and sixSeedMask) or (sixMask xor sixSeedMask)))
                    maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity()
                    secondTypeBase = 29259
                } else {
                    val sizeOrSeed = resolveSize.inv() or invertedSeed
                    val sixMask = ((sizeOrSeed and 6) or (sizeOrSeed xor 6)).inv()
                    val sixSeedMask = ((sizeOrSix and seed) or (sizeOrSix xor seed)).inv()
                    secondTypeRotation = sizeTotal - ((sizeXor or (sizeCombined and sizeSixSeed)) * -502).inv() - 1 +
                        ((sixMask and sixSeedMask) or (sixMask xor sixSeedMask)) * 502
                    maximumFlingVelocity = ViewConfiguration.getMaximumFlingVelocity()
                    secondTypeBase = 175
                }
                val flingNegated = -(maximumFlingVelocity shr 16)
                val secondTypeOffset = (secondTypeBase xor flingNegated) + ((flingNegated and secondTypeBase) shl 1)
                val secondTypeName = arrayOfNulls<Any>(1)
                transformChars(secondTypeLength, true, secondTypeRotation, secondTypeOffset, charArrayOf(), secondTypeName)
                val secondExpected = Class.forName(secondTypeName[0] as String)
                    .getDeclaredConstructor(String::class.java).newInstance(*secondArgs)
                expected[1] = secondExpected
                val storeSnapshot = stateIndex
                val storeCounter = (storeSnapshot xor 0x1d) + ((storeSnapshot and 0x1d) shl 1)
                currentValue = storeCounter % 128
                val contextTypeLength = Color.green(0) + 23
                val fadingEdgeLength = ViewConfiguration.getFadingEdgeLength()
                val fadingNegated = -(fadingEdgeLength shr 16)
                val contextTypeSnapshot = stateIndex
                val contextTypeCounter = (contextTypeSnapshot and 0x55) + (contextTypeSnapshot or 0x55)
                currentValue = contextTypeCounter % 128
                val fadingTerm = 491 * fadingNegated
                val fadingSum = (fadingTerm and 0x3d1.inv()) + (fadingTerm or 0xfffffc2e.toInt())
                val invertedFading = fadingNegated.inv()
                val fadingMask = (invertedFading xor 0xfffffffd.toInt()) or (invertedFading and 2.inv())
                val fadingSeedTerm = -(-(((fadingMask and invertedSeed) or (fadingMask xor invertedSeed)) * -490))
                val fadingTotal = ((fadingSum or fadingSeedTerm) shl 1) - (fadingSum xor fadingSeedTerm)
                val fadingLow = (fadingNegated or 0xfffffffd.toInt()).inv()
                val seedLow = (0xfffffffd.toInt() or seed).inv()
                val lowTerm = -(-(((fadingLow and seedLow) or (fadingLow xor seedLow)) * 490))
                val contextTypeRotation = ((fadingTotal or lowTerm) shl 1) - (lowTerm xor fadingTotal) -
                    (-(-(invertedFading * 490))).inv() - 1
                val contextTypeOffset = 184 - TextUtils.indexOf("", '0', 0, 0)
                val contextTypeName = arrayOfNulls<Any>(1)
                transformChars(contextTypeLength, true, contextTypeRotation, contextTypeOffset, charArrayOf(), contextTypeName)
                val contextType = Class.forName(contextTypeName[0] as String)
                val metaMask2 = -(KeyEvent.getModifierMetaStateMask().toByte())
                val offsetAfter = TextUtils.getOffsetAfter("", 0)
                val invertedOffset = offsetAfter.inv()
                val offsetMaskA = ((invertedOffset and 0x5f) or (invertedOffset xor 0x5f)).inv()
                val offsetMaskB = ((0xffffffa0.toInt() xor offsetAfter) or (0x5f.inv() and offsetAfter)).inv()
                val offsetMaskC = ((complement xor offsetAfter) or (complement and offsetAfter)).inv()
                val offsetMaskD = (offsetAfter.inv() or 0x5f).inv()
                val seedMaskE = ((0x5f.inv() and seed) or (0xffffffa0.toInt() xor seed)).inv()
                val combinedDE = (offsetMaskD and seedMaskE) or (offsetMaskD xor seedMaskE)
                val seedMaskF = ((invertedSeed xor 0x5f) or (invertedSeed and 0x5f)).inv()
                val providerName = arrayOfNulls<Any>(1)
                decryptChars(
                    (metaMask2 and 0x10) + (metaMask2 or 0x10),
                    (offsetAfter * -1975 - -93955 -
                        (-(-(((offsetMaskA and seed) or (seed xor offsetMaskA)) * 988))).inv() - 1 +
                        ((offsetMaskB and offsetMaskC) or (offsetMaskB xor offsetMaskC)) * -1976 +
                        ((combinedDE and seedMaskF) or (combinedDE xor seedMaskF)) * 988).toByte(),
                    charArrayOf(),
                    providerName,
                )
                val provider = contextType.getMethod(providerName[0] as String).invoke(context)
                val keyTypeLength = 23 - TextUtils.getOffsetAfter("", 0)
                val keyTypeRotation = 1 - (-(ViewConfiguration.getKeyRepeatTimeout() shr 16)).inv()
                val packedType = -ExpandableListView.getPackedPositionType(0L)
                val keyTypeName = arrayOfNulls<Any>(1)
                transformChars(
                    keyTypeLength,
                    true,
                    keyTypeRotation,
                    ((packedType or 0xb9) shl 1) - (packedType xor 0xb9),
                    charArrayOf(),
                    keyTypeName,
                )
                val keyType = Class.forName(keyTypeName[0] as String)
                val jumpBits = ViewConfiguration.getJumpTapTimeout() shr 16
                val invertedJump = jumpBits.inv()
                val jumpMask = ((invertedJump and 0xe) or (invertedJump xor 0xe)).inv() or
                    ((0xe.inv() and jumpBits) or (0xfffffff1.toInt() xor jumpBits)).inv()
                val jumpSeedMask = (jumpBits or seed).inv()
                val jumpSum = jumpBits * 659 - 9198 -
                    (((jumpMask and jumpSeedMask) or (jumpMask xor jumpSeedMask)) * -658).inv() - 1
                val jumpLow = ((0xe.inv() and jumpBits) or (0xfffffff1.toInt() xor jumpBits)).inv()
                val jumpLowTerm = -(-(jumpLow * 658))
                val jumpSeedAll = ((jumpBits and seed) or (jumpBits xor seed)).inv()
                val keyNameLength = (jumpSum and jumpLowTerm) + (jumpSum or jumpLowTerm) +
                    ((jumpSeedAll and jumpLow) or (jumpLow xor jumpSeedAll)) * 658
                val emptyIndex = TextUtils.indexOf("", "", 0)
                val indexTerm = emptyIndex * 628
                val seedBits = (seed xor 0x4c) or (seed and 0x4c)
                val invertedIndex = emptyIndex.inv()
                val indexSum = (indexTerm xor 0xba70) + ((indexTerm and 0xba70) shl 1) +
                    ((seedBits xor invertedIndex) or (seedBits and invertedIndex)) * -627
                val indexSeedTerm = ((0xffffffb3.toInt() or seed).inv() or emptyIndex) * -627
                val indexTotal = (indexSum and indexSeedTerm) + (indexSeedTerm or indexSum)
                val complementBits = ((complement xor 0x4c) or (complement and 0x4c)).inv()
                val indexSeedMask = ((emptyIndex and seed) or (emptyIndex xor seed)).inv()
                val indexTail = ((complementBits and indexSeedMask) or (complementBits xor indexSeedMask)) * 627
                val keyName = arrayOfNulls<Any>(1)
                decryptChars(keyNameLength, ((indexTotal and indexTail) + (indexTail or indexTotal)).toByte(), charArrayOf(), keyName)
                val key = keyType.getMethod(keyName[0] as String).invoke(context)
                val recordCounter = stateIndex + 123
                currentValue = recordCounter % 128
                val recordArgs = arrayOfNulls<Any>(2)
                recordArgs[1] = 64
                recordArgs[0] = key
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val recordTypeLength = 31 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1).inv()
                val edgeNegated = -(ViewConfiguration.getEdgeSlop() shr 16)
                val recordTypeRotation = (edgeNegated xor 4) + ((edgeNegated and 4) shl 1)
                val recordTypeOffset = ExpandableListView.getPackedPositionChild(0L) + 183
                val recordTypeSource = charArrayOf()
                val recordTypeSnapshot = stateIndex
                val recordTypeCounter = (recordTypeSnapshot and 0x1f) + (recordTypeSnapshot or 0x1f)
                currentValue = recordTypeCounter % 128
                val recordTypeName = arrayOfNulls<Any>(1)
                transformChars(recordTypeLength, false, recordTypeRotation, recordTypeOffset, recordTypeSource, recordTypeName)
                val recordType = Class.forName(recordTypeName[0] as String)
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                val groupNegated = -(if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)
                val recordNameLength = (groupNegated xor 0xe) + ((groupNegated and 0xe) shl 1)
                val mirror = AndroidCharacter.getMirror('0')
                val mirrorTerm = mirror.code * -1965
                val mirrorSum = ((mirrorTerm or 0x6018) shl 1) - (mirrorTerm xor 0x6018)
                val mirrorMask = -(-(((mirror.code xor 0xffffffe6.toInt()) or (mirror.code and 0x19.inv())) * 983))
                val invertedMirror = mirror.code.inv()
                val seedHigh = (0xffffffe6.toInt() or invertedSeed).inv()
                val mirrorTotal = (mirrorSum xor mirrorMask) + ((mirrorMask and mirrorSum) shl 1) -
                    (-(-(((seedHigh and invertedMirror) or (invertedMirror xor seedHigh)) * -983))).inv() - 1
                val mirrorSeedMask = ((invertedMirror xor invertedSeed) or (invertedMirror and invertedSeed)).inv()
                val mirrorLow = (invertedMirror or 0x19).inv()
                val mirrorTail = ((mirrorLow and mirrorSeedMask) or (mirrorSeedMask xor mirrorLow)) * 983
                val recordName = arrayOfNulls<Any>(1)
                decryptChars(
                    recordNameLength,
                    (((mirrorTotal or mirrorTail) shl 1) - (mirrorTail xor mirrorTotal)).toByte(),
                    charArrayOf(),
                    recordName,
                )
                val record = recordType.getMethod(recordName[0] as String, String::class.java, Int::class.javaPrimitiveType)
                    .invoke(provider, *recordArgs)
                val offsetBefore = TextUtils.getOffsetBefore("", 0)
                val entryTypeLength = (offsetBefore and 0x1e) + (offsetBefore or 0x1e)
                val mirror2 = AndroidCharacter.getMirror('0')
                val mirror2Term = mirror2.code * 46
                val mirror2Sum = (mirror2Term and 0x7e7.inv()) + (mirror2Term or 0xfffff818.toInt())
                val mirror2Seed = ((0x2b or invertedSeed).inv() or mirror2.code) * -90
                val seedLow2 = (0x2b or seed).inv()
                val mirror2Low = (mirror2.code or 0xffffffd4.toInt()).inv()
                val mirror2Total = (mirror2Sum xor mirror2Seed) + ((mirror2Seed and mirror2Sum) shl 1) +
                    ((seedLow2 and mirror2Low) or (seedLow2 xor mirror2Low)) * -45
                val mirror2SeedMask = (mirror2.code.inv() or seed).inv()
                val mirror2Bits = (mirror2SeedMask and 0x2b) or (0x2b xor mirror2SeedMask)
                val mirror2Inverted = ((mirror2.code and invertedSeed) or (invertedSeed xor mirror2.code)).inv()
                val mirror2Tail = ((mirror2Inverted and mirror2Bits) or (mirror2Bits xor mirror2Inverted)) * 45
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val entryTypeOffset = 181 -
                    (-(if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).inv()
                val entryTypeName = arrayOfNulls<Any>(1)
                transformChars(
                    entryTypeLength,
                    true,
                    (mirror2Total and mirror2Tail) + (mirror2Tail or mirror2Total),
                    entryTypeOffset,
                    charArrayOf(),
                    entryTypeName,
                )
                val entryType = Class.forName(entryTypeName[0] as String)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val fieldNameLength = 10 -
                    (-(if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).inv()
                val colorNegated = -Color.rgb(0, 0, 0)
                val fieldName = arrayOfNulls<Any>(1)
                decryptChars(
                    fieldNameLength,
                    (((colorNegated or 0xff000079.toInt()) shl 1) - (colorNegated xor 0xff000079.toInt())).toByte(),
                    charArrayOf(),
                    fieldName,
                )
                val entries = entryType.getField(fieldName[0] as String).get(record) as Array<Any?>
                val entryCount = entries.size
                var position = 0
                while (position < entryCount) {
                    val entry = entries[position]
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val threadSign = if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1
                    val argumentLength = ((threadSign or 4) shl 1) - (threadSign xor 4)
                    val minVolume = AudioTrack.getMinVolume()
                    val argumentRotation = 1 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1).inv()
                    val charIndex = TextUtils.indexOf("", '0', 0, 0)
                    val indexNegated = -charIndex
                    val indexBase = indexNegated * 165 - 22983
                    val argumentSnapshot = currentValue
                    val argumentCounter = ((argumentSnapshot or 7) shl 1) - (argumentSnapshot xor 7)
                    val argumentState = argumentCounter % 128
                    stateIndex = argumentState
                    val indexProduct: Int
                    val indexFactor: Int
                    if (argumentCounter % 2 == 0) {
                        val seedBitsA = ((invertedSeed and 0x8d) or (invertedSeed xor 0x8d)).inv()
                        indexProduct = indexBase * (-328 % ((seedBitsA and indexNegated) or (indexNegated xor seedBitsA)))
                        indexFactor = 164 - (indexNegated or seed)
                    } else {
                        val seedBitsA = (invertedSeed or 0x8d).inv()
                        val seedProduct = ((seedBitsA and indexNegated) or (indexNegated xor seedBitsA)) * -328
                        indexProduct = (indexBase and seedProduct) + (seedProduct or indexBase)
                        indexFactor = ((indexNegated xor seed) or (indexNegated and seed)) * 164
                    }
                    val factorNegated = -(-indexFactor)
                    val argumentSum = (indexProduct and factorNegated) + (factorNegated or indexProduct)
                    val indexHigh = (indexNegated.inv() or 0xffffff72.toInt()).inv()
                    val argumentBranchCounter = (argumentState and 1) + (argumentState or 1)
                    currentValue = argumentBranchCounter % 128
                    val argumentMaskA: Int
                    val argumentMaskB: Int
                    if (argumentBranchCounter % 2 != 0) {
                        val seedBitsB = ((0x8d.inv() and seed) or (0xffffff72.toInt() xor seed)).inv()
                        argumentMaskA = (indexHigh and seedBitsB) or (indexHigh xor seedBitsB)
                        argumentMaskB = (indexNegated and invertedSeed) or (invertedSeed xor indexNegated)
                        val trap = 21 / 0
                    } else {
                        val seedBitsB = ((0x8d.inv() and seed) or (0xffffff72.toInt() xor seed)).inv()
                        argumentMaskA = (indexHigh and seedBitsB) or (indexHigh xor seedBitsB)
                        argumentMaskB = (indexNegated and invertedSeed) or (invertedSeed xor indexNegated)
                    }
                    val argumentMaskC = ((argumentMaskB and 0x8d) or (argumentMaskB xor 0x8d)).inv()
                    val argumentOffset = argumentSum + 164 * ((argumentMaskA and argumentMaskC) or (argumentMaskA xor argumentMaskC))
                    val argumentText = arrayOfNulls<Any>(1)
                    transformChars(argumentLength, true, argumentRotation, argumentOffset, charArrayOf(), argumentText)
                    val readerArgument = argumentText[0] as String
                    val readerSnapshot = currentValue
                    val readerCounter = (readerSnapshot xor 0x35) + ((readerSnapshot and 0x35) shl 1)
                    stateIndex = readerCounter % 128
                    val readerArgs = arrayOf<Any?>(readerArgument)
                    val readerTypeLength = Color.green(0) + 37
                    val readerTypeRotation = 26 - ExpandableListView.getPackedPositionChild(0L).inv()
                    val readerTypeOffset = 135 - AndroidCharacter.getMirror('0').code.inv()
                    val readerTypeName = arrayOfNulls<Any>(1)
                    transformChars(readerTypeLength, false, readerTypeRotation, readerTypeOffset, charArrayOf(), readerTypeName)
                    val readerType = Class.forName(readerTypeName[0] as String)
                    val minVolume2 = AudioTrack.getMinVolume()
                    val volumeSign = -(-(if (minVolume2 > 0.0F) 1 else if (minVolume2 == 0.0F) 0 else -1))
                    val readerNameLength = (volumeSign xor 0xb) + ((volumeSign and 0xb) shl 1)
                    val positionType = ExpandableListView.getPackedPositionType(0L)
                    val typeTerm = positionType * -129
                    val typeSum = ((typeTerm or 0x20c) shl 1) - (typeTerm xor 0x20c)
                    val typeSeedTerm = (0xfffffffb.toInt() or invertedSeed or positionType).inv() * 130
                    val typeTotal = ((typeSum or typeSeedTerm) shl 1) - (typeSum xor typeSeedTerm)
                    val typeFourTerm = ((4.inv() and positionType) or (0xfffffffb.toInt() xor positionType)).inv() * -260
                    val typeAll = (typeTotal and typeFourTerm) + (typeTotal or typeFourTerm)
                    val invertedType = positionType.inv()
                    val typeFourMask = ((invertedType and 4) or (invertedType xor 4)).inv()
                    val typeBits = (0xfffffffb.toInt() xor positionType) or (positionType and 4.inv())
                    val typeSeedMask = ((typeBits and seed) or (typeBits xor seed)).inv()
                    val typeTail = -(-(((typeFourMask and typeSeedMask) or (typeFourMask xor typeSeedMask)) * 130))
                    val readerName = arrayOfNulls<Any>(1)
                    decryptChars(readerNameLength, ((typeAll and typeTail) + (typeTail or typeAll)).toByte(), charArrayOf(), readerName)
                    val reader = readerType.getMethod(readerName[0] as String, String::class.java).invoke(null, *readerArgs)
                    val bytesTypeLength = 27 - (-View.MeasureSpec.getMode(0)).inv()
                    val bytesTypeKey = (71 - TextUtils.getTrimmedLength("").inv()).toByte()
                    val bytesTypeName = arrayOfNulls<Any>(1)
                    decryptChars(bytesTypeLength, bytesTypeKey, charArrayOf(), bytesTypeName)
                    val bytesType = Class.forName(bytesTypeName[0] as String)
                    val indexNegated2 = -TextUtils.indexOf("", '0', 0)
                    val bytesNameLength = (indexNegated2 and 0xa) + (indexNegated2 or 0xa)
                    val positionType2 = ExpandableListView.getPackedPositionType(0L)
                    val bytesCounter = stateIndex + 9
                    currentValue = bytesCounter % 128
                    val typeNegated = -positionType2
                    val bytesNameKey = (((0x4e or typeNegated) shl 1) - (typeNegated xor 0x4e)).toByte()
                    val bytesName = arrayOfNulls<Any>(1)
                    decryptChars(bytesNameLength, bytesNameKey, charArrayOf(), bytesName)
                    val bytes = bytesType.getMethod(bytesName[0] as String).invoke(entry) as ByteArray
                    val stream = ByteArrayInputStream(bytes)
                    val parseArgs = arrayOf<Any?>(stream)
                    val charIndex2 = TextUtils.indexOf("", '0', 0)
                    val parseBase = charIndex2 * -109 + 4218
                    val invertedIndex2 = charIndex2.inv()
                    val seedBitsC = ((seed xor 0x26) or (seed and 0x26)).inv()
                    val parseTerm = -(-(((invertedIndex2 and seedBitsC) or (invertedIndex2 xor seedBitsC)) * -220))
                    val indexBits = ((charIndex2 xor 0x26) or (charIndex2 and 0x26)).inv()
                    val parseSum = (parseBase xor parseTerm) + ((parseBase and parseTerm) shl 1) +
                        ((indexBits and seedBitsC) or (indexBits xor seedBitsC)) * 220
                    val parseTail = -(-(((charIndex2.inv() or 0x26).inv() or
                        ((charIndex2 and 0x26.inv()) or (0xffffffd9.toInt() xor charIndex2)).inv()) * 110))
                    val bitsPerPixel = -(-ImageFormat.getBitsPerPixel(0))
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val frictionSign = if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1
                    val frictionTerm = frictionSign * -963
                    val frictionSum = (frictionTerm and 0x3c3.inv()) + (frictionTerm or 0xfffffc3c.toInt()) + 176595
                    val invertedFriction = frictionSign.inv()
                    val seedBitsD = ((0xffffff48.toInt() xor seed) or (0xb7.inv() and seed)).inv()
                    val frictionSeedTerm = ((invertedFriction and seedBitsD) or (invertedFriction xor seedBitsD)) * -964
                    val parserTypeName = arrayOfNulls<Any>(1)
                    transformChars(
                        ((parseSum or parseTail) shl 1) - (parseTail xor parseSum),
                        false,
                        ((bitsPerPixel or 0x1b) shl 1) - (bitsPerPixel xor 0x1b),
                        ((frictionSum or frictionSeedTerm) shl 1) - (frictionSeedTerm xor frictionSum) -
                            ((((frictionSign and 0xb7.inv()) or (0xffffff48.toInt() xor frictionSign)).inv() or
                                ((0xb7.inv() and invertedSeed) or (0xffffff48.toInt() xor invertedSeed)).inv()) * -964).inv() - 1,
                        charArrayOf(),
                        parserTypeName,
                    )
                    val parserType = Class.forName(parserTypeName[0] as String)
                    val complexToFloat2 = TypedValue.complexToFloat(0)
                    val parseNameLength = 19 - (if (complexToFloat2 > 0.0F) 1 else if (complexToFloat2 == 0.0F) 0 else -1)
                    val axis = -(-MotionEvent.axisFromString(""))
                    val parseNameOffset = 186 - (-(ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).inv()
                    val parseName = arrayOfNulls<Any>(1)
                    transformChars(parseNameLength, false, (axis xor 0x13) + ((axis and 0x13) shl 1), parseNameOffset, charArrayOf(), parseName)
                    val parsed = parserType.getMethod(parseName[0] as String, InputStream::class.java).invoke(reader, *parseArgs)
                    var candidate = 0
                    while (candidate < 2) {
                        val expectedValue = expected[candidate]
                        val emptyNegated = -TextUtils.indexOf("", "", 0, 0)
                        val valueTypeLength = (emptyNegated xor 0x22) + ((emptyNegated and 0x22) shl 1)
                        val blue = Color.blue(0)
                        val blueNegated = -blue
                        val valueSnapshot = stateIndex
                        val valueCounter = (valueSnapshot and 0x7d) + (valueSnapshot or 0x7d)
                        val valueState = valueCounter % 128
                        currentValue = valueState
                        val blueBase = -519 * blueNegated - -64604
                        val invertedBlue = blueNegated.inv()
                        val blueBits = (invertedBlue xor 0xffffff83.toInt()) or (invertedBlue and 0x7c.inv())
                        val valueStep = valueState + 73
                        stateIndex = valueStep % 128
                        val blueSeedTerm = -(-(520 * (((0x7c xor seed) or (0x7c and seed)).inv() or
                            ((blueBits xor complement) or (blueBits and complement)).inv())))
                        val complementHigh = (0xffffff83.toInt() or complement).inv()
                        val blueSeed = (blueNegated xor seed) or (blueNegated and seed)
                        val blueSeedInverted = blueSeed.inv()
                        val blueSum = (blueBase xor blueSeedTerm) + ((blueSeedTerm and blueBase) shl 1) +
                            ((complementHigh xor blueSeedInverted) or (blueSeedInverted and complementHigh)) * -1040
                        val valueNextStep = valueState + 71
                        stateIndex = valueNextStep % 128
                        val blueSeedMask = ((invertedBlue xor invertedSeed) or (invertedBlue and invertedSeed)).inv()
                        val blueHigh = (blueNegated or 0xffffff83.toInt()).inv()
                        val blueCombined = (blueSeedMask and blueHigh) or (blueSeedMask xor blueHigh)
                        val blueSeedInverted2 = blueSeed.inv()
                        val blueTail = 520 * ((blueCombined and blueSeedInverted2) or (blueCombined xor blueSeedInverted2))
                        val valueTypeKey = ((blueSum xor blueTail) + ((blueSum and blueTail) shl 1)).toByte()
                        val valueTypeName = arrayOfNulls<Any>(1)
                        decryptChars(valueTypeLength, valueTypeKey, charArrayOf(), valueTypeName)
                        val valueType = Class.forName(valueTypeName[0] as String)
                        val valueNameLength = Color.argb(0, 0, 0, 0) + 23
                        val valueNameRotation = 16 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val offsetAfter2 = TextUtils.getOffsetAfter("", 0)
                        val offsetNegated = -offsetAfter2
                        val offsetTerm = offsetNegated * 592
                        val offsetSum = (offsetTerm xor 0xfffe6376.toInt()) + ((offsetTerm and 0x19c89.inv()) shl 1)
                        var invertedOffset2 = offsetNegated.inv()
                        val offsetHigh = ((invertedOffset2 xor 0xb3) or (invertedOffset2 and 0xb3)).inv() * -1182
                        val offsetTotal = (offsetSum xor offsetHigh) + ((offsetHigh and offsetSum) shl 1)
                        val valueNameCounter = currentValue + 63
                        stateIndex = valueNameCounter % 128
                        val offsetAdjusted: Int
                        if (valueNameCounter % 2 == 0) {
                            val maskA = ((invertedOffset2 xor 0xffffff4c.toInt()) or (invertedOffset2 and 0xb3.inv()) or complement).inv()
                            val maskB = ((offsetNegated and 0xb3) or (offsetNegated xor 0xb3)).inv()
                            val maskSum = -(-((maskB and maskA) or (maskA xor maskB)))
                            offsetAdjusted = offsetTotal shr ((maskSum xor 0xfffffdb1.toInt()) + ((maskSum and 0x24e.inv()) shl 1))
                        } else {
                            val maskA = ((invertedOffset2 and 0xb3.inv()) or (invertedOffset2 xor 0xffffff4c.toInt()) or invertedSeed).inv()
                            val maskB = ((offsetNegated xor 0xb3) or (offsetNegated and 0xb3)).inv()
                            invertedOffset2 = offsetNegated.inv()
                            offsetAdjusted = offsetTotal - (-(-(((maskA and maskB) or (maskA xor maskB)) * -591))).inv() - 1
                        }
                        val valueNameOffset = offsetAdjusted +
                            591 * ((invertedOffset2 and seed) or (seed xor invertedOffset2) or 0xffffff4c.toInt())
                        val valueName = arrayOfNulls<Any>(1)
                        transformChars(valueNameLength, false, valueNameRotation, valueNameOffset, charArrayOf(), valueName)
                        val actualValue = valueType.getMethod(valueName[0] as String).invoke(parsed)
                        if (expectedValue != actualValue) {
                            val advanced = ((candidate or 0x62) shl 1) - (candidate xor 0x62)
                            candidate = ((advanced or 0xffffff9f.toInt()) shl 1) - (advanced xor 0xffffff9f.toInt())
                            continue
                        }
                        val matchSnapshot = stateIndex
                        val matchCounter = matchSnapshot + 95
                        currentValue = matchCounter % 128
                        val flippedSeed = (seed and 1).inv() and (seed or 1)
                        val matched = arrayOfNulls<Any>(4)
                        val matchedFirst = IntArray(1)
                        matched[0] = matchedFirst
                        val matchedSecond = IntArray(1)
                        matched[1] = matchedSecond
                        val matchNextCounter = ((matchSnapshot or 0x15) shl 1) - (matchSnapshot xor 0x15)
                        currentValue = matchNextCounter % 128
                        matched[3] = IntArray(1)
                        matchedFirst[0] = seed
                        matchedSecond[0] = flippedSeed
                        matched[2] = null
                        val seedHighMask = (0x3764783b or invertedSeed).inv()
                        val matchedCheck = -1193882060 +
                            ((0xe5e8a32f.toInt() or invertedSeed).inv() or 0x12045810) * -1188 +
                            (0x12045810 or (0x1a175cd0 or seed).inv() or seedHighMask) * 594 +
                            ((0x1a175cd0 or invertedSeed).inv() or 0xc0888304.toInt() or seedHighMask) * 594
                        val matchedVerified = try {
                            val args = arrayOf<Any?>(tag, 16, matchedCheck)
                            var method: Any? = ReflectionRegistry.methodCache[-1860831994]
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass(
                                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                    25 - ExpandableListView.getPackedPositionChild(0L),
                                    (android.os.Process.myTid() shr 22) + 1510,
                                ) as Class<*>
                                val nameKey = byteTable[10]
                                val name = arrayOfNulls<Any>(1)
                                decodeString(nameKey.toShort(), nameKey.toInt(), nameKey, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionRegistry.methodCache[-1860831994] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (matched[3] as IntArray)[0] = matchedVerified
                        return matched
                    }
                    position = ((position or 1) shl 1) - (position xor 1)
                }
            } catch (e: Throwable) {
                // Any failure above falls through to the default result below
            }
            val fallback = arrayOfNulls<Any>(4)
            val fallbackFirst = IntArray(1)
            fallback[0] = fallbackFirst
            val fallbackSnapshot = stateIndex
            val fallbackCounter = (fallbackSnapshot and 0x67) + (fallbackSnapshot or 0x67)
            val fallbackState = fallbackCounter % 128
            currentValue = fallbackState
            if (fallbackCounter % 2 != 0) {
                fallback[1] = IntArray(0)
                fallback[3] = IntArray(1)
            } else {
                fallback[1] = IntArray(1)
                fallback[3] = IntArray(1)
            }
            fallbackFirst[0] = seed
            (fallback[1] as IntArray)[0] = seed
            val fallbackNext = fallbackState + 1
            stateIndex = fallbackNext % 128
            fallback[2] = null
            val fallbackKey = ((0xf6ff1fff.toInt() or seed).inv() or 0x10480400) * 501 - 1582897302 +
                (seed.inv() or 0xf6ff1fff.toInt()).inv() * 501
            val fallbackVerified = try {
                val args = arrayOf<Any?>(tag, 0, fallbackKey)
                var method: Any? = ReflectionRegistry.methodCache[-1860831994]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val type = ReflectionRegistry.loadClass(
                        ((if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) - 1).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 26,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1510,
                    ) as Class<*>
                    val nameKey = byteTable[10]
                    val name = arrayOfNulls<Any>(1)
                    decodeString(nameKey.toShort(), nameKey.toInt(), nameKey, name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionRegistry.methodCache[-1860831994] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (fallback[3] as IntArray)[0] = fallbackVerified
            val fallbackCheck = currentValue + 95
            stateIndex = fallbackCheck % 128
            if (fallbackCheck % 2 == 0) {
                throw NullPointerException()
            }
            return fallback
        }

        private fun decodeString(base: Short, count: Int, start: Byte, output: Array<Any?>) {
            var sum = 65 - base * 2
            val doubled = count * 2
            var cursor = 4 - start * 2
            val input = byteTable
            val result = ByteArray(doubled + 21)
            val endIndex = doubled + 20
            var index: Int
            if (input == null) {
                sum = cursor + sum + 6
                cursor++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = sum.toByte()
                if (index == endIndex) {
                    output[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = input[cursor]
                index++
                sum = sum + next + 6
                cursor++
            }
        }
    }
}
