/*
 * Wraps a Koin definition so that each call runs a reflective state check before delegating to
 * ViewModelsKoinManager. invoke reads a stored timestamp and a stored state array from static
 * fields of classes that ReflectionCache loads. decodeKeyString builds the field names,
 * decodeChars builds the clock class and method names, and decodeDataString builds the reporter
 * names. A stored state is reused while its timestamp is within 1918 clock units of now; otherwise
 * a new state is built and written back, first the state field and then the timestamp field. The
 * first ints of state[0] and state[1] are then compared, a mismatch is reported, and both outcomes
 * call valueOf(Array, int, int) on the state before delegating.
 */
package com.pelravik.mpesa.orgapp.koin

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.sharedui.databinding.CustomTextInputLayoutBinding
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import runtime.PairCipherState
import runtime.ReflectionCache

/**
 * Implements Function2 so it can stand where Koin expects a (Scope, ParametersHolder) definition;
 * both parameters arrive as Any? and are cast only at the final delegation.
 */
class `ViewModelsKoinManager$$ExternalSyntheticLambda14` : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, parameters: Any?): Any? {
        // stateIndex is only ever assigned from stateCounter, which no shown code changes, so
        // these writes never influence the branch chosen at 61.
        stateIndex = (stateCounter + 27) % 128
        val bs: ByteArray
        // A timestamp of -1 skips the reuse path entirely and forces a new state to be built and
        // stored.
        val lastCheck: Long = try {
            val minVolume = AudioTrack.getMinVolume()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            // The char, length and offset passed to loadClass come from platform calls on zero or
            // empty inputs; a result that is not a Class throws ClassCastException at the cast.
            val holderClass = ReflectionCache.loadClass(
                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22512).toChar(),
                (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 21,
                (ViewConfiguration.getTouchSlop() shr 8) + 639
            ) as Class<*>
            // Keeps the keyBytes reference for every field-name lookup in this method; only bytes
            // 5 and 16 are read from it here.
            bs = keyBytes
            val keyByte = bs[16]
            val fieldName = arrayOfNulls<Any>(1)
            // The timestamp field name uses byte 16 for all three inputs (offset byte-1, length
            // byte, seed byte+1), while the state field name at 73 uses byte 5 as offset, byte 5
            // minus 4 as length and byte 16 as seed.
            decodeKeyString((keyByte - 1).toByte().toInt(), keyByte.toInt(), (keyByte + 1).toByte(), fieldName)
            // getLong(null) reads a static field, so the decoded name must resolve to a static
            // long-compatible field on holderClass.
            holderClass.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            // Any failure while loading the class, decoding the name or reading the field surfaces
            // as a bare RuntimeException with no message or cause.
            throw RuntimeException()
        }

        // Reuse the stored state while its timestamp is recent enough, otherwise build and store a new one.
        val state: Array<Any?> = run resolveState@{
            if (lastCheck != -1L) {
                stateIndex = (stateCounter + 73) % 128
                // Worked example: a stored timestamp of 10000 lets the stored state be reused
                // while the clock reads at most 11918, since the test at 60 is inclusive.
                val validUntil = lastCheck + 1918L
                val currentTime: Long = try {
                    val className = arrayOfNulls<Any>(1)
                    decodeChars((79 - TextUtils.getOffsetAfter("", 0)).toByte(), charArrayOf(), Color.blue(0) + 22, className)
                    val clockClass = Class.forName(className[0] as String)
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars((Color.argb(0, 0, 0, 0) + 30).toByte(), charArrayOf(), KeyEvent.getModifierMetaStateMask().toByte() + 16, methodName)
                    // The decoded method is invoked as a static no-argument method, and its result
                    // must be a boxed Long or the cast fails.
                    clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (validUntil >= currentTime) {
                    // With stateCounter at its initial 1, 1 + 103 = 104 is even, so the branch at
                    // 92 runs; both branches do the same reads and differ only in how loadClass
                    // arguments are computed.
                    val branch = stateCounter + 103
                    stateIndex = branch % 128
                    val cached: Any?
                    if (branch % 2 != 0) {
                        val holderClass = ReflectionCache.loadClass(
                            (22511 - android.os.Process.getGidForName("")).toChar(),
                            20 - View.MeasureSpec.getSize(0),
                            639 - Color.blue(0)
                        ) as Class<*>
                        val keyByte = bs[5]
                        val seedByte = bs[16]
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeKeyString(keyByte.toInt(), (keyByte - 4).toByte().toInt(), seedByte, fieldName)
                        // get(null) reads the stored state object from the same static field that
                        // 162 writes.
                        val storedState = holderClass.getField(fieldName[0] as String).get(null)
                        cached = try {
                            // Arguments are the stored state, the same int that createState
                            // receives at 152, and 0.
                            val args = arrayOf<Any?>(storedState, -1196129835, 0)
                            // Key 1639551539 is shared by four call sites: whichever runs first
                            // stores the Method, and later sites skip loadClass, so their own
                            // loadClass arguments have no effect once the cache is filled.
                            var copyMethod = ReflectionCache.cache.get(1639551539)
                            if (copyMethod == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                copyMethod = (ReflectionCache.loadClass(
                                    ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 25,
                                    2027 - TextUtils.lastIndexOf("", '0', 0, 0)
                                ) as Class<*>).getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1639551539, copyMethod)
                            }
                            (copyMethod as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // target's own exception, and a throwable without a cause is rethrown
                            // unchanged.
                            throw e.cause ?: e
                        }
                    } else {
                        val classChar = (TextUtils.indexOf("", "") + 22512).toChar()
                        val classLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 20
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val holderClass = ReflectionCache.loadClass(
                            classChar,
                            classLength,
                            640 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                        ) as Class<*>
                        val keyByte = bs[5]
                        val seedByte = bs[16]
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeKeyString(keyByte.toInt(), (keyByte - 4).toByte().toInt(), seedByte, fieldName)
                        val storedState = holderClass.getField(fieldName[0] as String).get(null)
                        cached = try {
                            val args = arrayOf<Any?>(storedState, -1196129835, 0)
                            var copyMethod = ReflectionCache.cache.get(1639551539)
                            if (copyMethod == null) {
                                copyMethod = (ReflectionCache.loadClass(
                                    TextUtils.getTrimmedLength("").toChar(),
                                    24 - TextUtils.indexOf("", '0', 0, 0),
                                    2027 - ExpandableListView.getPackedPositionChild(0L)
                                ) as Class<*>).getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1639551539, copyMethod)
                            }
                            (copyMethod as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    val cachedState: Array<Any?> = try {
                        // valueOf must return an Array<Any?>; a ClassCastException here has no
                        // cause, so the handler rethrows it as is.
                        cached as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    stateIndex = (stateCounter + 117) % 128
                    // Reuse leaves the timestamp untouched, so a state expires 1918 units after it
                    // was created no matter how often it is reused in between.
                    return@resolveState cachedState
                }
            }
            // Reached when the timestamp is -1 or has expired; everything from here to 188 builds,
            // stores and timestamps a new state.
            val helperName = arrayOfNulls<Any>(1)
            decodeChars((KeyEvent.getDeadChar(0, 0) + 28).toByte(), charArrayOf(), AndroidCharacter.getMirror('0').code - 32, helperName)
            val helperClass = Class.forName(helperName[0] as String)
            val seedMethodName = arrayOfNulls<Any>(1)
            decodeChars((Gravity.getAbsoluteGravity(0, 0) + 89).toByte(), charArrayOf(), 16 - TextUtils.indexOf("", ""), seedMethodName)
            // The seed comes from a static helper that takes this wrapper instance as an Any
            // argument and must return an Int.
            val seed = helperClass.getMethod(seedMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val token: Any? = try {
                // The token is built by a one-int constructor, cached under -615151743 so the
                // getDeclaredConstructor lookup runs only on the first build.
                val args = arrayOf<Any?>(-1411960924)
                var tokenConstructor = ReflectionCache.cache.get(-615151743)
                if (tokenConstructor == null) {
                    tokenConstructor = (ReflectionCache.loadClass(
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        19 - TextUtils.indexOf("", '0', 0, 0),
                        619 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-615151743, tokenConstructor)
                }
                (tokenConstructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The new state gets the same int, -1196129835, that the reuse path passes to valueOf
            // at 76 and 106.
            val newState: Array<Any?> = CustomTextInputLayoutBinding.createState(seed, token, -1196129835)
            val stateHolderClass = ReflectionCache.loadClass(
                (-16754704 - Color.rgb(0, 0, 0)).toChar(),
                AndroidCharacter.getMirror('0').code - 28,
                MotionEvent.axisFromString("") + 640
            ) as Class<*>
            val keyByte = bs[5]
            val seedByte = bs[16]
            val stateFieldName = arrayOfNulls<Any>(1)
            decodeKeyString(keyByte.toInt(), (keyByte - 4).toByte().toInt(), seedByte, stateFieldName)
            // The state is stored before the timestamp; if the timestamp write below fails, the
            // new state stays stored while the old timestamp remains.
            stateHolderClass.getField(stateFieldName[0] as String).set(null, newState)
            // The clock is read after the state is built and stored, so the 1918-unit window
            // starts from the end of the build.
            val currentTime: Long = try {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val className = arrayOfNulls<Any>(1)
                decodeChars(
                    (78 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toByte(),
                    charArrayOf(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22,
                    className
                )
                val clockClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeChars((KeyEvent.getModifierMetaStateMask().toByte() + 31).toByte(), charArrayOf(), 15 - TextUtils.getOffsetBefore("", 0), methodName)
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val timeHolderClass = ReflectionCache.loadClass(
                (22512 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 20,
                View.combineMeasuredStates(0, 0) + 639
            ) as Class<*>
            val timeKeyByte = bs[16]
            val timeFieldName = arrayOfNulls<Any>(1)
            // Same decoding inputs as at 39, so this writes the field that the next call reads as
            // lastCheck.
            decodeKeyString((timeKeyByte - 1).toByte().toInt(), timeKeyByte.toInt(), (timeKeyByte + 1).toByte(), timeFieldName)
            timeHolderClass.getField(timeFieldName[0] as String).set(null, currentTime)
            newState
        }

        // The state array must hold non-empty IntArrays at indices 0, 1 and 2; any other shape
        // throws ClassCastException or ArrayIndexOutOfBoundsException here or at 194.
        val expectedValue = (state[1] as IntArray)[0]
        val actualValue = (state[0] as IntArray)[0]
        if (actualValue == expectedValue) {
            // The offset passed to valueOf comes from state[2][0], not from the fixed int used on
            // the reuse path.
            val offset = (state[2] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(state, offset, 0)
                var copyMethod = ReflectionCache.cache.get(1639551539)
                if (copyMethod == null) {
                    copyMethod = (ReflectionCache.loadClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        25 - TextUtils.getTrimmedLength(""),
                        2028 - Color.argb(0, 0, 0, 0)
                    ) as Class<*>).getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1639551539, copyMethod)
                }
                (copyMethod as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Worked example: expected 5 and actual 3 xor to 6; since the constant's low 32 bits
            // are zero, the report keeps 6 in its low half and the constant in its high half,
            // while a negative xor sign-extends and flips the high half.
            val report = (expectedValue xor actualValue).toLong() xor 0x31a14ad200000000L
            try {
                // The reporter is a static method taking two primitive longs: the computed report
                // and a fixed second value.
                val args = arrayOf<Any?>(report, 832654032L)
                val bytes = dataBytes
                // Byte 75 supplies all three decodeDataString inputs for the class name, and byte
                // 20 does the same for the method name at 219.
                val classByte = bytes[75]
                val className = arrayOfNulls<Any>(1)
                decodeDataString(classByte.toShort(), classByte.toInt(), classByte.toInt(), className)
                val reporterClass = Class.forName(className[0] as String)
                val methodByte = bytes[20]
                val methodName = arrayOfNulls<Any>(1)
                decodeDataString(methodByte.toShort(), methodByte.toInt(), methodByte.toInt(), methodName)
                reporterClass.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mismatch path ends with the same valueOf call as the match path, so reporting
            // never prevents the delegation at 245.
            val offset = (state[2] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(state, offset, 0)
                var copyMethod = ReflectionCache.cache.get(1639551539)
                if (copyMethod == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    copyMethod = (ReflectionCache.loadClass(
                        ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                        25 - Color.green(0),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 2028
                    ) as Class<*>).getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1639551539, copyMethod)
                }
                (copyMethod as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stateIndex = (stateCounter + 125) % 128
        }
        // Delegates with the original arguments cast to Koin's Scope and ParametersHolder, so
        // callers passing other types get ClassCastException only after all the work above has
        // run.
        return ViewModelsKoinManager.`$r8$lambda$gtbos8kM5zO0w4C5qUmS1ul0yD8`(scope as Scope, parameters as ParametersHolder)
    }

    companion object {
        private var stateIndex: Int = 0
        private var stateCounter: Int = 1
        private val dataBytes: ByteArray = byteArrayOf()
        private val keyBytes: ByteArray = byteArrayOf()
        private var rotorTable: CharArray = charArrayOf()
        /**
         * rotorPosition and rotorStep persist between decodeChars calls, so the pairing parity of
         * one call depends on the value the previous call left in rotorStep.
         */
        private var rotorPosition: Int = 0
        private var rotorStep: Int = 1
        /**
         * Passed through the cached int-to-Char method at 289 to give key, whose code is used as
         * the table width in every row and column calculation.
         */
        private var rotorKey: Char = '\u67d9'
        private val byteMask: Int = 62
        private val seedOffset: Int = 203

        // Pairwise table substitution, followed by an XOR pass over the result.
        private fun decodeChars(shift: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            // Holds the pair index, the two chars and the row and column fields; this function
            // never assigns rowA, colA, rowB or colB, so it reads whatever the reflective column
            // and index calls leave in the object.
            val state = PairCipherState()
            var table = rotorTable
            // Every table char is mapped through the cached int-to-Char method into a new array;
            // rotorTable itself is never replaced.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    val tableChar = table[index]
                    val decoded: Char = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        // Key -1045268735 is shared with the key conversion at 291, so the Method
                        // found by whichever lookup runs first serves both.
                        var charMethod = ReflectionCache.cache.get(-1045268735)
                        if (charMethod == null) {
                            charMethod = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                96 - View.getDefaultSize(0, 0),
                                91471 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1045268735, charMethod)
                        }
                        (charMethod as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decoded
                }
                table = decodedTable
            }

            val keyChar = rotorKey
            val key: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                var charMethod = ReflectionCache.cache.get(-1045268735)
                if (charMethod == null) {
                    val classChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                    val classLength = 96 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    charMethod = (ReflectionCache.loadClass(
                        classChar,
                        classLength,
                        91473 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-1045268735, charMethod)
                }
                (charMethod as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Worked example: length 5 gives pairedLength 4, so result[4] is encoded[4] minus
            // shift, and indices 0 to 3 are decoded as two pairs.
            val result = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (encoded[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }

            // A length of 0 or 1 skips pairing; only the odd trailing char (if any) and the XOR
            // pass below apply.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    // Worked example: rotorStep 1 gives step 90, which is even, so each pair uses
                    // two neighbouring chars; an odd step pairs a char with itself, which always
                    // takes the equal-char case at 330.
                    val step = rotorStep + 89
                    rotorPosition = step % 128
                    if (step % 2 != 0) {
                        state.charA = encoded[state.index]
                        state.charB = encoded[state.index]
                    } else {
                        state.charA = encoded[state.index]
                        state.charB = encoded[state.index + 1]
                    }

                    if (state.charA == state.charB) {
                        // Equal chars skip the table and are each reduced by shift, the same rule
                        // used for the odd trailing char.
                        result[state.index] = (state.charA.code - shift).toChar()
                        result[state.index + 1] = (state.charB.code - shift).toChar()
                        rotorPosition = (rotorStep + 17) % 128
                    } else {
                        val otherColumn: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            var columnMethod = ReflectionCache.cache.get(-1449363889)
                            if (columnMethod == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                columnMethod = (ReflectionCache.loadClass(
                                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 103,
                                    View.MeasureSpec.getSize(0) + 90301
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.cache.put(-1449363889, columnMethod)
                            }
                            (columnMethod as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // When the column call returns colA, the first output index comes from a
                        // second reflective call, and the second is rowA's cell at column colA.
                        if (otherColumn == state.colA) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var indexMethod = ReflectionCache.cache.get(-2055468986)
                                if (indexMethod == null) {
                                    indexMethod = (ReflectionCache.loadClass(
                                        (TextUtils.getOffsetBefore("", 0) + 54147).toChar(),
                                        ExpandableListView.getPackedPositionChild(0L) + 104,
                                        TextUtils.lastIndexOf("", '0', 0) + 125899
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.cache.put(-2055468986, indexMethod)
                                }
                                (indexMethod as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.rowA * key.code + state.colA
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.rowB == state.rowA) {
                            // In a shared row both columns move one step left with wraparound:
                            // with key width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.colB = (state.colB + key.code - 1) % key.code
                            state.colA = (state.colA + key.code - 1) % key.code
                            val firstIndex = state.rowB * key.code + state.colB
                            val secondIndex = state.rowA * key.code + state.colA
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Otherwise each char takes its own row and the other char's column,
                            // swapping the corners of the rectangle the pair spans.
                            val firstIndex = state.rowB * key.code + state.colA
                            val secondIndex = state.rowA * key.code + state.colB
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }

                    state.index += 2
                }
            }

            // rotorPosition does not change inside this loop, so one parity holds for the whole
            // call: rotorPosition 90 gives step 139, which is odd, so every char is xored with
            // 0x359a and rotorStep ends at 11.
            var position = 0
            while (position < length) {
                val step = rotorPosition + 49
                rotorStep = step % 128
                if (step % 2 == 0) {
                    // On an even step only positions 0, 69, 138 and so on are xored with 0xe31;
                    // every char between them keeps its pair-decoded value.
                    result[position] = (result[position].code xor 0xe31).toChar()
                    position += 69
                    continue
                }
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }

            out[0] = String(result)
        }

        /**
         * Produces length * 14 + 7 bytes: the first is seed * 53 + 65, and each later byte adds
         * keyBytes[position] + 6 to the previous one, truncated to a byte.
         */
        private fun decodeKeyString(offset: Int, length: Int, seed: Byte, out: Array<Any?>) {
            var value = seed * 53 + 65
            // position is incremented before each write, so the first keyBytes read at 441 is at
            // offset + 5, and reads advance by one per byte.
            var position = offset + 4
            val bs: ByteArray = keyBytes
            val scaledLength = length * 14
            val decoded = ByteArray(scaledLength + 7)
            // Worked example: length 1 gives 21 bytes and lastIndex 20, so 20 keyBytes values are
            // read, from offset + 5 through offset + 24.
            val lastIndex = scaledLength + 6
            var index = -1
            if (bs == null) {
                value = lastIndex + value + 6
            }
            while (true) {
                index++
                position++
                decoded[index] = value.toByte()
                if (index == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length always
                    // equals the byte count.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value = value + bs[position] + 6
            }
        }

        /**
         * The output length is 75 - lengthSeed * 72: a lengthSeed of 0 gives 75 bytes, 1 gives 3,
         * and anything above 1 gives a negative size, so ByteArray throws
         * NegativeArraySizeException.
         */
        private fun decodeDataString(seed: Short, lengthSeed: Int, offsetSeed: Int, out: Array<Any?>) {
            var value = 111 - seed * 75
            val bs: ByteArray = dataBytes
            val length = 75 - lengthSeed * 72
            // Worked example: offsetSeed 1 makes the first dataBytes read at index 78; each later
            // byte reads the next index.
            var position = offsetSeed * 74 + 4
            val decoded = ByteArray(length)
            run fill@{
                var delta: Int
                var index: Int
                if (bs == null) {
                    value = length
                    delta = position
                    index = 0
                } else {
                    index = 0
                    // The first output byte is 111 - seed * 75 truncated to a byte; with seed 1
                    // that is 36.
                    decoded[index] = value.toByte()
                    if (++index == length) {
                        return@fill
                    }
                    delta = bs[position].toInt()
                }
                while (true) {
                    position++
                    value = value + -delta + 2
                    decoded[index] = value.toByte()
                    if (++index == length) {
                        break
                    }
                    delta = bs[position].toInt()
                }
            }
            // Decoded with ISO-8859-1, so the returned name has exactly length chars.
            out[0] = String(decoded, Charsets.ISO_8859_1)
        }
    }
}
