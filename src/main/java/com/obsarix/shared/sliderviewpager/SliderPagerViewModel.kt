/*
 * Holds a list of slider pages and drives automatic paging. startAutoScroll launches a coroutine
 * in viewModelScope that posts true to a LiveData every three seconds, once per remaining page,
 * and stopAutoScroll cancels that job. Each read of autoScrollPage first runs a check through
 * reflection: it reads a stored timestamp, reuses a stored state array while that stamp is fresh
 * or rebuilds and stores it otherwise, then compares two entries of the array and passes it to a
 * cached valueOf method. The companion object holds the counters, key and byte tables that the
 * private name-building helpers read, plus two counters that the getters and methods update modulo
 * 128.
 */
package com.obsarix.shared.sliderviewpager

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.overdraw.ui.fragments.ReflectiveInvoker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import runtime.ReflectionCache
import runtime.ReflectionCallState
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * When pages is left at its empty default, autoScroll's loop runs zero times and nothing is ever
 * posted.
 */
open class SliderPagerViewModel(pages: List<SliderPage> = emptyList()) : ViewModel() {
    /**
     * Each startAutoScroll call overwrites this reference without cancelling the job it held, so
     * stopAutoScroll reaches only the most recently launched job.
     */
    private var autoScrollJob: Job? = null

    /**
     * The getter advances the shared branchState and branchSeed counters before returning the
     * constructor list. With the values left by the companion init (branchState 124, branchSeed
     * 1), a first read gives entry 143, branchSeed 15 and exit 76, which is even, so the list is
     * returned.
     */
    open val pages: List<SliderPage> = pages
        get() {
            val entry = branchState + 19
            branchSeed = entry % 128
            val exit = branchSeed + 61
            branchState = exit % 128
            // An odd exit throws ArithmeticException. The outcome depends on every earlier counter
            // update, because both counters are static and shared by all instances and methods.
            if (exit % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return field
        }

    /**
     * autoScroll writes this with postValue because it runs on Dispatchers.Default rather than the
     * main thread.
     */
    private val _autoScrollPage = MutableLiveData<Boolean>()

    /**
     * Exposes the same MutableLiveData object as _autoScrollPage, but every read first runs the
     * check below, and any exception thrown by that check escapes from the getter.
     */
    val autoScrollPage: MutableLiveData<Boolean> = _autoScrollPage
        get() {
            val entry = branchSeed + 77
            branchState = entry % 128
            // Both the timestamp field name (keys from entries 23 and 16) and the state field name
            // (keys from entry 16) are built from this table, and the read and rebuild branches
            // use the same key arguments.
            val bs = fieldNameBytes
            // The stored integrity state is reused while its timestamp is still fresh.
            val cacheValid: Boolean = try {
                val uptimeMillis = SystemClock.uptimeMillis()
                val stampHolder = ReflectionCache.resolveClass(
                    (22513 - uptimeMillis.compareTo(0L)).toChar(),
                    20 - View.MeasureSpec.getMode(0),
                    (ViewConfiguration.getTapTimeout() shr 16) + 639
                ) as Class<*>
                // Any exception while reading the timestamp or the clock is replaced by a bare
                // RuntimeException, so the original cause is not kept.
                val stampKey = (bs!![23] - 1).toByte()
                val seedKey = bs[16]
                val stampFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(stampKey.toInt(), stampKey.toInt(), seedKey.toShort(), stampFieldName)
                val stamp = stampHolder.getField(stampFieldName[0] as String).getLong(null)
                // A stored timestamp of -1 counts as having no cached state and forces the rebuild
                // branch.
                if (stamp == -1L) {
                    false
                } else {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(Color.argb(0, 0, 0, 0) + 48337, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(TextUtils.indexOf("", "") + 43457, charArrayOf(), clockMethodName)
                    val now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    // The cache is fresh while now is at most 1999 clock units after the stamp.
                    // For example, a stamp of 10000 stays valid through now = 11999, and at 12000
                    // the state is rebuilt.
                    stamp + 1999L >= now
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }

            val state: Array<Any?>
            // The parity of step only chooses between two paths that both read the stored state
            // and pass it to the cached valueOf method. They differ only in the last argument, 1
            // on the odd path and 0 on the even one.
            if (cacheValid) {
                val step = branchSeed + 101
                branchState = step % 128
                val cached: Any?
                if (step % 2 != 0) {
                    val stateHolder = ReflectionCache.resolveClass(
                        (22512 - TextUtils.indexOf("", "")).toChar(),
                        20 - View.MeasureSpec.getMode(0),
                        687 - AndroidCharacter.getMirror('0').code
                    ) as Class<*>
                    val stateKey = bs!![16]
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(stateKey.toInt(), stateKey.toInt(), (stateKey + 1).toByte().toShort(), stateFieldName)
                    val stored = stateHolder.getField(stateFieldName[0] as String).get(null)
                    cached = try {
                        val args = arrayOf<Any?>(stored, 1374216838, 1)
                        // The Method is looked up once and then kept in ReflectionCache.members
                        // under this key. Every valueOf call in this getter reuses that entry, so
                        // all lookups stored under 1639551539 must resolve to the same signature.
                        var method = ReflectionCache.members[1639551539]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                TextUtils.indexOf("", "").toChar(),
                                25 - Color.blue(0),
                                KeyEvent.getModifierMetaStateMask().toByte() + 2029
                            ) as Class<*>).getMethod(
                                "valueOf",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.members[1639551539] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception, so rethrowing the cause lets
                        // the caller see the exception the invoked method actually threw.
                        throw e.cause ?: e
                    }
                } else {
                    val stateHolder = ReflectionCache.resolveClass(
                        ((ViewConfiguration.getTouchSlop() shr 8) + 22512).toChar(),
                        20 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        View.combineMeasuredStates(0, 0) + 639
                    ) as Class<*>
                    val stateKey = bs!![16]
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(stateKey.toInt(), stateKey.toInt(), (stateKey + 1).toByte().toShort(), stateFieldName)
                    val stored = stateHolder.getField(stateFieldName[0] as String).get(null)
                    cached = try {
                        val args = arrayOf<Any?>(stored, 1374216838, 0)
                        var method = ReflectionCache.members[1639551539]
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                View.MeasureSpec.getSize(0) + 25,
                                2027 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>).getMethod(
                                "valueOf",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.members[1639551539] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The valueOf result is cast to an array whose slots 0, 1 and 2 must each hold an
                // IntArray, because all three are read after this branch.
                state = cached as Array<Any?>
            } else {
                // Rebuild the integrity state and store it together with a fresh timestamp.
                val helperClassName = arrayOfNulls<Any>(1)
                decodeChars(59833 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), helperClassName)
                val helperClass = Class.forName(helperClassName[0] as String)
                val helperMethodName = arrayOfNulls<Any>(1)
                decodeChars(View.resolveSizeAndState(0, 0, 0) + 2909, charArrayOf(), helperMethodName)
                // The helper method receives this view model as its only argument and must return
                // an Int, which becomes the token for the new state.
                val token = helperClass.getMethod(helperMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                // The key object comes from a one-int constructor that is found once and cached
                // under key -615151743.
                val keyObject: Any = try {
                    val args = arrayOf<Any?>(-1264412720)
                    var constructor = ReflectionCache.members[-615151743]
                    if (constructor == null) {
                        constructor = (ReflectionCache.resolveClass(
                            (-1 - Process.getGidForName("")).toChar(),
                            19 - MotionEvent.axisFromString(""),
                            619 - Color.alpha(0)
                        ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                        ReflectionCache.members[-615151743] = constructor
                    }
                    (constructor as Constructor<*>).newInstance(*args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // createState combines the token, the key object and the constant 1374216838, the
                // same constant the cached path passes to valueOf.
                state = ReflectiveInvoker.createState(token, keyObject, 1374216838)
                val stateHolder = ReflectionCache.resolveClass(
                    (View.MeasureSpec.getMode(0) + 22512).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 20,
                    (ViewConfiguration.getTapTimeout() shr 16) + 639
                ) as Class<*>
                val stateKey = bs!![16]
                val stateFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(stateKey.toInt(), stateKey.toInt(), (stateKey + 1).toByte().toShort(), stateFieldName)
                // Writes the rebuilt state using the same field-name arguments the cached branch
                // reads with, so later reads inside the freshness window can skip the rebuild.
                stateHolder.getField(stateFieldName[0] as String).set(null, state)
                val now: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(TextUtils.indexOf("", '0', 0) + 48338, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(Gravity.getAbsoluteGravity(0, 0) + 43457, charArrayOf(), clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    // As in the freshness check, a failure reading the clock surfaces as a bare
                    // RuntimeException.
                    throw RuntimeException()
                }
                val stampChar = (TextUtils.lastIndexOf("", '0', 0) + 22513).toChar()
                // The sign of getMinVolume, mapped to -1, 0 or 1, is added to 20 to form the
                // second resolveClass argument.
                val minVolume = AudioTrack.getMinVolume()
                val stampHolder = ReflectionCache.resolveClass(
                    stampChar,
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 20,
                    ExpandableListView.getPackedPositionType(0L) + 639
                ) as Class<*>
                val stampKey = (bs[23] - 1).toByte()
                val seedKey = bs[16]
                val stampFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(stampKey.toInt(), stampKey.toInt(), seedKey.toShort(), stampFieldName)
                // Storing the current time restarts the 1999-unit freshness window that the top of
                // the getter checks.
                stampHolder.getField(stampFieldName[0] as String).set(null, now)
            }

            // Slot 1 holds the expected value and slot 0 the actual one, each as the first element
            // of an IntArray.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            // On a match, the state is passed to valueOf together with the int from slot 2 and a
            // final 0. On a mismatch, the same call happens after a report call.
            if (actual == expected) {
                val argument = (state[2] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(state, argument, 0)
                    var method = ReflectionCache.members[1639551539]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (Process.getGidForName("") + 1).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 25,
                            2028 - (Process.myTid() shr 22)
                        ) as Class<*>).getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.members[1639551539] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = branchSeed + 31
                branchState = step % 128
            } else {
                // Report the mismatch before continuing.
                val mismatch = (expected xor actual).toLong() xor 0xBE7BB58C00000000uL.toLong()
                val step = branchState + 113
                branchSeed = step % 128
                try {
                    val args = arrayOf<Any?>(mismatch, -1099188850L)
                    // The report class name and the report method name are both built from
                    // methodNameBytes, using entries 20 and 75 in swapped roles for length and
                    // value.
                    val names = methodNameBytes
                    val classStart = names!![4]
                    val classLength = names[20]
                    val classValue = names[75]
                    val reportClassName = arrayOfNulls<Any>(1)
                    decodeMemberName(classStart.toShort(), classLength.toShort(), classValue, reportClassName)
                    val reportClass = Class.forName(reportClassName[0] as String)
                    val methodLength = names[75]
                    val methodValue = names[20]
                    val reportMethodName = arrayOfNulls<Any>(1)
                    decodeMemberName(73.toShort(), methodLength.toShort(), methodValue, reportMethodName)
                    // The report method is static and takes two longs, the mismatch value and the
                    // constant -1099188850.
                    reportClass.getMethod(
                        reportMethodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After the report, the state is passed to valueOf exactly as on the matching
                // path, so a mismatch does not stop the getter from returning the field.
                val argument = (state[2] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(state, argument, 0)
                    var method = ReflectionCache.members[1639551539]
                    if (method == null) {
                        val classChar = Color.red(0).toChar()
                        val classLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 25
                        val uptimeMillis = SystemClock.uptimeMillis()
                        method = (ReflectionCache.resolveClass(
                            classChar,
                            classLength,
                            2029 - uptimeMillis.compareTo(0L)
                        ) as Class<*>).getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.members[1639551539] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return field
        }

    /**
     * Posts one true value per page index from startPage to pages.size - 1, each after a 3000 ms
     * delay. For example, with 5 pages and startPage 2, three values are posted at about 3, 6 and
     * 9 seconds. A startPage at or beyond pages.size posts nothing, and pages is re-read on every
     * iteration, so its counter-updating getter runs each time.
     */
    private suspend fun autoScroll(startPage: Int) {
        withContext(Dispatchers.Default) {
            for (page in startPage until pages.size) {
                delay(3000L)
                _autoScrollPage.postValue(true)
            }
        }
    }

    /**
     * The job lives in viewModelScope, so it is also cancelled when the view model is cleared. The
     * counter step runs after the launch, so an exception from it still leaves the job started.
     */
    fun startAutoScroll(currentPage: Int) {
        this.autoScrollJob = viewModelScope.launch {
            autoScroll(currentPage)
        }
        val step = branchSeed + 75
        branchState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Cancellation takes effect at autoScroll's next delay. The field is not cleared, so a
     * repeated call cancels the same job again, which has no further effect on a job that has
     * already finished.
     */
    fun stopAutoScroll() {
        val job = this.autoScrollJob
        if (job != null) {
            val step = branchState + 77
            branchSeed = step % 128
            job.cancel()
        }
        // This counter step runs whether or not a job existed and throws NullPointerException on
        // an odd value.
        val step = branchSeed + 83
        branchState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Static state shared by every instance: the decode counters, the key, the two byte tables and
     * the branch counters.
     */
    companion object {
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var decodeKey = 0L
        /**
         * methodNameBytes feeds decodeMemberName, and fieldNameBytes feeds decodeFieldName and the
         * getter's field-name keys.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private const val METHOD_NAME_KEY = 18
        private val fieldNameBytes: ByteArray? = byteArrayOf()
        private const val FIELD_NAME_KEY = 144

        @JvmField
        internal var branchState = 0

        @JvmField
        internal var branchSeed = 1

        /**
         * Runs once, when the companion is first used. It sets decodeKey and then moves
         * branchState to (1 + 123) % 128 = 124.
         */
        init {
            initDecodeKey()
            val step = branchSeed + 123
            branchState = step % 128
        }

        @JvmStatic
        internal fun initDecodeKey() {
            // decodeChars XORs every value with decodeKey, so this must run before any decodeChars
            // call, and the companion init makes sure it does.
            decodeKey = 7247307955791847405L
        }

        /**
         * Builds a string in two passes and stores it in out[0]. The first pass turns each input
         * char into a Long through a cached reflective method that shares one ReflectionCallState,
         * then XORs it with decodeKey and a fixed constant. The second pass narrows each Long to a
         * Char.
         */
        private fun decodeChars(seed: Int, chars: CharArray, out: Array<Any?>) {
            val state = ReflectionCallState()
            state.seed = seed
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            // Nothing in this loop increments state.index directly. The loop relies on the method
            // cached under -2007556291, which is called with the state, to advance it.
            while (state.index < chars.size) {
                val step = decodeCounterB + 19
                decodeCounterA = step % 128
                val position = state.index
                val c = chars[state.index]
                val value: Long = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    var method = ReflectionCache.members[122266030]
                    if (method == null) {
                        val classChar = (29451 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.resolveClass(
                            classChar,
                            elapsedRealtime.compareTo(0L) + 48,
                            TextUtils.lastIndexOf("", '0') + 55747
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.members[122266030] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mask is decodeKey XOR the constant, so the result depends on initDecodeKey
                // having run first.
                decoded[position] = value xor (decodeKey xor 0xC8080E7A6CEC0080uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.members[-2007556291]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.resolveClass(
                            (1 - elapsedRealtime.compareTo(0L)).toChar(),
                            currentThreadTimeMillis.compareTo(-1L) + 70,
                            elapsedRealtimeNanos.compareTo(0L) + 44430
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.members[-2007556291] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            // The second pass resets the shared index and again depends on the same cached method
            // to move it forward.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each Long.
                result[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.members[-2007556291]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            71 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            44431 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.members[-2007556291] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeCounterA + 35
                decodeCounterB = step % 128
            }
            out[0] = String(result)
        }

        /**
         * Derives a start index, a length and a first byte from the three keys with fixed linear
         * formulas. It then writes length bytes, where each next byte is the previous value plus
         * the table entry at the next index plus 6, and decodes them as ISO-8859-1 into out[0].
         * For example, startKey 1 gives index 3, so the first entry read is at 4, and lengthKey 1
         * gives 7 bytes.
         */
        private fun decodeFieldName(startKey: Int, lengthKey: Int, valueKey: Short, out: Array<Any?>) {
            var index = 9 - startKey * 6
            val length = 21 - lengthKey * 14
            var value = 118 - valueKey * 53
            val table = fieldNameBytes
            val bytes = ByteArray(length)
            var position = 0
            if (table == null) {
                value = length + value + 6
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                // The length must be positive, because even with 0 the first byte is written
                // before this check runs.
                if (++position == length) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so every
                    // byte becomes exactly one char.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + table!![index] + 6
            }
        }

        /**
         * Uses the same scheme as decodeFieldName with different constants. It writes lengthKey *
         * 72 + 3 bytes starting from 111 - valueKey * 75, where each next byte is the previous
         * value minus the table entry at the next index plus 2, and the first entry read is at
         * startKey + 5. For example, lengthKey 0 gives 3 bytes and reads two table entries.
         */
        private fun decodeMemberName(startKey: Short, lengthKey: Short, valueKey: Byte, out: Array<Any?>) {
            val lengthBase = lengthKey * 72
            var value = 111 - valueKey * 75
            var index = startKey + 4
            val table = methodNameBytes
            val bytes = ByteArray(lengthBase + 3)
            val last = lengthBase + 2
            // position starts at -1 so that the increment at the top of the loop puts the first
            // write at index 0, and the loop returns right after writing index last.
            var position = -1
            if (table == null) {
                position = -1
                value = value + -index + 2
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + -table!![index] + 2
            }
        }
    }
}
