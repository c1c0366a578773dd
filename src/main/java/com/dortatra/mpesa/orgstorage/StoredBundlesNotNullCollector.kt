/*
 * Collects Realm result sets of bundle categories and forwards each one downstream as a list,
 * built by applying transform to every element in result order. The upstream flow calls emit once
 * per result set: emit maps the set synchronously, then suspends on the downstream emit. The
 * private decodeBundleText helper rebuilds a string from a slice of decodeTable in two passes. The
 * first pass computes one long per character through methods looked up by reflection, and the
 * second narrows those longs to chars and returns the string through a caller-supplied array.
 * Resolved methods are cached in ReflectionCache.methodCache under fixed integer keys, so each
 * method is looked up only on a cache miss.
 */
package com.dortatra.mpesa.orgstorage

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm
import decoder.CounterHolder
import decoder.ReflectionCache
import io.realm.RealmResults
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

/**
 * StoredBundlesNotNullFlow creates a new instance for each collect call, and the downstream
 * collector and transform are fixed at construction.
 */
@Suppress("FunctionName")
class StoredBundlesNotNullCollector<T>(
    private val collector: FlowCollector<List<T>>,
    private val transform: (value: BundleCategoryRealm) -> T
) : FlowCollector<RealmResults<BundleCategoryRealm>> {

    private companion object {
        private var slotCounterA: Int = 0
        private var slotCounterB: Int = 1
        private var stepCounterD: Int = 1
        private var stepCounterC: Int = 0

        private val decodeKey: Long = -663156645606826083L
        private val decodeTable: CharArray = charArrayOf()
    }


    /**
     * Iterable.map builds a new list before emitting, so downstream receives a plain list rather
     * than the live RealmResults. An empty result set is forwarded as an empty list, not skipped.
     */
    override suspend fun emit(value: RealmResults<BundleCategoryRealm>) {
        collector.emit(
            value.map {
                stepCounterD = (stepCounterC + 19) % 128
                transform(it)
            }
        )
    }

    // Decodes a string from decodeTable through reflectively resolved helper methods.
    private fun decodeBundleText(offset: Int, length: Int, seed: Char, result: Array<Any?>) {
        // Holds one slot per output character, filled in the first loop and read back in the
        // second.
        val decoded = LongArray(length)
        // Both loops read their index from this holder and never increment it directly, so
        // progress depends on the reflective call that receives the holder as both arguments.
        val counter = CounterHolder()
        counter.`value` = 0
        while (counter.`value` < length) {
            val index = counter.`value`
            // Reads from decodeTable starting at offset, so offset + length must not exceed the
            // table size or this throws ArrayIndexOutOfBoundsException.
            val encoded = decodeTable[offset + counter.`value`]
            val mixed: Long
            try {
                // On a cache miss, the declaring class is resolved from three computed arguments
                // and the method is fetched with a single int parameter, then stored for later
                // calls.
                var method = ReflectionCache.methodCache.get(-557190452)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        55 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        TextUtils.getCapsMode("", 0, 0) + 61221
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-557190452, method)
                }
                // The call is static, with a null receiver and the character's code as the
                // argument, and the result is cast to Long.
                mixed = (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // exception. Other failures are rethrown unchanged.
                throw e.cause ?: e
            }
            val position = counter.`value`.toLong()
            val key = decodeKey
            val decodedValue: Long
            try {
                var method = ReflectionCache.methodCache.get(-1442191299)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        (KeyEvent.getModifierMetaStateMask().toByte() + 7716).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 53,
                        77927 - Drawable.resolveOpacity(0, 0)
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-1442191299, method)
                }
                // Combines the first result with the character's position, decodeKey and the
                // seed's code to give the stored value for this index.
                decodedValue = (method as Method).invoke(null, mixed, position, key, seed.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[index] = decodedValue
            // Advances the counter through the method cached under key -1013946521. The second
            // loop uses the same key, so whichever loop resolves it first fills the cache for the
            // other.
            try {
                var method = ReflectionCache.methodCache.get(-1013946521)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 33201).toChar(),
                        70 - KeyEvent.getModifierMetaStateMask().toByte(),
                        61957 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1013946521, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // In the second pass each long is narrowed to Int and then to Char, keeping only its low
        // 16 bits; for example, 65L becomes 'A'.
        val c = CharArray(length)
        // Resets the holder so the second loop restarts at index 0.
        counter.`value` = 0
        while (counter.`value` < length) {
            val p1 = slotCounterA + 29
            slotCounterB = p1 % 128
            c[counter.`value`] = decoded[counter.`value`].toInt().toChar()
            try {
                var method = ReflectionCache.methodCache.get(-1013946521)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    // On a cache miss the class arguments are computed again from different
                    // sources, but they are stored under the same key as the first loop's advance
                    // method.
                    method = (ReflectionCache.resolveClass(
                        (33200 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 70,
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 61957
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1013946521, method)
                }
                (method as Method).invoke(null, counter, counter)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val p2 = slotCounterA + 69
            slotCounterB = p2 % 128
        }
        // Returns the string through result[0], so callers must pass an array with at least one
        // element.
        result[0] = String(c)
    }
}
