/*
 * Supplies the activity's view binding after a state check. invoke hands off to createBinding,
 * which reads a static timestamp and a state array through classes from
 * ProtectionRuntime.loadClass. It reuses that state while the timestamp is recent; otherwise it
 * rebuilds the state and stores both values back. It then compares the state's first two int
 * cells, and either outcome leads to reflective calls on the state before
 * ActivityFragmentContainerBinding is inflated. Methods looked up on loadClass results are
 * memoized in ProtectionRuntime.methodCache under fixed integer ids, and the companion's shared
 * counters choose between branches by parity.
 */
package com.pelravik.mpesa.orgapp.transactions.withdrawtobankfromallstores

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import java.lang.reflect.Method
import java.util.ArrayList
import protection.CipherState
import protection.ProtectionRuntime

/**
 * Wraps an AppCompatActivity as a Function0 so a caller expecting a () -> Any factory can get its
 * binding; the activity is used only to reach its layoutInflater in createBinding.
 */
class WithdrawToBankFromAllStoresActivityViewBinding(
    private var activity: AppCompatActivity
) : Function0<Any> {

    /**
     * Returns createBinding's result unchanged. The counter updates around it only move
     * flowCounterA. For example, with flowCounterB at its initial 1, the first line sets
     * flowCounterA to 28, and that value then feeds the branch choices inside createBinding.
     */
    override fun invoke(): Any {
        val before = flowCounterB + 27
        flowCounterA = before % 128
        val binding = createBinding()
        val after = flowCounterB + 113
        flowCounterA = after % 128
        return binding
    }

    // Checks the stored protection state before inflating the layout.
    fun createBinding(): ViewBinding {
        // Taken before any check runs but used only by the final inflate, so a check that throws
        // leaves nothing inflated.
        val layoutInflater: LayoutInflater = activity.layoutInflater
        val encoded: ByteArray
        val storedStamp: Long
        try {
            // Reads the stamp as a static long field. decodeStringA names the field, with
            // encoded[7] as seed and offset and encoded[19] as length key. The state field later
            // uses the same two bytes in the opposite roles.
            val stampHolder = ProtectionRuntime.loadClass(
                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                TextUtils.getCapsMode("", 0, 0) + 43,
                517 - TextUtils.getTrimmedLength("")
            ) as Class<*>
            encoded = encodedBytesA
            val first = encoded[7]
            val second = encoded[19]
            val stampName = arrayOfNulls<Any>(1)
            decodeStringA(first.toShort(), first, second, stampName)
            storedStamp = stampHolder.getField(stampName[0] as String).getLong(null)
        } catch (e: Exception) {
            // Any failure while looking up or reading the stamp surfaces as a RuntimeException
            // with no message or cause.
            throw RuntimeException()
        }
        // Reuses the stored state unless it is missing or too old; otherwise rebuilds and stores it.
        val state: Array<Any?> = run resolveState@{
            // A stamp of -1 skips the freshness test and goes straight to the rebuild below.
            if (storedStamp != -1L) {
                val counter = flowCounterA + 83
                flowCounterB = counter % 128
                // The stored state stays usable while the current clock value is at most
                // storedStamp + 2041. With a stamp of 10000 the limit is 12041, so a reading of
                // 12000 reuses the state and 12100 rebuilds it.
                val limit = storedStamp + 2041L
                val now: Long
                try {
                    // decodeChars names both the clock class and its no-argument static method,
                    // and the result is cast to Long. The same lookup runs again after a rebuild
                    // to take the new stamp.
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val clockKey = 50364 - currentThreadTimeMillis.compareTo(-1L)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(clockKey, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodKey = 62819 - Color.red(0)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(clockMethodKey, charArrayOf(), clockMethodName)
                    now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (limit >= now) {
                    // The parity of flowCounterB + 117 picks one of two branches. Both read the
                    // stored state field and pass it to the method cached under 859386865; they
                    // differ only in how the loadClass arguments are computed on a cache miss. On
                    // a first invoke from the initial counters, flowCounterB is 111 here, so the
                    // sum is 228, which is even, and the else branch runs.
                    val branch = flowCounterB + 117
                    flowCounterA = branch % 128
                    val cached: Any?
                    if (branch % 2 != 0) {
                        val stateHolder = ProtectionRuntime.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 44,
                            View.MeasureSpec.getMode(0) + 517
                        ) as Class<*>
                        val first = encoded[19]
                        val second = encoded[7]
                        val stateName = arrayOfNulls<Any>(1)
                        decodeStringA(first.toShort(), first, second, stateName)
                        // Reads the state array from a static field whose name uses encoded[19] as
                        // seed and offset and encoded[7] as length key.
                        val storedState = stateHolder.getField(stateName[0] as String).get(null)
                        try {
                            // The arguments are the stored state, the constant 1035534873 and 0,
                            // matching the (Array<Any>, Int, Int) getEntries signature looked up
                            // below.
                            val args = arrayOfNulls<Any>(3)
                            args[2] = 0
                            args[1] = 1035534873
                            args[0] = storedState
                            // A Method stored under id 859386865 is reused. Only when get returns
                            // null does the class lookup run, and its result is put back under the
                            // same id, which the later getEntries calls in this file also read.
                            var method = ProtectionRuntime.methodCache.get(859386865)
                            if (method == null) {
                                method = (ProtectionRuntime.loadClass(
                                    ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14656).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 12,
                                    (ViewConfiguration.getTapTimeout() shr 16) + 1954
                                ) as Class<*>).getMethod(
                                    "getEntries",
                                    Array<Any>::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ProtectionRuntime.methodCache.put(859386865, method)
                            }
                            // Static call with a null receiver; its result becomes the state that
                            // the int comparison below works on.
                            cached = (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Reflection wraps an exception thrown inside the invoked method in
                            // InvocationTargetException, so taking the cause lets the callee's own
                            // exception propagate. Errors without a cause, such as a failed
                            // lookup, are rethrown unchanged.
                            throw e.cause ?: e
                        }
                    } else {
                        val stateHolder = ProtectionRuntime.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            43 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            517 - View.MeasureSpec.getMode(0)
                        ) as Class<*>
                        val first = encoded[19]
                        val second = encoded[7]
                        val stateName = arrayOfNulls<Any>(1)
                        decodeStringA(first.toShort(), first, second, stateName)
                        val storedState = stateHolder.getField(stateName[0] as String).get(null)
                        try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = 0
                            args[1] = 1035534873
                            args[0] = storedState
                            var method = ProtectionRuntime.methodCache.get(859386865)
                            if (method == null) {
                                val classKey = (Color.argb(0, 0, 0, 0) + 14656).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ProtectionRuntime.loadClass(
                                    classKey,
                                    elapsedCpuTime.compareTo(0L) + 11,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1954
                                ) as Class<*>).getMethod(
                                    "getEntries",
                                    Array<Any>::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ProtectionRuntime.methodCache.put(859386865, method)
                            }
                            cached = (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Leaves the run block with the reused state, skipping both the rebuild and
                    // the stamp update.
                    return@resolveState cached as Array<Any?>
                }
            }
            // The rebuild path is reached when no stamp is stored or the stamp is too old. It
            // first gets a Context from a static no-argument method whose class and name come from
            // decodeChars.
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val contextClassKey = (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 21977
            val contextClassName = arrayOfNulls<Any>(1)
            decodeChars(contextClassKey, charArrayOf(), contextClassName)
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodKey = AndroidCharacter.getMirror('0').code + 18281
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeChars(contextMethodKey, charArrayOf(), contextMethodName)
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // A returned Context is narrowed to its application Context before it reaches the
                // builder; a null result is passed on as null.
                context = context.applicationContext
            }
            val identityClassKey = (ViewConfiguration.getPressedStateDuration() shr 16) + 37607
            val identityClassName = arrayOfNulls<Any>(1)
            decodeChars(identityClassKey, charArrayOf(), identityClassName)
            val identityClass = Class.forName(identityClassName[0] as String)
            val uptimeMillis = SystemClock.uptimeMillis()
            val identityMethodKey = uptimeMillis.compareTo(0L) + 51630
            val identityMethodName = arrayOfNulls<Any>(1)
            decodeChars(identityMethodKey, charArrayOf(), identityMethodName)
            // Asks a static method taking one Any for an Int derived from this binding object;
            // that Int becomes the builder's second argument.
            val identity = identityClass.getMethod(identityMethodName[0] as String, Any::class.java)
                .invoke(null, this) as Int
            val rebuilt: Array<Any?>
            try {
                // The builder arguments are the Context, that Int, 0 and 1035534873, matching the
                // (Context, Int, Int, Int) signature cached under id 1333043502.
                val args = arrayOfNulls<Any>(4)
                args[3] = 1035534873
                args[2] = 0
                args[1] = identity
                args[0] = context
                var method = ProtectionRuntime.methodCache.get(1333043502)
                if (method == null) {
                    val builderClass = ProtectionRuntime.loadClass(
                        (ExpandableListView.getPackedPositionType(0L) + 35355).toChar(),
                        68 - View.combineMeasuredStates(0, 0),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 42363
                    ) as Class<*>
                    val names = encodedBytesD
                    val first = names[8]
                    val second = names[62]
                    val third = names[25]
                    val builderName = arrayOfNulls<Any>(1)
                    // decodeStringC names the builder method, using encodedBytesD[8] as length
                    // key, [62] as seed and [25] as offset key.
                    decodeStringC(first, second.toShort(), third, builderName)
                    method = builderClass.getMethod(
                        builderName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(1333043502, method)
                }
                // The returned array is the new state; cells 0, 1, 2 and 4 are read below as
                // IntArray.
                rebuilt = (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val stateHolder = ProtectionRuntime.loadClass(
                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                42 - TextUtils.indexOf("", '0', 0, 0),
                Gravity.getAbsoluteGravity(0, 0) + 517
            ) as Class<*>
            val stateFirst = encoded[19]
            val stateSecond = encoded[7]
            val stateName = arrayOfNulls<Any>(1)
            decodeStringA(stateFirst.toShort(), stateFirst, stateSecond, stateName)
            // Stores the new state into the field the reuse path reads, before the stamp is
            // refreshed. If the clock read then throws, the stamp keeps its old value, so the next
            // call rebuilds again.
            stateHolder.getField(stateName[0] as String).set(null, rebuilt)
            val refreshedAt: Long
            try {
                // Same clock lookup as the freshness test, taken only after the new state is in
                // place.
                val clockKey = TextUtils.getCapsMode("", 0, 0) + 50363
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(clockKey, charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodKey = 62819 - ExpandableListView.getPackedPositionGroup(0L)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(clockMethodKey, charArrayOf(), clockMethodName)
                refreshedAt = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampKey = View.resolveSize(0, 0).toChar()
            val stampLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 43
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val stampHolder = ProtectionRuntime.loadClass(
                stampKey,
                stampLength,
                zoomControlsTimeout.compareTo(0L) + 516
            ) as Class<*>
            val stampFirst = encoded[7]
            val stampSecond = encoded[19]
            val stampName = arrayOfNulls<Any>(1)
            decodeStringA(stampFirst.toShort(), stampFirst, stampSecond, stampName)
            // Writes the new stamp into the field read at the top of createBinding, so calls
            // within the window computed above reuse this state.
            stampHolder.getField(stampName[0] as String).set(null, refreshedAt)
            // The run block's value, so the reuse and rebuild paths feed the same comparison.
            rebuilt
        }
        // Cell 1's first int is the expected value and cell 0's the actual one; a cell that is not
        // an IntArray fails the cast with ClassCastException.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            // On a match, one getEntries call runs with a slot taken from the state: an even
            // flowCounterA + 31 takes the slot from cell 2, an odd one from cell 4. After the
            // reuse path on a first invoke, flowCounterA is 100, so the sum is 131, which is odd,
            // and cell 4 is used.
            val branch = flowCounterA + 31
            flowCounterB = branch % 128
            if (branch % 2 == 0) {
                val slot = (state[2] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = slot
                    args[0] = state
                    var method = ProtectionRuntime.methodCache.get(859386865)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val classKey = (elapsedRealtimeNanos.compareTo(0L) + 14655).toChar()
                        val classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 12
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ProtectionRuntime.loadClass(
                            classKey,
                            classLength,
                            packedPositionForChild.compareTo(0L) + 1955
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ProtectionRuntime.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // The odd branch differs only in taking the slot from cell 4; the call and its
                // cache id are the same.
                val slot = (state[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = slot
                    args[0] = state
                    var method = ProtectionRuntime.methodCache.get(859386865)
                    if (method == null) {
                        method = (ProtectionRuntime.loadClass(
                            (14656 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            12 - Color.alpha(0),
                            TextUtils.indexOf("", "") + 1954
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ProtectionRuntime.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // On a mismatch, four reflective calls run in order. Two single-argument calls on the
            // state add their results to results, a two-long call is built from the mismatch, and
            // the last is the same getEntries call that ends the odd match branch.
            val results: MutableList<Any?> = ArrayList()
            val summary: Any?
            try {
                val args = arrayOf<Any?>(state)
                // Cached under its own id 371158913 and looked up by the name
                // UtilityPaymentFeatureType with a single Array<Any> parameter.
                var method = ProtectionRuntime.methodCache.get(371158913)
                if (method == null) {
                    method = (ProtectionRuntime.loadClass(
                        (14655 - TextUtils.indexOf("", '0')).toChar(),
                        12 - TextUtils.getOffsetAfter("", 0),
                        1954 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    ProtectionRuntime.methodCache.put(371158913, method)
                }
                summary = (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(summary)
            val entries: Any?
            try {
                val args = arrayOf<Any?>(state)
                // A one-parameter getEntries overload, kept under id 1320248017 so it does not
                // collide with the three-parameter one stored under 859386865.
                var method = ProtectionRuntime.methodCache.get(1320248017)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val classKey = (packedPositionForGroup.compareTo(0L) + 14656).toChar()
                    val classLength = TextUtils.getOffsetAfter("", 0) + 12
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ProtectionRuntime.loadClass(
                        classKey,
                        classLength,
                        1954 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                    ProtectionRuntime.methodCache.put(1320248017, method)
                }
                entries = (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(entries)
            // Folds the two values into a long: their xor, widened, is xored with a fixed mask.
            // For expected 5 and actual 3 the xor is 6, so the mask's low bits are flipped by 6. A
            // negative xor is sign-extended by toLong, which also flips the mask's upper 32 bits.
            val mismatch = (expected xor actual).toLong() xor -0x47662bc300000000L
            try {
                val args = arrayOfNulls<Any>(2)
                // The second argument is a fixed long. decodeStringC names both the handler's
                // class and its method, and this lookup runs afresh on each call instead of going
                // through methodCache.
                args[1] = -1197878219L
                args[0] = mismatch
                val names = encodedBytesD
                val first = names[62]
                val second = names[9]
                val third = (names[41] + 1).toByte()
                val handlerClassName = arrayOfNulls<Any>(1)
                decodeStringC(first, second.toShort(), third, handlerClassName)
                val handlerClass = Class.forName(handlerClassName[0] as String)
                // The method name's length key is encodedKeyD masked with 0x5b, and its seed is
                // fixed at 82.
                val methodFirst = (encodedKeyD and 0x5b).toByte()
                val methodThird = names[62]
                val handlerMethodName = arrayOfNulls<Any>(1)
                decodeStringC(methodFirst, 82.toShort(), methodThird, handlerMethodName)
                handlerClass.getMethod(
                    handlerMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Ends the mismatch path with the same slot cell and cached getEntries call as the odd
            // match branch.
            val slot = (state[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = slot
                args[0] = state
                var method = ProtectionRuntime.methodCache.get(859386865)
                if (method == null) {
                    val classKey = (14656 - Color.alpha(0)).toChar()
                    val classLength = 12 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    method = (ProtectionRuntime.loadClass(
                        classKey,
                        classLength,
                        elapsedCpuTime.compareTo(0L) + 1953
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ProtectionRuntime.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Reached only when every check call returned without throwing. The binding is inflated
        // from the activity's inflater with no parent and returned as a ViewBinding.
        return ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Companion state is shared by every instance, so counter updates made while building one
     * binding affect the branch choices for the next.
     */
    private companion object {
        private var decodeFlowCounterA = 0

        private var decodeFlowCounterB = 1

        private val encodedBytesD = byteArrayOf()

        /**
         * Masked with 0x5b to produce a decodeStringC length key for the handler's method name.
         */
        private val encodedKeyD = 183

        /**
         * Source bytes for decodeStringA; its entries at positions 7 and 19 also supply that
         * function's arguments.
         */
        private val encodedBytesA = byteArrayOf()

        private val encodedKeyA = 117

        /**
         * Each update stores a sum modulo 128, so both counters stay within 0..127, and only their
         * parity decides a branch.
         */
        private var flowCounterA = 0

        private var flowCounterB = 1

        /**
         * Base value that decodeChars turns into per-char masks.
         */
        private var charCipherKey = 1284592345512042667L

        // Decodes an encoded char array through the runtime cipher and stores the result in out[0].
        private fun decodeChars(key: Int, encoded: CharArray, out: Array<Any?>) {
            // A fresh CipherState carries the key and the running index through every cipher call,
            // so both loops below share it.
            val state = CipherState()
            state.key = key
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            // First pass: each char code goes, with the state, to the method cached under
            // 122266030, and the long it returns is stored at the current index. Nothing in the
            // loop changes state.index except what the -2007556291 call does with the state, so
            // the loop ends only when that call moves the index up to encoded.size.
            while (state.index < encoded.size) {
                // Nothing here reassigns decodeFlowCounterB, so with its initial 1 the sum is 30,
                // which is even, and the else branch runs.
                val counter = decodeFlowCounterB + 29
                decodeFlowCounterA = counter % 128
                if (counter % 2 != 0) {
                    val index = state.index
                    val c = encoded[state.index]
                    val value: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method = ProtectionRuntime.methodCache.get(122266030)
                        if (method == null) {
                            method = (ProtectionRuntime.loadClass(
                                (KeyEvent.keyCodeFromString("") + 29451).toChar(),
                                Drawable.resolveOpacity(0, 0) + 49,
                                ExpandableListView.getPackedPositionChild(0L) + 55747
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ProtectionRuntime.methodCache.put(122266030, method)
                        }
                        value = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = value / (charCipherKey / -4032957547334074240L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ProtectionRuntime.methodCache.get(-2007556291)
                        if (method == null) {
                            method = (ProtectionRuntime.loadClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 72,
                                44431 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ProtectionRuntime.methodCache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = state.index
                    val c = encoded[state.index]
                    val value: Long
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method = ProtectionRuntime.methodCache.get(122266030)
                        if (method == null) {
                            val classKey = (29450 - android.os.Process.getGidForName("")).toChar()
                            val classLength = (KeyEvent.getMaxKeyCode() shr 16) + 49
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ProtectionRuntime.loadClass(
                                classKey,
                                classLength,
                                55747 - currentThreadTimeMillis.compareTo(-1L)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ProtectionRuntime.methodCache.put(122266030, method)
                        }
                        value = (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The even branch xors the cipher's long with a mask derived from
                    // charCipherKey.
                    decoded[index] = value xor (charCipherKey xor -0x37f7f1859313ff80L)
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ProtectionRuntime.methodCache.get(-2007556291)
                        if (method == null) {
                            val classKey = (-1 - MotionEvent.axisFromString("")).toChar()
                            val classLength = KeyEvent.getDeadChar(0, 0) + 71
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ProtectionRuntime.loadClass(
                                classKey,
                                classLength,
                                elapsedRealtime.compareTo(0L) + 44430
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ProtectionRuntime.methodCache.put(-2007556291, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass, restarted from index 0: each long is narrowed to a char by its low 16
            // bits, again relying on the -2007556291 call to move state.index forward.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val counter = decodeFlowCounterB + 89
                decodeFlowCounterA = counter % 128
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ProtectionRuntime.methodCache.get(-2007556291)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ProtectionRuntime.loadClass(
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            72 - currentThreadTimeMillis.compareTo(-1L),
                            MotionEvent.axisFromString("") + 44432
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ProtectionRuntime.methodCache.put(-2007556291, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Writes the result to out[0], the slot every caller casts to String.
            out[0] = String(chars)
        }

        /**
         * Builds bytes as a running sum over encodedBytesA. The sum starts at 118 - seed*33, and
         * each later position adds the next source byte minus 4, reading from index 27 - offset*24
         * + 1 on because the index is bumped before each read. It stops after position 24 -
         * lengthKey*19. For lengthKey 1 the result has 6 bytes, and for offset 1 the first read is
         * at index 4. lengthKey above 1 gives a negative ByteArray size, which throws. toByte
         * keeps the low 8 bits, and ISO-8859-1 maps each byte to one char.
         */
        private fun decodeStringA(seed: Short, offset: Byte, lengthKey: Byte, out: Array<Any?>) {
            var index = 27 - offset * 24
            var value = 118 - seed * 33
            val lengthBase = lengthKey * 19
            val source = encodedBytesA
            val result = ByteArray(25 - lengthBase)
            val last = 24 - lengthBase
            var position: Int
            if (source == null) {
                position = 0
                value = value + last - 4
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = value + source[index] - 4
            }
        }

        /**
         * Builds bytes as a running sum over encodedBytesD. The first byte is 118 - seed, the
         * length is 60 - lengthKey*3, and reads start just after index 67 - offsetKey. For
         * lengthKey 10 and offsetKey 7, the result has 30 bytes and the first read is at index 61.
         * The loop ends once position + 1 equals the length, so lengthKey must be at most 19 or
         * the allocation or first write throws.
         */
        private fun decodeStringC(lengthKey: Byte, seed: Short, offsetKey: Byte, out: Array<Any?>) {
            var value = 118 - seed
            val length = 60 - lengthKey * 3
            var index = 67 - offsetKey
            val source = encodedBytesD
            val result = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = index + length - 4
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                index++
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[index]
                position = next
                value = value + delta - 4
            }
        }
    }
}
