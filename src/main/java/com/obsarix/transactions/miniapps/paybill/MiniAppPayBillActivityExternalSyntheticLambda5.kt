package com.obsarix.transactions.miniapps.paybill

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.Reader
import java.lang.reflect.Method
import reflection.BlockState
import reflection.CharCursor
import reflection.MethodCache

// Forwards an activity result to MiniAppPayBillActivity.
class `MiniAppPayBillActivity$$ExternalSyntheticLambda5`(
    @JvmField val `f$0`: MiniAppPayBillActivity
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        val baseParity = 2 % 2
        val before = checkTicks + 43
        checkSteps = before % 128
        val beforeParity = before % 2
        MiniAppPayBillActivity.`$r8$lambda$E0YDpQR_t_Pw8yisdomJun5LGlA`(`f$0`, result as ActivityResult?)
        val after = checkSteps + 109
        checkTicks = after % 128
        val afterParity = after % 2
    }

    companion object {
        private var keyTable: IntArray? = null
        private val shortNameBytes = byteArrayOf()
        private const val RESERVED_SEED = 90
        private var decodeTicks = 0
        private var decodeSteps = 1
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 6
        private var checkTicks = 0
        private var checkSteps = 1
        private var charTable: CharArray? = null

        init {
            initKeyTable()
            charTable = charArrayOf('\u76ce')
            val start = checkTicks + 91
            checkSteps = start % 128
            val startParity = start % 2
        }

        // Decodes pairs of ints as 16-round blocks; reflective lookups are cached by key.
        private fun decodeBlocks(length: Int, data: IntArray, out: Array<Any?>) {
            val baseParity = 2 % 2
            val state = BlockState()
            val block = CharArray(4)
            val result = CharArray(data.size * 2)
            var keys = keyTable
            if (keys != null) {
                val keyCount = keys.size
                val converted = IntArray(keyCount)
                for (index in 0 until keyCount) {
                    val key = keys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = MethodCache.cache.get(1475278742)
                        if (method == null) {
                            val first = View.combineMeasuredStates(0, 0).toChar()
                            val second = (ViewConfiguration.getJumpTapTimeout() shr 16) + 28
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = MethodCache.resolveClass(first, second,
                                821 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
                            val nameKey: Byte = 0
                            val nameKeyCopy: Byte = nameKey
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeShortName(nameKey.toShort(), nameKeyCopy, nameKeyCopy.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.cache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    converted[index] = value
                }
                keys = converted
            }
            val size = keys!!.size
            val roundKeys = IntArray(size)
            var source = keyTable
            if (source != null) {
                val entry = decodeTicks + 113
                decodeSteps = entry % 128
                val entryParity = entry % 2
                val sourceSize = source.size
                val converted = IntArray(sourceSize)
                for (index in 0 until sourceSize) {
                    val step = decodeSteps + 61
                    decodeTicks = step % 128
                    val stepParity = step % 2
                    val key = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = MethodCache.cache.get(1475278742)
                        if (method == null) {
                            val type = MethodCache.resolveClass(TextUtils.getCapsMode("", 0, 0).toChar(),
                                28 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                820 - KeyEvent.normalizeMetaState(0)) as Class<*>
                            val nameKey: Byte = 0
                            val nameKeyCopy: Byte = nameKey
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeShortName(nameKey.toShort(), nameKeyCopy, nameKeyCopy.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.cache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    converted[index] = value
                }
                source = converted
            }
            System.arraycopy(source, 0, roundKeys, 0, size)
            state.index = 0
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockState.reorderKeys(roundKeys)
                for (round in 0 until 16) {
                    val step = decodeTicks + 9
                    decodeSteps = step % 128
                    val stepParity = step % 2
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.mix(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = MethodCache.cache.get(-1326162404)
                        if (method == null) {
                            val first = (46264 - KeyEvent.getDeadChar(0, 0)).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (MethodCache.resolveClass(first,
                                68 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                81858 - Color.alpha(0)) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            MethodCache.cache.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    state.left = state.right
                    state.right = value
                }
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val finalLeft = state.left
                val finalRight = state.right
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockState.reorderKeys(roundKeys)
                result[state.index * 2] = block[0]
                result[state.index * 2 + 1] = block[1]
                result[state.index * 2 + 2] = block[2]
                result[state.index * 2 + 3] = block[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.cache.get(952260705)
                    if (method == null) {
                        val first = (TextUtils.indexOf("", '0', 0, 0) + 30924).toChar()
                        val second = TextUtils.indexOf("", '0', 0, 0) + 53
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (MethodCache.resolveClass(first, second,
                            (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 58769) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.cache.put(952260705, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            }
            out[0] = String(result, 0, length)
        }

        // params: offset, count, shift, rotation.
        private fun decodeChars(params: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            val baseParity = 2 % 2
            val cursor = CharCursor()
            val offset = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            var table = charTable
            if (table != null) {
                val entry = decodeTicks + 77
                decodeSteps = entry % 128
                val entryParity = entry % 2
                val size = table.size
                val converted = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeTicks + 109
                    decodeSteps = step % 128
                    if (step % 2 == 0) {
                        val original = table[index]
                        val value = try {
                            val args = arrayOf<Any?>(original.code)
                            var method = MethodCache.cache.get(1548644703)
                            if (method == null) {
                                method = (MethodCache.resolveClass(TextUtils.indexOf("", "", 0, 0).toChar(),
                                    38 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    AndroidCharacter.getMirror('0').code + 59843) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                MethodCache.cache.put(1548644703, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        converted[index] = value
                        continue
                    }
                    val original = table[index]
                    val value = try {
                        val args = arrayOf<Any?>(original.code)
                        var method = MethodCache.cache.get(1548644703)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (MethodCache.resolveClass(
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                39 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                KeyEvent.keyCodeFromString("") + 59891) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            MethodCache.cache.put(1548644703, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    converted[index] = value
                    index++
                }
                table = converted
            }
            var output = CharArray(count)
            System.arraycopy(table, offset, output, 0, count)
            if (mask != null) {
                val masked = CharArray(count)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < count) {
                    val step = decodeTicks + 21
                    decodeSteps = step % 128
                    val stepParity = step % 2
                    if (mask[cursor.position].toInt() == 1) {
                        val at = cursor.position
                        val current = output[cursor.position]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.cache.get(-1736663975)
                            if (method == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val type = MethodCache.resolveClass(
                                    (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 3,
                                    1236 - Color.red(0)) as Class<*>
                                val nameKey: Byte = 1
                                val nameKeyCopy = (nameKey - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeShortName(nameKey.toShort(), nameKeyCopy, nameKeyCopy.toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        masked[at] = value
                    } else {
                        val at = cursor.position
                        val current = output[cursor.position]
                        val value = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = MethodCache.cache.get(-178555178)
                            if (method == null) {
                                method = (MethodCache.resolveClass((View.MeasureSpec.makeMeasureSpec(0, 0) + 25607).toChar(),
                                    (android.os.Process.myTid() shr 22) + 80,
                                    MotionEvent.axisFromString("") + 32348) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        masked[at] = value
                    }
                    previous = masked[cursor.position]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = MethodCache.cache.get(1457873240)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (MethodCache.resolveClass(
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 87,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 110293) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.cache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                }
                output = masked
            }
            var start: Int
            if (rotation > 0) {
                val step = decodeSteps + 53
                decodeTicks = step % 128
                if (step % 2 != 0) {
                    val copy = CharArray(count)
                    start = 0
                    System.arraycopy(output, 0, copy, 0, count)
                    System.arraycopy(copy, 1, output, count % rotation, rotation)
                    System.arraycopy(copy, rotation, output, 1, count / rotation)
                } else {
                    start = 0
                    val copy = CharArray(count)
                    System.arraycopy(output, 0, copy, 0, count)
                    val split = count - rotation
                    System.arraycopy(copy, 0, output, split, rotation)
                    System.arraycopy(copy, rotation, output, 0, split)
                }
            } else {
                start = 0
            }
            if (reverse) {
                val reversed = CharArray(count)
                while (true) {
                    cursor.position = start
                    if (cursor.position >= count) {
                        break
                    }
                    reversed[cursor.position] = output[count - cursor.position - 1]
                    start = cursor.position + 1
                }
                output = reversed
            }
            if (shift > 0) {
                val step = decodeSteps + 19
                decodeTicks = step % 128
                val stepParity = step % 2
                var next = 0
                while (true) {
                    cursor.position = next
                    if (cursor.position >= count) {
                        break
                    }
                    val inner = decodeSteps + 115
                    decodeTicks = inner % 128
                    val innerParity = inner % 2
                    output[cursor.position] = (output[cursor.position].code - params[2]).toChar()
                    next = cursor.position + 1
                }
            }
            out[0] = String(output)
        }

        @JvmStatic
        internal fun initKeyTable() {
            keyTable = intArrayOf()
        }

        @JvmStatic
        fun checkEnvironment(seed: Int): Array<Any?> {
            val baseParity = 2 % 2
            val entry = checkSteps + 111
            checkTicks = entry % 128
            val entryParity = entry % 2
            val firstState: Array<Any?> = run firstResult@{
                run fallback@{
                    try {
                        val methodNames = arrayOfNulls<String>(2)
                        val firstNameLength = android.os.Process.getGidForName("") + 20
                        val firstNameOut = arrayOfNulls<Any>(1)
                        decodeBlocks(firstNameLength, intArrayOf(), firstNameOut)
                        methodNames[0] = firstNameOut[0] as String
                        val secondNameLength = 18 - KeyEvent.keyCodeFromString("")
                        val secondNameOut = arrayOfNulls<Any>(1)
                        decodeBlocks(secondNameLength, intArrayOf(), secondNameOut)
                        methodNames[1] = secondNameOut[0] as String
                        var index = 0
                        while (true) {
                            if (index >= 2) {
                                val state = arrayOfNulls<Any>(4)
                                val original = IntArray(1)
                                state[0] = original
                                val reported = IntArray(1)
                                state[1] = reported
                                state[3] = IntArray(1)
                                original[0] = seed
                                reported[0] = seed
                                state[2] = null
                                val complement = seed.inv()
                                val mixSeed = 1138421004 + ((0xfed472de.toInt() or complement).inv() or 0x1c218e49) * -90 +
                                        ((0xfed472de.toInt() or seed).inv() or 0xe2d47096.toInt()) * -45 +
                                        ((complement or 0x1c218e49).inv() or (0xfed472de.toInt() or (0xe3de71b6.toInt() or seed).inv())) * 45
                                val value = try {
                                    val args = arrayOfNulls<Any>(3)
                                    args[2] = mixSeed
                                    args[1] = 0
                                    args[0] = 223464226
                                    var method = MethodCache.cache.get(-1860831994)
                                    if (method == null) {
                                        val type = MethodCache.resolveClass((ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                            26 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                            View.combineMeasuredStates(0, 0) + 1510) as Class<*>
                                        val nameKey = nameBytes[10]
                                        val nameKeyCopy = nameKey
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeName(nameKey.toShort(), nameKeyCopy.toInt(), nameKeyCopy.toInt(), nameOut)
                                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        MethodCache.cache.put(-1860831994, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e2: Throwable) {
                                    throw e2.cause ?: e2
                                }
                                (state[3] as IntArray)[0] = value
                                return@firstResult state
                            }
                            val methodName = methodNames[index]
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val classNameLength = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 15
                            val classNameOut = arrayOfNulls<Any>(1)
                            decodeBlocks(classNameLength, intArrayOf(), classNameOut)
                            val type = Class.forName(classNameOut[0] as String)
                            if (type.getMethod(methodName).invoke(type) as Boolean) {
                                break
                            }
                            index++
                        }
                    } catch (e2: Exception) {
                        return@fallback
                    }
                    val afterCheck = checkSteps + 85
                    checkTicks = afterCheck % 128
                    val afterCheckParity = afterCheck % 2
                    try {
                        val state = arrayOfNulls<Any>(4)
                        val original = IntArray(1)
                        state[0] = original
                        val reported = IntArray(1)
                        state[1] = reported
                        state[3] = IntArray(1)
                        original[0] = seed
                        reported[0] = seed xor 1
                        state[2] = null
                        val complement = seed.inv()
                        val masked = (0xb51403c or seed).inv()
                        val mixSeed = 1293715540 + ((0xd761a458.toInt() or complement).inv() or masked) * 1150 +
                                ((0xf4aebfc3.toInt() or complement).inv() or masked) * -575 +
                                ((complement or 0x289e5ba7).inv() or (0xd761a458.toInt() or seed).inv()) * 575
                        val value = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = mixSeed
                            args[1] = 16
                            args[0] = 223464226
                            var method = MethodCache.cache.get(-1860831994)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val type = MethodCache.resolveClass(
                                    (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                    26 - TextUtils.indexOf("", "", 0, 0),
                                    AndroidCharacter.getMirror('0').code + 1462) as Class<*>
                                val nameKey = nameBytes[10]
                                val nameKeyCopy = nameKey
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameKey.toShort(), nameKeyCopy.toInt(), nameKeyCopy.toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache.put(-1860831994, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e2: Throwable) {
                            throw e2.cause ?: e2
                        }
                        (state[3] as IntArray)[0] = value
                        return@firstResult state
                    } catch (e2: Exception) {
                        // Falls through to the fallback state below.
                    }
                }
                val state = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                state[0] = original
                val reported = IntArray(1)
                state[1] = reported
                state[3] = IntArray(1)
                original[0] = seed
                reported[0] = seed xor 2
                state[2] = null
                val complement = seed.inv()
                val mixSeed = -1230827800 + (0x1325ef18 or complement) * -757 + (0xf7fdffbd.toInt() or seed).inv() * 1514 +
                        ((complement or 0xf5d8d3ad.toInt()).inv() or 0x2252c10 or (0x1b27ef5a or seed).inv()) * 757
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixSeed
                    args[1] = 16
                    args[0] = 223464226
                    var method = MethodCache.cache.get(-1860831994)
                    if (method == null) {
                        val first = ExpandableListView.getPackedPositionType(0L).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = MethodCache.resolveClass(first,
                            27 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1510) as Class<*>
                        val nameKey = nameBytes[10]
                        val nameKeyCopy = nameKey
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameKey.toShort(), nameKeyCopy.toInt(), nameKeyCopy.toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                (state[3] as IntArray)[0] = value
                state
            }
            if (seed != (firstState[1] as IntArray)[0]) {
                return firstState
            }
            val timeValue = try {
                var method = MethodCache.cache.get(-1977173217)
                if (method == null) {
                    val type = MethodCache.resolveClass((TextUtils.getCapsMode("", 0, 0) + 44317).toChar(),
                        19 - TextUtils.lastIndexOf("", '0', 0),
                        1683 - KeyEvent.normalizeMetaState(0)) as Class<*>
                    val nameKey = (NAME_SEED - 5).toByte()
                    val nameKeyCopy = nameKey
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameKey.toShort(), nameKeyCopy.toInt(), nameKeyCopy.toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String)
                    MethodCache.cache.put(-1977173217, method)
                }
                (method as Method).invoke(null) as Long
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val base = -461410763L
            val factor = 959L
            val allBits = -1L
            val invertedTime = timeValue xor allBits
            val wideSeed = seed.toLong()
            val invertedWide = wideSeed xor allBits
            val mixed = 960 * base + -1917 * timeValue +
                    (((invertedTime or invertedWide) xor allBits) or ((base or wideSeed) xor allBits)) * factor +
                    -959 * invertedTime +
                    factor * (((invertedTime or wideSeed) xor allBits) or ((invertedWide or base) xor allBits)) + 1642723392
            val inverted = seed.inv()
            val secondState: Array<Any?>
            if ((((mixed shr 32).toInt() and (2038856378 +
                            ((0xaa33e9cc.toInt() or seed).inv() or (0x55ffdffb or inverted).inv()) * 920 +
                            ((0xaa21e08c.toInt() or inverted).inv() or 0x55cc1633) * 920 +
                            ((0xaa33e9cc.toInt() or inverted).inv() or (0xffedf6bf.toInt() or seed).inv() or (0x55ffdffb or seed).inv()) * 920)) or
                        (mixed.toInt() and (708424313 + ((0x3bc723ce or seed).inv() or 0x19e331db) * -948 +
                            (0x3be733df or inverted).inv() * -948 - 1992000168))) == 1) {
                secondState = arrayOfNulls(4)
                val original = IntArray(1)
                secondState[0] = original
                val reported = IntArray(1)
                secondState[1] = reported
                secondState[3] = IntArray(1)
                original[0] = seed
                reported[0] = seed xor 0xa
                secondState[2] = null
                val mixSeed = ((0x12e4e873 or inverted).inv() or (seed or 0x303203de).inv()) * 959 + 1881957975 +
                        ((0x12e4e873 or seed).inv() or (0x303203de or inverted).inv()) * 959
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixSeed
                    args[1] = 16
                    args[0] = 223464226
                    var method = MethodCache.cache.get(-1860831994)
                    if (method == null) {
                        val first = TextUtils.getCapsMode("", 0, 0).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = MethodCache.resolveClass(first,
                            27 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                            TextUtils.getOffsetAfter("", 0) + 1510) as Class<*>
                        val nameKey = nameBytes[10]
                        val nameKeyCopy = nameKey
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameKey.toShort(), nameKeyCopy.toInt(), nameKeyCopy.toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                (secondState[3] as IntArray)[0] = value
            } else {
                secondState = arrayOfNulls(4)
                val original = IntArray(1)
                secondState[0] = original
                val reported = IntArray(1)
                secondState[1] = reported
                secondState[3] = IntArray(1)
                original[0] = seed
                reported[0] = seed
                secondState[2] = null
                val mixSeed = -491577894 + ((0x5e1e564 or inverted).inv() or 0x220e008b) * 168 + (0xddf1ff74.toInt() or seed).inv() * 168 +
                        ((0xdcd0ff30.toInt() or inverted).inv() or 0x1210044 or (0x27efe5ef or seed).inv()) * 168
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixSeed
                    args[1] = 0
                    args[0] = 223464226
                    var method = MethodCache.cache.get(-1860831994)
                    if (method == null) {
                        val type = MethodCache.resolveClass((ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            25 - KeyEvent.getModifierMetaStateMask().toByte(),
                            1509 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                        val nameKey = nameBytes[10]
                        val nameKeyCopy = nameKey
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(nameKey.toShort(), nameKeyCopy.toInt(), nameKeyCopy.toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                (secondState[3] as IntArray)[0] = value
            }
            if (seed != (secondState[1] as IntArray)[0]) {
                return secondState
            }
            // The first line is kept only when it differs from the decoded value.
            var line: String? = null
            run keepLine@{
                run dropLine@{
                    var readable = false
                    try {
                        val length = PointF.length(0.0f, 0.0f)
                        val pathLength = 40 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        val pathOut = arrayOfNulls<Any>(1)
                        decodeBlocks(pathLength, intArrayOf(), pathOut)
                        val path = pathOut[0] as String
                        val file = File(path)
                        if (file.canRead()) {
                            val reader: Reader = FileReader(file)
                            val bufferedReader = BufferedReader(reader)
                            val matches = try {
                                line = bufferedReader.readLine()
                                val expectedLength = 2 - TextUtils.indexOf("", '0', 0, 0)
                                val expectedOut = arrayOfNulls<Any>(1)
                                decodeBlocks(expectedLength, intArrayOf(-628248873, 59625680), expectedOut)
                                line!! == expectedOut[0] as String
                            } catch (e1: Throwable) {
                                reader.close()
                                bufferedReader.close()
                                throw e1
                            }
                            if (!matches) {
                                reader.close()
                                bufferedReader.close()
                                return@keepLine
                            }
                            reader.close()
                            bufferedReader.close()
                            readable = true
                        }
                    } catch (e1: Exception) {
                        return@dropLine
                    }
                    val counter: Int
                    if (readable) {
                        counter = checkTicks + 89
                        checkSteps = counter % 128
                    } else {
                        counter = checkSteps + 111
                        checkTicks = counter % 128
                    }
                    val counterParity = counter % 2
                }
                line = null
            }
            run secondCheck@{
                val bothMatch = try {
                    val firstPathLength = View.MeasureSpec.getMode(0) + 31
                    val firstPathOut = arrayOfNulls<Any>(1)
                    decodeBlocks(firstPathLength, intArrayOf(), firstPathOut)
                    val firstPath = firstPathOut[0] as String
                    val firstFile = File(firstPath)
                    if (!firstFile.canRead()) {
                        return@secondCheck
                    }
                    val firstReader: Reader = FileReader(firstFile)
                    val firstBufferedReader = BufferedReader(firstReader)
                    val firstMatches = try {
                        val firstLine = firstBufferedReader.readLine()
                        val expectedOut = arrayOfNulls<Any>(1)
                        decodeChars(intArrayOf(), true, byteArrayOf(1), expectedOut)
                        firstLine!! == (expectedOut[0] as String).intern()
                    } finally {
                        firstReader.close()
                        firstBufferedReader.close()
                    }
                    if (!firstMatches) {
                        return@secondCheck
                    }
                    val secondPathLength = 36 - TextUtils.indexOf("", "")
                    val secondPathOut = arrayOfNulls<Any>(1)
                    decodeBlocks(secondPathLength, intArrayOf(), secondPathOut)
                    val secondPath = secondPathOut[0] as String
                    val secondFile = File(secondPath)
                    if (!secondFile.canRead()) {
                        return@secondCheck
                    }
                    val secondReader: Reader = FileReader(secondFile)
                    val secondBufferedReader = BufferedReader(secondReader)
                    try {
                        val secondLine = secondBufferedReader.readLine()
                        val expectedOut = arrayOfNulls<Any>(1)
                        decodeChars(intArrayOf(), true, byteArrayOf(1), expectedOut)
                        secondLine!! == (expectedOut[0] as String).intern()
                    } finally {
                        secondReader.close()
                        secondBufferedReader.close()
                    }
                } catch (e1: Exception) {
                    return@secondCheck
                }
                val counter = checkSteps + 67
                var next = counter % 128
                checkTicks = next
                val counterParity = counter % 2
                if (bothMatch && line != null) {
                    next += 109
                    checkSteps = next % 128
                    val nextParity = next % 2
                    val state = arrayOfNulls<Any>(4)
                    val original = IntArray(1)
                    state[0] = original
                    val reported = IntArray(1)
                    state[1] = reported
                    state[3] = IntArray(1)
                    original[0] = seed
                    reported[0] = seed xor 0x14
                    state[2] = line
                    val mixSeed = -1448950378 + ((inverted or 0x6a20df2).inv() or 0xe954f205.toInt()) * 529 +
                            ((0x6a20df2 or seed).inv() or 0xe954f287.toInt()) * 529
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = mixSeed
                        args[1] = 16
                        args[0] = 223464226
                        var method = MethodCache.cache.get(-1860831994)
                        if (method == null) {
                            val type = MethodCache.resolveClass((ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                26 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                Color.alpha(0) + 1510) as Class<*>
                            val nameKey = nameBytes[10]
                            val nameKeyCopy = nameKey
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameKey.toShort(), nameKeyCopy.toInt(), nameKeyCopy.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.cache.put(-1860831994, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    (state[3] as IntArray)[0] = value
                    return state
                }
            }
            val state = arrayOfNulls<Any>(4)
            val original = IntArray(1)
            state[0] = original
            val reported = IntArray(1)
            state[1] = reported
            state[3] = IntArray(1)
            original[0] = seed
            reported[0] = seed
            state[2] = null
            val mixSeed = -1563834518 + ((0xfffee3ea.toInt() or inverted).inv() or (0x1d4bff55 or seed).inv()) * -272 +
                    ((0xe2fc82ea.toInt() or seed).inv() or 0x1d026100) * -272 + ((0x1d037d15 or seed).inv() or 0x499e55) * 272
            val value = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = mixSeed
                args[1] = 0
                args[0] = 223464226
                var method = MethodCache.cache.get(-1860831994)
                if (method == null) {
                    val first = KeyEvent.normalizeMetaState(0).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    val type = MethodCache.resolveClass(first,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 26,
                        1510 - (android.os.Process.myPid() shr 22)) as Class<*>
                    val nameKey = nameBytes[10]
                    val nameKeyCopy = nameKey
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameKey.toShort(), nameKeyCopy.toInt(), nameKeyCopy.toInt(), nameOut)
                    method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.cache.put(-1860831994, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            (state[3] as IntArray)[0] = value
            return state
        }

        private fun decodeName(seed: Short, lengthKey: Int, offsetKey: Int, out: Array<Any?>) {
            var delta = seed * 49 + 65
            val lengthStep = lengthKey * 18
            var current = offsetKey * 20 + 4
            val source = nameBytes
            val bytes = ByteArray(21 - lengthStep)
            val last = 20 - lengthStep
            run decode@{
                var position: Int
                var written: Int
                if (source == null) {
                    position = current
                    written = 0
                } else {
                    val first = 0
                    bytes[first] = delta.toByte()
                    written = first + 1
                    if (first == last) {
                        return@decode
                    }
                    val next = source[current]
                    position = current
                    current = delta
                    delta = next.toInt()
                }
                while (true) {
                    val index = written
                    position++
                    current = current + -delta + 6
                    bytes[index] = current.toByte()
                    written = index + 1
                    if (index == last) {
                        break
                    }
                    delta = source[position].toInt()
                }
            }
            out[0] = String(bytes, Charsets.ISO_8859_1)
        }

        private fun decodeShortName(seed: Short, lengthKey: Byte, offsetKey: Int, out: Array<Any?>) {
            var current = seed * 13 + 99
            var position = 4 - offsetKey * 2
            val length = lengthKey * 3 + 1
            val source = shortNameBytes
            val bytes = ByteArray(length)
            var written: Int
            if (source == null) {
                current = length + current
                position++
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = current.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current += source[position]
                position++
                written = next
            }
        }
    }
}
