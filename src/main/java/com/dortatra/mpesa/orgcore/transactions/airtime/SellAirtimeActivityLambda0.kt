/*
 * Runs a check on a cached state array before returning the result of
 * SellAirtimeActivity.invokeSellAirtimeLambda. A time stamp and the state array live in static
 * fields of a class that ClassResolver.resolveClass returns. Each class, field and method name
 * used to reach them is rebuilt at run time by one of three companion decoders, from byte tables
 * and numeric keys. invoke reuses the stored array while the stamp is at most 1945 ahead of a
 * value from a reflectively found static method; otherwise it recomputes the array, stores it and
 * a fresh stamp, and passes it on to a cached "values" method.
 */
package com.dortatra.mpesa.orgcore.transactions.airtime

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.jvm.functions.Function0
import runtime.ClassResolver
import runtime.DecodeState

/**
 * Implements Function0 so it can be passed where a no-argument Kotlin function is expected. It
 * holds no instance fields: every value it shares between calls lives in the companion object.
 */
class SellAirtimeActivityLambda0 : Function0<Any?> {

    // Reuses the stored state while its time stamp is fresh, otherwise recomputes and stores it,
    // checks it and then runs the activity's lambda.
    override fun invoke(): Any? {
        val unusedParity = 2 % 2
        // branchCounter and branchState are plain statics that each call reads and overwrites. On
        // a first call branchCounter is 0, so entryStep is 5, which is odd, so no exception is
        // thrown and branchState becomes 5.
        val entryStep = branchCounter + 5
        branchState = entryStep % 128
        if (entryStep % 2 == 0) {
            throw NullPointerException()
        }
        val fieldTable = fieldNameTable
        // Any failure while resolving or reading the stamp field is replaced by a RuntimeException
        // with no message and no cause.
        val storedTime: Long = try {
            val holderClass = ClassResolver.resolveClass(
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                27 - TextUtils.indexOf("", '0', 0),
                (ViewConfiguration.getEdgeSlop() shr 16) + 489
            ) as Class<*>
            // This key and seed order, negated entry 41 first and entry 32 second, is repeated
            // where the fresh stamp is written back. Both places must use the same order, or they
            // would name different fields.
            val nameKey = (-fieldTable[41]).toByte()
            val nameSeed = fieldTable[32]
            val fieldName = arrayOfNulls<Any>(1)
            // The one-element array is an out parameter: decodeFieldName writes the decoded name
            // into slot 0.
            decodeFieldName(nameKey.toInt(), nameSeed, nameSeed, fieldName)
            holderClass.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val state: Array<Any?> = run resolve@{
            // A stamp of -1 means nothing is stored yet. In that case the reuse check is skipped
            // and the block falls through to the recompute path.
            if (storedTime != -1L) {
                val step = branchState + 11
                branchCounter = step % 128
                val stepParity = step % 2
                // The stored array is reused while now is no greater than this deadline. For
                // example, with storedTime 10000 the deadline is 11945: a now of 11945 reuses the
                // array, and 11946 recomputes it.
                val deadline = storedTime + 1945L
                val now: Long = try {
                    // For thread ids below 2^22, myTid() shr 22 is 0, so the class name length
                    // passed to decodeString is 22.
                    val classLength = 22 - (android.os.Process.myTid() shr 22)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val classRotation = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 12
                    val classOffset = 214 - ExpandableListView.getPackedPositionType(0L)
                    val classChars = charArrayOf()
                    val className = arrayOfNulls<Any>(1)
                    decodeString(classLength, false, classRotation, classOffset, classChars, className)
                    val clockClass = Class.forName(className[0] as String)
                    val methodLength = 15 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val methodRotation = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 10
                    val methodOffset = 218 - (KeyEvent.getMaxKeyCode() shr 16)
                    val methodChars = charArrayOf()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(methodLength, true, methodRotation, methodOffset, methodChars, methodName)
                    // The decoded method is called as a static no-argument method, and its result
                    // must cast to Long. A different return type ends in the RuntimeException
                    // below.
                    clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (deadline >= now) {
                    val holderClass = ClassResolver.resolveClass(
                        TextUtils.getTrimmedLength("").toChar(),
                        28 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        Gravity.getAbsoluteGravity(0, 0) + 489
                    ) as Class<*>
                    // Here the two table entries swap roles compared with the stamp lookup: entry
                    // 32 is the key and negated entry 41 is the seed. The state write on the
                    // recompute path uses the same order, so this reads the field that path fills.
                    val nameKey = fieldTable[32]
                    val nameSeed = (-fieldTable[41]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(nameKey.toInt(), nameSeed, nameSeed, fieldName)
                    // The stored object is read from a static field, which is why get is given
                    // null as the receiver.
                    val cached = holderClass.getField(fieldName[0] as String).get(null)
                    try {
                        // The arguments must match the values(Array, int, int) signature: the
                        // cached object, a fixed int, and 0.
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = -2032249014
                        args[0] = cached
                        // All four "values" lookups share cache key 58211187. Whichever runs first
                        // stores the Method, and the others reuse it, so their differing
                        // resolveClass arguments only matter on a cache miss.
                        var valuesMethod: Any? = ClassResolver.methodCache.get(58211187)
                        if (valuesMethod == null) {
                            valuesMethod = (ClassResolver.resolveClass(
                                (64762 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                43 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                2033 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>).getMethod(
                                "values",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ClassResolver.methodCache.put(58211187, valuesMethod)
                        }
                        // Returning from the labelled run block hands over the reused array. This
                        // skips the recompute and both static writes below.
                        return@resolve (valuesMethod as Method).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception the target throws. Rethrowing its
                        // cause lets the caller see the target's own exception, and e itself is
                        // rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                }
            }
            // Reached when no stamp is stored or the deadline has passed.
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // The signum of the elapsed CPU time is normally 1, giving a length of 16.
            val checkerLength = 17 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val minVolume = AudioTrack.getMinVolume()
            val checkerRotation = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 14
            val checkerOffset = 213 - Color.red(0)
            val checkerChars = charArrayOf()
            val checkerClassName = arrayOfNulls<Any>(1)
            decodeString(checkerLength, true, checkerRotation, checkerOffset, checkerChars, checkerClassName)
            val checkerClass = Class.forName(checkerClassName[0] as String)
            // Thread priorities run from -20 to 19. Adding 20 gives 0 to 39, and shifting right by
            // 6 gives 0, so checkLength is 16.
            val checkLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 16
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val checkRotation = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 3
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val checkOffset = 218 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            val checkChars = charArrayOf()
            val checkMethodName = arrayOfNulls<Any>(1)
            decodeString(checkLength, false, checkRotation, checkOffset, checkChars, checkMethodName)
            // The decoded checker method is static, takes one Any and receives this instance. Its
            // Int result feeds the factory call below.
            val checkValue = checkerClass.getMethod(checkMethodName[0] as String, Any::class.java)
                .invoke(null, this) as Int
            val computed: Array<Any?> = try {
                // The factory receives the checker's value and the same fixed int that the reuse
                // path passes to "values".
                val args = arrayOfNulls<Any>(2)
                args[1] = -2032249014
                args[0] = checkValue
                val memberTable = memberNameTable
                val classKey = memberTable[49]
                val classSeed = memberTable[65]
                val className = arrayOfNulls<Any>(1)
                // classKey is passed as both the length key and the value key. The name length is
                // therefore 75 minus twice that entry.
                decodeMemberName(classKey.toShort(), classKey.toShort(), classSeed.toInt(), className)
                val factoryClass = Class.forName(className[0] as String)
                val methodKey = memberTable[5]
                val methodSeed = memberTable[27]
                val methodName = arrayOfNulls<Any>(1)
                // A length key of 25 gives 75 - 2 * 25 = 25 bytes for the method name.
                decodeMemberName(25.toShort(), methodKey.toShort(), methodSeed.toInt(), methodName)
                factoryClass.getMethod(
                    methodName[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val uptimeMillis = SystemClock.uptimeMillis()
            val stateHolder = ClassResolver.resolveClass(
                ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                Color.green(0) + 28,
                489 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            ) as Class<*>
            // The new array is written to the field the reuse path reads. It is stored before the
            // stamp, so the stamp is refreshed only after the new state is in place.
            val stateKey = fieldTable[32]
            val stateSeed = (-fieldTable[41]).toByte()
            val stateFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(stateKey.toInt(), stateSeed, stateSeed, stateFieldName)
            stateHolder.getField(stateFieldName[0] as String).set(null, computed)
            val currentTime: Long = try {
                val classLength = ExpandableListView.getPackedPositionChild(0L) + 23
                val classRotation = TextUtils.lastIndexOf("", '0', 0) + 14
                val complexToFloat = TypedValue.complexToFloat(0)
                val classOffset = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 214
                val classChars = charArrayOf()
                val className = arrayOfNulls<Any>(1)
                decodeString(classLength, false, classRotation, classOffset, classChars, className)
                val clockClass = Class.forName(className[0] as String)
                val methodLength = TextUtils.indexOf("", '0', 0) + 16
                val methodFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val methodRotation = 10 - (if (methodFraction > 0.0f) 1 else if (methodFraction == 0.0f) 0 else -1)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val methodOffset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 217
                val methodChars = charArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decodeString(methodLength, true, methodRotation, methodOffset, methodChars, methodName)
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Boxed as a Long object because Field.set takes an Object. Reflection unboxes it
            // again for a primitive long field.
            val savedTime: Long? = currentTime
            val holderChar = View.MeasureSpec.getSize(0).toChar()
            val currentMinVolume = AudioTrack.getMinVolume()
            val timeHolder = ClassResolver.resolveClass(
                holderChar,
                (if (currentMinVolume > 0.0f) 1 else if (currentMinVolume == 0.0f) 0 else -1) + 28,
                489 - TextUtils.getOffsetBefore("", 0)
            ) as Class<*>
            val timeKey = (-fieldTable[41]).toByte()
            val timeSeed = fieldTable[32]
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(timeKey.toInt(), timeSeed, timeSeed, timeFieldName)
            // Written with the same key and seed order as the stamp read at the top. The next call
            // therefore compares against this value.
            timeHolder.getField(timeFieldName[0] as String).set(null, savedTime)
            // The freshly computed array becomes the block's result, just as a reused one does.
            computed
        }
        // The code expects this layout: slots 0 and 1 hold IntArrays whose first ints are
        // compared, slot 2 holds a String, and slot 3 holds an IntArray of two ints passed to
        // "values".
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            val step = branchState + 73
            branchCounter = step % 128
            // The parity of branchState + 73 picks which int of state[3] is passed. With
            // branchState 5 the step is 78, which is even, so the else branch uses index 0.
            if (step % 2 != 0) {
                val slot = (state[3] as IntArray)[1]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = slot
                    args[0] = state
                    var valuesMethod: Any? = ClassResolver.methodCache.get(58211187)
                    if (valuesMethod == null) {
                        valuesMethod = (ClassResolver.resolveClass(
                            ((KeyEvent.getMaxKeyCode() shr 16) + 64762).toChar(),
                            43 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            1985 - Color.red(0)
                        ) as Class<*>).getMethod(
                            "values",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(58211187, valuesMethod)
                    }
                    (valuesMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val slot = (state[3] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = slot
                    args[0] = state
                    var valuesMethod: Any? = ClassResolver.methodCache.get(58211187)
                    if (valuesMethod == null) {
                        valuesMethod = (ClassResolver.resolveClass(
                            (64762 - Color.alpha(0)).toChar(),
                            (android.os.Process.myTid() shr 22) + 43,
                            1985 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>).getMethod(
                            "values",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(58211187, valuesMethod)
                    }
                    (valuesMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            ArrayList<String>().add(state[2] as String)
            // The int xor is widened with sign extension before the second xor. For example,
            // expected 6 and actual 3 give 5, so the low word is 5 and the high word is the
            // constant's. A negative xor fills the high word with ones, which flips it.
            val mixed = (expected xor actual).toLong() xor 0x2230962900000000L
            val base = branchState
            val firstStep = base + 103
            branchCounter = firstStep % 128
            val firstParity = firstStep % 2
            val secondStep = base + 117
            branchCounter = secondStep % 128
            val secondParity = secondStep % 2
            // A static method of OrgAPIRequests.TillNumberList with two long parameters is called
            // with the mixed value and a fixed long. Its name is decoded just before the call.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 573609529L
                args[0] = mixed
                val memberTable = memberNameTable
                val methodKey = memberTable[17]
                val methodSeed = memberTable[49]
                val methodName = arrayOfNulls<Any>(1)
                // A length key of 36 gives a name of 75 - 72 = 3 bytes.
                decodeMemberName(36.toShort(), methodKey.toShort(), methodSeed.toInt(), methodName)
                OrgAPIRequests.TillNumberList::class.java.getMethod(
                    methodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // On a mismatch, slot 0 of state[3] is always the one passed, whatever the parity
            // steps above compute.
            val slot = (state[3] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = slot
                args[0] = state
                var valuesMethod: Any? = ClassResolver.methodCache.get(58211187)
                if (valuesMethod == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val classChar = ((if (globalActionKeyTimeout < 0L) -1
                    else if (globalActionKeyTimeout == 0L) 0 else 1) + 64761).toChar()
                    val classLength = 43 - Gravity.getAbsoluteGravity(0, 0)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    valuesMethod = (ClassResolver.resolveClass(
                        classChar,
                        classLength,
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1984
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(58211187, valuesMethod)
                }
                (valuesMethod as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Every path that does not throw ends here, so the activity's lambda runs whether the
        // compared ints matched or not.
        return SellAirtimeActivity.invokeSellAirtimeLambda()
    }

    companion object {
        private var decodeBranchCounter = 0
        private var decodeBranchState = 1
        /**
         * decodeMemberName walks this table as running differences from a starting value.
         */
        private val memberNameTable = byteArrayOf()
        private val memberNameSeed = 114
        /**
         * decodeFieldName walks this table the same way, and invoke also takes keys and seeds from
         * entries 32 and 41.
         */
        private val fieldNameTable = byteArrayOf()
        private val fieldNameSeed = 183
        private var branchCounter = 0
        private var branchState = 1
        /**
         * Passed as the second argument to the per-character transform for every character
         * decodeString produces.
         */
        private var charKey = 1871919899

        // Shifts each character by the offset, transforms it reflectively, then rotates and
        // optionally reverses the result.
        private fun decodeString(
            length: Int,
            reverse: Boolean,
            rotation: Int,
            offset: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            val unusedParity = 2 % 2
            // DecodeState carries the loop index, the current char and the rotation. It is passed
            // twice to the cached advance method.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            val step = decodeBranchCounter + 113
            decodeBranchState = step % 128
            if (step % 2 == 0) {
                val unusedQuotient = 3 / 4
            }
            // The loop body never increments state.index itself. The loop relies on the reflective
            // advance call below to move it forward.
            while (state.index < length) {
                val loopStep = decodeBranchCounter + 63
                decodeBranchState = loopStep % 128
                val loopParity = loopStep % 2
                state.current = chars[state.index]
                // Each input char is shifted by offset before the transform. For example, offset
                // 214 and a char code of 10 give 224.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val shifted = decoded[position]
                val key = charKey
                val transformed: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = shifted.code
                    // The transform is cached under its own key. It is called with the shifted
                    // code and charKey, and its result must cast to Char.
                    var transform: Any? = ClassResolver.methodCache.get(-376865785)
                    if (transform == null) {
                        transform = (ClassResolver.resolveClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            81 - Color.red(0),
                            View.MeasureSpec.getMode(0) + 44105
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-376865785, transform)
                    }
                    (transform as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = transformed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advance: Any? = ClassResolver.methodCache.get(-116375402)
                    if (advance == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        advance = (ClassResolver.resolveClass(
                            ((if (globalActionKeyTimeout < 0L) -1
                            else if (globalActionKeyTimeout == 0L) 0 else 1) + 50704).toChar(),
                            76 - Drawable.resolveOpacity(0, 0),
                            62133 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-116375402, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation. For example, "abcde" with rotation 2 copies "ab" to the
            // end and "cde" to the front, giving "cdeab". A rotation larger than length makes
            // arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // decodeBranchCounter is only read in this file, never written, so reverseStep
                    // is always 61 and the mirror branch below is the one taken.
                    val reverseStep = decodeBranchCounter + 61
                    decodeBranchState = reverseStep % 128
                    if (reverseStep % 2 == 0) {
                        reversed[state.index] = decoded[length / state.index]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var advance: Any? = ClassResolver.methodCache.get(-116375402)
                            if (advance == null) {
                                advance = (ClassResolver.resolveClass(
                                    (50704 - android.os.Process.getGidForName("")).toChar(),
                                    76 - TextUtils.getOffsetBefore("", 0),
                                    Color.blue(0) + 62133
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ClassResolver.methodCache.put(-116375402, advance)
                            }
                            (advance as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirrors the index: with length 4, index 0 reads position 3 and index 3
                        // reads position 0.
                        reversed[state.index] = decoded[length - state.index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var advance: Any? = ClassResolver.methodCache.get(-116375402)
                            if (advance == null) {
                                advance = (ClassResolver.resolveClass(
                                    (TextUtils.getTrimmedLength("") + 50705).toChar(),
                                    TextUtils.indexOf("", '0') + 77,
                                    View.MeasureSpec.getSize(0) + 62133
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ClassResolver.methodCache.put(-116375402, advance)
                            }
                            (advance as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The reversed copy replaces decoded, so the rotation is applied before the
                // reversal.
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        // Builds a field name from the running differences stored in the field name table.
        private fun decodeFieldName(startKey: Int, valueKey: Byte, lengthKey: Byte, out: Array<Any?>) {
            val table = fieldNameTable
            // The name length is 25 minus five times lengthKey. For example, lengthKey 2 gives 15
            // bytes, with last index 14. The start value is 85 - 18 * valueKey, and the table read
            // starts at 28 - 24 * startKey.
            val lengthOffset = lengthKey * 5
            var current = 85 - valueKey * 18
            var position = 28 - startKey * 24
            val decoded = ByteArray(25 - lengthOffset)
            val last = 24 - lengthOffset
            run build@{
                var delta: Int
                var index: Int
                if (table == null) {
                    delta = current
                    index = 0
                    current = position
                } else {
                    index = 0
                    // The first byte is the start value itself. When last is 0 the name is this
                    // one byte, and no table entry is read.
                    decoded[index] = current.toByte()
                    if (index == last) {
                        return@build
                    }
                    index++
                    delta = table[position].toInt()
                }
                while (true) {
                    // Each later byte is the previous value minus the table delta minus one. For
                    // example, 85 with a delta of 3 gives 81. The first delta comes from the start
                    // position, and each later one from the next entry.
                    position++
                    current = current + -delta - 1
                    decoded[index] = current.toByte()
                    if (index == last) {
                        break
                    }
                    index++
                    delta = table[position].toInt()
                }
            }
            // ISO-8859-1 maps each byte to exactly one char, so bytes that toByte made negative
            // become chars 128 to 255.
            out[0] = String(decoded, Charsets.ISO_8859_1)
        }

        // Builds a class or method name from the running differences stored in the member name table.
        private fun decodeMemberName(lengthKey: Short, valueKey: Short, startKey: Int, out: Array<Any?>) {
            // The name length is 75 minus twice lengthKey, and the start value is 99 - 7 *
            // valueKey. Unlike decodeFieldName, the first delta is read one entry past 101 - 2 *
            // startKey.
            val lengthOffset = lengthKey * 2
            val table = memberNameTable
            var current = 99 - valueKey * 7
            var position = 101 - startKey * 2
            val decoded = ByteArray(75 - lengthOffset)
            val last = 74 - lengthOffset
            var index: Int
            if (table == null) {
                index = 0
                current += -last
            } else {
                index = 0
            }
            while (true) {
                // The byte is written before the end check, so a name whose last index is 0 reads
                // no table entry.
                decoded[index] = current.toByte()
                position++
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[position]
                index++
                current += -delta
            }
        }
    }
}
