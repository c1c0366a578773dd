/*
 * Supplies a Koin definition: invoke forwards the scope and parameters to a static member of
 * OrgConfigurationKoinManager and returns what that member returns. The companion object keeps
 * shared mutable counters, key fields and a byte table. Its private helpers each turn char arrays
 * or byteTable slices into a string, which they write into slot 0 of an array the caller passes
 * in. getEntries builds a four-slot array from an int value, choosing a branch by a null context,
 * a flag read from an object obtained from the context, set membership, the SDK level and a
 * string-keyed lookup, and fills the last slot from a method resolved through ReflectionRegistry
 * and kept in its methodCache. The static initializer runs initKeys before any decryptString call
 * can read the key fields.
 */
package com.pelravik.mpesa.orgapp.koin

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import runtime.CipherCursor
import runtime.ReflectionRegistry
import runtime.SymbolCursor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition factory that delegates to [OrgConfigurationKoinManager].
 */
public class OrgConfigurationKoinManagerLambda : (Scope, ParametersHolder) -> Any? {
    companion object {
        /**
         * counterA and counterB are scratch counters shared by decodeSymbols and decryptString.
         * Each update takes the other counter plus a constant modulo 128, so both stay within
         * 0..127.
         */
        private var counterA: Int = 0

        private var counterB: Int = 1

        /**
         * keyLong, keyInt and keyChar stay zero until initKeys runs from the static initializer.
         * decryptString XORs each of them, after mixing with one fixed 64-bit constant and
         * narrowing to Int, into every output char.
         */
        private var keyLong: Long = 0L

        private var keyInt: Int = 0

        private var keyChar: Char = '\u0000'

        /**
         * buildLookupName reads its step bytes from this table. getEntries indexes it at 5, 7, 8,
         * 11, 15 and 37 to get the lengths and start offsets of the names it builds.
         */
        private val byteTable: ByteArray = byteArrayOf()

        /**
         * byteKey is a fixed base of 3, and getEntries derives buildLookupName arguments from it.
         * For example, byteKey - 3 gives 0, byteKey or 0x10 gives 19 and byteKey or 0xc gives 15.
         */
        private val byteKey: Int = 3

        /**
         * stateA and stateB are bookkeeping counters written by the initializer, getEntries and
         * invoke. invoke's branch depends on the parity of stateB + 123.
         */
        private var stateA: Int = 0

        private var stateB: Int = 1

        /**
         * keyMask is assigned once in the initializer. decodeSymbols XORs it with a fixed constant
         * and then with each value returned by its first reflective helper.
         */
        private var keyMask: Long = 0L

        /**
         * Order matters here: initKeys must run before anything reads the key fields. With stateB
         * = 1, step is 16, so stateA ends at 16 and parity is 0.
         */
        init {
            stateA = 0
            stateB = 1
            initKeys()
            keyMask = 5236692157519108106L
            val step = stateB + 15
            stateA = step % 128
            val parity = step % 2
        }

        /**
         * Decodes [chars] through reflectively resolved helpers and stores the text in `result[0]`.
         */
        @JvmStatic
        private fun decodeSymbols(key: Int, chars: CharArray, result: Array<Any?>) {
            val zero = 2 % 2
            // The SymbolCursor carries the key and the current position. It is passed, twice per
            // call, to every reflective helper below, so those helpers read and update shared
            // decoding state through it.
            val cursor = SymbolCursor()
            cursor.key = key
            val length = chars.size
            // decoded holds one long per input char. The first pass fills it, and the second pass
            // narrows it to chars.
            val decoded = LongArray(length)
            cursor.position = 0
            // counterB becomes (counterA + 63) mod 128; with counterA at 0 this gives 63.
            val step = counterA + 63
            counterB = step % 128
            val parity = step % 2
            // The loop body never increments cursor.position itself. The loop ends only because
            // the helper invoked later in the body moves the position.
            while (cursor.position < chars.size) {
                val loopStep = counterA + 103
                counterB = loopStep % 128
                val loopParity = loopStep % 2
                // The index is captured before any helper runs, so the decoded value lands at the
                // slot the char was read from even after the cursor moves.
                val index = cursor.position
                val c = chars[cursor.position]
                val longValue: Long
                try {
                    // Arguments are ordered char code, cursor, cursor, which matches the (int,
                    // Object, Object) signature requested from getMethod.
                    val args = arrayOfNulls<Any?>(3)
                    args[2] = cursor
                    args[1] = cursor
                    args[0] = c.code
                    // The Method is looked up in the shared cache by a fixed int key. On a miss it
                    // is resolved through ReflectionRegistry.resolveClass from three computed keys
                    // and stored, so later iterations and later calls skip resolution.
                    var method = ReflectionRegistry.methodCache.get(122266030)
                    if (method == null) {
                        val classKey = (29450 - TextUtils.indexOf("", '0', 0)).toChar()
                        val nameKey = 49 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectionRegistry.resolveClass(classKey, nameKey, 55747 - elapsedCpuTime.compareTo(0L))
                                as Class<*>).getMethod(
                            "",
                            java.lang.Integer.TYPE, java.lang.Object::class.java,
                            java.lang.Object::class.java
                        )
                        ReflectionRegistry.methodCache.put(122266030, method)
                    }
                    // The helper's return value must be a Long; any other type makes this cast
                    // throw ClassCastException.
                    longValue = ((method as Method).invoke(null, *args) as Long)
                } catch (th: Throwable) {
                    // Method.invoke wraps exceptions thrown by the helper in an
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception, and the throwable itself is rethrown when there is no cause.
                    throw if (th.cause == null) th else th.cause ?: th
                }
                // Both keyMask and the constant are fixed after initialization, so every char is
                // unmasked with the same 64-bit value XORed onto the helper's result.
                decoded[index] = (longValue xor (keyMask xor 0xc8080e7a6cec0080uL.toLong()))
                try {
                    // This helper receives the cursor twice and its result is ignored. Its effect,
                    // which includes moving cursor.position so the loop advances, comes only
                    // through the cursor.
                    val args = arrayOf<Any?>(cursor, cursor)
                    // Cache key -2007556291 is shared by three call sites in this method, so
                    // whichever site resolves it first fills the cache for the others.
                    var method = ReflectionRegistry.methodCache.get(-2007556291)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            Color.blue(0) + 71, 44431 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>)
                            .getMethod("", java.lang.Object::class.java, java.lang.Object::class.java)
                        ReflectionRegistry.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th2: Throwable) {
                    throw if (th2.cause == null) th2 else th2.cause ?: th2
                }
            }
            // The second pass narrows each long to Int and then to Char, which keeps only the low
            // 16 bits. For example, 0x10041L becomes the char with code 0x41.
            val output = CharArray(length)
            // The position is reset to 0 because the first pass left it at the end; the helper
            // calls below advance it again.
            cursor.position = 0
            while (cursor.position < chars.size) {
                val loopStep = counterA + 61
                counterB = loopStep % 128
                if (loopStep % 2 == 0) {
                    output[cursor.position] = decoded[cursor.position].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionRegistry.methodCache.get(-2007556291)
                        if (method == null) {
                            method = (ReflectionRegistry.resolveClass(
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                71 - KeyEvent.getDeadChar(0, 0), 44430 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>)
                                .getMethod("", java.lang.Object::class.java, java.lang.Object::class.java)
                            ReflectionRegistry.methodCache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th3: Throwable) {
                        throw if (th3.cause == null) th3 else th3.cause ?: th3
                    }
                    val trap = 59 / 0
                    continue
                }
                // On this path each decoded char is written out, and then the shared helper moves
                // the cursor to the next position.
                output[cursor.position] = decoded[cursor.position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionRegistry.methodCache.get(-2007556291)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            70 - KeyEvent.getModifierMetaStateMask().toByte().toInt(),
                            44431 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>).getMethod("", java.lang.Object::class.java, java.lang.Object::class.java)
                        ReflectionRegistry.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th4: Throwable) {
                    throw if (th4.cause == null) th4 else th4.cause ?: th4
                }
            }
            // Callers read the decoded text from slot 0 after the call returns.
            result[0] = String(output)
        }

        /**
         * Decrypts [input] with a cipher state built from [seed] and [table] and stores the text in `result[0]`.
         */
        @JvmStatic
        private fun decryptString(
            seed: CharArray,
            input: CharArray,
            salt: Char,
            shift: Int,
            table: CharArray,
            result: Array<Any?>
        ) {
            val zero = 2 % 2
            // CipherCursor holds the loop position and a current char. The reflective helpers read
            // it and update it, and the loop reads cursor.current back after them.
            val cursor = CipherCursor()
            val length = seed.size
            val work = CharArray(length)
            val tableLength = table.size
            val mixTable = CharArray(tableLength)
            // The seed and table are copied so the in-place mixing below never changes the
            // caller's arrays.
            System.arraycopy(seed, 0, work, 0, length)
            System.arraycopy(table, 0, mixTable, 0, tableLength)
            // The salt is XORed into the first working char. The low 16 bits of shift are added to
            // mixTable[2]; for example, shift 65541 converts to char code 5.
            work[0] = (work[0].code xor salt.code).toChar()
            mixTable[2] = (mixTable[2].code + shift.toChar().code).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            cursor.position = 0
            // There is one round per input char, and cursor.position is incremented at the end of
            // each round, unlike in decodeSymbols.
            while (cursor.position < inputLength) {
                // counterA becomes (counterB + 49) mod 128.
                val step = counterB + 49
                counterA = step % 128
                val parity = step % 2
                val sourceIndex: Int
                val targetIndex: Int
                // Two helpers derive sourceIndex and targetIndex from the cursor. These indexes
                // address mixTable and work below, so they must fall inside those arrays' lengths.
                try {
                    val args = arrayOf<Any?>(cursor)
                    var method = ReflectionRegistry.methodCache.get(1479094806)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            View.getDefaultSize(0, 0) + 64,
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 94648
                        ) as Class<*>).getMethod("", java.lang.Object::class.java)
                        ReflectionRegistry.methodCache.put(1479094806, method)
                    }
                    // The result is cast to Int; a helper returning any other type makes this
                    // throw ClassCastException.
                    sourceIndex = (method as Method).invoke(null, *args) as Int
                    val args2 = arrayOf<Any?>(cursor)
                    var method2 = ReflectionRegistry.methodCache.get(54284564)
                    if (method2 == null) {
                        val classKey = (10742 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                        val nameKey = 105 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method2 = (ReflectionRegistry.resolveClass(
                            classKey,
                            nameKey,
                            7038 - packedPositionForChild.compareTo(0L)
                        ) as Class<*>).getMethod("", java.lang.Object::class.java)
                        ReflectionRegistry.methodCache.put(54284564, method2)
                    }
                    targetIndex = (method2 as Method).invoke(null, *args2) as Int
                } catch (th: Throwable) {
                    throw if (th.cause == null) th else th.cause ?: th
                }
                // work is read cyclically through its first four slots by position mod 4. For
                // example, a working char with code 2 gives a weight of 65436.
                val weight = work[cursor.position % 4].code * 32718
                val tableChar = mixTable[sourceIndex]
                try {
                    // Arguments are ordered cursor, weight, table char code, matching (Object,
                    // int, int). The return value is dropped, so the helper affects later steps
                    // only through the cursor.
                    val args = arrayOfNulls<Any?>(3)
                    args[2] = tableChar.code
                    args[1] = weight
                    args[0] = cursor
                    var method = ReflectionRegistry.methodCache.get(-690698515)
                    if (method == null) {
                        method = (ReflectionRegistry.resolveClass(
                            (43236 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 74,
                            100225 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>).getMethod(
                            "",
                            java.lang.Object::class.java,
                            java.lang.Integer.TYPE, java.lang.Integer.TYPE
                        )
                        ReflectionRegistry.methodCache.put(-690698515, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (th2: Throwable) {
                    throw if (th2.cause == null) th2 else th2.cause ?: th2
                }
                // targetWeight uses the working char at targetIndex, not the cyclic slot used for
                // weight above.
                val targetWeight = work[targetIndex].code * 32718
                val sourceChar = mixTable[sourceIndex]
                val charValue: Char
                // This helper maps (targetWeight, source char code) to a Char. The char then
                // replaces mixTable[targetIndex], so later rounds see a mutated table.
                try {
                    val args = arrayOfNulls<Any?>(2)
                    args[1] = sourceChar.code
                    args[0] = targetWeight
                    var method = ReflectionRegistry.methodCache.get(1275198598)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionRegistry.resolveClass(
                            (packedPositionForChild.compareTo(0L) + 1).toChar(),
                            83 - View.resolveSize(0, 0),
                            View.getDefaultSize(0, 0) + 123743
                        ) as Class<*>).getMethod(
                            "",
                            java.lang.Integer.TYPE, java.lang.Integer.TYPE
                        )
                        ReflectionRegistry.methodCache.put(1275198598, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (th3: Throwable) {
                    throw if (th3.cause == null) th3 else th3.cause ?: th3
                }
                mixTable[targetIndex] = charValue
                // work[targetIndex] takes cursor.current as set by the helpers, so each round
                // feeds state into the next.
                work[targetIndex] = cursor.current
                val position = cursor.position
                val inputChar = input[cursor.position]
                // Each output char is work[targetIndex] XOR the input char XOR three key terms.
                // Each key term is a key field XORed with the same constant and truncated to its
                // low 32 bits, and the final toChar keeps the low 16 bits of the whole XOR.
                output[position] = (work[targetIndex].code xor inputChar.code
                        xor (keyLong xor 0xc0b5adc7530679beuL.toLong()).toInt()
                        xor (keyInt.toLong() xor 0xc0b5adc7530679beuL.toLong()).toInt()
                        xor (keyChar.code.toLong() xor 0xc0b5adc7530679beuL.toLong()).toInt().toChar().code).toChar()
                cursor.position++
            }
            val s = String(output)
            // counterA becomes (counterB + 5) mod 128 once the loop has finished.
            val endStep = counterB + 5
            counterA = endStep % 128
            val endParity = endStep % 2
            // Callers read the decrypted text from slot 0 after the call returns.
            result[0] = s
        }

        /**
         * Sets the three key fields that decryptString mixes into every output char. It is called
         * once from the companion's initializer, which runs before any method reads these fields.
         */
        @JvmStatic
        private fun initKeys() {
            keyLong = -7036244797886008522L
            keyInt = 1392933310
            keyChar = '\u79be'
        }

        /**
         * Returns four slots: the input value, a possibly adjusted copy of it, an empty slot and the
         * value computed by a reflectively resolved helper, chosen by checks on the runtime environment.
         */
        @JvmStatic
        fun getEntries(context: Context?, value: Int, key: Int): Array<Any?> {
            val zero = 2 % 2
            // frame starts as a copy of stateB, and stateA becomes (stateB + 63) mod 128.
            var frame = stateB
            val step = frame + 63
            stateA = step % 128
            val parity = step % 2
            // With no context there are no context-based checks. Both value slots hold the input,
            // and slot 3 is filled by the shared helper with a middle argument of 0.
            if (context == null) {
                frame += 117
                stateA = frame % 128
                val nullParity = frame % 2
                // Every return path builds this shape: slots 0, 1 and 3 are one-element IntArrays
                // and slot 2 is null. Slot 0 always holds the input value unchanged.
                val os = arrayOfNulls<Any?>(4)
                val first = IntArray(1)
                os[0] = first
                val second = IntArray(1)
                os[1] = second
                os[3] = IntArray(1)
                first[0] = value
                second[0] = value
                os[2] = null
                // mixed is derived from value through bitwise operations with fixed constants and
                // multipliers. Int arithmetic wraps on overflow, so the result is always a valid
                // Int whatever the input.
                val inverted = value.inv()
                val masked = (value or 0xfbbfd6f7u.toInt()).inv()
                val mixed = -397323028 +
                        ((0xde62b988u.toInt() or inverted).inv() or 0x218d4473 or masked) * -502 +
                        (masked or (inverted or 0xffeffdfbu.toInt()).inv()) * 502
                val intValue: Int
                try {
                    // Arguments are ordered key, middle value, mixed, matching the (int, int, int)
                    // signature. The middle value is 16 only on the two paths that alter slot 1
                    // and 0 on every other path.
                    val args = arrayOfNulls<Any?>(3)
                    args[2] = mixed
                    args[1] = 0
                    args[0] = key
                    // All six sites that call this helper share cache key -1860831994. The method
                    // name comes from buildLookupName, with byteTable[15] as the last index and
                    // byteTable[5] as the start.
                    var method = ReflectionRegistry.methodCache.get(-1860831994)
                    if (method == null) {
                        val lookupClass = ReflectionRegistry.resolveClass(
                            TextUtils.indexOf("", "").toChar(),
                            26 - (ViewConfiguration.getScrollBarSize() shr 8),
                            1510 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val table = byteTable
                        val b = table[15]
                        val b2 = table[5]
                        val name = arrayOfNulls<Any?>(1)
                        buildLookupName(53.toByte(), b.toInt(), b2.toShort(), name)
                        method = lookupClass.getMethod(
                            name[0] as String,
                            java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE
                        )
                        ReflectionRegistry.methodCache.put(-1860831994, method)
                    }
                    intValue = (method as Method).invoke(null, *args) as Int
                } catch (th: Throwable) {
                    throw if (th.cause == null) th else th.cause ?: th
                }
                (os[3] as IntArray)[0] = intValue
                return os
            }
            // With a context, a class name and a method name are decrypted, and that no-argument
            // method is invoked with the context as receiver; its result becomes config.
            val config: Any?
            try {
                val className = arrayOfNulls<Any?>(1)
                decryptString(
                    CharArray(0),
                    CharArray(0),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    -391458843 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    CharArray(0),
                    className
                )
                // Class.forName throws ClassNotFoundException for an unknown name, which the catch
                // below rethrows.
                val cls = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any?>(1)
                decryptString(
                    CharArray(0),
                    CharArray(0),
                    (26556 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                    android.os.Process.myPid() shr 22,
                    CharArray(0),
                    methodName
                )
                config = cls.getMethod(methodName[0] as String).invoke(context)
            } catch (th2: Throwable) {
                throw if (th2.cause == null) th2 else th2.cause ?: th2
            }
            // The sign of AudioTrack.getMinVolume(), as -1, 0 or 1, becomes the salt char for the
            // next decryption.
            val minVolume = AudioTrack.getMinVolume()
            val volumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val fieldClassName = arrayOfNulls<Any?>(1)
            decryptString(
                CharArray(0),
                CharArray(0),
                volumeSign.toChar(),
                1 - elapsedCpuTime.compareTo(0L),
                CharArray(0),
                fieldClassName
            )
            // cls2 names the class whose public int field is then read from config.
            val cls2 = Class.forName(fieldClassName[0] as String)
            // The sign of PointF.length(0, 0), which is 0 for the zero vector, sets the salt char
            // 10216 - lengthSign.
            val length = PointF.length(0.0f, 0.0f)
            val lengthSign = if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1
            val fieldName = arrayOfNulls<Any?>(1)
            decryptString(
                CharArray(0),
                CharArray(0),
                (10216 - lengthSign).toChar(),
                29827302 - (ViewConfiguration.getTapTimeout() shr 16),
                CharArray(0),
                fieldName
            )
            val result: Array<Any?>
            // Bit value 2 of the field selects the branch that flips the low bit of slot 1. getInt
            // throws if config is not an instance of the field's class, or if the field is not
            // static and config is null.
            if ((cls2.getField(fieldName[0] as String).getInt(config) and 2) != 0) {
                result = arrayOfNulls(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[3] = IntArray(1)
                first[0] = value
                // XOR with 1 always changes the value; for example, 6 becomes 7.
                second[0] = value xor 1
                result[2] = null
                val masked = (0xf54e3d96u.toInt() or value).inv()
                val inverted = value.inv()
                val mixed = -913391542 + (0x8208268 or masked) * -280 +
                        (masked or (0xed64a6feu.toInt() or value).inv()) * 140 +
                        ((0xfd6ebffeu.toInt() or value).inv() or (0xf7df7d97u.toInt() or inverted).inv() or
                                (inverted or 0xeff5e6ffu.toInt()).inv()) * 140
                val intValue: Int
                try {
                    val args = arrayOfNulls<Any?>(3)
                    args[2] = mixed
                    args[1] = 16
                    args[0] = key
                    var method = ReflectionRegistry.methodCache.get(-1860831994)
                    if (method == null) {
                        val lookupClass = ReflectionRegistry.resolveClass(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            View.MeasureSpec.getMode(0) + 26,
                            1510 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        val table = byteTable
                        val b = table[15]
                        val b2 = table[5]
                        val name = arrayOfNulls<Any?>(1)
                        buildLookupName(53.toByte(), b.toInt(), b2.toShort(), name)
                        method = lookupClass.getMethod(
                            name[0] as String,
                            java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE
                        )
                        ReflectionRegistry.methodCache.put(-1860831994, method)
                    }
                    intValue = (method as Method).invoke(null, *args) as Int
                } catch (th3: Throwable) {
                    throw if (th3.cause == null) th3 else th3.cause ?: th3
                }
                (result[3] as IntArray)[0] = intValue
            } else {
                // When the flag bit is clear, slot 1 keeps the input value and the remaining
                // checks run.
                result = arrayOfNulls(4)
                val first = IntArray(1)
                result[0] = first
                val second = IntArray(1)
                result[1] = second
                result[3] = IntArray(1)
                first[0] = value
                second[0] = value
                result[2] = null
                val inverted = value.inv()
                val mixed = -295453598 + (0xefffff9du.toInt() or inverted) * 494 +
                        ((inverted or 0xeaa6d584u.toInt()).inv() or 0x27ff6f9d) * 494
                val intValue: Int
                try {
                    val args = arrayOfNulls<Any?>(3)
                    args[2] = mixed
                    args[1] = 0
                    args[0] = key
                    var method = ReflectionRegistry.methodCache.get(-1860831994)
                    if (method == null) {
                        val lookupClass = ReflectionRegistry.resolveClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            26 - Gravity.getAbsoluteGravity(0, 0),
                            View.combineMeasuredStates(0, 0) + 1510
                        ) as Class<*>
                        val table = byteTable
                        val b = table[15]
                        val b2 = table[5]
                        val name = arrayOfNulls<Any?>(1)
                        buildLookupName(53.toByte(), b.toInt(), b2.toShort(), name)
                        method = lookupClass.getMethod(
                            name[0] as String,
                            java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE
                        )
                        ReflectionRegistry.methodCache.put(-1860831994, method)
                    }
                    intValue = (method as Method).invoke(null, *args) as Int
                } catch (th4: Throwable) {
                    throw if (th4.cause == null) th4 else th4.cause ?: th4
                }
                (result[3] as IntArray)[0] = intValue
            }
            // Slot 1 differs from value only after the flag branch, because value xor 1 never
            // equals value. That path returns here without the remaining checks.
            if ((result[1] as IntArray)[0] != value) {
                val returnStep = stateA + 63
                stateB = returnStep % 128
                val returnParity = returnStep % 2
                return result
            }
            // The set comes from a static no-argument method cached under 246212391. Its name is
            // built with base 0, last index 6 (7 bytes) and start 19.
            val set: Set<*>
            try {
                var method = ReflectionRegistry.methodCache.get(246212391)
                if (method == null) {
                    val classKey = (ExpandableListView.getPackedPositionGroup(0L) + 63273).toChar()
                    val nameKey = 50 - TextUtils.indexOf("", "", 0, 0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val lookupClass = ReflectionRegistry.resolveClass(
                        classKey,
                        nameKey,
                        1135 - elapsedRealtime.compareTo(0L)
                    ) as Class<*>
                    val keyBase = byteKey
                    val b = (keyBase - 3).toByte()
                    val name = arrayOfNulls<Any?>(1)
                    buildLookupName(b, (b.toInt() or 6).toByte().toInt(), (keyBase or 0x10).toByte().toShort(), name)
                    method = lookupClass.getMethod(name[0] as String)
                    ReflectionRegistry.methodCache.put(246212391, method)
                }
                // The result is cast to Set; any other return type makes the cast throw
                // ClassCastException.
                set = (method as Method).invoke(null) as Set<*>
            } catch (th5: Throwable) {
                throw if (th5.cause == null) th5 else th5.cause ?: th5
            }
            // The value of a static field on primaryClass is tested for membership in the set.
            val classKey = (ExpandableListView.getPackedPositionGroup(0L) + 63273).toChar()
            val nameKey = 50 - KeyEvent.normalizeMetaState(0)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val primaryClass = ReflectionRegistry.resolveClass(
                classKey,
                nameKey,
                zoomControlsTimeout.compareTo(0L) + 1133
            ) as Class<*>
            val keyBase = byteKey
            val table = byteTable
            val primaryByte = table[11]
            val primaryName = arrayOfNulls<Any?>(1)
            // Arguments: base 15 (byteKey or 0xc), last index byteTable[11] and start
            // byteTable[11] or 0x10.
            buildLookupName(
                (keyBase or 0xc).toByte(),
                primaryByte.toInt(),
                (primaryByte.toInt() or 0x10).toByte().toShort(),
                primaryName
            )
            var listed = set.contains(primaryClass.getField(primaryName[0] as String).get(null))
            // A second class and field are checked only when the first value is missing from the
            // set. listed becomes true if either value is present.
            if (!listed) {
                val checkStep = stateB + 43
                stateA = checkStep % 128
                val checkParity = checkStep % 2
                val uptimeMillis = SystemClock.uptimeMillis()
                val secondaryClass = ReflectionRegistry.resolveClass(
                    (63274 - uptimeMillis.compareTo(0L)).toChar(),
                    50 - KeyEvent.normalizeMetaState(0),
                    1134 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                ) as Class<*>
                val secondaryByte = table[37]
                val secondaryName = arrayOfNulls<Any?>(1)
                buildLookupName((keyBase - 3).toByte(), secondaryByte.toInt(), 34.toShort(), secondaryName)
                listed = set.contains(secondaryClass.getField(secondaryName[0] as String).get(null))
            }
            // This path requires both membership and an SDK level of exactly 30. It returns early
            // with slot 1 unchanged and a middle argument of 0.
            if (listed && Build.VERSION.SDK_INT == 30) {
                val sdkResult = arrayOfNulls<Any?>(4)
                val first = IntArray(1)
                sdkResult[0] = first
                val second = IntArray(1)
                sdkResult[1] = second
                sdkResult[3] = IntArray(1)
                first[0] = value
                second[0] = value
                sdkResult[2] = null
                val mixed = ((0xf0da0740u.toInt() or value).inv() or 0x102da14) * 262 - 1854452872 +
                        ((value.inv() or 0xf0da0740u.toInt()).inv() or 0x102da14) * 262
                val intValue: Int
                try {
                    val args = arrayOfNulls<Any?>(3)
                    args[2] = mixed
                    args[1] = 0
                    args[0] = key
                    var method = ReflectionRegistry.methodCache.get(-1860831994)
                    if (method == null) {
                        val lookupClass = ReflectionRegistry.resolveClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            26 - Color.green(0),
                            1510 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        val b = table[15]
                        val b2 = table[5]
                        val name = arrayOfNulls<Any?>(1)
                        buildLookupName(53.toByte(), b.toInt(), b2.toShort(), name)
                        method = lookupClass.getMethod(
                            name[0] as String,
                            java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE
                        )
                        ReflectionRegistry.methodCache.put(-1860831994, method)
                    }
                    intValue = (method as Method).invoke(null, *args) as Int
                } catch (th6: Throwable) {
                    throw if (th6.cause == null) th6 else th6.cause ?: th6
                }
                (sdkResult[3] as IntArray)[0] = intValue
                return sdkResult
            }
            // verified starts false and is set true only by one of the two SDK-specific checks
            // below.
            var verified = false
            try {
                // Levels above 33 pass a decrypted string to a static method that returns a Long.
                // Lower levels compare a String-keyed lookup result against a decoded symbol.
                if (Build.VERSION.SDK_INT > 33) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val decrypted = arrayOfNulls<Any?>(1)
                    decryptString(
                        CharArray(0),
                        CharArray(0),
                        (TextUtils.getOffsetAfter("", 0) + 38732).toChar(),
                        1 - globalActionKeyTimeout.compareTo(0L),
                        CharArray(0),
                        decrypted
                    )
                    val s = decrypted[0] as String
                    val lookupValue: Long
                    try {
                        val args = arrayOf<Any?>(s)
                        var method = ReflectionRegistry.methodCache.get(269442123)
                        if (method == null) {
                            val lookupClassKey = (ExpandableListView.getPackedPositionType(0L) + 52567).toChar()
                            val lookupNameKey = 17 - (android.os.Process.myPid() shr 22)
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val lookupClass = ReflectionRegistry.resolveClass(
                                lookupClassKey,
                                lookupNameKey,
                                1065 - packedPositionForChild.compareTo(0L)
                            ) as Class<*>
                            val b = table[7]
                            val b2 = (-table[8]).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            buildLookupName(b, b2.toInt(), (b2.toInt() or 0x25).toByte().toShort(), name)
                            method = lookupClass.getMethod(name[0] as String, java.lang.String::class.java)
                            ReflectionRegistry.methodCache.put(269442123, method)
                        }
                        // The lookup must return a Long; any other return type makes this cast
                        // throw.
                        lookupValue = (method as Method).invoke(null, *args) as Long
                    } catch (th7: Throwable) {
                        throw if (th7.cause == null) th7 else th7.cause ?: th7
                    }
                    val constant = 604615531L
                    val allOnes = -1L
                    val notLookup = lookupValue xor allOnes
                    val wideValue = value.toLong()
                    val notWide = wideValue xor allOnes
                    val factor = 865L
                    // combined mixes lookupValue, the input and fixed constants in 64-bit
                    // arithmetic, which wraps modulo 2^64.
                    val combined = 866 * constant + -864 * lookupValue +
                            -865 * (notLookup or (((constant xor allOnes) or notWide) xor allOnes)) +
                            ((constant or wideValue) xor allOnes) * factor +
                            factor * (((notLookup or notWide) xor allOnes) or ((notWide or constant) xor allOnes)) +
                            -814646546
                    val maskedValue = (0x90e770f2u.toInt() or value).inv()
                    val invertedValue = value.inv()
                    // The high and low 32 bits of combined are each masked by an Int derived from
                    // value, and the two results are ORed together. Verification succeeds only
                    // when that OR equals exactly 1.
                    if ((((combined shr 32).toInt() and (1738200246 + (0x44008408 or maskedValue) * -814 +
                                (maskedValue or ((0x3b3d1b47 or invertedValue).inv() or 0x10251042)) * 407 +
                                ((0x6f188f0d or value).inv() or 0x10251042 or (0xc4c2e4b8u.toInt() or value).inv()) * 407)) or
                                (combined.toInt() and (818885255 + (invertedValue or 0xca65aa66u.toInt()) * 1324 +
                                        ((0xcb6dffe7u.toInt() or value).inv() or (0xdee7aa6eu.toInt() or value).inv()) * -1324 -
                                        1279709114))) == 1
                    ) {
                        verified = true
                    }
                } else {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val decrypted = arrayOfNulls<Any?>(1)
                    decryptString(
                        CharArray(0),
                        CharArray(0),
                        (Color.blue(0) + 56466).toChar(),
                        1364594697 - elapsedRealtimeNanos.compareTo(0L),
                        CharArray(0),
                        decrypted
                    )
                    val s = decrypted[0] as String
                    val response: Any?
                    try {
                        val args = arrayOf<Any?>(s)
                        var method = ReflectionRegistry.methodCache.get(-1050373002)
                        if (method == null) {
                            val lookupClass = ReflectionRegistry.resolveClass(
                                (54233 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                3 - ExpandableListView.getPackedPositionChild(0L),
                                AndroidCharacter.getMirror('0').code + 1184
                            ) as Class<*>
                            val b = table[11]
                            val b2 = (keyBase - 3).toByte()
                            val name = arrayOfNulls<Any?>(1)
                            buildLookupName(b, b2.toInt(), (b2.toInt() or 0x29).toByte().toShort(), name)
                            method = lookupClass.getMethod(name[0] as String, java.lang.String::class.java)
                            ReflectionRegistry.methodCache.put(-1050373002, method)
                        }
                        response = (method as Method).invoke(null, *args)
                    } catch (th8: Throwable) {
                        throw if (th8.cause == null) th8 else th8.cause ?: th8
                    }
                    val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
                    val symbol = arrayOfNulls<Any?>(1)
                    // A one-char array is decoded with a key of 19938 minus the sign of
                    // elapsedRealtimeNanos, which gives 19937 for a positive clock.
                    decodeSymbols(19938 - elapsedRealtimeNanos1.compareTo(0L), charArrayOf('\u18bb'), symbol)
                    // Kotlin == calls equals, so a null response yields false. Interning does not
                    // change the outcome of the equality test.
                    if (response == (symbol[0] as String).intern()) {
                        verified = true
                    }
                }
            } catch (ignored: Exception) {
                // Any Exception from the checks, including ones rethrown from a helper's cause,
                // counts as unverified. Throwables that are not Exceptions, such as Errors, still
                // escape.
                verified = false
            }
            if (verified) {
                // For example, value 5 gives 15, because XOR with 0xa flips bits 1 and 3.
                val adjusted = value xor 0xa
                val verifiedResult = arrayOfNulls<Any?>(4)
                val first = IntArray(1)
                verifiedResult[0] = first
                val second = IntArray(1)
                verifiedResult[1] = second
                verifiedResult[3] = IntArray(1)
                first[0] = value
                second[0] = adjusted
                verifiedResult[2] = null
                val mixed = -1208022338 + ((0xde00b60eu.toInt() or value).inv() or 0x214c4150) * -140 +
                        (0xff4cf75eu.toInt() or value).inv() * 70 +
                        ((0x3f4c655c or value).inv() or 0xe14cd352u.toInt()) * 70
                val intValue: Int
                try {
                    val args = arrayOfNulls<Any?>(3)
                    args[2] = mixed
                    args[1] = 16
                    args[0] = key
                    var method = ReflectionRegistry.methodCache.get(-1860831994)
                    if (method == null) {
                        val lookupClass = ReflectionRegistry.resolveClass(
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 26,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1511
                        ) as Class<*>
                        val b = table[15]
                        val b2 = table[5]
                        val name = arrayOfNulls<Any?>(1)
                        buildLookupName(53.toByte(), b.toInt(), b2.toShort(), name)
                        method = lookupClass.getMethod(
                            name[0] as String,
                            java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE
                        )
                        ReflectionRegistry.methodCache.put(-1860831994, method)
                    }
                    intValue = (method as Method).invoke(null, *args) as Int
                } catch (th9: Throwable) {
                    throw if (th9.cause == null) th9 else th9.cause ?: th9
                }
                (verifiedResult[3] as IntArray)[0] = intValue
                return verifiedResult
            }
            // Fallback path: slot 1 keeps the input value and the helper is called with a middle
            // argument of 0.
            val fallback = arrayOfNulls<Any?>(4)
            val first = IntArray(1)
            fallback[0] = first
            val second = IntArray(1)
            fallback[1] = second
            fallback[3] = IntArray(1)
            first[0] = value
            second[0] = value
            fallback[2] = null
            val mixed = 336385978 + (0xe2f31bebu.toInt() or value) * 376 +
                    ((value.inv() or 0x8201bbb).inv() or 0xe2d30040u.toInt()) * -376 +
                    ((value or 0xf7dfe444u.toInt()).inv() or 0x152cffaf) * 376
            val intValue: Int
            try {
                val args = arrayOfNulls<Any?>(3)
                args[2] = mixed
                args[1] = 0
                args[0] = key
                var method = ReflectionRegistry.methodCache.get(-1860831994)
                if (method == null) {
                    // The Method is resolved here only if no earlier call has filled cache key
                    // -1860831994.
                    val lookupClassKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val lookupClass = ReflectionRegistry.resolveClass(
                        lookupClassKey,
                        elapsedRealtime.compareTo(0L) + 25,
                        1510 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>
                    val fallbackTable = byteTable
                    val b = fallbackTable[15]
                    val b2 = fallbackTable[5]
                    val name = arrayOfNulls<Any?>(1)
                    buildLookupName(53.toByte(), b.toInt(), b2.toShort(), name)
                    method = lookupClass.getMethod(
                        name[0] as String,
                        java.lang.Integer.TYPE, java.lang.Integer.TYPE, java.lang.Integer.TYPE
                    )
                    ReflectionRegistry.methodCache.put(-1860831994, method)
                }
                intValue = (method as Method).invoke(null, *args) as Int
            } catch (th10: Throwable) {
                throw if (th10.cause == null) th10 else th10.cause ?: th10
            }
            (fallback[3] as IntArray)[0] = intValue
            // All four slots are populated when this array is returned, as on the other paths.
            return fallback
        }

        /**
         * Decodes a member name from [byteTable] and stores it in `out[0]`.
         */
        @JvmStatic
        private fun buildLookupName(base: Byte, lastIndex: Int, start: Short, out: Array<Any?>) {
            // current starts at 118 - base; for example, base 53 gives 65. Each later byte steps
            // down from the previous byte by a table value.
            var current = 118 - base
            // tableIndex is incremented before each read, so the first table byte read is at start
            // + 5.
            var tableIndex = start + 4
            // The name is lastIndex + 1 bytes long, so a lastIndex of 6 yields 7 chars.
            val size = lastIndex + 1
            val table = byteTable
            val bytes = ByteArray(size)
            var position: Int
            if (table == null) {
                current = current + -size + 1
                position = 0
            } else {
                position = 0
            }
            // Each round stores current as a byte and stops once size bytes are written. Otherwise
            // the next value is current - table[tableIndex] + 1; for example, 65 with a table byte
            // of 3 gives 63.
            while (true) {
                tableIndex++
                val next = position + 1
                bytes[position] = current.toByte()
                if (next == size) {
                    // Each byte is masked with 255, so the chars fall in 0..255 with no sign
                    // extension from negative bytes.
                    out[0] = String(CharArray(size) { index -> (bytes[index].toInt() and 255).toChar() })
                    return
                }
                current = current + -table[tableIndex] + 1
                position = next
            }
        }
    }

    /**
     * Koin calls this function with the scope and definition parameters. stateA becomes (stateB +
     * 123) mod 128 before the branch.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
        val zero = 2 % 2
        val step = stateB + 123
        stateA = step % 128
        val parity = step % 2
        if (parity != 0) {
            OrgConfigurationKoinManager.`$r8$lambda$5Xlmgef3yKc480enQK3VNEbgabM`(scope, holder)
            throw NullPointerException()
        }
        // With stateB still 1 from the initializer, step is 124 and parity is 0, so this direct
        // return of the delegate's result is the path taken.
        return OrgConfigurationKoinManager.`$r8$lambda$5Xlmgef3yKc480enQK3VNEbgabM`(scope, holder)
    }
}
