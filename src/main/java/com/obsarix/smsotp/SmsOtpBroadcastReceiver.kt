/*
 * Handles a broadcast: when the intent's action matches a decoded action string, it reads a Play
 * services Status and a message text from the extras, pulls a code out of the text with a regular
 * expression, and reports success, timeout or error to SmsOtpCodeReceivedListener. On every
 * broadcast, whether or not the action matched, onReceive then runs two stored-result checks. Each
 * check reads a stored stamp through reflection and reuses a stored result array while the stamp
 * is inside a fixed window; otherwise it recomputes the array and stores the array and a new
 * stamp. The log labels, extra keys, default pattern and many reflected class and member names are
 * built at run time by the companion's decryptString, decryptChars, record and decodeMethodName.
 * Those decoders share static key fields that initCipherKeys sets, so initCipherKeys has to run
 * before any decoding. Looked-up Method and Constructor objects are kept in
 * ReflectionCache.methodCache under fixed integer keys and reused.
 */
package com.obsarix.smsotp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.pelravik.mpesa.logging.L as Logger

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.ArrayList

import protection.CharCipherState
import protection.ReflectionCache
import protection.StringCipherState

import org.bouncycastle.util.Characters

/**
 * Broadcast receiver that extracts an activation code from a received SMS
 * and reports the result to the listener.
 */
open class SmsOtpBroadcastReceiver(
    private val listener: SmsOtpCodeReceivedListener,
    private val smsPattern: String = defaultSmsPattern()
) :
    BroadcastReceiver() {
    /**
     * Called for each delivered broadcast. It makes at most one listener call, and only when the
     * action matches. After that it always runs both stored-result checks, so an exception thrown
     * there reaches the caller even after the listener has already been told the outcome.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // decryptString writes its result into the single slot of tagOut. The five numeric
        // arguments select and key the string inside the tables that initCipherKeys prepared.
        val tagOut = arrayOfNulls<Any>(1)
        decryptString(
            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 104).toShort(),
            -16 - (android.os.Process.myTid() shr 22),
            -173289110 - (ViewConfiguration.getScrollBarSize() shr 8),
            (48 - AndroidCharacter.getMirror('0').code).toByte(),
            2131872286 - SystemClock.uptimeMillis().compareTo(0L),
            tagOut
        )
        // The decoded tag is interned and used as the prefix of the first debug line, followed by
        // the raw action, which is printed as null when the intent has none.
        val tag = (tagOut[0] as String).intern()
        Logger.d("$tag${intent.action}")

        // intent.action is null when the intent carries no action. The equality test below then
        // yields false, so the whole extraction block is skipped and only the checks run.
        val action = intent.action
        val actionOut = arrayOfNulls<Any>(1)
        decryptString(
            (-74 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toShort(),
            Drawable.resolveOpacity(0, 0) + 10,
            TextUtils.lastIndexOf("", '0') - 173289092,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2131872309,
            actionOut
        )
        // Only an intent whose action equals this decoded string enters the extraction block.
        // Every other intent goes straight to the stored-result checks below without any listener
        // call.
        val isValidSms = action == (actionOut[0] as String).intern()

        if (isValidSms) {
            // The status extra is read only when the intent has an extras bundle, under a key
            // decoded by decryptChars. A missing bundle and a missing key both leave statusExtra
            // null.
            val extras = intent.extras
            val statusExtra: Any? = if (extras != null) {
                val keyOut = arrayOfNulls<Any>(1)
                decryptChars(
                    PointF.length(0.0f, 0.0f).compareTo(0.0f) + 50,
                    true,
                    charArrayOf(),
                    182 - Drawable.resolveOpacity(0, 0),
                    CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 9,
                    keyOut
                )
                extras.get((keyOut[0] as String).intern())
            } else {
                null
            }
            // A value that is not a Status, including null, leaves smsRetrieverStatus null. The
            // status branch further down then sends it to onErrorRetrievingCode.
            val smsRetrieverStatus: Status?
            if (statusExtra is Status) {
                smsRetrieverStatus = statusExtra
                // flowStateA and flowStateB are counters kept in 0..127 by the mod 128. This
                // update does not touch the listener result. For example, with flowStateA at 0 it
                // stores 39 into flowStateB.
                val step = flowStateA + 39
                flowStateB = step % 128
            } else {
                smsRetrieverStatus = null
            }

            // The bundle is read again for the message text under a second decoded key. A missing
            // bundle, a missing key or a value that is not a String all give null here.
            val messageExtras = intent.extras
            val messageExtra: Any? = if (messageExtras != null) {
                val keyOut = arrayOfNulls<Any>(1)
                decryptChars(
                    android.os.Process.getElapsedCpuTime().compareTo(0L) + 54,
                    true,
                    charArrayOf(),
                    182 - SystemClock.elapsedRealtime().compareTo(0L),
                    8 - View.getDefaultSize(0, 0),
                    keyOut
                )
                messageExtras.get((keyOut[0] as String).intern())
            } else {
                null
            }
            var message = messageExtra as? String
            // Null is replaced by an empty string so parseSMSMessage always gets a non-null
            // argument. An empty message then yields an empty code, so a SUCCESS status with no
            // text ends in onErrorRetrievingCode.
            if (message == null) {
                val step = flowStateB + 91
                flowStateA = step % 128
                message = ""
            }

            // Two decoded labels are joined with the status and the message into one debug line.
            // The Status is appended through its toString, and a null status appears as the text
            // null.
            val statusLabelOut = arrayOfNulls<Any>(1)
            decryptString(
                (87 - KeyEvent.normalizeMetaState(0)).toShort(),
                -17 - TextUtils.getOffsetAfter("", 0),
                ExpandableListView.getPackedPositionGroup(0L) - 173289109,
                Color.green(0).toByte(),
                2131872359 - View.getDefaultSize(0, 0),
                statusLabelOut
            )
            val logBuilder = StringBuilder((statusLabelOut[0] as String).intern()).append(smsRetrieverStatus)
            val messageLabelOut = arrayOfNulls<Any>(1)
            decryptString(
                (-27 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort(),
                -29 - MotionEvent.axisFromString(""),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 173289160,
                TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toByte(),
                2131872382 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                messageLabelOut
            )
            Logger.d(logBuilder.append((messageLabelOut[0] as String).intern()).append(message).toString())

            // statusCode stays null when no Status was found. The branch below treats that case
            // like any code that is neither success nor timeout.
            val statusCode: Int?
            if (smsRetrieverStatus != null) {
                // The parity of this step decides the path taken next. For example, with
                // flowStateB at 1 the step is 48, which is even, so the status code is read
                // normally.
                val step = flowStateB + 47
                flowStateA = step % 128
                if (step % 2 != 0) {
                    smsRetrieverStatus.statusCode
                    throw NullPointerException()
                }
                statusCode = smsRetrieverStatus.statusCode
            } else {
                statusCode = null
            }
            // Success needs both a non-null status code and CommonStatusCodes.SUCCESS. Even then,
            // the listener gets a code only if the pattern matched something.
            if (statusCode != null && statusCode == CommonStatusCodes.SUCCESS) {
                // Get SMS message contents
                val code = parseSMSMessage(message)
                // An empty code means either that the message was empty or that the pattern found
                // no match. Both cases are reported through onErrorRetrievingCode, never through
                // onActivationCodeReceived.
                if (code.isNotEmpty()) {
                    val step = flowStateB + 21
                    flowStateA = step % 128
                    listener.onActivationCodeReceived(code)
                } else {
                    listener.onErrorRetrievingCode()
                }
            } else if (statusCode != null) {
                // Any non-null code other than SUCCESS lands here. TIMEOUT gets its own onTimeout
                // callback, and every other status code is reported as an error.
                val step = flowStateB + 103
                flowStateA = step % 128
                if (statusCode == CommonStatusCodes.TIMEOUT) {
                    // Waiting for SMS timed out
                    val timeoutStep = flowStateB + 35
                    flowStateA = timeoutStep % 128
                    listener.onTimeout()
                } else {
                    listener.onErrorRetrievingCode()
                }
            } else {
                // A broadcast with the matching action but no Status extra is treated as an error,
                // not as a timeout.
                listener.onErrorRetrievingCode()
            }
        }

        // Runtime integrity checks; a stored result is reused while its stored value is still valid,
        // otherwise the check is recomputed and stored again
        val fieldNameTable = fieldNameBytes
        // Reads a static long stamp from a class returned by ReflectionCache.loadClass, with the
        // field name decoded by record. A stored -1 means there is no stored result. Otherwise the
        // result counts as fresh while the stamp plus a fixed offset is at least the Long returned
        // by a decoded static method. Any exception inside is replaced by a new RuntimeException,
        // so the original cause is not carried.
        val resultCacheFresh = try {
            val cacheClass = ReflectionCache.loadClass(
                (22512 - TextUtils.getOffsetAfter("", 0)).toChar(),
                20 - TextUtils.indexOf("", "", 0, 0),
                View.getDefaultSize(0, 0) + 639
            ) as Class<*>
            // These three record arguments are rebuilt for the stamp write in the recompute path,
            // so reader and writer resolve the same field name. Changing one set without the other
            // would stop the stored result from ever looking fresh.
            val nameSeed = fieldNameTable[47]
            val stampNameOut = arrayOfNulls<Any>(1)
            record(nameSeed, (nameSeed.toInt() or 0x35).toByte(), (-fieldNameTable[17]).toByte().toShort(), stampNameOut)
            val storedStamp = cacheClass.getField(stampNameOut[0] as String).getLong(null)
            if (storedStamp == -1L) {
                false
            } else {
                // stampLimit marks the end of the reuse window. The comparison below keeps the
                // stored result only while the reflected method's current value is not greater
                // than this limit.
                val stampLimit = storedStamp + 4611686018427387882L
                val sourceClassOut = arrayOfNulls<Any>(1)
                decryptString(
                    (-2 - View.resolveSize(0, 0)).toShort(),
                    SystemClock.uptimeMillis().compareTo(0L) - 20,
                    ExpandableListView.getPackedPositionGroup(0L) - 173289095,
                    KeyEvent.getDeadChar(0, 0).toByte(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2131872394,
                    sourceClassOut
                )
                val sourceClass = Class.forName((sourceClassOut[0] as String).intern())
                val sourceMethodOut = arrayOfNulls<Any>(1)
                decryptChars(
                    TextUtils.lastIndexOf("", '0', 0, 0) + 16,
                    true,
                    charArrayOf(),
                    194 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                    (ViewConfiguration.getEdgeSlop() shr 16) + 2,
                    sourceMethodOut
                )
                stampLimit >= (sourceClass.getDeclaredMethod((sourceMethodOut[0] as String).intern()).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val checkResult: Array<Any?>
        // On the fresh path, the stored array is read back from a static field whose name record
        // builds. It is passed through the reflected valueOf(Object[], int, int) with a fixed int,
        // and that method's return becomes checkResult.
        if (resultCacheFresh) {
            val cacheClass = ReflectionCache.loadClass(
                (22512 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                TextUtils.lastIndexOf("", '0', 0) + 21,
                639 - TextUtils.indexOf("", "")
            ) as Class<*>
            val resultNameOut = arrayOfNulls<Any>(1)
            record((fieldNameTable[35] - 1).toByte(), fieldNameTable[47], fieldNameTable[14].toShort(), resultNameOut)
            val stored = cacheClass.getField(resultNameOut[0] as String).get(null)
            checkResult = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = 2028278649
                args[0] = stored
                // The Method is looked up once and kept under this integer key. The two later
                // valueOf calls in this method use the same key and signature, so whichever site
                // runs first fills the entry for the others, and all of them must keep the same
                // parameter types.
                var method = ReflectionCache.methodCache.get(1639551539)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                        24 - android.os.Process.getGidForName(""),
                        2028 - PointF.length(0.0f, 0.0f).compareTo(0.0f)
                    ) as Class<*>).getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1639551539, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown by the target in InvocationTargetException.
                // Rethrowing e.cause lets the target's own exception propagate, and e itself is
                // thrown when there is no cause.
                throw e.cause ?: e
            }
        } else {
            // On a missing or stale stamp the result is recomputed. A decoded helper class and
            // method are called with this receiver to get an Int, and a checker object is built
            // through a cached one-int constructor.
            val helperClassOut = arrayOfNulls<Any>(1)
            decryptChars(
                Drawable.resolveOpacity(0, 0) + 16,
                true,
                charArrayOf(),
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 190,
                3 - (ViewConfiguration.getEdgeSlop() shr 16),
                helperClassOut
            )
            val helperClass = Class.forName((helperClassOut[0] as String).intern())
            val helperMethodOut = arrayOfNulls<Any>(1)
            decryptChars(
                16 - (android.os.Process.myTid() shr 22),
                true,
                charArrayOf(),
                194 - SystemClock.uptimeMillis().compareTo(0L),
                (ViewConfiguration.getTapTimeout() shr 16) + 11,
                helperMethodOut
            )
            val receiverValue = helperClass.getMethod((helperMethodOut[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            val checker = try {
                val args = arrayOf<Any?>(-1186718022)
                var constructor = ReflectionCache.methodCache.get(-615151743)
                if (constructor == null) {
                    constructor = (ReflectionCache.loadClass(
                        (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                        SystemClock.elapsedRealtime().compareTo(0L) + 19,
                        KeyEvent.getModifierMetaStateMask().toByte() + 620
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-615151743, constructor)
                }
                (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The receiver value, the checker and the same constant passed to the cached valueOf
            // call above go into Characters.`valueOf$70b5cf0a`. Its returned array is what the
            // rest of the method indexes.
            checkResult = Characters.`valueOf$70b5cf0a`(receiverValue, checker, 2028278649)
            // The new result is written to the static field that the fresh path reads. This
            // happens before the stamp write, so a stamp other than -1 is stored only after a
            // result exists.
            val cacheClass = ReflectionCache.loadClass(
                ((ViewConfiguration.getScrollBarSize() shr 8) + 22512).toChar(),
                21 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                -16776577 - Color.rgb(0, 0, 0)
            ) as Class<*>
            val resultNameOut = arrayOfNulls<Any>(1)
            record((fieldNameTable[35] - 1).toByte(), fieldNameTable[47], fieldNameTable[14].toShort(), resultNameOut)
            cacheClass.getField(resultNameOut[0] as String).set(null, checkResult)
            // The new stamp is the Long returned by a decoded static method. A failure while
            // finding or calling it again becomes a plain RuntimeException.
            val stamp = try {
                val sourceClassOut = arrayOfNulls<Any>(1)
                decryptString(
                    (Color.blue(0) - 2).toShort(),
                    (ViewConfiguration.getTapTimeout() shr 16) - 19,
                    ViewConfiguration.getScrollFriction().compareTo(0.0f) - 173289096,
                    (android.os.Process.myPid() shr 22).toByte(),
                    2131872394 - ExpandableListView.getPackedPositionGroup(0L),
                    sourceClassOut
                )
                val sourceClass = Class.forName((sourceClassOut[0] as String).intern())
                val sourceMethodOut = arrayOfNulls<Any>(1)
                decryptChars(
                    View.combineMeasuredStates(0, 0) + 15,
                    true,
                    charArrayOf(),
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 193,
                    SystemClock.uptimeMillis().compareTo(0L) + 1,
                    sourceMethodOut
                )
                sourceClass.getDeclaredMethod((sourceMethodOut[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampClass = ReflectionCache.loadClass(
                (View.MeasureSpec.getMode(0) + 22512).toChar(),
                MotionEvent.axisFromString("") + 21,
                View.resolveSizeAndState(0, 0, 0) + 639
            ) as Class<*>
            val stampSeed = fieldNameTable[47]
            val stampNameOut = arrayOfNulls<Any>(1)
            record(stampSeed, (stampSeed.toInt() or 0x35).toByte(), (-fieldNameTable[17]).toByte().toShort(), stampNameOut)
            stampClass.getField(stampNameOut[0] as String).set(null, stamp)
        }
        // Elements 0 and 1 are one-element IntArrays. When their values are equal, the valueOf
        // call runs directly. When they differ, a handler is called first and then the same
        // valueOf call runs. Element 2 holds that call's int argument.
        val resultCheck = (checkResult[1] as IntArray)[0]
        val resultOutcome = (checkResult[0] as IntArray)[0]
        if (resultOutcome == resultCheck) {
            val resultArgument = (checkResult[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = resultArgument
                args[0] = checkResult
                var method = ReflectionCache.methodCache.get(1639551539)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 25,
                        2028 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>).getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1639551539, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The xor of the two ints is widened to Long with sign extension and then xored with a
            // constant whose low 32 bits are zero. The low half therefore carries the differing
            // bits, and the high half carries the constant, inverted when the xor is negative. For
            // example, a xor of 5 gives the constant with 5 in its low half.
            val mismatchCode = (resultCheck xor resultOutcome).toLong() xor 0xfe776e9600000000uL.toLong()
            try {
                // The handler is a decoded class and a decoded static method that takes two longs.
                // It receives the mismatch code and a fixed second value. Any exception it throws
                // is unwrapped and propagated, which skips the valueOf call that follows.
                val handlerArgs = arrayOfNulls<Any>(2)
                handlerArgs[1] = -25727340L
                handlerArgs[0] = mismatchCode
                val handlerClassOut = arrayOfNulls<Any>(1)
                decryptString(
                    (94 - TextUtils.indexOf("", "", 0, 0)).toShort(),
                    5 - (android.os.Process.myPid() shr 22),
                    -173289094 - TextUtils.indexOf("", '0'),
                    TextUtils.getTrimmedLength("").toByte(),
                    ImageFormat.getBitsPerPixel(0) + 2131872416,
                    handlerClassOut
                )
                val handlerClass = Class.forName((handlerClassOut[0] as String).intern())
                val handlerMethodOut = arrayOfNulls<Any>(1)
                decryptString(
                    (112 - KeyEvent.keyCodeFromString("")).toShort(),
                    -38 - View.resolveSizeAndState(0, 0, 0),
                    TextUtils.getCapsMode("", 0, 0) - 173289156,
                    (-16777216 - Color.rgb(0, 0, 0)).toByte(),
                    2131872460 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    handlerMethodOut
                )
                handlerClass.getMethod((handlerMethodOut[0] as String).intern(), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *handlerArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Once the handler returns normally, the same valueOf call as in the matching branch
            // runs, so both branches finish with it.
            val resultArgument = (checkResult[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = resultArgument
                args[0] = checkResult
                var method = ReflectionCache.methodCache.get(1639551539)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 26,
                        2028 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>).getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1639551539, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // The second check follows the first: a -1 stamp means nothing is stored, and the window
        // is the stored stamp plus 1860 compared against the value of a decoded static method. It
        // uses getEntries in place of valueOf. Exceptions again become a new RuntimeException
        // without a cause.
        val entriesCacheFresh = try {
            val cacheClass = ReflectionCache.loadClass(
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                Color.green(0) + 5,
                560 - (ViewConfiguration.getScrollBarSize() shr 8)
            ) as Class<*>
            val stampNameOut = arrayOfNulls<Any>(1)
            // The stamp field name comes from record arguments that differ from the first check's.
            // The result field below reuses the first check's record arguments, but on a class
            // loaded with different arguments.
            record(fieldNameTable[29], (-fieldNameTable[21]).toByte(), fieldNameTable[47].toShort(), stampNameOut)
            val storedStamp = cacheClass.getField(stampNameOut[0] as String).getLong(null)
            if (storedStamp == -1L) {
                false
            } else {
                val stampLimit = storedStamp + 1860L
                val sourceClassOut = arrayOfNulls<Any>(1)
                decryptString(
                    (android.os.Process.getGidForName("") - 1).toShort(),
                    Color.argb(0, 0, 0, 0) - 19,
                    -173289095 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                    TextUtils.indexOf("", "", 0, 0).toByte(),
                    KeyEvent.normalizeMetaState(0) + 2131872394,
                    sourceClassOut
                )
                val sourceClass = Class.forName((sourceClassOut[0] as String).intern())
                val sourceMethodOut = arrayOfNulls<Any>(1)
                decryptChars(
                    TextUtils.getTrimmedLength("") + 15,
                    true,
                    charArrayOf(),
                    -16777022 - Color.rgb(0, 0, 0),
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 2,
                    sourceMethodOut
                )
                stampLimit >= (sourceClass.getDeclaredMethod((sourceMethodOut[0] as String).intern()).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val entriesResult: Array<Any?>
        if (entriesCacheFresh) {
            val cacheClass = ReflectionCache.loadClass(
                KeyEvent.keyCodeFromString("").toChar(),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                560 - (ViewConfiguration.getEdgeSlop() shr 16)
            ) as Class<*>
            val resultNameOut = arrayOfNulls<Any>(1)
            record((fieldNameTable[35] - 1).toByte(), fieldNameTable[47], fieldNameTable[14].toShort(), resultNameOut)
            val stored = cacheClass.getField(resultNameOut[0] as String).get(null)
            // On the fresh path, the stored array goes through the reflected getEntries(Object[],
            // int, int) with a fixed int. The cache key used here is shared with both getEntries
            // calls further down.
            entriesResult = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = 468687017
                args[0] = stored
                var method = ReflectionCache.methodCache.get(-561354510)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (ExpandableListView.getPackedPositionChild(0L) + 56572).toChar(),
                        SystemClock.elapsedRealtime().compareTo(0L) + 18,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1966
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-561354510, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val helperClassOut = arrayOfNulls<Any>(1)
            decryptChars(
                PointF.length(0.0f, 0.0f).compareTo(0.0f) + 16,
                true,
                charArrayOf(),
                190 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                helperClassOut
            )
            val helperClass = Class.forName((helperClassOut[0] as String).intern())
            val helperMethodOut = arrayOfNulls<Any>(1)
            decryptChars(
                16 - Drawable.resolveOpacity(0, 0),
                true,
                charArrayOf(),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 193,
                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 10,
                helperMethodOut
            )
            val receiverValue = helperClass.getMethod((helperMethodOut[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            // Recomputing looks up a three-int static method on a loaded class, with the method
            // name built by record from the same arguments as the result field. It is called with
            // the receiver value, 0 and a fixed constant, and the lookup is cached under its own
            // key.
            entriesResult = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 468687017
                args[1] = 0
                args[0] = receiverValue
                var method = ReflectionCache.methodCache.get(957622957)
                if (method == null) {
                    val entriesClass = ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 5,
                        560 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>
                    val entriesMethodOut = arrayOfNulls<Any>(1)
                    record((fieldNameTable[35] - 1).toByte(), fieldNameTable[47], fieldNameTable[14].toShort(), entriesMethodOut)
                    method = entriesClass.getMethod(
                        entriesMethodOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(957622957, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // As in the first check, the recomputed array is stored before the new stamp is
            // written.
            val cacheClass = ReflectionCache.loadClass(
                (android.os.Process.myPid() shr 22).toChar(),
                android.os.Process.getElapsedCpuTime().compareTo(0L) + 4,
                560 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            ) as Class<*>
            val resultNameOut = arrayOfNulls<Any>(1)
            record((fieldNameTable[35] - 1).toByte(), fieldNameTable[47], fieldNameTable[14].toShort(), resultNameOut)
            cacheClass.getField(resultNameOut[0] as String).set(null, entriesResult)
            val stamp = try {
                val sourceClassOut = arrayOfNulls<Any>(1)
                decryptString(
                    (PointF.length(0.0f, 0.0f).compareTo(0.0f) - 2).toShort(),
                    -20 - ExpandableListView.getPackedPositionChild(0L),
                    -173289095 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 2131872394,
                    sourceClassOut
                )
                val sourceClass = Class.forName((sourceClassOut[0] as String).intern())
                val sourceMethodOut = arrayOfNulls<Any>(1)
                decryptChars(
                    15 - TextUtils.getOffsetAfter("", 0),
                    true,
                    charArrayOf(),
                    194 - View.resolveSizeAndState(0, 0, 0),
                    2 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                    sourceMethodOut
                )
                sourceClass.getDeclaredMethod((sourceMethodOut[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampClass = ReflectionCache.loadClass(
                (1 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar(),
                6 - SystemClock.elapsedRealtime().compareTo(0L),
                MotionEvent.axisFromString("") + 561
            ) as Class<*>
            val stampNameOut = arrayOfNulls<Any>(1)
            record(fieldNameTable[29], (-fieldNameTable[21]).toByte(), fieldNameTable[47].toShort(), stampNameOut)
            stampClass.getField(stampNameOut[0] as String).set(null, stamp)
        }
        // This check reads element 9 for the follow-up argument in both branches. On a mismatch it
        // also reads elements 2 through 8 as strings, so the array needs at least ten elements of
        // those types, or the casts throw.
        val entriesCheck = (entriesResult[1] as IntArray)[0]
        val entriesOutcome = (entriesResult[0] as IntArray)[0]
        if (entriesOutcome == entriesCheck) {
            val entriesArgument = (entriesResult[9] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = entriesArgument
                args[0] = entriesResult
                var method = ReflectionCache.methodCache.get(-561354510)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (56571 - Color.red(0)).toChar(),
                        SystemClock.uptimeMillis().compareTo(0L) + 18,
                        1966 - TextUtils.indexOf("", "", 0)
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-561354510, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Each cast to String throws if an element has another type, and a null element fails
            // the non-null cast as well.
            val entries: MutableList<String> = ArrayList()
            entries.add(entriesResult[2] as String)
            entries.add(entriesResult[3] as String)
            entries.add(entriesResult[4] as String)
            entries.add(entriesResult[5] as String)
            entries.add(entriesResult[6] as String)
            entries.add(entriesResult[7] as String)
            entries.add(entriesResult[8] as String)
            // Uses the same packing as the first mismatch code with a different high constant. For
            // example, a xor of 5 keeps 5 in the low 32 bits.
            val mismatchCode = (entriesCheck xor entriesOutcome).toLong() xor 0x57208a8f00000000L
            val step = flowStateA + 113
            flowStateB = step % 128
            try {
                val handlerArgs = arrayOfNulls<Any>(2)
                handlerArgs[1] = 1461750414L
                handlerArgs[0] = mismatchCode
                // This handler class comes from ReflectionCache.loadClass. Its method name comes
                // from decodeMethodName with all three arguments zero, which produces a three-byte
                // name from a start value plus methodNameBytes entries 4 and 5.
                val handlerClass = ReflectionCache.loadClass(
                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 4944).toChar(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 69,
                    5682 - View.combineMeasuredStates(0, 0)
                ) as Class<*>
                val nameStart: Byte = 0
                val nameBase = nameStart
                val handlerMethodOut = arrayOfNulls<Any>(1)
                decodeMethodName(nameStart, nameBase.toShort(), nameBase.toShort(), handlerMethodOut)
                handlerClass.getMethod(handlerMethodOut[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *handlerArgs)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After the handler returns, the same getEntries call as in the matching branch runs
            // with element 9 as its int argument.
            val entriesArgument = (entriesResult[9] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = entriesArgument
                args[0] = entriesResult
                var method = ReflectionCache.methodCache.get(-561354510)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (TextUtils.getTrimmedLength("") + 56571).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 19,
                        1966 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-561354510, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Parse the SMS body to get activation code
     *
     * @param message the SMS body
     * @return the first match of the pattern, or an empty string
     */
    open fun parseSMSMessage(message: String): String {
        // This counter update does not change the returned code.
        val step = flowStateB + 73
        flowStateA = step % 128
        var code = ""
        // An empty body returns an empty string at once, without compiling or running the pattern.
        if (message.isEmpty()) {
            val emptyStep = flowStateB + 21
            flowStateA = emptyStep % 128
            return code
        }

        // smsPattern is compiled again on every call, so an invalid pattern throws
        // PatternSyntaxException here, inside onReceive. find returns only the first match: for a
        // pattern such as \d{6} and the body "Code 123456, ref 987654", the result is "123456".
        val result = Regex(smsPattern).find(message)
        if (result != null) {
            // groupValues[0] is the whole matched text, not a capturing group, so groups inside
            // the pattern do not narrow the result.
            code = result.groupValues[0]
        }

        return code
    }

    companion object {
        /**
         * Each update to these counters takes a value in 0..127 plus a positive constant, modulo
         * 128, so they stay in 0..127. They are shared by every receiver instance and by the
         * static decoders, with no synchronization.
         */
        private var cipherStateA = 0
        private var cipherStateB = 1
        /**
         * initCipherKeys fills these keys and decryptString and decryptChars read them. Until it
         * runs, the ints hold 0 and the tables are null.
         */
        private var stringKeyOffset = 0
        private var stringTableIndexKey = 0
        private var shortTable: ShortArray? = null
        private var charKey = 0
        private var byteTable: ByteArray? = null
        private var builderKey = 0
        /**
         * decodeMethodName reads methodNameBytes and record reads fieldNameBytes, each from index
         * start*2 + 4 upward.
         */
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 99
        private val fieldNameBytes = byteArrayOf()
        private val fieldNameSeed = 18
        private var flowStateA = 0
        private var flowStateB = 1

        /** Default pattern used to extract the code from the SMS body. */
        @JvmField
        val OTC_SMS_PATTERN: String

        /**
         * The property initializers above run first, in declaration order, and then this block.
         * initCipherKeys must come before decryptString because that call reads the keys and
         * byteTable.
         */
        init {
            initCipherKeys()
            val patternOut = arrayOfNulls<Any>(1)
            decryptString(
                (-74 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toShort(),
                -20 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                -173289101 - Gravity.getAbsoluteGravity(0, 0),
                TextUtils.getTrimmedLength("").toByte(),
                2131872267 - AudioTrack.getMaxVolume().compareTo(0.0f),
                patternOut
            )
            // The decoded pattern is interned and exposed as a public @JvmField, so Java callers
            // see it as a static field.
            OTC_SMS_PATTERN = (patternOut[0] as String).intern()
            val step = flowStateA + 123
            flowStateB = step % 128
        }

        // Pattern used when the caller does not pass one
        private fun defaultSmsPattern(): String {
            // Serves as the constructor's default argument, so it runs once for each receiver
            // built without a pattern and decodes the string again each time.
            val step = flowStateA + 115
            flowStateB = step % 128
            val patternOut = arrayOfNulls<Any>(1)
            decryptString(
                ((KeyEvent.getMaxKeyCode() shr 16) - 74).toShort(),
                PointF.length(0.0f, 0.0f).compareTo(0.0f) - 21,
                -173289101 - Color.alpha(0),
                (SystemClock.elapsedRealtime().compareTo(0L) - 1).toByte(),
                2131872266 + (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                patternOut
            )
            val pattern = (patternOut[0] as String).intern()
            val endStep = flowStateA + 15
            flowStateB = endStep % 128
            if (endStep % 2 != 0) {
                val endParity = 2 % 2
            }
            return pattern
        }

        // Decodes a character-based obfuscated string into out[0]
        private fun decryptChars(length: Int, reverse: Boolean, source: CharArray, offset: Int, rotation: Int, out: Array<Any?>) {
            // Builds length characters, each starting as offset plus the matching source
            // character. A reflected (int, int) call then replaces each one, using charKey. After
            // the last character, a positive rotation turns the array left by that many places,
            // and reverse flips it, before the text goes into out[0].
            val state = CharCipherState()
            var chars = CharArray(length)
            state.index = 0
            // Nothing in either loop increments state.index itself. Progress depends on the
            // reflected (Object, Object) call at the end of each pass, which receives state and
            // must advance state.index.
            while (true) {
                if (state.index >= length) {
                    if (rotation > 0) {
                        val step = cipherStateB + 67
                        cipherStateA = step % 128
                        state.shift = rotation
                        // copy keeps the characters before rotation so the two arraycopy calls
                        // never read slots they have already overwritten. rotation must not exceed
                        // length, or the copies go out of bounds. For example, length 5, rotation
                        // 2 and "abcde" give "cdeab".
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                    }
                    if (reverse) {
                        // reversed[i] takes chars[length - i - 1], so "cdeab" becomes "baedc".
                        val reversed = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            val step = cipherStateA + 91
                            cipherStateB = step % 128
                            reversed[state.index] = chars[length - state.index - 1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = ReflectionCache.methodCache.get(-116375402)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        (SystemClock.elapsedRealtime().compareTo(0L) + 50704).toChar(),
                                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 76,
                                        View.MeasureSpec.getMode(0) + 62133
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-116375402, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        chars = reversed
                    }
                    out[0] = String(chars)
                    return
                }
                val step = cipherStateB + 95
                cipherStateA = step % 128
                state.source = source[state.index]
                // Each output character first becomes offset plus the source code unit. For
                // example, offset 182 and a source code of 10 give 192, which the reflected call
                // below then replaces.
                chars[state.index] = (offset + state.source.code).toChar()
                val index = state.index
                val current = chars[index]
                val key = charKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var method = ReflectionCache.methodCache.get(-376865785)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                            81 - TextUtils.indexOf("", ""),
                            44105 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-376865785, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-116375402)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (50705 - Color.argb(0, 0, 0, 0)).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 77,
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 62133
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-116375402, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Decodes a table-based obfuscated string into out[0]
        private fun decryptString(delta: Short, lengthSeed: Int, builderSeed: Int, mask: Byte, tableIndex: Int, out: Array<Any?>) {
            // The length comes from a reflected (int, int) call on lengthSeed and stringKeyOffset.
            // A result of -1 switches to reading the length from byteTable, or from shortTable
            // when byteTable is null.
            val state = StringCipherState()
            val builder = StringBuilder()
            val keyOffset = stringKeyOffset
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = keyOffset
                args[0] = lengthSeed
                var method = ReflectionCache.methodCache.get(-2112946726)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (58720 - AudioTrack.getMinVolume().compareTo(0.0f)).toChar(),
                        SystemClock.uptimeMillis().compareTo(0L) + 76,
                        View.resolveSize(0, 0) + 14132
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2112946726, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val useTable: Int
            if (length == -1) {
                val step = cipherStateA + 85
                cipherStateB = step % 128
                useTable = 1
            } else {
                useTable = 0
            }
            if ((useTable xor 1) == 0) {
                // Each byte of byteTable is passed through a reflected (int) to Byte call into a
                // local copy. The length lookup below indexes byteTable itself.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val value = table[i]
                        val converted = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache.get(-63910087)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (Color.argb(0, 0, 0, 0) + 37776).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 61,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 71766
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-63910087, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = converted
                    }
                    table = decoded
                }
                if (table != null) {
                    val currentTable = byteTable
                    val indexKey = stringTableIndexKey
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = tableIndex
                        var method = ReflectionCache.methodCache.get(-2112946726)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (TextUtils.getOffsetAfter("", 0) + 58720).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 77,
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 14132
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2112946726, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table length is cut to a byte, so an entry gives at most 127 characters.
                    // The shortTable path allows up to 32767.
                    length = ((currentTable!![index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                        (stringKeyOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![tableIndex + (stringTableIndexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()]
                        .toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                        (stringKeyOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length skips decoding, and out[0] receives an empty string.
            if (length > 0) {
                val step = cipherStateB + 27
                cipherStateA = step % 128
                val start: Int
                val extra: Int
                // The start position depends on the parity of the counter step. useTable adds one
                // to it when the length came from the tables.
                if (step % 2 != 0) {
                    start = (tableIndex * length + 2) / (stringTableIndexKey + 5318197418285279475L).toInt()
                    extra = if (useTable == 0) 0 else 1
                } else {
                    start = tableIndex + length - 2 + (stringTableIndexKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()
                    extra = if (useTable == 0) 0 else 1
                }
                state.position = start + extra
                val seed = builderKey
                // A reflected four-argument call receives state, builderSeed, builderKey and
                // builder and returns the builder. Nothing else sets state.current before the
                // append, so the first character comes from that call or from the state's initial
                // value.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed
                    args[1] = builderSeed
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1541101638)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            -16777158 - Color.rgb(0, 0, 0),
                            63389 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(1541101638, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (table[i].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    table = decoded
                }
                // hasTable records whether byteTable exists. It decides whether the loop reads
                // byte entries or short entries.
                val hasTable = if (table != null) 1 else 0
                state.count = 1
                // Each later character is the previous one plus ((entry + delta) xor mask). The
                // sum is cut to the entry's width before the xor. state.position moves down by one
                // after each read, so the table is consumed backwards. For example, a previous
                // code of 65 and a term of 2 give 67.
                while (state.count < length) {
                    val loopStep = cipherStateB + 45
                    cipherStateA = loopStep % 128
                    if (loopStep % 2 != 0) {
                        throw NullPointerException()
                    }
                    if (hasTable != 0) {
                        val value = (byteTable!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        state.current = (state.previous.code + ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.current = (state.previous.code + ((value + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Sets the keys that both decoders share and assigns byteTable, so the table paths in
         * decryptString use byte entries rather than shortTable, which stays unset here.
         */
        private fun initCipherKeys() {
            stringTableIndexKey = 2057641221
            stringKeyOffset = -95737638
            builderKey = -266402277
            byteTable = byteArrayOf()
            charKey = 1871919923
        }

        // Decodes a reflective field or method name from the field name table into out[0]
        private fun record(start: Byte, base: Byte, lengthSeed: Short, out: Array<Any?>) {
            val doubled = lengthSeed * 2
            val table = fieldNameBytes
            var value = base + 65
            var index = start * 2 + 4
            val result = ByteArray(25 - doubled)
            val last = 24 - doubled
            var position: Int
            if (table == null) {
                val previous = index
                position = 0
                index++
                value = value + previous + 1
            } else {
                position = 0
            }
            while (true) {
                // value is an Int, but only its low eight bits are stored, so the running sum
                // wraps modulo 256 in the output.
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val next = table[index]
                position++
                index++
                value = value + next + 1
            }
        }

        // Decodes a reflective method name from the method name table into out[0]
        private fun decodeMethodName(lengthSeed: Byte, base: Short, start: Short, out: Array<Any?>) {
            // Builds a name of 2*lengthSeed + 3 bytes. The first byte is base*4 + 36, and each
            // later byte subtracts the next table entry and adds 30, stored modulo 256. For
            // lengthSeed 0 this gives three bytes.
            var value = base * 4 + 36
            val doubled = lengthSeed * 2
            var index = start * 2 + 4
            val table = methodNameBytes
            val result = ByteArray(doubled + 3)
            val last = doubled + 2
            var position: Int
            if (table == null) {
                value = last + -value + 30
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + -table[index] + 30
                index++
                position = next
            }
        }
    }
}
