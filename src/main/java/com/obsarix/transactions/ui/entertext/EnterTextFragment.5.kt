/*
 * Checks a cached array of integer entries before the nested ErrorMessage type hands out its
 * TextResource, rebuilding the entries when a stored Long marker is -1 or stale. component1 reads
 * the marker and the entries from static fields reached through ReflectionLoader, reuses or
 * recomputes them, compares entries[0][0] with entries[1][0], and passes entries[3][0] to a cached
 * static "values" method. Class, field and method names come from decodeString and the decode
 * helpers, which write each name into element 0 of a one-slot holder array. Looked-up Method
 * objects are kept in ReflectionLoader.methodCache under fixed integer keys, so each class load
 * happens once per key. Two pairs of static counters, kept modulo 128, choose branches by their
 * parity.
 */
package com.obsarix.transactions.ui.entertext

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.transactions.ui.transactiondetails.`MultipleTransactionDetailsFragment$onFavoriteClicked$1`
import com.obsarix.viewbinding.FragmentViewBindingDelegate
import com.dortatra.mpesa.orgstorage.`RealmOrgStorageImplementation$$ExternalSyntheticLambda168`
import java.lang.reflect.Method
import runtime.IndexHolder
import runtime.ReflectionLoader

/**
 * Fragment that also implements IFragmentBackPressHandler; its fields are declared without
 * initializers, and the nested ErrorMessage type holds the integrity-checked message.
 */
class EnterTextFragment : Fragment(), IFragmentBackPressHandler {

    /**
     * Nullable reference to an EnterTextContainer, null until something assigns it.
     */
    private var container: EnterTextContainer? = null

    /**
     * Lazy of unknown type; nothing here reads it.
     */
    private val lazyHolder: Lazy<*>

    /**
     * View binding delegate for the fragment's layout.
     */
    private val binding: FragmentViewBindingDelegate

    /**
     * Parcelable wrapper around a single TextResource; both accessors return the same stored
     * message, and component1 also runs the entry check first.
     */
    class ErrorMessage(private val message: TextResource) : Parcelable {

        /**
         * Returns the stored message unchanged, stepping the two shared counters so that later
         * parity-based branch choices shift.
         */
        fun getMessage(): TextResource {
            // Each counter is set from the other plus a constant, modulo 128, so both stay in
            // 0..127; with stateValueOf 0, stateValues becomes 125.
            val first = stateValueOf + 125
            stateValues = first % 128
            val message = this.message
            val second = stateValues + 53
            stateValueOf = second % 128
            // Both parity branches return the same value, so the result never depends on the
            // counter.
            if (second % 2 == 0) {
                return message
            }
            return message
        }

        // Checks the stored entries before handing out the message; the entries are
        // rebuilt when the stored marker is unset or out of date.
        operator fun component1(): TextResource {
            // The message is read up front; every return path below yields this same value, and
            // only the side effects differ.
            val message = this.message
            stateValueOf = (stateValues + 99) % 128

            // Reads a static Long marker from a class that ReflectionLoader loads from arguments
            // computed by platform calls on zero or empty inputs.
            val storedMarker = try {
                val storageClass = ReflectionLoader.loadClass(
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    28 - TextUtils.getOffsetAfter("", 0),
                    488 - android.os.Process.getGidForName("")
                ) as Class<*>
                // first is one less than encodedBytes[16] and second is its negation; both are
                // truncated to a byte, and decodeFieldName turns them into the field name.
                val first = (encodedBytes[16] - 1).toByte()
                val second = (-first).toByte()
                val nameHolder = arrayOfNulls<Any>(1)
                decodeFieldName(first.toShort(), second.toInt(), second.toInt(), nameHolder)
                storageClass.getField(nameHolder[0] as String).getLong(null)
            } catch (e: Exception) {
                // Any reflection failure surfaces as a bare RuntimeException, and the original
                // exception is not attached as its cause.
                throw RuntimeException()
            }

            // -1 means no marker has been stored yet, so the entries must be rebuilt.
            var refresh = storedMarker == -1L
            if (!refresh) {
                // The parity of stateValueOf + 123 picks the staleness formula; for example,
                // stateValueOf 0 gives 123, which is odd, so the divided form runs.
                val check = stateValueOf + 123
                stateValues = check % 128
                val parity = check % 2
                refresh = try {
                    if (parity != 0) {
                        // Odd branch: the marker divided by 1851 is compared with the Long
                        // returned by a decoded class's no-argument static method; a marker of
                        // 3702 gives 2.
                        val scaled = storedMarker / 1851L
                        val classHolder = arrayOfNulls<Any>(1)
                        decodeString(true, intArrayOf(0, 22, 164, 0),
                            byteArrayOf(1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 0, 1), classHolder)
                        val timeClass = Class.forName(classHolder[0] as String)
                        val methodHolder = arrayOfNulls<Any>(1)
                        decodeString(false, intArrayOf(22, 15, 0, 1),
                            byteArrayOf(1, 0, 1, 1, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0), methodHolder)
                        // refresh becomes true when the scaled marker is below the returned value.
                        scaled < (timeClass.getDeclaredMethod(methodHolder[0] as String).invoke(null) as Long)
                    } else {
                        val classHolder = arrayOfNulls<Any>(1)
                        decodeString(true, intArrayOf(0, 22, 164, 0),
                            byteArrayOf(1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 0, 1), classHolder)
                        val timeClass = Class.forName(classHolder[0] as String)
                        val methodHolder = arrayOfNulls<Any>(1)
                        decodeString(false, intArrayOf(22, 15, 0, 1),
                            byteArrayOf(1, 0, 1, 1, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0), methodHolder)
                        // Even branch: refresh is true when marker + 1851 is below the returned
                        // value; a marker of 1000 is stale once that value exceeds 2851.
                        storedMarker + 1851L < (timeClass.getDeclaredMethod(methodHolder[0] as String).invoke(null) as Long)
                    }
                } catch (e: Exception) {
                    throw RuntimeException()
                }
            }

            // entries is assigned on exactly one of the two paths below and is then checked at
            // index 0, 1 and 3.
            val entries: Array<*>
            // Reuse path: the marker is fresh, so the previously stored array is read back instead
            // of being recomputed.
            if (!refresh) {
                val storageClass = ReflectionLoader.loadClass(
                    View.resolveSize(0, 0).toChar(),
                    View.MeasureSpec.getMode(0) + 28,
                    488 - android.os.Process.getGidForName("")
                ) as Class<*>
                val nameHolder = arrayOfNulls<Any>(1)
                // The entries field name is decoded from encodedBytes[5] and encodedBytes[16]; the
                // write on the rebuild path uses the same arguments, so both paths reach the same
                // field.
                decodeFieldName(encodedBytes[5].toShort(), encodedBytes[16].toInt(), encodedBytes[16].toInt(), nameHolder)
                val stored = storageClass.getField(nameHolder[0] as String).get(null)
                entries = try {
                    // Key 58211187 caches the "values" method, which takes an array and two ints;
                    // the same key is used for all three calls in component1.
                    var method = ReflectionLoader.methodCache.get(58211187)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        // The sign of the scroll friction adds -1, 0 or 1 to the char argument for
                        // loadClass.
                        method = (ReflectionLoader.loadClass(
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 64761).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 43,
                            1985 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, stored, -290563666, 0) as Array<*>
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause lets the target's own exception propagate, or the
                    // Throwable itself when no cause is set.
                    throw e.cause ?: e
                }
                // Advances stateValueOf on the reuse path so that the later parity tests see a
                // changed value.
                val next = stateValues + 113
                stateValueOf = next % 128
            } else {
                // Rebuild path: fetches a Context through a decoded static getter, computes fresh
                // entries and, when a context was found, stores both the entries and a new marker.
                val contextClassHolder = arrayOfNulls<Any>(1)
                decodeString(false, intArrayOf(37, 26, 0, 0),
                    byteArrayOf(1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 1, 0, 1), contextClassHolder)
                val contextClass = Class.forName(contextClassHolder[0] as String)
                val contextGetterHolder = arrayOfNulls<Any>(1)
                // A null byte array makes decodeString skip its per-character chaining step for
                // this name.
                decodeString(true, intArrayOf(63, 18, 130, 12), null, contextGetterHolder)
                // The getter may return null; the context is then passed to getEntries as null,
                // and the store-back block below is skipped.
                var context = contextClass.getMethod(contextGetterHolder[0] as String).invoke(null) as Context?
                if (context != null) {
                    val step = stateValues + 39
                    stateValueOf = step % 128
                    if (step % 2 == 0) {
                        context.applicationContext
                        throw NullPointerException()
                    }
                    context = context.applicationContext
                }
                // A decoded static method that takes one Object and returns an Int is applied to
                // this ErrorMessage, and the result becomes the second argument to getEntries.
                val hashClassHolder = arrayOfNulls<Any>(1)
                decodeString(true, intArrayOf(81, 16, 177, 0),
                    byteArrayOf(0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1), hashClassHolder)
                val hashClass = Class.forName(hashClassHolder[0] as String)
                val hashMethodHolder = arrayOfNulls<Any>(1)
                decodeString(false, intArrayOf(97, 16, 0, 13),
                    byteArrayOf(0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 0, 1, 1), hashMethodHolder)
                // getEntries receives the context, that Int and the constant -290563666, which is
                // the same constant passed to "values" on the reuse path.
                entries = `MultipleTransactionDetailsFragment$onFavoriteClicked$1`.getEntries(
                    context,
                    hashClass.getMethod(hashMethodHolder[0] as String, Any::class.java).invoke(null, this) as Int,
                    -290563666
                )
                // Entries and marker are saved only when a context exists, so with a null context
                // the next call rebuilds again.
                if (context != null) {
                    val step = stateValueOf + 39
                    stateValues = step % 128
                    val storageClass = ReflectionLoader.loadClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        28 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 489
                    ) as Class<*>
                    val entriesNameHolder = arrayOfNulls<Any>(1)
                    decodeFieldName(encodedBytes[5].toShort(), encodedBytes[16].toInt(), encodedBytes[16].toInt(), entriesNameHolder)
                    // The entries are written to the field that the reuse path reads, which makes
                    // them available to later calls.
                    storageClass.getField(entriesNameHolder[0] as String).set(null, entries)
                    // The new marker is the Long returned by the same decoded static method used
                    // in the staleness test, so the next check compares against a fresh value.
                    val currentValue = try {
                        val classHolder = arrayOfNulls<Any>(1)
                        decodeString(true, intArrayOf(0, 22, 164, 0),
                            byteArrayOf(1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 1, 0, 0, 1), classHolder)
                        val timeClass = Class.forName(classHolder[0] as String)
                        val methodHolder = arrayOfNulls<Any>(1)
                        decodeString(false, intArrayOf(22, 15, 0, 1),
                            byteArrayOf(1, 0, 1, 1, 1, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0), methodHolder)
                        timeClass.getDeclaredMethod(methodHolder[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    // The char and int arguments for loadClass are both derived from
                    // KeyEvent.getMaxKeyCode() shifted right by 16.
                    val keyChar = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                    val keyIndex = 28 - (KeyEvent.getMaxKeyCode() shr 16)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val markerClass = ReflectionLoader.loadClass(
                        keyChar,
                        keyIndex,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 489
                    ) as Class<*>
                    // Same byte pair as in the first marker read, so the marker is written to the
                    // field it was read from.
                    val first = (encodedBytes[16] - 1).toByte()
                    val second = (-first).toByte()
                    val markerNameHolder = arrayOfNulls<Any>(1)
                    decodeFieldName(first.toShort(), second.toInt(), second.toInt(), markerNameHolder)
                    markerClass.getField(markerNameHolder[0] as String).set(null, currentValue)
                }
            }

            // entries must hold IntArray values at indexes 0, 1 and 3; only the first element of
            // each is used.
            val expected = (entries[1] as IntArray)[0]
            val actual = (entries[0] as IntArray)[0]
            // Match path: the token at entries[3][0] goes to "values", and then the message is
            // returned.
            if (actual == expected) {
                val token = (entries[3] as IntArray)[0]
                try {
                    // Looks up the "values" method under the shared cache key; the class arguments
                    // are built here from edge slop, scroll-bar fade duration and PointF.length of
                    // the origin.
                    var method = ReflectionLoader.methodCache.get(58211187)
                    if (method == null) {
                        val slopChar = (64762 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        val fadeIndex = 43 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ReflectionLoader.loadClass(
                            slopChar,
                            fadeIndex,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1985
                        ) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionLoader.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, entries, token, 0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The counter step here happens after the "values" call and before the return.
                val step = stateValueOf + 83
                stateValues = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return message
            }

            // The constant's low 32 bits are zero, so the low half of the result equals expected
            // xor actual; for example, 5 and 3 give a low half of 6.
            val mismatch = (expected xor actual).toLong() xor 0xea6569e500000000UL.toLong()
            try {
                val zero: Byte = 0
                val minusOne = (zero - 1).toByte()
                val nameHolder = arrayOfNulls<Any>(1)
                // decodeMismatchHandlerName is given 0, -1 and 0 as bytes and writes the handler's
                // method name into nameHolder.
                decodeMismatchHandlerName(zero.toInt(), minusOne, (minusOne + 1).toByte(), nameHolder)
                // The handler is a static method on the synthetic lambda class taking two Longs,
                // here the mismatch value and -362452511.
                `RealmOrgStorageImplementation$$ExternalSyntheticLambda168`::class.java
                    .getMethod(nameHolder[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, mismatch, -362452511L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After the handler returns normally, the mismatch path still passes entries[3][0] to
            // "values" and then returns the message.
            val token = (entries[3] as IntArray)[0]
            try {
                // This third lookup builds its loadClass arguments from ExpandableListView and
                // MeasureSpec calls; once the key is cached, these arguments are not evaluated.
                var method = ReflectionLoader.methodCache.get(58211187)
                if (method == null) {
                    method = (ReflectionLoader.loadClass(
                        (ExpandableListView.getPackedPositionChild(0L) + 64763).toChar(),
                        View.MeasureSpec.getSize(0) + 43,
                        1985 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, entries, token, 0)
                // The return sits inside the try, so an exception from the handler or from
                // "values" propagates instead of returning the message.
                return message
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        companion object {
            /**
             * Shared char table from which decodeString copies slices; while it is null, the
             * per-character pass over it is skipped.
             */
            private var encodedChars: CharArray? = null
            /**
             * counterA and counterB drive the parity choices inside decodeString, and each is
             * recomputed from the other modulo 128.
             */
            private var counterA: Int = 0
            private var counterB: Int = 0
            /**
             * lateinit byte table whose elements 5 and 16 feed the field-name decoding; reading it
             * before assignment throws UninitializedPropertyAccessException.
             */
            private lateinit var encodedBytes: ByteArray
            /**
             * Counters used by getMessage and component1, each kept in 0..127 by the modulo.
             */
            private var stateValues: Int = 0
            private var stateValueOf: Int = 0

            // Decodes a slice of the shared char table into result[0].
            private fun decodeString(reverse: Boolean, ints: IntArray, bytes: ByteArray?, result: Array<Any?>) {
                // A shared cursor object that the chaining loop reads and that the reflective "t"
                // call advances.
                val cursor = IndexHolder()
                val start = ints[0]
                val length = ints[1]
                val shiftA = ints[2]
                val shiftB = ints[3]
                // When the table is set, every char is first passed through the cached static
                // method "r", and the copy then comes from the transformed array.
                var chars: CharArray? = encodedChars
                if (chars != null) {
                    val size = chars.size
                    val temp = CharArray(size)
                    // The transformed copy covers the whole table, not just the requested slice.
                    for (index in 0 until size) {
                        counterA = (counterB + 91) % 128
                        val encoded = chars[index]
                        temp[index] = try {
                            var method = ReflectionLoader.methodCache.get(1548644703)
                            if (method == null) {
                                method = (ReflectionLoader.loadClass(
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 39,
                                    59890 - ImageFormat.getBitsPerPixel(0)
                                ) as Class<*>).getMethod("r", Int::class.javaPrimitiveType)
                                ReflectionLoader.methodCache.put(1548644703, method)
                            }
                            (method as Method).invoke(null, encoded.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = temp
                }
                // ints gives the slice layout: start index, length, and two shift amounts that are
                // applied after the copy.
                var range = CharArray(length)
                // Copies length chars starting at start; start + length must not exceed the table
                // size.
                System.arraycopy(chars, start, range, 0, length)
                if (bytes != null) {
                    val workChars = CharArray(length)
                    cursor.index = 0
                    var decodedChar = '\u0000'
                    // Termination depends on the reflective "t" call advancing cursor.index.
                    while (cursor.index < length) {
                        val step = counterA + 65
                        counterB = step % 128
                        // The flag byte for this position picks one of two two-int methods; which
                        // byte value selects the first method flips with the parity of counterA +
                        // 65.
                        if (if (step % 2 == 0) bytes[cursor.index] == 0.toByte() else bytes[cursor.index] == 1.toByte()) {
                            val position = cursor.index
                            val current = range[cursor.index]
                            // The first method's name comes from decodeCharMethodName; its result
                            // for this position is written into workChars.
                            workChars[position] = try {
                                var method = ReflectionLoader.methodCache.get(-1736663975)
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val methodClass = ReflectionLoader.loadClass(
                                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                        View.combineMeasuredStates(0, 0) + 4,
                                        1236 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    // decodeCharMethodName is called with 0, 0 and -1 and writes
                                    // the method name into nameHolder.
                                    decodeCharMethodName(zero.toInt(), zero.toShort(), (zero - 1).toByte(), nameHolder)
                                    method = methodClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionLoader.methodCache.put(-1736663975, method)
                                }
                                (method as Method).invoke(null, current.code, decodedChar.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            val position = cursor.index
                            val current = range[cursor.index]
                            // The second method is the static "q", loaded from arguments derived
                            // from the meta state, the double-tap timeout and the sign of
                            // elapsedRealtime.
                            workChars[position] = try {
                                var method = ReflectionLoader.methodCache.get(-178555178)
                                if (method == null) {
                                    val keyChar = (KeyEvent.normalizeMetaState(0) + 25607).toChar()
                                    val tapIndex = 80 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    method = (ReflectionLoader.loadClass(
                                        keyChar,
                                        tapIndex,
                                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 32346
                                    ) as Class<*>).getMethod("q", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ReflectionLoader.methodCache.put(-178555178, method)
                                }
                                (method as Method).invoke(null, current.code, decodedChar.code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // The char just produced becomes the second argument for the next
                        // position, which is what chains the decoding.
                        decodedChar = workChars[cursor.index]
                        try {
                            var method = ReflectionLoader.methodCache.get(1457873240)
                            if (method == null) {
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                val cpuChar = ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) - 1).toChar()
                                val offsetIndex = TextUtils.getOffsetBefore("", 0) + 87
                                val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionLoader.loadClass(
                                    cpuChar,
                                    offsetIndex,
                                    110293 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1)
                                ) as Class<*>).getMethod("t", Any::class.java, Any::class.java)
                                ReflectionLoader.methodCache.put(1457873240, method)
                            }
                            // Advances the cursor.
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    range = workChars
                }
                // Rotates left by shiftB: with length 5 and shiftB 2, "abcde" becomes "cdeab".
                if (shiftB > 0) {
                    val tailChars = CharArray(length)
                    System.arraycopy(range, 0, tailChars, 0, length)
                    // split is where the first shiftB chars land; shiftB must not exceed length,
                    // or split goes negative and arraycopy throws.
                    val split = length - shiftB
                    System.arraycopy(tailChars, 0, range, split, shiftB)
                    System.arraycopy(tailChars, shiftB, range, 0, split)
                }
                // Reverse step: on the odd-parity path, position i takes range[length - i - 1], so
                // "abc" becomes "cba".
                if (reverse) {
                    val halfChars = CharArray(length)
                    restart@ while (true) {
                        cursor.index = 0
                        while (cursor.index < length) {
                            val step = counterA + 21
                            counterB = step % 128
                            if (step % 2 == 0) {
                                halfChars[cursor.index] = range[cursor.index * length]
                                continue@restart
                            }
                            // Reading from the end into the separate halfChars buffer keeps the
                            // source intact while the loop runs.
                            halfChars[cursor.index] = range[length - cursor.index - 1]
                            cursor.index++
                        }
                        range = halfChars
                        break
                    }
                }
                // Subtracts ints[2] from each char code; for example, code 100 with shift 4
                // becomes 96.
                if (shiftA > 0) {
                    val step = counterB + 87
                    counterA = step % 128
                    // The parity of counterB + 87 sets the starting index to 1 or 0; starting at 1
                    // leaves the first char unshifted.
                    if (step % 2 != 0) {
                        cursor.index = 1
                    } else {
                        cursor.index = 0
                    }
                    while (cursor.index < length) {
                        val inner = counterA + 33
                        counterB = inner % 128
                        if (inner % 2 == 0) {
                            range[cursor.index] = (range[cursor.index].code / ints[2]).toChar()
                            cursor.index = 0
                            continue
                        }
                        // The subtraction is not wrapped, so a code smaller than the shift turns
                        // negative and becomes a high char value through toChar.
                        range[cursor.index] = (range[cursor.index].code - ints[2]).toChar()
                        cursor.index++
                    }
                }
                // The result goes into result[0], the same one-slot holder pattern that callers
                // read back with a cast to String.
                result[0] = String(range)
            }
        }
    }
}
