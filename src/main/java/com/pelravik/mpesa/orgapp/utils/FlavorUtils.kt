/*
 * Works out once, on first read, whether the app runs in a demo environment by decoding a string
 * and comparing it with "demo". isDemoEnvironment reads a lazy delegate whose block calls
 * checkDemo, which runs decodeString over charTable. decodeString resolves helper methods
 * reflectively and caches them in ReflectionCache.methodCache under fixed integer keys, so each is
 * looked up only once. Its output is passed back through a one-element array, as is
 * buildMethodName's. The counters stateA, stateB, cursorA and cursorB are rewritten as the code
 * runs, and each new value is reduced modulo 128.
 */
package com.pelravik.mpesa.orgapp.utils

import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import support.IndexHolder
import support.ReflectionCache

private val dataBytes: ByteArray = byteArrayOf()
private val magicKey: Int = 43
/**
 * decodeString maps each char of this table through a reflective method only when it is non-null;
 * initCharTable sets it before the lazy delegate is built.
 */
private var charTable: CharArray? = null
private var cursorA: Int = 0
private var cursorB: Int = 1
/**
 * Each update takes a counter plus a constant modulo 128, and the counters start at 0 or 1, so
 * every value stays in 0..127.
 */
private var stateA: Int = 0
private var stateB: Int = 1

val isDemoEnvironment: Boolean
    get() {
        val v1 = stateB + 93
        stateA = v1 % 128
        // The lazy delegate runs checkDemo only on the first read and returns the cached Boolean
        // after that, so later reads do not decode again.
        val v2 = isDemoEnvironmentDelegate.value
        val v3 = stateB + 67
        stateA = v3 % 128
        if (v3 % 2 != 0) {
            val i4 = 68 / 0
        }
        return v2
    }



/**
 * Hands decodeString a one-slot output array, then reads slot 0 back as the decoded String.
 */
private fun checkDemo(): Boolean {
    val v1 = stateB + 113
    stateA = v1 % 128
    val input = intArrayOf()
    val data = byteArrayOf()
    val output = arrayOfNulls<Any>(1)
    decodeString(input, true, data, output)
    // The comparison ignores case, so "DEMO" or "Demo" also yields true.
    val v3 = (output[0] as String).intern().equals("demo", ignoreCase = true)
    val v4 = stateA + 15
    stateB = v4 % 128
    return v3
}

/**
 * Builds a string from the char table: each char is mapped through reflectively resolved methods,
 * then a slice is taken, optionally transformed per [data], rotated, reversed and shifted.
 */
private fun decodeString(input: IntArray, reverseLoop: Boolean, data: ByteArray?, output: Array<Any?>) {
    // This holder's index is the loop position in the transform and reverse passes; in the
    // transform pass a reflective call takes the holder and moves the index forward.
    val obj = IndexHolder()
    // The input array is read by position: 0 is the slice start, 1 the slice length, 2 the amount
    // subtracted from each char, and 3 the rotation count.
    val offset = input[0]
    val size = input[1]
    val bitMask = input[2]
    val permutation = input[3]
    var src = charTable
    if (src != null) {
        val v6 = cursorA + 9
        cursorB = v6 % 128
        val length: Int
        val decodedChars: CharArray
        if (v6 % 2 == 0) {
            length = src.size
            decodedChars = CharArray(length)
        } else {
            length = src.size
            decodedChars = CharArray(length)
        }
        var i = 0
        while (i < length) {
            val c = src[i]
            val charValue: Char
            try {
                val args = arrayOf<Any?>(c.code)
                // A miss resolves the class and method once and stores the result under the same
                // key, so later chars reuse the cached Method.
                var method: Any? = ReflectionCache.methodCache.get(1548644703)
                if (method == null) {
                    val c1 = TextUtils.getOffsetAfter("", 0).toChar()
                    val i7 = 39 - TextUtils.getOffsetAfter("", 0)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    method = (ReflectionCache.resolveClass(c1, i7,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 59890) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1548644703, method)
                }
                charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so this rethrows the cause, or the Throwable itself
                // when there is no cause.
                throw e.cause ?: e
            }
            decodedChars[i] = charValue
            i++
        }
        src = decodedChars
    }
    val extractedSrc = CharArray(size)
    // Needs offset + size to lie within src; otherwise System.arraycopy throws
    // IndexOutOfBoundsException.
    System.arraycopy(src, offset, extractedSrc, 0, size)
    src = extractedSrc

    if (data != null) {
        val result = CharArray(size)
        obj.index = 0
        var v12 = '\u0000'
        while (obj.index < size) {
            // A data byte of 1 sends that position through one two-argument method, and any other
            // byte through the other; data needs at least size entries.
            if (data[obj.index] == 1.toByte()) {
                val pos = obj.index
                val current = src!![obj.index]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = v12.code
                    args[0] = current.code
                    var method: Any? = ReflectionCache.methodCache.get(-1736663975)
                    if (method == null) {
                        val c2 = (AndroidCharacter.getMirror('0').code - 48).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val methodClass = ReflectionCache.resolveClass(c2,
                                4 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                1236 - View.MeasureSpec.getSize(0)) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildMethodName(b.toShort(), b1.toShort(), b1, nameHolder)
                        method = methodClass.getMethod(nameHolder[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1736663975, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[pos] = charValue
            } else {
                val pos = obj.index
                val current = src!![obj.index]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = v12.code
                    args[0] = current.code
                    var method: Any? = ReflectionCache.methodCache.get(-178555178)
                    if (method == null) {
                        val c2 = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 25607).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.resolveClass(c2,
                                80 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                32347 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-178555178, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[pos] = charValue
            }
            // The char just written becomes the chained value for the next position.
            v12 = result[obj.index]
            // advances obj.index
            try {
                // The loop ends only when this call advances obj.index, since nothing else in the
                // loop changes it.
                val args = arrayOf<Any?>(obj, obj)
                var method: Any? = ReflectionCache.methodCache.get(1457873240)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectionCache.resolveClass(
                            (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                            87 - (ViewConfiguration.getScrollBarSize() shr 8),
                            View.getDefaultSize(0, 0) + 110293) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1457873240, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val v13 = cursorB + 69
            cursorA = v13 % 128
            if (v13 % 2 != 0) {
                val j = 5 % 3
            }
        }
        src = result
    }
    if (permutation > 0) {
        val v15 = cursorA + 3
        cursorB = v15 % 128
        if (v15 % 2 == 0) {
            val tempArr = CharArray(size)
            System.arraycopy(src, 1, tempArr, 0, size)
            System.arraycopy(tempArr, 0, src, size - permutation, permutation)
            System.arraycopy(tempArr, permutation, src, 0, size + permutation)
        } else {
            // Rotates left by permutation; for example, size 5, permutation 2 turns "abcde" into
            // "cdeab": the first two chars go to positions 3 and 4, and the other three move to
            // 0..2.
            val tempArr2 = CharArray(size)
            System.arraycopy(src, 0, tempArr2, 0, size)
            val rest = size - permutation
            System.arraycopy(tempArr2, 0, src, rest, permutation)
            System.arraycopy(tempArr2, permutation, src, 0, rest)
        }
    }
    // Reverses the slice by reading it from the end; for example, "cdeab" becomes "baedc".
    if (reverseLoop) {
        val tempArr3 = CharArray(size)
        obj.index = 0
        while (obj.index < size) {
            tempArr3[obj.index] = src!![size - obj.index - 1]
            obj.index++
        }
        src = tempArr3
    }
    if (bitMask > 0) {
        obj.index = 0
        while (obj.index < size) {
            // Subtracts input[2] from each char code; for example, with input[2] = 3 the char 'd'
            // (100) becomes 'a' (97).
            src!![obj.index] = (src!![obj.index] - input[2].toChar()).toChar()
            val v2 = obj.index + 1
            obj.index = v2
        }
    }


    // The caller reads the result from slot 0, as checkDemo does.
    output[0] = String(src!!)
}

/** Builds a method name from [dataBytes], one byte per char. */
private fun buildMethodName(offset: Short, length: Short, counter: Byte, output: Array<Any?>) {
    // With counter 0, offset 0 and length 0 as passed in decodeString, size = 1, index = 3 and
    // value = 112, so the loop stores that one byte and returns before it reads table.
    val size = 1 - counter * 3
    val table = dataBytes
    var index = 3 - offset * 4
    var value = 112 - length * 4
    val result = ByteArray(size)
    var idx: Int
    if (table == null) {
        idx = 0
        value = index + -size
    } else {
        idx = 0
    }
    while (true) {
        result[idx] = value.toByte()
        index++
        if (++idx == size) {
            // each byte becomes a char with a zero high byte
            output[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        value += -table[index]
    }
}

/**
 * Runs inside the delegate's initializer, before any decoding can happen.
 */
private fun initCharTable() {
    charTable = CharArray(0)
}

/**
 * Declared after charTable, so Kotlin's top-to-bottom initialization of file properties runs
 * charTable's null initializer before initCharTable; if declared earlier, the table would be
 * overwritten with null.
 */
private val isDemoEnvironmentDelegate = run {
    initCharTable()
    // The default lazy mode is synchronized, so concurrent first reads compute the value only
    // once.
    val delegate = lazy {
        val v1 = stateB + 39
        stateA = v1 % 128
        val demo = checkDemo()
        val v2 = stateA + 117
        stateB = v2 % 128
        if (v2 % 2 == 0) {
            val i6 = 31 / 0
        }
        demo
    }
    val v3 = stateB + 45
    stateA = v3 % 128
    if (v3 % 2 != 0) {
        val i1 = 13 / 0
    }
    delegate
}
