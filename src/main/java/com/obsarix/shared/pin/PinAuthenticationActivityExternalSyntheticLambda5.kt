package com.obsarix.shared.pin

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import protection.DecodeCursor
import protection.ReflectionRegistry
import java.lang.reflect.Method
import java.util.ArrayList

class `PinAuthenticationActivity$$ExternalSyntheticLambda5`(@JvmField val `f$0`: PinAuthenticationActivity) : Runnable {

    override fun run() {
        val parity = 2 % 2
        lateinit var failure: Throwable
        done@ do {
            var state: Array<Any?>? = null
            cached@ do {
                lateinit var fieldBytes: ByteArray
                stale@ do {
                    try {
                        val resolverChar = TextUtils.getOffsetBefore("", 0).toChar()
                        val resolverLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 28
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val holderClass = ReflectionRegistry.resolveClass(resolverChar, resolverLength,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 488) as Class<*>
                        fieldBytes = fieldNameBytes
                        val first = fieldBytes[41]
                        val second = fieldBytes[32]
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeFieldName((-first).toByte(), second.toInt(), (-first).toByte(), fieldName)
                        val storedValue = holderClass.getField(fieldName[0] as String).getLong(null)
                        if (storedValue == -1L) {
                            break@stale
                        }
                        val sourceClassLength = 22 - TextUtils.indexOf("", "", 0, 0)
                        val sourceClassChars = charArrayOf()
                        val sourceClassName = arrayOfNulls<Any>(1)
                        decodeString(sourceClassLength, sourceClassChars, sourceClassName)
                        val sourceClass = Class.forName(sourceClassName[0] as String)
                        val sourceMethodLength = 15 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val sourceMethodChars = charArrayOf()
                        val sourceMethodName = arrayOfNulls<Any>(1)
                        decodeString(sourceMethodLength, sourceMethodChars, sourceMethodName)
                        if (storedValue + 1876L < (sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long)) {
                            break@stale
                        }
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val counterValue = branchCounter + 99
                    branchState = counterValue % 128
                    var decoded: Any? = null
                    if (counterValue % 2 == 0) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val holderClass = ReflectionRegistry.resolveClass(((if (packedPositionForChild
                                < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 28,
                                489 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
                        val first = fieldBytes[32]
                        val second = (-fieldBytes[41]).toByte()
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeFieldName(first, second.toInt(), first, fieldName)
                        val stored = holderClass.getField(fieldName[0] as String).get(null)
                        try {
                            val arguments = arrayOfNulls<Any>(3)
                            arguments[2] = 0
                            arguments[1] = 451379491
                            arguments[0] = stored
                            var method = ReflectionRegistry.methodCache.get(58211187)
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionRegistry.resolveClass(((if (scrollFriction
                                        > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 64761).toChar(),
                                        43 - Gravity.getAbsoluteGravity(0, 0),
                                        1984 - ImageFormat.getBitsPerPixel(0)) as Class<*>)
                                        .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(58211187, method)
                            }
                            decoded = (method as Method).invoke(null, *arguments)
                        } catch (e: Throwable) {
                            failure = e
                            break@done
                        }
                    } else {
                        val holderClass = ReflectionRegistry.resolveClass((ViewConfiguration.getDoubleTapTimeout()
                                shr 16).toChar(), 28 - View.getDefaultSize(0, 0), KeyEvent.keyCodeFromString("") + 489) as Class<*>
                        val first = fieldBytes[32]
                        val second = (-fieldBytes[41]).toByte()
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeFieldName(first, second.toInt(), first, fieldName)
                        val stored = holderClass.getField(fieldName[0] as String).get(null)
                        try {
                            val arguments = arrayOfNulls<Any>(3)
                            arguments[2] = 0
                            arguments[1] = 451379491
                            arguments[0] = stored
                            var method = ReflectionRegistry.methodCache.get(58211187)
                            if (method == null) {
                                method = (ReflectionRegistry.resolveClass((View.resolveSize(0,
                                        0) + 64762).toChar(), KeyEvent.normalizeMetaState(0) + 43,
                                        1985 - KeyEvent.getDeadChar(0, 0)) as Class<*>)
                                        .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(58211187, method)
                            }
                            decoded = (method as Method).invoke(null, *arguments)
                        } catch (e: Throwable) {
                            failure = e
                            break@done
                        }
                    }
                    try {
                        @Suppress("UNCHECKED_CAST")
                        state = decoded as Array<Any?>?
                        break@cached
                    } catch (e: Throwable) {
                        failure = e
                        break@done
                    }
                } while (false)
                // No usable cached value: compute a fresh one and store it
                val helperClassLength = 15 - TextUtils.indexOf("", '0', 0, 0)
                val helperClassChars = charArrayOf()
                val helperClassName = arrayOfNulls<Any>(1)
                decodeString(helperClassLength, helperClassChars, helperClassName)
                val helperClass = Class.forName(helperClassName[0] as String)
                val helperMethodLength = 16 - TextUtils.getTrimmedLength("")
                val helperMethodChars = charArrayOf()
                val helperMethodName = arrayOfNulls<Any>(1)
                decodeString(helperMethodLength, helperMethodChars, helperMethodName)
                val seed = helperClass.getMethod(helperMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = 451379491
                    arguments[0] = seed
                    val memberBytes = memberNameBytes
                    val first = memberBytes[4]
                    val second = memberBytes[67]
                    val third = memberBytes[32]
                    val className = arrayOfNulls<Any>(1)
                    decodeMemberName(first.toInt(), second.toInt(), third, className)
                    val targetClass = Class.forName(className[0] as String)
                    val fourth = memberBytes[67]
                    val fifth = memberBytes[20]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(fourth.toInt(), fifth.toInt(), (fifth + 4).toByte(), methodName)
                    @Suppress("UNCHECKED_CAST")
                    state = targetClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, *arguments) as Array<Any?>?
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val holderClass = ReflectionRegistry.resolveClass(((if (elapsedRealtime
                        < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 28,
                        489 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                val first = fieldBytes[32]
                val second = (-fieldBytes[41]).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(first, second.toInt(), first, fieldName)
                holderClass.getField(fieldName[0] as String).set(null, state)
                val longValue: Long
                try {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val sourceClassLength = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 21
                    val sourceClassChars = charArrayOf()
                    val sourceClassName = arrayOfNulls<Any>(1)
                    decodeString(sourceClassLength, sourceClassChars, sourceClassName)
                    val sourceClass = Class.forName(sourceClassName[0] as String)
                    val sourceMethodLength = 15 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val sourceMethodChars = charArrayOf()
                    val sourceMethodName = arrayOfNulls<Any>(1)
                    decodeString(sourceMethodLength, sourceMethodChars, sourceMethodName)
                    longValue = sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val current: Long = longValue
                val elapsedRealtime1 = SystemClock.elapsedRealtime()
                val valueHolderClass = ReflectionRegistry.resolveClass((1
                        - (if (elapsedRealtime1 < 0L) -1 else if (elapsedRealtime1 == 0L) 0 else 1)).toChar(),
                        28 - Color.argb(0, 0, 0, 0), View.MeasureSpec.getMode(0) + 489) as Class<*>
                val third = fieldBytes[41]
                val fourth = fieldBytes[32]
                val valueFieldName = arrayOfNulls<Any>(1)
                decodeFieldName((-third).toByte(), fourth.toInt(), (-third).toByte(), valueFieldName)
                valueHolderClass.getField(valueFieldName[0] as String).set(null, current)
            } while (false)
            val secondValue = (state!![1] as IntArray)[0]
            val firstValue = (state!![0] as IntArray)[0]
            if (firstValue == secondValue) {
                val counterValue = branchCounter + 1
                branchState = counterValue % 128
                val counterParity = counterValue % 2
                val offset = (state!![3] as IntArray)[0]
                try {
                    val arguments = arrayOfNulls<Any>(3)
                    arguments[2] = 0
                    arguments[1] = offset
                    arguments[0] = state
                    var method = ReflectionRegistry.methodCache.get(58211187)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass((64762
                                - KeyEvent.normalizeMetaState(0)).toChar(), KeyEvent.keyCodeFromString("") + 43,
                                (ViewConfiguration.getTouchSlop() shr 8) + 1985) as Class<*>)
                                .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    failure = e
                    break@done
                }
                val nextCounter = branchCounter + 83
                branchState = nextCounter % 128
                val nextParity = nextCounter % 2
            } else {
                ArrayList<Any?>().add(state!![2] as String)
                val mixed = (secondValue xor firstValue).toLong() xor 0xa0888ada00000000uL.toLong()
                val counterValue = branchState + 109
                branchCounter = counterValue % 128
                val counterParity = counterValue % 2
                try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = -1601664310L
                    arguments[0] = mixed
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMemberName(82, 67, 73.toByte(), methodName)
                    OrgAPIRequests.TillNumberList::class.java.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            .invoke(null, *arguments)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val offset = (state!![3] as IntArray)[0]
                try {
                    val arguments = arrayOfNulls<Any>(3)
                    arguments[2] = 0
                    arguments[1] = offset
                    arguments[0] = state
                    var method = ReflectionRegistry.methodCache.get(58211187)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass((TextUtils.indexOf("",
                                "", 0) + 64762).toChar(), TextUtils.lastIndexOf("", '0') + 44,
                                1985 - TextUtils.getTrimmedLength("")) as Class<*>)
                                .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    failure = e
                    break@done
                }
                val nextCounter = branchState + 29
                branchCounter = nextCounter % 128
                if (nextCounter % 2 != 0) {
                    val unusedQuotient = 3 / 3
                }
            }
            PinAuthenticationActivity.`$r8$lambda$_4ISFL_mdnjWSeunSXzjFFVcIjY`(`f$0`)
            return
        } while (false)
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }

    companion object {
        private var decodeStateA = 0
        private var decodeStateB = 1
        private val memberNameBytes = byteArrayOf()
        private const val memberNameKey = 44
        private val fieldNameBytes = byteArrayOf()
        private const val fieldNameKey = 116
        private var branchCounter = 0
        private var branchState = 1
        private var cipherKey2 = '\u1e0e'
        private var cipherKey3 = '\u6be1'
        private var cipherKey0 = '\u0fe9'
        private var cipherKey1 = '\uf8ce'

        // Decodes pairs of chars in 16 rounds through reflectively resolved helpers
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            val parity = 2 % 2
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < encoded.size) {
                pair[0] = encoded[cursor.position]
                pair[1] = encoded[cursor.position + 1]
                val stateValue = decodeStateA + 29
                decodeStateB = stateValue % 128
                if (stateValue % 2 == 0) {
                    val unusedRemainder = 4 % 4
                }
                var sum = 58224
                var round = 0
                rounds@ while (true) {
                    lateinit var failure: Throwable
                    step@ do {
                        if (round < 16) {
                            val roundState = decodeStateB + 89
                            decodeStateA = roundState % 128
                            val roundParity = roundState % 2
                            val high = pair[1]
                            val low = pair[0]
                            val mixedLow = (low.code + sum) xor ((low.code shl 4) + (cipherKey0.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                            val shiftedLow = low.code ushr 5
                            val roundKey = cipherKey1
                            val charValue: Char
                            try {
                                val arguments = arrayOfNulls<Any>(4)
                                arguments[3] = roundKey.code
                                arguments[2] = shiftedLow
                                arguments[1] = mixedLow
                                arguments[0] = high.code
                                var method = ReflectionRegistry.methodCache.get(-1348062641)
                                if (method == null) {
                                    val resolverChar = (ImageFormat.getBitsPerPixel(0) + 9625).toChar()
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    method = (ReflectionRegistry.resolveClass(resolverChar,
                                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 45,
                                            53857 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionRegistry.methodCache.put(-1348062641, method)
                                }
                                charValue = (method as Method).invoke(null, *arguments) as Char
                            } catch (e: Throwable) {
                                failure = e
                                break@step
                            }
                            pair[1] = charValue
                            val lowBefore = pair[0]
                            val mixedHigh = (charValue.code + sum) xor ((charValue.code shl 4) + (cipherKey2.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                            val shiftedHigh = charValue.code ushr 5
                            val secondKey = cipherKey3
                            val charValue1: Char
                            try {
                                val arguments = arrayOfNulls<Any>(4)
                                arguments[3] = secondKey.code
                                arguments[2] = shiftedHigh
                                arguments[1] = mixedHigh
                                arguments[0] = lowBefore.code
                                var method = ReflectionRegistry.methodCache.get(-1348062641)
                                if (method == null) {
                                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    method = (ReflectionRegistry.resolveClass(((if (complexToFraction
                                            > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 9624).toChar(),
                                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 46,
                                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 53857) as Class<*>)
                                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionRegistry.methodCache.put(-1348062641, method)
                                }
                                charValue1 = (method as Method).invoke(null, *arguments) as Char
                            } catch (e: Throwable) {
                                failure = e
                                break@step
                            }
                            pair[0] = charValue1
                            sum -= 40503
                            round++
                            continue@rounds
                        }
                        decoded[cursor.position] = pair[0]
                        decoded[cursor.position + 1] = pair[1]
                        try {
                            val arguments = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionRegistry.methodCache.get(1063528200)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val resolverChar = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                                val resolverLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 72
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionRegistry.resolveClass(resolverChar, resolverLength,
                                        92719
                                        - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache.put(1063528200, method)
                            }
                            (method as Method).invoke(null, *arguments)
                            break@rounds
                        } catch (e: Throwable) {
                            failure = e
                        }
                    } while (false)
                    val cause = failure.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw failure
                }
            }
            out[0] = String(decoded, 0, length)
        }

        private fun decodeFieldName(offsetSeed: Byte, startSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
            val extra = lengthSeed * 5
            val start = 85 - startSeed * 18
            val source = fieldNameBytes
            var current = 28 - offsetSeed * 24
            val result = ByteArray(extra + 20)
            val last = extra + 19
            filled@ do {
                var sourceIndex: Int
                var delta: Int
                var index: Int
                if (source == null) {
                    sourceIndex = current
                    delta = last
                    index = 0
                } else {
                    index = 0
                    result[index] = start.toByte()
                    if (index == last) {
                        break@filled
                    }
                    index++
                    delta = source[current].toInt()
                    sourceIndex = current
                    current = start
                }
                while (true) {
                    sourceIndex++
                    current = current + -delta - 1
                    result[index] = current.toByte()
                    if (index == last) {
                        break
                    }
                    index++
                    delta = source[sourceIndex].toInt()
                }
            } while (false)
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        private fun decodeMemberName(startSeed: Int, lengthSeed: Int, offsetSeed: Byte, out: Array<Any?>) {
            var current = 118 - startSeed
            val source = memberNameBytes
            var sourceIndex = offsetSeed + 4
            val result = ByteArray(70 - lengthSeed)
            val last = 69 - lengthSeed
            var index = -1
            if (source == null) {
                current = current + sourceIndex - 4
                index = -1
            }
            while (true) {
                index++
                result[index] = current.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                sourceIndex++
                current = current + source[sourceIndex] - 4
            }
        }
    }
}
