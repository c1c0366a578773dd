/*
 * Turns Realm queries into coroutine Flows, copies iterables into a RealmList, and builds status
 * text for Realm objects and object lists. Each flow's producer body comes from a constructor
 * found by reflection, cached in ReflectionCache under a fixed int key, built with the query and
 * handed to callbackFlow. Format strings, prefixes and postfixes come from decode, which returns
 * its text in slot 0 of a caller's array. List text passes through RealmDescriptionLambda,
 * describeEntry and entryInformation to the single-object getRealmInformation, and these functions
 * rewrite shared file-level counters.
 */
@file:JvmName("RealmExtensionsKt")

package com.dortatra.mpesa.shared

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmQuery
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.math.sign
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import runtime.DecoderState
import runtime.ReflectionCache

private var decodeEvenCounter = 0
private var decodeOddCounter = 1
/**
 * key0 and key2 are XORed with a fixed long and added into the shifted half in decode's rounds,
 * while key1 and key3 go straight to the reflected helper.
 */
private var key0 = '\u5bca'
private var oddCounter = 1
private var evenCounter = 0
private var key3 = '\u48ad'
private var key1 = '\uc5b6'
private var key2 = '\u2a22'

/**
 * Returns a cold Flow of result lists; callbackFlow runs the reflected body, built from this query
 * and a null Continuation, once per collector.
 */
fun <S : RealmObject> RealmQuery<S>.toFlowAll(): Flow<List<S>> {
    // The callbackFlow body is a generated class resolved through the reflection cache
    val body = try {
        // The class load and constructor lookup run only when the cache has no entry for this key;
        // later calls reuse the stored Constructor.
        var constructor = ReflectionCache.cache.get(684515360)
        if (constructor == null) {
            val c = (TextUtils.lastIndexOf("", '0', 0) + 37897).toChar()
            val i1 = TextUtils.indexOf("", '0', 0, 0) + 50
            val elapsedRealtime = SystemClock.elapsedRealtime()
            constructor = (ReflectionCache.loadClass(c, i1, elapsedRealtime.sign + 130136) as Class<*>)
                .getDeclaredConstructor(RealmQuery::class.java, Continuation::class.java)
            ReflectionCache.cache.put(684515360, constructor)
        }
        (constructor as Constructor<*>).newInstance(this, null)
    } catch (e: Throwable) {
        // newInstance wraps errors from the constructor in InvocationTargetException; rethrowing
        // the cause surfaces the original, and a causeless error is rethrown as is.
        throw e.cause ?: e
    }
    @Suppress("UNCHECKED_CAST")
    val flow = callbackFlow(body as suspend ProducerScope<List<S>>.() -> Unit)
    val i1 = oddCounter + 7
    evenCounter = i1 % 128
    return flow
}

/**
 * Same steps as toFlowAll with its own cache key and constructor, yielding a Flow of single
 * objects.
 */
fun <S : RealmObject> RealmQuery<S>.toFlow(): Flow<S> {
    val body = try {
        var constructor = ReflectionCache.cache.get(318416616)
        if (constructor == null) {
            constructor = (ReflectionCache.loadClass(((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                45 - Color.green(0), TextUtils.indexOf("", "", 0, 0) + 130092) as Class<*>)
                .getDeclaredConstructor(RealmQuery::class.java, Continuation::class.java)
            ReflectionCache.cache.put(318416616, constructor)
        }
        (constructor as Constructor<*>).newInstance(this, null)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    @Suppress("UNCHECKED_CAST")
    val flow = callbackFlow(body as suspend ProducerScope<S>.() -> Unit)
    val i1 = oddCounter + 15
    evenCounter = i1 % 128
    if (i1 % 2 != 0) {
        val i2 = 52 / 0
    }
    return flow
}

/**
 * Adds the elements in iteration order to a new RealmList; an empty iterable gives an empty list.
 */
fun <T> Iterable<T>.toRealmList(): RealmList<T> {
    val list = toCollection(RealmList<T>())
    val i1 = oddCounter + 9
    evenCounter = i1 % 128
    if (i1 % 2 != 0) {
        throw NullPointerException()
    }
    return list
}

/**
 * Formats the valid, frozen, loaded and managed flags, in that order, into a format string from
 * decode.
 */
fun RealmObject.getRealmInformation(): String {
    val i1 = evenCounter + 15
    oddCounter = i1 % 128
    val valid = isValid()
    val frozen = isFrozen()
    val loaded = isLoaded()
    val managed = isManaged()
    val length = PointF.length(0.0f, 0.0f)
    // PointF.length(0, 0) is 0, so the sign term is 0 and i3, the length passed to decode, is 47.
    val i3 = 47 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
    val format = arrayOfNulls<Any>(1)
    decode(i3, charArrayOf(), format)
    val s = String.format((format[0] as String).intern(), valid, frozen, loaded, managed)
    val i4 = oddCounter + 7
    evenCounter = i4 % 128
    return s
}

/**
 * Joins element descriptions between a decoded prefix and postfix; an Exception thrown while
 * decoding or describing is returned as formatted text rather than thrown.
 */
fun List<RealmObject>.getRealmInformation(): String {
    val s = try {
        val i1 = Gravity.getAbsoluteGravity(0, 0) + 1
        val prefix = arrayOfNulls<Any>(1)
        decode(i1, charArrayOf('\uefc1', '\u8cb3'), prefix)
        val i2 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1
        val postfix = arrayOfNulls<Any>(1)
        decode(i2, charArrayOf('\uc654', '\u740e'), postfix)
        joinToString(
            prefix = (prefix[0] as String).intern(),
            postfix = (postfix[0] as String).intern(),
            transform = RealmDescriptionLambda()
        )
    } catch (e: Exception) {
        // The caught exception is the only argument to a decoded format string, so the failure is
        // reported through the return value.
        val i1 = TextUtils.getOffsetAfter("", 0) + 51
        val format = arrayOfNulls<Any>(1)
        decode(i1, charArrayOf(), format)
        return String.format((format[0] as String).intern(), e)
    }
    val i1 = oddCounter + 19
    evenCounter = i1 % 128
    if (i1 % 2 != 0) {
        val i2 = 4 % 4
    }
    return s
}

private fun entryInformation(obj: RealmObject): CharSequence {
    val i1 = evenCounter + 7
    oddCounter = i1 % 128
    if (i1 % 2 == 0) {
        val realmInformation: CharSequence = obj.getRealmInformation()
        throw NullPointerException()
    }
    return obj.getRealmInformation()
}

// Decodes an obfuscated string of the given length and stores it in result[0]
private fun decode(length: Int, encoded: CharArray, result: Array<Any?>) {
    val state = DecoderState()
    val decoded = CharArray(encoded.size)
    state.index = 0
    val block = CharArray(2)
    // No line in this loop changes state.index except the reflected call at its end, so the loop
    // ends only if that call advances it.
    while (state.index < encoded.size) {
        val i2 = decodeOddCounter + 39
        decodeEvenCounter = i2 % 128
        block[0] = encoded[state.index]
        block[1] = encoded[state.index + 1]
        // sum starts at 58224 and drops by 40503 after each round, so round 16 uses 58224 - 15 *
        // 40503 = -549321.
        var sum = 58224
        var round = 0
        while (round < 16) {
            val i6 = decodeEvenCounter + 1
            decodeOddCounter = i6 % 128
            val c = block[1]
            val c1 = block[0]
            // block[1] is rebuilt first from its old value, block[0], sum, key0 and key1, then
            // block[0] from its old value, the new block[1], sum, key2 and key3; the second step
            // uses the first's result, so their order matters.
            val i8 = (c1.code + sum) xor ((c1.code shl 4) +
                (key0.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
            val i9 = c1.code ushr 5
            val charValue = try {
                var method = ReflectionCache.cache.get(-1348062641)
                if (method == null) {
                    val c2 = (9624 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar()
                    val i10 = TextUtils.indexOf("", '0') + 47
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    method = (ReflectionCache.loadClass(c2, i10, 53858 - elapsedCpuTime.sign) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-1348062641, method)
                }
                (method as Method).invoke(null, c.code, i8, i9, key1.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[1] = charValue
            val c2 = block[0]
            val i10 = (charValue.code + sum) xor ((charValue.code shl 4) +
                (key2.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
            val i11 = charValue.code ushr 5
            val charValue1 = try {
                var method = ReflectionCache.cache.get(-1348062641)
                if (method == null) {
                    method = (ReflectionCache.loadClass((9624 - TextUtils.indexOf("", "", 0)).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 47, KeyEvent.getDeadChar(0, 0) + 53857) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-1348062641, method)
                }
                (method as Method).invoke(null, c2.code, i10, i11, key3.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            block[0] = charValue1
            sum -= 40503
            round++
        }
        decoded[state.index] = block[0]
        decoded[state.index + 1] = block[1]
        try {
            var method = ReflectionCache.cache.get(1063528200)
            if (method == null) {
                method = (ReflectionCache.loadClass((TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    72 - (ViewConfiguration.getEdgeSlop() shr 16), Color.red(0) + 92719) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.cache.put(1063528200, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Chars beyond length are dropped; with four encoded chars and length 3, only the first three
    // decoded chars are kept.
    val s = String(decoded, 0, length)
    val i2 = decodeOddCounter + 65
    decodeEvenCounter = i2 % 128
    if (i2 % 2 != 0) {
        throw NullPointerException()
    }
    result[0] = s
}

/**
 * Public step used by RealmDescriptionLambda; delegates to entryInformation and rewrites both
 * shared counters around the call.
 */
fun describeEntry(obj: RealmObject): CharSequence {
    val i1 = evenCounter + 5
    oddCounter = i1 % 128
    val sequence = entryInformation(obj)
    val i3 = oddCounter + 23
    evenCounter = i3 % 128
    return sequence
}
