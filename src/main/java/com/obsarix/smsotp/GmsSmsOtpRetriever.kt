/*
 * Starts the Play services SMS Retriever and, once the start task succeeds, registers a broadcast
 * receiver for the retrieved-SMS action, then tells the listener that listening has begun.
 * startSmsRetriever gets a client from the held activity; the task's success listener goes through
 * invokeSuccessCallback to onRetrieverStarted, which calls registerSmsReceiver and then notifies
 * otpListener, while failure goes to onRetrieverFailed. Before registering, registerSmsReceiver
 * resolves class, field and method names through the companion's decode helpers and reflection,
 * reuses or regenerates an entries array kept with a timestamp in static fields, and passes that
 * array to a getEntries method. The decoders read companion tables and keys that the companion
 * init block sets before any of them can run. stopSmsRetriever unregisters the current receiver
 * and also runs at the start of every registration.
 */
package com.obsarix.smsotp

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.graphics.ImageFormat
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.metrics.TraceEvent
import reflection.CharDecodeState
import reflection.ReflectionCache
import reflection.StringDecodeState
import java.lang.reflect.Method

/**
 * SMS OTP retriever built on the Play services SmsRetriever client; it keeps at most one receiver
 * reference, in otpBroadcastReceiver.
 */
class GmsSmsOtpRetriever : SmsOtpRetriever() {

    /**
     * Receiver created by the latest registerSmsReceiver call; null until the first one.
     * stopSmsRetriever never clears it, so after a stop it still points at the unregistered
     * receiver until the next registration replaces it.
     */
    private var otpBroadcastReceiver: SmsOtpBroadcastReceiver? = null

    /**
     * Returns without calling any listener method when no activity is held; otherwise the outcome
     * reaches the listener only through the task callbacks below.
     */
    override fun startSmsRetriever(smsPattern: String?) {
        // The held reference is cast to Activity?, and a null result means there is no activity to
        // build the client from or register the receiver on.
        val context = activityContext.get() as Activity?
        if (context == null) {
            L.w("Context is not valid!")
            return
        }

        val client: SmsRetrieverClient = SmsRetriever.getClient(context)
        // The returned task only reports whether the retriever started; the SMS itself arrives
        // later as a broadcast to the receiver registered on success.
        val task: Task<Void> = client.startSmsRetriever()

        // Captured so the companion's static callbacks can reach this instance's receiver field
        // and listener.
        val retriever = this
        // The lambda ignores the Void value that the success listener delivers and only forwards
        // the activity and the pattern.
        val onStarted: (Void?) -> Unit = { onRetrieverStarted(retriever, context, smsPattern) }

        task.addOnSuccessListener {
            invokeSuccessCallback(onStarted, it)
        }

        // A failed start skips registration entirely and hands the exception to the listener.
        task.addOnFailureListener {
            onRetrieverFailed(retriever, it)
        }
    }

    // Runs the reflective state check and then registers the SMS broadcast receiver.
    private fun registerSmsReceiver(context: Activity, smsPattern: String?, intentFilter: IntentFilter) {
        // Unregisters any earlier receiver first; without this, replacing the field below would
        // leave the old receiver registered with no reference left to unregister it.
        stopSmsRetriever()
        val pattern: String
        // A null pattern is replaced by a string produced by decodeString; a given pattern is used
        // unchanged.
        if (smsPattern == null) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                (-15 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toShort(),
                (ViewConfiguration.getJumpTapTimeout() shr 16) - 81,
                -1571226069 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                KeyEvent.normalizeMetaState(0).toByte(),
                -928664080 + signum(ViewConfiguration.getScrollFriction()),
                decoded
            )
            // decodeString writes its result into slot 0 of the array; the interned string becomes
            // the receiver's pattern.
            pattern = (decoded[0] as String).intern()
        } else {
            pattern = smsPattern
        }
        // The receiver is built here but only registered at the end, so if any reflective step
        // below throws, the field holds a receiver that was never registered.
        otpBroadcastReceiver = SmsOtpBroadcastReceiver(this, pattern)

        // Byte 5 of this table is the key byte that every decodeBytesA call in this method is
        // built from.
        val keyBytes = byteTableA
        // Reads a static long from a class loaded through ReflectionCache, with the field name
        // decoded from keyBytes[5]; every exception here becomes a RuntimeException with no cause
        // attached.
        val lastUpdate: Long = try {
            val holderClass = ReflectionCache.loadClass(
                (Gravity.getAbsoluteGravity(0, 0) + 4573).toChar(),
                TextUtils.indexOf("", "", 0, 0) + 32,
                TextUtils.lastIndexOf("", '0', 0) + 1479
            ) as Class<*>
            val b = keyBytes[5]
            val fieldName = arrayOfNulls<Any>(1)
            decodeBytesA(b, b, (-b).toByte().toShort(), fieldName)
            holderClass.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        var entries: Array<Any?>? = null
        var restored = false
        // A stored value of -1 skips the reuse check and goes straight to regenerating the
        // entries.
        if (lastUpdate != -1L) {
            // Entries stay reusable for 1853 clock units after the stored timestamp: with
            // lastUpdate 10000 the expiry is 11853, and a clock reading of 11853 or less reuses
            // them.
            val expiry = lastUpdate + 1853L
            // The current reading comes from a static no-argument method whose class and method
            // names are produced by decodeChars.
            val now: Long = try {
                val className = arrayOfNulls<Any>(1)
                decodeChars(byteArrayOf(), true, intArrayOf(), className)
                val clockClass = Class.forName(className[0] as String)
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(byteArrayOf(), false, intArrayOf(), methodName)
                clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // Reuse happens only while the expiry has not passed; otherwise restored stays false
            // and fresh entries are generated.
            if (expiry >= now) {
                val holderClass = ReflectionCache.loadClass(
                    (4573 - TextUtils.getTrimmedLength("")).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 33,
                    (ViewConfiguration.getScrollBarSize() shr 8) + 1478
                ) as Class<*>
                // keyBytes[5] - 1 and its OR with 0x13 select a different field name than the
                // timestamp field read above; the storing step below derives the same name.
                val b = (keyBytes[5] - 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeBytesA(b, b, (b.toInt() or 0x13).toByte().toShort(), fieldName)
                // The stored array is passed through getEntries rather than used as it was read.
                val saved = holderClass.getField(fieldName[0] as String).get(null)
                entries = try {
                    // Method handles are cached under integer keys; the first lookup resolves
                    // getEntries(Object[], int, int) and stores it, and later calls under the same
                    // key, here and below, reuse it.
                    var method = ReflectionCache.methodCache.get(391129384)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            View.resolveSize(0, 0) + 24,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 2053
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(391129384, method)
                    }
                    (method as Method).invoke(null, saved, 1570839185, 0) as Array<Any?>?
                } catch (t: Throwable) {
                    // Reflection wraps exceptions from the invoked method; rethrowing the cause
                    // lets callers see the original exception rather than the wrapper.
                    throw t.cause ?: t
                }
                restored = true
            }
        }

        // Regenerates the entries when nothing was stored, the timestamp read -1, or the stored
        // entries had expired.
        if (!restored) {
            val className = arrayOfNulls<Any>(1)
            decodeChars(byteArrayOf(), false, intArrayOf(), className)
            val appClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decodeChars(byteArrayOf(), false, intArrayOf(), methodName)
            // Gets a Context from a static no-argument method resolved by decoded names and
            // switches to its application context when one is returned.
            var appContext = appClass.getMethod(methodName[0] as String).invoke(null) as Context?
            if (appContext != null) {
                appContext = appContext.applicationContext
            }
            // Uses the length of the caller's pattern, so a null pattern passes 0 even though a
            // decoded default pattern was chosen above.
            val length = smsPattern?.length ?: 0
            entries = try {
                val tableD = byteTableD
                val generatorName = arrayOfNulls<Any>(1)
                // Both the generator class name and its method name are decoded from byteTableD,
                // with offsets taken from entries of that same table.
                decodeBytesD((-tableD[88]).toByte().toShort(), 88, tableD[8], generatorName)
                val generatorClass = Class.forName(generatorName[0] as String)
                val generatorMethod = arrayOfNulls<Any>(1)
                decodeBytesD(tableD[14].toShort(), tableD[65].toInt(), 89, generatorMethod)
                // The generator is a static method taking (Context, int, int) whose result becomes
                // the entries array used below.
                generatorClass.getMethod(
                    generatorMethod[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, appContext, length, 1570839185) as Array<Any?>?
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // Storage happens only with a non-null context; otherwise the new entries serve this
            // call alone and the timestamp is not updated, so the next call generates them again.
            if (appContext != null) {
                val holderClass = ReflectionCache.loadClass(
                    (4572 - android.os.Process.getGidForName("")).toChar(),
                    80 - AndroidCharacter.getMirror('0').code,
                    1478 - View.getDefaultSize(0, 0)
                ) as Class<*>
                val b = (keyBytes[5] - 1).toByte()
                val fieldName = arrayOfNulls<Any>(1)
                decodeBytesA(b, b, (b.toInt() or 0x13).toByte().toShort(), fieldName)
                // Writes into the same field the reuse path reads, since the name comes from the
                // same key byte and short as before.
                holderClass.getField(fieldName[0] as String).set(null, entries)
                val now: Long = try {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeChars(byteArrayOf(), true, intArrayOf(), clockName)
                    val clockClass = Class.forName(clockName[0] as String)
                    val clockMethod = arrayOfNulls<Any>(1)
                    decodeChars(byteArrayOf(), false, intArrayOf(), clockMethod)
                    clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Writes the current clock reading to the timestamp field, named with the same
                // arguments as the read at the top, so the next call measures expiry from now.
                val timestampClass = ReflectionCache.loadClass(
                    (signum(ExpandableListView.getPackedPositionForGroup(0)) + 4573).toChar(),
                    32 - TextUtils.getTrimmedLength(""),
                    (android.os.Process.myTid() shr 22) + 1478
                ) as Class<*>
                val b2 = keyBytes[5]
                val timestampField = arrayOfNulls<Any>(1)
                decodeBytesA(b2, b2, (-b2).toByte().toShort(), timestampField)
                timestampClass.getField(timestampField[0] as String).set(null, now)
            }
        }

        // Slots 0, 1 and 2 of the entries must each hold an IntArray; a null entries array throws
        // here.
        val expected = (entries!![1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        // When the first values of slots 0 and 1 match, getEntries is called once with the slot-2
        // mode and its result is discarded.
        if (actual == expected) {
            val mode = (entries[2] as IntArray)[0]
            try {
                var method = ReflectionCache.methodCache.get(391129384)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        TextUtils.indexOf("", '0') + 25,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 2053
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(391129384, method)
                }
                (method as Method).invoke(null, entries, mode, 0)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        } else {
            // Mixes the two values into one long: expected 5 and actual 3 give 6, which the XOR
            // turns into 0xbb56ad9d00000006; a negative XOR result sign-extends first and so also
            // flips the upper 32 bits.
            val mismatch = (expected xor actual).toLong() xor 0xbb56ad9d00000000uL.toLong()
            try {
                val b = byteTableD[14]
                val reportName = arrayOfNulls<Any>(1)
                decodeBytesD(82, b.toInt(), (b.toInt() or 0x5e).toByte(), reportName)
                // The mismatch goes to a static method on TraceEvent.HeaderEnrichment taking two
                // longs, whose name is decoded from byteTableD.
                TraceEvent.HeaderEnrichment::class.java.getMethod(
                    reportName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, mismatch, -1151947491L)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            // After reporting, this branch makes the same getEntries call as the matching branch,
            // so both paths continue to registration.
            val mode = (entries[2] as IntArray)[0]
            try {
                var method = ReflectionCache.methodCache.get(391129384)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        signum(TypedValue.complexToFloat(0)).toChar(),
                        signum(ViewConfiguration.getScrollFriction()) + 23,
                        2053 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(391129384, method)
                }
                (method as Method).invoke(null, entries, mode, 0)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        L.d("retrieveOTPCode - Task started successfully, registering broadcast receiver and waiting for the SMS")

        // Only releases above TIRAMISU take the overload with the RECEIVER_EXPORTED flag, which
        // API 34 and later require for receivers of non-system broadcasts; in both calls
        // SEND_PERMISSION limits which senders can deliver to the receiver.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(otpBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(otpBroadcastReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    /**
     * Leaves the receiver field set, so repeated calls each try to unregister the same receiver
     * again.
     */
    override fun stopSmsRetriever() {
        // Nothing has been registered yet, so there is nothing to undo.
        val receiver = otpBroadcastReceiver ?: return

        val context: Context? = activityContext.get() as Activity?
        if (context == null) {
            L.w("Context is not valid!")
            return
        }
        // Unregistering a receiver that is no longer registered throws; it is logged here, so
        // repeated stops or a stop after an earlier stop do not propagate.
        try {
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
            L.w("stopOtpRetriever - otpBroadcastReceiver already unregistered - ex: $e")
        }
    }

    /**
     * Static state shared by all instances: the tables and keys that the decode helpers read, plus
     * the callbacks the task listeners call.
     */
    companion object {
        /**
         * decodeString reads this when its first table is absent; decodeChars and decodeString
         * read encodedChars and encodedBytes.
         */
        private var encodedShorts: ShortArray? = null
        private var encodedChars: CharArray? = null
        private val byteTableG: ByteArray = byteArrayOf()
        private const val seedH = 43
        private val byteTableD: ByteArray = byteArrayOf()
        private const val offsetE = 14
        /**
         * Source bytes for decodeBytesA; byteTableD feeds decodeBytesD and byteTableG feeds
         * decodeBytesE.
         */
        private val byteTableA: ByteArray = byteArrayOf()
        private const val offsetB = 80
        /**
         * Before use, decodeString turns each of these three keys into an int by XORing it with
         * the long constant 0x49ce085ffa4b28f3.
         */
        private var decodeIndexKey: Int = 0
        private var decodeOffsetKey: Int = 0
        private var decodeSeedKey: Int = 0
        private var encodedBytes: ByteArray? = null

        /**
         * Runs during class initialisation, so the keys and tables are set before any instance
         * method can reach the decoders.
         */
        init {
            initCoroutineChars()
            decodeIndexKey = -854498564
            decodeOffsetKey = -95737693
            decodeSeedKey = -1477694781
            encodedBytes = byteArrayOf()
        }

        private fun initCoroutineChars() {
            encodedChars = charArrayOf()
        }

        private fun invokeSuccessCallback(function: (Void?) -> Unit, value: Void?) {
            function(value)
        }

        /**
         * Registers first and only then notifies the listener, so if registration throws, the
         * listener never hears that listening started.
         */
        private fun onRetrieverStarted(retriever: GmsSmsOtpRetriever, activity: Activity, smsPattern: String?) {
            retriever.registerSmsReceiver(
                activity,
                smsPattern,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            )
            // With no listener set, the receiver is still registered, but nobody is told.
            val listener = retriever.otpListener
            if (listener != null) {
                listener.shouldStartRequestOtp(true)
                listener.onStartListeningForOtp()
            }
        }

        /**
         * Forwards the start failure; nothing is registered and the receiver field is left as it
         * was.
         */
        private fun onRetrieverFailed(retriever: GmsSmsOtpRetriever, e: Exception) {
            val listener = retriever.otpListener
            if (listener != null) {
                listener.onFailedListeningForOtp(e)
            }
        }

        // Sign of a value as -1, 0 or 1; NaN counts as -1.
        private fun signum(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        private fun signum(value: Float): Int = if (value > 0f) 1 else if (value == 0f) 0 else -1

        private fun signum(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Reads offset, length, shift amount and rotation from is[0..3]; an array shorter than
         * four throws. The output string goes into objArr[0].
         */
        private fun decodeChars(bs: ByteArray?, z: Boolean, `is`: IntArray, objArr: Array<Any?>) {
            val state = CharDecodeState()
            val i1 = `is`[0]
            val i2 = `is`[1]
            val i3 = `is`[2]
            val i4 = `is`[3]
            // Each stored char is first mapped through a cached static (int) -> char method before
            // slicing.
            var chars = encodedChars
            if (chars != null) {
                val length = chars.size
                val decoded = CharArray(length)
                for (k in 0 until length) {
                    val c = chars[k]
                    decoded[k] = try {
                        var method = ReflectionCache.methodCache.get(1548644703)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                39 - TextUtils.getOffsetBefore("", 0),
                                View.MeasureSpec.getMode(0) + 59891
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1548644703, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                chars = decoded
            }
            var cs = CharArray(i2)
            // Copies i2 chars from offset i1, so i1 + i2 must not exceed the mapped array's
            // length.
            System.arraycopy(chars, i1, cs, 0, i2)
            // When bs is given, position k picks one of two (int, int) -> char methods by whether
            // bs[k] is 1; each receives the current char and the previous output char, which
            // starts at U+0000.
            if (bs != null) {
                val cs1 = CharArray(i2)
                state.index = 0
                var c = '\u0000'
                while (state.index < i2) {
                    if (bs[state.index].toInt() == 1) {
                        val k = state.index
                        val c1 = cs[state.index]
                        cs1[k] = try {
                            var method = ReflectionCache.methodCache.get(-1736663975)
                            if (method == null) {
                                val holderClass = ReflectionCache.loadClass(
                                    signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 4,
                                    View.resolveSizeAndState(0, 0, 0) + 1236
                                ) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                // With s = 0 decodeBytesE stops after its first store, so the
                                // method name is one byte long and byteTableG is not read.
                                decodeBytesE(0, 0, 0, methodName)
                                method = holderClass.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, c1.code, c.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    } else {
                        val k = state.index
                        val c1 = cs[state.index]
                        cs1[k] = try {
                            var method = ReflectionCache.methodCache.get(-178555178)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (TextUtils.lastIndexOf("", '0', 0) + 25608).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 81,
                                    32347 - (KeyEvent.getMaxKeyCode() shr 16)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, c1.code, c.code) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    // The loop body never changes state.index itself; the method invoked next
                    // receives the state object, and the loop advances only through that call.
                    c = cs1[state.index]
                    try {
                        var method = ReflectionCache.methodCache.get(1457873240)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                86 - ImageFormat.getBitsPerPixel(0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 110293
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                cs = cs1
            }
            // Rotates left by i4: with "abcde" and i4 = 2, the first two chars move to the end,
            // giving "cdeab".
            if (i4 > 0) {
                val cs1 = CharArray(i2)
                System.arraycopy(cs, 0, cs1, 0, i2)
                val i5 = i2 - i4
                System.arraycopy(cs1, 0, cs, i5, i4)
                System.arraycopy(cs1, i4, cs, 0, i5)
            }
            // Reverses the chars, so "cdeab" becomes "baedc".
            if (z) {
                val cs1 = CharArray(i2)
                state.index = 0
                while (state.index < i2) {
                    cs1[state.index] = cs[i2 - state.index - 1]
                    state.index++
                }
                cs = cs1
            }
            // Subtracts is[2] from every char when that value is positive.
            if (i3 > 0) {
                state.index = 0
                while (state.index < i2) {
                    cs[state.index] = cs[state.index] - `is`[2]
                    state.index++
                }
            }
            objArr[0] = String(cs)
        }

        /**
         * Writes into objArr[0] either an empty string, when the computed length is not positive,
         * or a string built one char at a time from a backward walk over a key-adjusted table.
         */
        private fun decodeString(
            s: Short, i: Int, i1: Int, b: Byte, i2: Int, objArr: Array<Any?>
        ) {
            val state = StringDecodeState()
            val sb = StringBuilder()
            val offsetKey = decodeOffsetKey
            // The length comes from a cached static (int, int) -> int method given i and the
            // offset key; a result of -1 switches to reading the length from a table.
            var length: Int = try {
                var method = ReflectionCache.methodCache.get(-2112946726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 58719).toChar(),
                        signum(android.os.Process.getElapsedCpuTime()) + 76,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 14132
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2112946726, method)
                }
                (method as Method).invoke(null, i, offsetKey) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val usesTable = length == -1
            if (usesTable) {
                // Maps each byte through a cached (int) -> byte method; only whether the result is
                // null decides the branch below, and the length is then read from the original
                // encodedBytes.
                var bs = encodedBytes
                if (bs != null) {
                    val size = bs.size
                    val bs1 = ByteArray(size)
                    for (k in 0 until size) {
                        val b1 = bs[k]
                        bs1[k] = try {
                            var method = ReflectionCache.methodCache.get(-63910087)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (37776 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 62,
                                    signum(TypedValue.complexToFloat(0)) + 71766
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-63910087, method)
                            }
                            (method as Method).invoke(null, b1.toInt()) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    bs = bs1
                }
                if (bs != null) {
                    val table = encodedBytes
                    val indexKey = decodeIndexKey
                    val index: Int = try {
                        var method = ReflectionCache.methodCache.get(-2112946726)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (TextUtils.getOffsetAfter("", 0) + 58720).toChar(),
                                signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 77,
                                14133 - signum(ViewConfiguration.getZoomControlsTimeout())
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2112946726, method)
                        }
                        (method as Method).invoke(null, i2, indexKey) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    // The table byte and the offset key are each truncated after the XOR, added,
                    // and truncated to a byte again, so the length lies between -128 and 127.
                    length = ((table!![index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                            (decodeOffsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![i2 + (decodeIndexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()]
                        .toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                            (decodeOffsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // The walk starts near the end of the span for this string and moves downward; the
                // table path starts one position later.
                val start = i2 + length - 2 + (decodeIndexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()
                state.position = start + if (usesTable) 1 else 0
                val seedKey = decodeSeedKey
                // A cached four-argument method receives the state, i1, the seed key and the
                // builder; its return value is cast to StringBuilder and the state's current char
                // becomes the first output char.
                val builder: Any? = try {
                    var method = ReflectionCache.methodCache.get(1541101638)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (1 - signum(ViewConfiguration.getGlobalActionKeyTimeout())).toChar(),
                            signum(SystemClock.elapsedRealtime()) + 57,
                            TextUtils.getCapsMode("", 0, 0) + 63389
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1541101638, method)
                    }
                    (method as Method).invoke(null, state, i1, seedKey, sb)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (builder as StringBuilder).append(state.current)
                state.previous = state.current
                var bs = encodedBytes
                // Only whether this XORed copy exists is used: it decides which source table the
                // loop reads.
                if (bs != null) {
                    val size = bs.size
                    val bs1 = ByteArray(size)
                    for (k in 0 until size) {
                        bs1[k] = (bs[k].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    bs = bs1
                }
                val hasTable = bs != null
                state.count = 1
                // Adds length - 1 more chars; each one is the previous char plus ((entry + s)
                // truncated, XOR b). With previous 'a' (97), entry 3, s 2 and b 0 the next char is
                // 102, 'f'.
                while (state.count < length) {
                    if (hasTable) {
                        // Post-decrement reads the current position and then steps down, so
                        // entries are taken at descending indices.
                        val b1 = (encodedBytes!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val s1 = (encodedShorts!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            objArr[0] = sb.toString()
        }

        /**
         * Produces b1 * 11 + 10 bytes. The first is 103 - b * 38, and each later byte adds
         * byteTableA[i] + 1 to the running Int value, truncated when stored.
         */
        private fun decodeBytesA(b: Byte, b1: Byte, s: Short, objArr: Array<Any?>) {
            var i = s + 4
            val size = b1 * 11 + 10
            val bArr = byteTableA
            var value = 103 - b * 38
            val bArr2 = ByteArray(size)
            var k = 0
            while (true) {
                // The index is incremented before each store, so the first table read uses index s
                // + 5: with s = 0 the reads run from byteTableA[5] upward.
                i++
                bArr2[k] = value.toByte()
                if (++k == size) {
                    // ISO-8859-1 maps each byte to exactly one char from U+0000 to U+00FF, so the
                    // string length equals the byte count.
                    objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                value = value + bArr[i] + 1
            }
        }

        /**
         * Produces i + 3 bytes starting at 118 - s. Each step subtracts byteTableD[pos] and adds
         * 2, and the first read is at index b + 5.
         */
        private fun decodeBytesD(s: Short, i: Int, b: Byte, objArr: Array<Any?>) {
            var pos = b + 4
            var value = 118 - s
            val bArr = byteTableD
            val bArr2 = ByteArray(i + 3)
            val last = i + 2
            var k = -1
            while (true) {
                k++
                bArr2[k] = value.toByte()
                // The loop ends after storing index i + 2; with i = 0 it stores three bytes and
                // reads the table twice.
                if (k == last) {
                    objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value = value + -bArr[pos] + 2
            }
        }

        /**
         * Produces s * 2 + 1 bytes starting at b * 4 + 112, each later one adding byteTableG[pos].
         * Because pos rises before each store, the first read is at 4 - b1 * 3.
         */
        private fun decodeBytesE(s: Short, b: Byte, b1: Byte, objArr: Array<Any?>) {
            var pos = 3 - b1 * 3
            val last = s * 2
            val bArr = byteTableG
            var value = b * 4 + 112
            val bArr2 = ByteArray(last + 1)
            var k = -1
            while (true) {
                k++
                pos++
                bArr2[k] = value.toByte()
                // With s = 0 the first store already reaches the last index, so the table is never
                // read.
                if (k == last) {
                    objArr[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                value += bArr[pos]
            }
        }
    }
}
