/*
 * Supplies an abstract Realm migration whose migrate hands Realm's version pair to a subclass's
 * customMigration. It also builds a database name at runtime by decoding part of a built-in char
 * table. Both public methods step the companion counters stateA and stateB modulo 128, and decode
 * steps decodeStateA and decodeStateB. These counters are shared by every instance with no
 * synchronization. decode makes two passes: the first turns each encoded char into a Long through
 * three static methods found by reflection and cached, and the second narrows each Long to a char
 * and returns the String through a one-element array.
 */
package com.dortatra.mpesa.orgstorage.core.migration

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import io.realm.DynamicRealm
import io.realm.RealmMigration
import java.lang.reflect.Method
import decoder.DecodeState
import decoder.ReflectionCache

/**
 * Subclasses supply the real schema steps. Realm calls migrate when the stored schema version
 * differs from the configured one.
 */
abstract class StorageRealmMigration : RealmMigration {
    /**
     * Passes oldVersion and newVersion to customMigration unchanged. The counter updates around it
     * do not change which migration runs.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val entry = stateA + 79
        stateB = entry % 128
        customMigration(realm, oldVersion, newVersion)
        val exit = stateB + 57
        stateA = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Picks a start, a length and a key from the parity of entry, then decodes that slice of
     * encodedChars. The platform calls get constant arguments, so the numbers are fixed. In the
     * else branch, complexToFraction(0, 0, 0) is 0, so start is 0. getDefaultSize(0, 0) is 0, so
     * length is 16. Zero quarter-seconds converts to 0.0 degrees, so key is 33496.
     */
    fun applicationDatabaseName(): String {
        val entry = stateA + 19
        stateB = entry % 128
        val decoded = arrayOfNulls<Any>(1)
        if (entry % 2 == 0) {
            val fraction = TypedValue.complexToFraction(1, 0.0f, 0.0f)
            val start = if (fraction > 2.0f) 1 else if (fraction == 2.0f) 0 else -1
            val length = 80 - View.getDefaultSize(1, 1)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1)
            val key = (33496 % (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
            decode(start, length, key, decoded)
        } else {
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val start = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
            val length = 16 - View.getDefaultSize(0, 0)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val key = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 33496).toChar()
            decode(start, length, key, decoded)
        }
        // intern returns the pooled instance, so repeated calls return the identical String
        // object.
        val name = (decoded[0] as String).intern()
        val exit = stateA + 27
        stateB = exit % 128
        return name
    }

    /**
     * Receives exactly the versions Realm passed to migrate.
     */
    abstract fun customMigration(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
    abstract fun  getRealmCurrentVersion(): Long

    companion object{
        /**
         * These counters start at 0 and 1. Every write takes a modulo 128 of a non-negative sum,
         * so they stay within 0..127.
         */
        private var stateA:Int = 0
        private var stateB:Int = 1
        private var decodeStateA: Int = 0
        private var decodeStateB: Int = 1

        /**
         * Holds 16 chars in total, so the else branch of applicationDatabaseName, with start 0 and
         * length 16, reads all of them.
         */
        private val encodedChars = charArrayOf(
            '\u16a2', '\uabfe', '\u6c48',
            '\u2e9d', '\ue31d', '\ua467', '\u66d9',
            '\u3b2b', '\ufd82', '\ubee1', '\u7309',
            '\u35b4', '\uf604', '\u8b61', '\u4dcf',
            '\u0e2f'
        )
        /**
         * Passed unchanged as the third Long argument to the reflected method e for every char.
         */
        private val decodeKey: Long = 4636719244565686612L

        // Decodes `length` chars of encodedChars starting at `start` into out[0] through reflective helpers
        private fun decode(start: Int, length: Int, key: Char, out: Array<Any?>) {
            // The loops never change state.index themselves. It changes only inside the reflected
            // f call, which receives state as both arguments.
            val state = DecodeState()
            // Holds one Long per output char. The first pass fills it and the second pass narrows
            // it.
            val values = LongArray(length)
            state.index = 0
            try {
                while (state.index < length) {
                    val step = decodeStateA + 123
                    decodeStateB = step % 128
                    val slot = state.index
                    // The read is offset by start, so start + length must stay within the 16
                    // chars, or the array access throws ArrayIndexOutOfBoundsException.
                    val encoded = encodedChars[start + state.index]

                    // Each Method is looked up once and stored in methodCache under a fixed int
                    // key, so later chars and later calls skip loadClass and getMethod.
                    var mixMethod = ReflectionCache.methodCache[-557190452]
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass(
                            Color.alpha(0).toChar(),
                            55 - (ViewConfiguration.getScrollBarSize() shr 8),
                            61221 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-557190452] = mixMethod
                    }
                    // Invoking with a null receiver works only for a static method. Here d maps
                    // the char's code to a Long.
                    val mixed = (mixMethod as Method).invoke(null, encoded.code) as Long

                    val position = state.index.toLong()
                    var decodeMethod = ReflectionCache.methodCache[-1442191299]
                    if (decodeMethod == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val classKey = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 7714).toChar()
                        val classLength = Color.red(0) + 53
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        decodeMethod = (ReflectionCache.loadClass(
                            classKey,
                            classLength,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 77927
                        ) as Class<*>).getMethod(
                            "e",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1442191299] = decodeMethod
                    }
                    // slot was read before f runs, so the result lands at the index being
                    // processed even after f moves state.index.
                    values[slot] = (decodeMethod as Method).invoke(null, mixed, position, decodeKey, key.code) as Long

                    var advanceMethod = ReflectionCache.methodCache[-1013946521]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 33201).toChar(),
                            71 - TextUtils.indexOf("", ""),
                            -16715258 - Color.rgb(0, 0, 0)
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1013946521] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }

                // The second pass restarts the cursor at 0 and converts the stored Longs in order.
                val chars = CharArray(length)
                state.index = 0
                val step = decodeStateB + 83
                decodeStateA = step % 128
                while (state.index < length) {
                    val branch = decodeStateB + 43
                    decodeStateA = branch % 128
                    if (branch % 2 != 0) {
                        chars[state.index] = values[state.index].toInt().toChar()
                        var advanceMethod = ReflectionCache.methodCache[-1013946521]
                        if (advanceMethod == null) {
                            val classKey = ((KeyEvent.getMaxKeyCode() shr 16) + 33201).toChar()
                            val classLength = 71 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            advanceMethod = (ReflectionCache.loadClass(
                                classKey,
                                classLength,
                                61959 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                            ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1013946521] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                        throw NullPointerException()
                    }
                    // toInt then toChar keeps only the low 16 bits of each Long. This gives one
                    // UTF-16 unit per encoded char.
                    chars[state.index] = values[state.index].toInt().toChar()
                    var advanceMethod = ReflectionCache.methodCache[-1013946521]
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            (33200 - android.os.Process.getGidForName("")).toChar(),
                            KeyEvent.keyCodeFromString("") + 71,
                            61958 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1013946521] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                // Returns the result through out[0], which applicationDatabaseName casts to
                // String.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps anything thrown by d, e or f in InvocationTargetException.
                // Rethrowing the cause surfaces that inner exception, and a throwable with no
                // cause is rethrown as it is.
                throw e.cause ?: e
            }
        }
    }
}
