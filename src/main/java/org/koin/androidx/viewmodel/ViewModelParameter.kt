/*
 * Holds the arguments for creating a Koin view model and returns each one through a getter that
 * also updates two counters shared by all instances in the companion object. The parameters getter
 * does more work before it returns its builder. It either reuses a snapshot kept in a static
 * field, when a stored long stamp is recent enough, or builds a new snapshot from the application
 * context and this object's hash, then stores it together with a fresh clock reading. It then
 * compares two ints from the snapshot and calls a reporting method when they differ. On either
 * path it passes the snapshot and a derived key to an unpack method. Class, field and method names
 * for these reflective calls come from the companion's decoding helpers, and resolved Method
 * objects are kept in ReflectionCache.methodCache under fixed int keys so later calls can reuse
 * them.
 */
package org.koin.androidx.viewmodel

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import java.lang.reflect.Method
import kotlin.reflect.KClass
import guard.KeyMixer
import guard.ReflectionCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Koin ViewModel Instance holder
 *
 * @param clazz - T: ViewModel class
 * @param qualifier - Qualifier
 * @param state - SavedState builder
 * @param parameters - ParametersHolder builder
 * @param viewModelStoreOwner - ViewModelStoreOwner
 * @param registryOwner - SavedStateRegistryOwner
 */
@Deprecated("Deprecated API in favor of KoinViewModelFactory")
class ViewModelParameter<T : Any>(
    clazz: KClass<T>,
    qualifier: Qualifier? = defaultQualifier(),
    state: (() -> Bundle)? = null,
    parameters: (() -> ParametersHolder)? = null,
    viewModelStoreOwner: ViewModelStoreOwner,
    registryOwner: SavedStateRegistryOwner? = defaultRegistryOwner()
) {

    // Runs a reflective integrity check before handing out the parameters builder.
    val parameters: (() -> ParametersHolder)? = parameters
        get() {
            // Moves the shared counter forward. The result stays in 0..127 as long as flowCursor
            // is non-negative; for example, flowCursor 1 gives 60.
            val entry = flowCursor + 59
            flowCounter = entry % 128
            val table = nameTableA
            // cached is false when the stored stamp is -1. Otherwise it is true when stamp + 1979
            // is at least the current clock reading. For example, with stamp 10000, a reading of
            // 11979 gives true and 11980 gives false.
            val cached = try {
                val holder = ReflectionCache.findClass(
                    TextUtils.getOffsetAfter("", 0) + 1198,
                    (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    35 - (ViewConfiguration.getTouchSlop() shr 8)
                ) as Class<*>
                val stampName = arrayOfNulls<Any>(1)
                bytesToStringA(table[11].toShort(), table[11].toShort(), table[1].toInt(), stampName)
                // The static long read here is the same field the rebuild branch below writes with
                // its clock reading, so it ties this check to the last successful rebuild.
                val stamp = holder.getField(stampName[0] as String).getLong(null)
                if (stamp == -1L) {
                    false
                } else {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeIntsToString(
                        TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 22,
                        intArrayOf(),
                        clockName
                    )
                    val clock = Class.forName(clockName[0] as String)
                    val readName = arrayOfNulls<Any>(1)
                    decodeIntsToString(Color.green(0) + 15, intArrayOf(), readName)
                    // The clock is a no-arg static method found by name and invoked reflectively.
                    // Its result must be a boxed Long, or the cast throws and the catch below
                    // converts the failure.
                    stamp + 1979L >= clock.getDeclaredMethod(readName[0] as String).invoke(null) as Long
                }
            } catch (e: Exception) {
                // Any failure in the lookup or comparison, such as a missing class, field or
                // method or a failed cast, becomes a bare RuntimeException with no cause attached.
                throw RuntimeException()
            }
            val snapshot: Array<Any?>
            // Reuse path: read the stored snapshot from its static field, derive a key and unpack
            // the stored value into a fresh array.
            if (cached) {
                val holder = ReflectionCache.findClass(
                    KeyEvent.keyCodeFromString("") + 1198,
                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                    View.MeasureSpec.getMode(0) + 35
                ) as Class<*>
                val storedName = arrayOfNulls<Any>(1)
                bytesToStringA(table[1].toShort(), table[11].toShort(), table[11].toInt(), storedName)
                val stored = holder.getField(storedName[0] as String).get(null)
                snapshot = try {
                    // The key method is looked up once and cached under -82214428. The mismatch
                    // and match paths below read the same cache slot, so whichever path runs first
                    // fills it for the others.
                    var keyMethod = ReflectionCache.methodCache.get(-82214428)
                    if (keyMethod == null) {
                        val keyOwner = ReflectionCache.findClass(
                            1198 - Drawable.resolveOpacity(0, 0),
                            TextUtils.indexOf("", "").toChar(),
                            35 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        val keyName = arrayOfNulls<Any>(1)
                        bytesToStringA(table[11].toShort(), table[11].toShort(), table[1].toInt(), keyName)
                        keyMethod = keyOwner.getMethod(
                            keyName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-82214428, keyMethod)
                    }
                    // The constant -956304488 here matches the last argument passed to the build
                    // method in the rebuild branch.
                    val key = (keyMethod as Method).invoke(null, -956304488, 0) as Int
                    // The unpack method is cached under 1635590381 and takes (Object[], int). The
                    // later paths reuse this slot.
                    var unpackMethod = ReflectionCache.methodCache.get(1635590381)
                    if (unpackMethod == null) {
                        unpackMethod = (ReflectionCache.findClass(
                            TypedValue.complexToFloat(0).compareTo(0.0f) + 2830,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            Color.green(0) + 15
                        ) as Class<*>).getMethod(
                            "getAuthRequestContext",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1635590381, unpackMethod)
                    }
                    (unpackMethod as Method).invoke(null, stored, key) as Array<Any?>
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause passes the original exception to the caller, and e
                    // itself is rethrown when there is no cause.
                    throw e.cause ?: e
                }
            } else {
                // Rebuild path: get a context and a hash of this object, build a new snapshot, and
                // store it along with the time when a context was found.
                val contextOwnerName = arrayOfNulls<Any>(1)
                decodeIntsToString(27 - SystemClock.uptimeMillis().compareTo(0L), intArrayOf(), contextOwnerName)
                val contextOwner = Class.forName(contextOwnerName[0] as String)
                val contextGetterName = arrayOfNulls<Any>(1)
                decodeIntsToString(
                    18 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                    intArrayOf(),
                    contextGetterName
                )
                // The static getter may return null. A non-null result is replaced by its
                // application context, and a null is passed on to the build method unchanged.
                var context = contextOwner.getMethod(contextGetterName[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                val hashOwnerName = arrayOfNulls<Any>(1)
                decodeIntsToString(
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 15,
                    intArrayOf(),
                    hashOwnerName
                )
                val hashOwner = Class.forName(hashOwnerName[0] as String)
                val hashName = arrayOfNulls<Any>(1)
                decodeIntsToString(
                    16 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                    intArrayOf(),
                    hashName
                )
                // The hash comes from a static method that takes Object and is applied to this
                // instance, so the snapshot depends on the identity of this ViewModelParameter.
                val hash = hashOwner.getMethod(hashName[0] as String, Any::class.java).invoke(null, this) as Int
                snapshot = try {
                    // The build method is cached under -1296348535. It takes (Context, int, int,
                    // int) and is called with the context, the hash, 0 and -956304488.
                    var buildMethod = ReflectionCache.methodCache.get(-1296348535)
                    if (buildMethod == null) {
                        val buildOwner = ReflectionCache.findClass(
                            ExpandableListView.getPackedPositionType(0L) + 1198,
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            35 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val buildName = arrayOfNulls<Any>(1)
                        bytesToStringA(table[11].toShort(), table[11].toShort(), table[1].toInt(), buildName)
                        buildMethod = buildOwner.getMethod(
                            buildName[0] as String,
                            Context::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1296348535, buildMethod)
                    }
                    (buildMethod as Method).invoke(null, context, hash, 0, -956304488) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The snapshot and stamp are written only when a context was found. With a null
                // context both static fields keep their earlier values, and the next call decides
                // again from the old stamp.
                if (context != null) {
                    val holder = ReflectionCache.findClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 1198,
                        (-1 - android.os.Process.getGidForName("")).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 35
                    ) as Class<*>
                    val storedName = arrayOfNulls<Any>(1)
                    bytesToStringA(table[1].toShort(), table[11].toShort(), table[11].toInt(), storedName)
                    // The snapshot is stored before the stamp is updated. The reuse path reads the
                    // stamp first and this field second.
                    holder.getField(storedName[0] as String).set(null, snapshot)
                    // The clock read is done the same way as in the freshness check at the top,
                    // and any failure becomes a plain RuntimeException.
                    val now: Long = try {
                        val clockName = arrayOfNulls<Any>(1)
                        decodeIntsToString(21 - KeyEvent.getModifierMetaStateMask().toByte(), intArrayOf(), clockName)
                        val clock = Class.forName(clockName[0] as String)
                        val readName = arrayOfNulls<Any>(1)
                        decodeIntsToString((ViewConfiguration.getFadingEdgeLength() shr 16) + 15, intArrayOf(), readName)
                        clock.getDeclaredMethod(readName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val stampHolder = ReflectionCache.findClass(
                        KeyEvent.keyCodeFromString("") + 1198,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        TextUtils.lastIndexOf("", '0') + 36
                    ) as Class<*>
                    val stampName = arrayOfNulls<Any>(1)
                    bytesToStringA(table[11].toShort(), table[11].toShort(), table[1].toInt(), stampName)
                    // Writing the new stamp makes later calls take the reuse path until the clock
                    // passes stamp + 1979.
                    stampHolder.getField(stampName[0] as String).set(null, now)
                }
            }
            // The snapshot must have at least five elements. Elements 0, 1 and 4 are IntArrays
            // whose first int is used, and elements 2 and 3 are Strings; otherwise the casts or
            // indexing fail.
            val expected = (snapshot[1] as IntArray)[0]
            val actual = (snapshot[0] as IntArray)[0]
            // A mismatch does not stop the getter. It only adds a report call before the same
            // unpack step and return that the matching path performs.
            if (actual != expected) {
                val names = ArrayList<String>()
                names.add(snapshot[2] as String)
                names.add(snapshot[3] as String)
                // The differing bits land in the low 32 bits, and the high word comes from the
                // constant. For example, expected 5 and actual 3 give 6, so the report is
                // 0x745228d600000006. A negative xor sign-extends and inverts the high word.
                val report = (expected xor actual).toLong() xor 0x745228d600000000L
                // Updates the shared counter before the report call, in the same way as at entry.
                val step = flowCursor + 87
                flowCounter = step % 128
                try {
                    // The reporter class and method are not cached, so they are resolved again on
                    // every mismatch. The method takes (long, long) and gets the report value and
                    // the constant 1951541494.
                    val reporter = ReflectionCache.findClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 155698,
                        (43697 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                        81 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val reportName = arrayOfNulls<Any>(1)
                    // With first = 0 the helper builds a three-byte name, because its length is 3
                    // - 4 * first.
                    bytesToStringD(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), reportName)
                    reporter.getMethod(
                        reportName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, report, 1951541494L)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key comes from the snapshot's fourth-index marker rather than the constant
                // used on the reuse path. The unpack call is then made on the whole snapshot.
                val marker = (snapshot[4] as IntArray)[0]
                try {
                    var keyMethod = ReflectionCache.methodCache.get(-82214428)
                    if (keyMethod == null) {
                        val base = MotionEvent.axisFromString("") + 1199
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val keyOwner = ReflectionCache.findClass(
                            base,
                            (1 - elapsedRealtimeNanos.compareTo(0L)).toChar(),
                            36 - uptimeMillis.compareTo(0L)
                        ) as Class<*>
                        val keyName = arrayOfNulls<Any>(1)
                        bytesToStringA(table[11].toShort(), table[11].toShort(), table[1].toInt(), keyName)
                        keyMethod = keyOwner.getMethod(
                            keyName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-82214428, keyMethod)
                    }
                    // The (int, int) key method is called with the marker and 0, and its boxed Int
                    // result is cast back.
                    val key = (keyMethod as Method).invoke(null, marker, 0) as Int
                    var unpackMethod = ReflectionCache.methodCache.get(1635590381)
                    if (unpackMethod == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        unpackMethod = (ReflectionCache.findClass(
                            2830 - length.compareTo(0.0f),
                            (1 - elapsedCpuTime.compareTo(0L)).toChar(),
                            15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>).getMethod(
                            "getAuthRequestContext",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1635590381, unpackMethod)
                    }
                    (unpackMethod as Method).invoke(null, snapshot, key)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Final counter update before returning the builder captured at construction.
                val exit = flowCursor + 103
                flowCounter = exit % 128
                return field
            }
            // Matching path: the same key-and-unpack step as after a report, then the builder is
            // returned.
            val marker = (snapshot[4] as IntArray)[0]
            try {
                var keyMethod = ReflectionCache.methodCache.get(-82214428)
                if (keyMethod == null) {
                    val keyOwner = ReflectionCache.findClass(
                        1198 - KeyEvent.normalizeMetaState(0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        35 - View.combineMeasuredStates(0, 0)
                    ) as Class<*>
                    val keyName = arrayOfNulls<Any>(1)
                    bytesToStringA(table[11].toShort(), table[11].toShort(), table[1].toInt(), keyName)
                    keyMethod = keyOwner.getMethod(
                        keyName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-82214428, keyMethod)
                }
                // Key derived from the snapshot marker, as on the mismatch path.
                val key = (keyMethod as Method).invoke(null, marker, 0) as Int
                var unpackMethod = ReflectionCache.methodCache.get(1635590381)
                if (unpackMethod == null) {
                    val base = 2830 - Color.red(0)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    unpackMethod = (ReflectionCache.findClass(
                        base,
                        complexToFloat.compareTo(0.0f).toChar(),
                        15 - Drawable.resolveOpacity(0, 0)
                    ) as Class<*>).getMethod(
                        "getAuthRequestContext",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(1635590381, unpackMethod)
                }
                (unpackMethod as Method).invoke(null, snapshot, key)
                // Returns the builder only after the unpack call succeeds. Any exception from it
                // is unwrapped by the catch below.
                return field
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

    /**
     * Backing value for the store owner. The getter returns the field unchanged and updates the
     * shared counters around the read.
     */
    val viewModelStoreOwner: ViewModelStoreOwner = viewModelStoreOwner
        get() {
            // flowCounter is written twice, and the value that remains is (flowCursor + 83) % 128.
            var start = flowCursor
            val pass = start + 37
            flowCounter = pass % 128
            val owner: ViewModelStoreOwner
            if (pass % 2 != 0) {
                owner = field
                val trap = 43 / 0
            } else {
                owner = field
            }
            start += 83
            flowCounter = start % 128
            return owner
        }

    /**
     * Backing value for the optional saved-state builder.
     */
    val state: (() -> Bundle)? = state
        get() {
            // Counters change in sequence: flowCursor becomes (flowCounter + 73) % 128, then
            // flowCounter becomes (flowCursor + 61) % 128. For example, flowCounter 0 gives cursor
            // 73 and counter 6.
            val pass = flowCounter + 73
            val cursor = pass % 128
            flowCursor = cursor
            val next = cursor + 61
            flowCounter = next % 128
            return field
        }

    /**
     * Optional registry owner. Its getter sets flowCursor from flowCounter + 1 before returning
     * the field.
     */
    val registryOwner: SavedStateRegistryOwner? = registryOwner
        get() {
            val pass = flowCounter + 1
            flowCursor = pass % 128
            if (pass % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    /**
     * Optional qualifier. Its getter sets flowCursor from flowCounter + 23 before returning the
     * field.
     */
    val qualifier: Qualifier? = qualifier
        get() {
            val pass = flowCounter + 23
            flowCursor = pass % 128
            if (pass % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    /**
     * View model class. Its getter returns the field unchanged.
     */
    val clazz: KClass<T> = clazz
        get() {
            // Only the second write stays, leaving flowCounter at (flowCursor + 31) % 128.
            val start = flowCursor
            val first = start + 19
            flowCounter = first % 128
            val second = start + 31
            flowCounter = second % 128
            return field
        }

    /**
     * Static state shared by every instance: byte tables and ints for the decoding helpers, plus
     * counter pairs that the getters and the decoder update.
     */
    companion object {
        /**
         * Source bytes for bytesToStringA. Each output byte after the first subtracts one entry,
         * read from an offset set by the first argument.
         */
        private val nameTableA = byteArrayOf()
        /**
         * Source bytes for bytesToStringD, whose step adds 30 and subtracts one entry per output
         * byte.
         */
        private val nameTableD = byteArrayOf()
        private const val seedA = 188
        private const val seedD = 91
        /**
         * Input ints for decodeIntsToString's round keys. Each element is passed through a
         * reflective int-to-int method before use.
         */
        private var codes: IntArray? = intArrayOf()
        /**
         * flowCounter and flowCursor are plain static vars written by every getter and the
         * default-value helpers, with no synchronization.
         */
        private var flowCounter = 0
        private var flowCursor = 1
        /**
         * Counter pair updated only inside decodeIntsToString.
         */
        private var decodeCounter = 0
        private var decodeCursor = 1

        /**
         * Default for the qualifier parameter. It always returns null and moves flowCursor
         * forward.
         */
        private fun defaultQualifier(): Qualifier? {
            val pass = flowCounter + 35
            flowCursor = pass % 128
            return null
        }

        /**
         * Default for the registry owner parameter. It sets flowCounter from flowCursor + 123
         * before returning null.
         */
        private fun defaultRegistryOwner(): SavedStateRegistryOwner? {
            val pass = flowCursor + 123
            flowCounter = pass % 128
            if (pass % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun bytesToStringD(
            first: Short,
            second: Short,
            third: Int,
            out: Array<Any?>,
        ) {
            // The first byte is third * 3 + 36. The output has 3 - 4 * first bytes, and the loop
            // stops after index last = 2 - 4 * first.
            var value = third * 3 + 36
            var offs = second + 4
            val keys = nameTableD
            // With first 0 the output has three bytes. With first 1 the array size would be
            // negative, and ByteArray throws NegativeArraySizeException.
            val scaled = first * 4
            val byteArr = ByteArray(3 - scaled)
            val last = 2 - scaled
            var i = 0
            if (keys == null) {
                value = offs + -last + 30
            }
            while (true) {
                byteArr[i] = value.toByte()
                if (i == last) {
                    // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                    // char in 0..255, with no charset decoding.
                    out[0] = java.lang.String(byteArr, 0).toString()
                    return
                }
                // Each following byte is the previous value minus nameTableD[offs] plus 30, with
                // offs starting at second + 5 for the second byte.
                offs++
                i++
                value = value + -keys[offs] + 30
            }
        }

        private fun bytesToStringA(
            first: Short,
            second: Short,
            third: Int,
            out: Array<Any?>,
        ) {
            // The output has third + 20 bytes. The first byte is 103 - 4 * second, and the table
            // is read starting at index 23 - 19 * first.
            var offs = 22 - first * 19
            var value = 103 - second * 4
            val length = third + 20
            val keys = nameTableA
            val byteArr = ByteArray(length)
            var i = 0
            if (keys == null) {
                value = -value + length
            }
            while (true) {
                // offs is incremented before each byte, so the entry subtracted for the next byte
                // is the one just after the previous offset. With first 1, reads start at index 4.
                offs++
                byteArr[i] = value.toByte()
                if (++i == length) {
                    // Uses the same hibyte-0 String constructor as bytesToStringD, so each byte
                    // becomes a single char in 0..255.
                    out[0] = java.lang.String(byteArr, 0).toString()
                    return
                }
                value = -keys[offs] + value
            }
        }

        // Decodes pairs of ints block by block, with round keys and round functions resolved reflectively.
        private fun decodeIntsToString(length: Int, ints: IntArray, out: Array<Any?>) {
            val keys = KeyMixer()
            val keyBlock = CharArray(4)
            val chars = CharArray(ints.size * 2)
            // When codes is non-null, every element is converted through the int-to-int method
            // cached under 100171252. The converted copy's size sets keyCount.
            val original = codes
            var source: IntArray? = original
            if (original != null) {
                val step = decodeCursor + 119
                decodeCounter = step % 128
                val count = original.size
                val converted = IntArray(count)
                var idx = 0
                // Conversions go through the same cache slot each time, so only the first lookup
                // pays for findClass and getMethod.
                while (idx < count) {
                    val pass = decodeCursor + 75
                    decodeCounter = pass % 128
                    if (pass % 2 != 0) {
                        val raw = original[idx]
                        val value = try {
                            var method = ReflectionCache.methodCache.get(100171252)
                            if (method == null) {
                                val base = View.MeasureSpec.getMode(0) + 76334
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (ReflectionCache.findClass(
                                    base,
                                    (packedPositionForChild.compareTo(0L) + 12852).toChar(),
                                    81 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(100171252, method)
                            }
                            (method as Method).invoke(null, raw) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        converted[idx] = value
                        continue
                    }
                    val raw = original[idx]
                    val value = try {
                        var method = ReflectionCache.methodCache.get(100171252)
                        if (method == null) {
                            method = (ReflectionCache.findClass(
                                76334 - (ViewConfiguration.getScrollBarSize() shr 8),
                                (12851 - Color.argb(0, 0, 0, 0)).toChar(),
                                81 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(100171252, method)
                        }
                        (method as Method).invoke(null, raw) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[idx] = value
                    idx++
                }
                source = converted
            }
            // If codes is null, source stays null and this !! throws NullPointerException.
            val keyCount = source!!.size
            val keyBlockY = IntArray(keyCount)
            // codes is converted a second time, and this second result fills the round-key array
            // keyBlockY.
            val fresh = codes
            var roundSource: IntArray? = fresh
            if (fresh != null) {
                val count = fresh.size
                val converted = IntArray(count)
                for (idx in 0 until count) {
                    val raw = fresh[idx]
                    val value = try {
                        var method = ReflectionCache.methodCache.get(100171252)
                        if (method == null) {
                            method = (ReflectionCache.findClass(
                                76334 - TextUtils.getOffsetBefore("", 0),
                                (ExpandableListView.getPackedPositionType(0L) + 12851).toChar(),
                                81 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(100171252, method)
                        }
                        (method as Method).invoke(null, raw) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[idx] = value
                }
                roundSource = converted
            }
            // keyBlockY must have at least 18 entries, because the rounds use indices 0..15 and
            // the final step uses 16 and 17.
            System.arraycopy(roundSource, 0, keyBlockY, 0, keyCount)
            keys.index = 0
            // Ints are read in pairs, so an odd-length array would index past its end. The loop
            // body never changes keys.index itself; it only passes keys to the method invoked at
            // the end of each block.
            while (keys.index < ints.size) {
                // Each int is split into a high char (shr 16) and a low char (truncated), giving
                // four 16-bit chars per pair.
                keyBlock[0] = (ints[keys.index] shr 16).toChar()
                keyBlock[1] = ints[keys.index].toChar()
                keyBlock[2] = (ints[keys.index + 1] shr 16).toChar()
                keyBlock[3] = ints[keys.index + 1].toChar()
                // The halves are rebuilt as 32-bit values. For example, chars 0x1234 and 0x5678
                // give 0x12345678, and + matches a bitwise or because the low char is below 65536.
                keys.left = (keyBlock[0].code shl 16) + keyBlock[1].code
                keys.right = (keyBlock[2].code shl 16) + keyBlock[3].code
                // transformKeys runs on keyBlockY before the rounds of each block and again after
                // the block is written out, so every block starts from keys changed by the
                // previous one.
                KeyMixer.transformKeys(keyBlockY)
                var round = 0
                // Feistel-style rounds: left is xored with round key round and mixed, then
                // combined by the method cached under 1015341618 into a new right half, and the
                // old right becomes the new left.
                while (round < 16) {
                    val pass = decodeCursor + 45
                    decodeCounter = pass % 128
                    if (pass % 2 != 0) {
                        keys.left = keys.left xor keyBlockY[round]
                        val mixed = KeyMixer.mix(keys.left)
                        val next = try {
                            var method = ReflectionCache.methodCache.get(1015341618)
                            if (method == null) {
                                val base = TextUtils.getTrimmedLength("") + 127848
                                val mark = KeyEvent.normalizeMetaState(0).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.findClass(
                                    base,
                                    mark,
                                    45 - elapsedCpuTime.compareTo(0L)
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(1015341618, method)
                            }
                            (method as Method).invoke(null, keys, mixed, keys, keys) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        keys.left = keys.right
                        keys.right = next
                        round += 22
                        continue
                    }
                    // Same round as the branch above, using the cache slot 1015341618 for the
                    // combining method.
                    keys.left = keys.left xor keyBlockY[round]
                    val mixed = KeyMixer.mix(keys.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(1015341618)
                        if (method == null) {
                            val base = 127848 - TextUtils.indexOf("", "", 0, 0)
                            val mark = TextUtils.indexOf("", "", 0).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.findClass(
                                base,
                                mark,
                                44 - complexToFraction.compareTo(0.0f)
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(1015341618, method)
                        }
                        (method as Method).invoke(null, keys, mixed, keys, keys) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    keys.left = keys.right
                    keys.right = next
                    round++
                }
                // Swapping the halves back undoes the exchange made by the last round, before the
                // output whitening with keys 16 and 17.
                val swap = keys.left
                keys.left = keys.right
                keys.right = swap
                keys.right = keys.right xor keyBlockY[16]
                keys.left = keys.left xor keyBlockY[17]
                // ushr splits each 32-bit half into two chars without sign extension, giving four
                // output chars per input pair.
                keyBlock[0] = (keys.left ushr 16).toChar()
                keyBlock[1] = keys.left.toChar()
                keyBlock[2] = (keys.right ushr 16).toChar()
                keyBlock[3] = keys.right.toChar()
                KeyMixer.transformKeys(keyBlockY)
                // The chars are written at index * 2 through index * 2 + 3, so a pair starting at
                // int index i fills chars 2i..2i+3 of an array sized twice the input.
                chars[keys.index * 2] = keyBlock[0]
                chars[keys.index * 2 + 1] = keyBlock[1]
                chars[keys.index * 2 + 2] = keyBlock[2]
                chars[keys.index * 2 + 3] = keyBlock[3]
                // After each block, the method cached under -1832318691 is called with the
                // KeyMixer as both arguments.
                try {
                    var method = ReflectionCache.methodCache.get(-1832318691)
                    if (method == null) {
                        val base = 169330 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val mark = (ImageFormat.getBitsPerPixel(0) + 33703).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.findClass(
                            base,
                            mark,
                            minVolume.compareTo(0.0f) + 71
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1832318691, method)
                    }
                    (method as Method).invoke(null, keys, keys)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must be no greater than chars.size, which is 2 * ints.size, or the String
            // constructor throws StringIndexOutOfBoundsException. Any chars beyond length are
            // dropped.
            out[0] = String(chars, 0, length)
        }
    }
}
