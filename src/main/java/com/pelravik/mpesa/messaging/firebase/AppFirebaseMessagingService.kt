/*
 * Receives Firebase Cloud Messaging callbacks and passes new tokens and message data maps to an
 * injected MessagingManager, with a status check run before each hand-off. An incoming message is
 * held in a coroutine until the manager's networkLayerStatus reports READY. It is then emitted
 * into a shared flow, whose collector (started in the init block) logs it and forwards its data
 * map. The messagingManager getter, onMessageReceived and attachBaseContext each read a status
 * array from a static field of a class loaded through ReflectionRegistry. They reuse that array
 * while a stored stamp is within a fixed window of a long returned by a reflectively resolved
 * method; otherwise they rebuild the array and write a new stamp. The companion object holds the
 * keys, tables and counters that its decoding helpers use to rebuild class, method, field and log
 * names at run time, and resolved members are kept in ReflectionRegistry.cache so each is looked
 * up once.
 */
package com.pelravik.mpesa.messaging.firebase

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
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
import com.alibaba.ariver.remotedebug.worker.`JsApiHandler$1`
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.messaging.commons.MessagingManager
import com.pelravik.mpesa.messaging.model.NetworkLayerStatus
import org.koin.android.ext.android.inject
import reflection.BlockCursor
import reflection.CharCursor
import reflection.ReflectionRegistry
import reflection.ShortCursor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.coroutines.resume

/**
 * Android calls attachBaseContext before onCreate, and the messaging callbacks onNewToken and
 * onMessageReceived come after both. The status checks in attachBaseContext therefore run before
 * any token or message is handled, while the getter check runs again on every later use of
 * messagingManager.
 */
public class AppFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Links the network wait in onMessageReceived to the collector in init. With replay 0, a
     * collector never sees values emitted before it subscribed, and with no subscriber at all an
     * emit returns at once and the message is not kept. Up to CACHE_SIZE_FCM_MESSAGES (10) values
     * can wait for a slow collector; BufferOverflow.SUSPEND makes the eleventh pending emit
     * suspend rather than drop a value.
     */
    private val onMessageReceived: MutableSharedFlow<RemoteMessage> =
        MutableSharedFlow(0, CACHE_SIZE_FCM_MESSAGES, BufferOverflow.SUSPEND)

    /**
     * Koin's inject returns a lazy delegate, so the MessagingManager is resolved on the first read
     * of .value. That read happens only at the very end of the messagingManager getter, after its
     * status check has passed or reported.
     */
    private val messagingManagerDelegate: Lazy<MessagingManager> = inject<MessagingManager>()

    // Verifies (and if needed rebuilds) the cached integrity status before handing out the injected manager
    private val messagingManager: MessagingManager
        get() {
            // stateCounter and stateMirror are companion fields shared by every callback. Each
            // update adds a constant and keeps the remainder modulo 128, so from their starting
            // values of 0 and 1 they stay in 0..127. They feed only parity tests and later counter
            // updates, not the returned manager.
            val entryStep = stateMirror + 105
            stateCounter = entryStep % 128
            // Two argument sets name the two static fields used here: (bytes[3], bytes[26], 35)
            // names the stamp field and (bytes[56], bytes[13], bytes[13] or 0x19) names the status
            // field. Every read and write of a slot must repeat the same arguments, or it would
            // touch a different field.
            val bytes = fieldNameBytes
            val marker: Byte = 35
            // Freshness test. It is true only when a stamp is stored (not -1) and stamp + 1933 is
            // at least the long from the reflective no-argument method. For example, stamp 5000
            // with a returned 6900 gives 6933 >= 6900, so the stored status is reused; a returned
            // 7000 is past the window and the status is rebuilt.
            val isStampValid: Boolean = try {
                // Each loadClass argument is a fixed value built from a platform call on empty or
                // zero input. TextUtils.lastIndexOf on an empty string is -1, so the first
                // argument here is 22512. Call sites that produce the same three values reach the
                // same class.
                val stampHolder = ReflectionRegistry.loadClass(
                    (TextUtils.lastIndexOf("", '0', 0) + 22513).toChar(),
                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 20,
                    638 - TextUtils.indexOf("", '0', 0, 0)
                ) as Class<*>
                val stamp = stampHolder.getField(
                    decodeFieldName(bytes[3].toInt(), bytes[26].toInt(), marker.toShort())
                ).getLong(null)
                // -1 is treated as no stamp, so the check fails and the else branch below rebuilds
                // and stores both the status and a stamp.
                if (stamp == -1L) {
                    false
                } else {
                    // The window is inclusive. A returned value exactly equal to stamp + 1933
                    // still counts as fresh, because the comparison below is >=.
                    val expiry = stamp + 1933L
                    // Class and method names are decoded at run time rather than written as
                    // literals; intern() returns the canonical String instance for the decoded
                    // name before it reaches Class.forName or getDeclaredMethod.
                    val clockClass = Class.forName(
                        decodeClassName(SystemClock.elapsedRealtime().compareTo(0L) - 1, charArrayOf()).intern()
                    )
                    val clockMethod = decodeShortString(
                        (-23 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort(),
                        -1592344483 - (ViewConfiguration.getEdgeSlop() shr 16),
                        -1995181432 - Color.green(0),
                        -75 - Color.blue(0),
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 74).toByte()
                    ).intern()
                    // The method must return a boxed Long, since its result is cast before the
                    // comparison; any other return type ends in the catch below.
                    expiry >= clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
                }
            } catch (e: Exception) {
                // Any failure while reading the stamp or calling the method, including a missing
                // field or a failed cast, becomes a RuntimeException that does not carry the
                // original exception as its cause.
                throw RuntimeException()
            }
            val status: Array<*>
            if (isStampValid) {
                val step = stateMirror + 103
                stateCounter = step % 128
                val stored: Any?
                if (step % 2 != 0) {
                    val statusHolder = ReflectionRegistry.loadClass(
                        (22512 - TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f)).toChar(),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 20,
                        639 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>
                    // get(null) reads a static field, so the holder value is shared by every
                    // instance of this service and outlives any single instance.
                    val holder = statusHolder.getField(
                        decodeFieldName(bytes[56].toInt(), bytes[13].toInt(), (bytes[13].toInt() or 0x19).toByte().toShort())
                    ).get(null)
                    stored = try {
                        val args = arrayOf<Any?>(holder, 163035055, 1)
                        // ReflectionRegistry.cache is keyed by fixed ints. The first caller
                        // resolves the Method and stores it, and later callers with the same key
                        // reuse it without another lookup. Each key must therefore always stand
                        // for a member with the same parameter list, since a cached entry is cast
                        // and invoked without further checks.
                        var method: Any? = ReflectionRegistry.cache[1639551539]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                Process.getGidForName("") + 26,
                                2027 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>).getMethod(
                                "valueOf",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.cache[1639551539] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException. Rethrowing the cause, when there is one, lets
                        // callers see the original exception instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                } else {
                    val statusHolder = ReflectionRegistry.loadClass(
                        (TextUtils.indexOf("", '0', 0) + 22513).toChar(),
                        Drawable.resolveOpacity(0, 0) + 20,
                        TextUtils.indexOf("", "", 0) + 639
                    ) as Class<*>
                    val holder = statusHolder.getField(
                        decodeFieldName(bytes[56].toInt(), bytes[13].toInt(), (bytes[13].toInt() or 0x19).toByte().toShort())
                    ).get(null)
                    stored = try {
                        val args = arrayOf<Any?>(holder, 163035055, 0)
                        var method: Any? = ReflectionRegistry.cache[1639551539]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                24 - MotionEvent.axisFromString(""),
                                2028 - (Process.myTid() shr 22)
                            ) as Class<*>).getMethod(
                                "valueOf",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.cache[1639551539] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // valueOf must return an array here; any other return type makes this cast throw
                // ClassCastException.
                status = stored as Array<*>
            } else {
                // Rebuild path. A static method takes this service as its single Object argument
                // and returns an Int handle. A seed object is built from a one-int constructor,
                // and handle, 0, seed and 163035055 go to a static builder that returns the new
                // status array.
                val handleClass = Class.forName(
                    decodeClassName(-1 - MotionEvent.axisFromString(""), charArrayOf()).intern()
                )
                val handleMethod = decodeClassName(-1 - Process.getGidForName(""), charArrayOf()).intern()
                // getMethod looks up a public method with one Object parameter; the result is cast
                // to Int, so the method must return a boxed Integer.
                val handle = handleClass.getMethod(handleMethod, Any::class.java).invoke(null, this) as Int
                val seed = try {
                    val args = arrayOf<Any?>(981335313)
                    // attachBaseContext uses the same cache key for the same one-int constructor,
                    // so whichever runs first resolves it for both; the two sites pass different
                    // int arguments.
                    var constructor: Any? = ReflectionRegistry.cache[-615151743]
                    if (constructor == null) {
                        constructor = (ReflectionRegistry.loadClass(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 20,
                            619 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                        ReflectionRegistry.cache[-615151743] = constructor
                    }
                    (constructor as Constructor<*>).newInstance(*args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The last argument, 163035055, is the same int passed to valueOf when the stored
                // status is read back in the fresh branch above.
                status = `JsApiHandler$1`.`UtilityPaymentFeatureType$6e36255d`(handle, 0, seed, 163035055)
                val statusHolder = ReflectionRegistry.loadClass(
                    (22512 - Color.green(0)).toChar(),
                    (Process.myPid() shr 22) + 20,
                    View.resolveSizeAndState(0, 0, 0) + 639
                ) as Class<*>
                // The status array is written before the stamp, so a stamp only ever marks a
                // status that has already been stored in the static field.
                statusHolder.getField(
                    decodeFieldName(bytes[56].toInt(), bytes[13].toInt(), (bytes[13].toInt() or 0x19).toByte().toShort())
                ).set(null, status)
                // The stamp stored below is the long returned by the same decoded class and method
                // that the freshness test compares against, so both sides of that test use one
                // source.
                val now: Long = try {
                    val clockClass = Class.forName(decodeClassName(Color.argb(0, 0, 0, 0), charArrayOf()).intern())
                    val clockMethod = decodeShortString(
                        (View.MeasureSpec.getSize(0) - 23).toShort(),
                        -1592344484 - MotionEvent.axisFromString(""),
                        -1995181432 - Color.alpha(0),
                        View.MeasureSpec.makeMeasureSpec(0, 0) - 75,
                        (-74 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
                    ).intern()
                    clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ReflectionRegistry.loadClass(
                    (22513 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                    20 - ExpandableListView.getPackedPositionType(0L),
                    ExpandableListView.getPackedPositionChild(0L) + 640
                ) as Class<*>
                // Writing this value restarts the 1933 window for later reads of the getter.
                stampHolder.getField(
                    decodeFieldName(bytes[3].toInt(), bytes[26].toInt(), marker.toShort())
                ).set(null, now)
                val exitStep = stateMirror + 45
                stateCounter = exitStep % 128
            }
            // The status array must hold IntArrays at indices 0, 1 and 2, and only their first
            // elements are read. Equal values at indices 0 and 1 lead straight to valueOf with
            // status[2][0]. Otherwise the mismatch is reported first and the same valueOf call
            // follows, so both outcomes end with that call.
            val expected = (status[1] as IntArray)[0]
            val actual = (status[0] as IntArray)[0]
            if (actual == expected) {
                val entry = (status[2] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(status, entry, 0)
                    var method: Any? = ReflectionRegistry.cache[1639551539]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                            24 - TextUtils.lastIndexOf("", '0', 0),
                            Process.getGidForName("") + 2029
                        ) as Class<*>).getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.cache[1639551539] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // The int xor is sign-extended to a Long before the second xor. With expected 5
                // and actual 3, the xor is 6, so the low 32 bits of the report are 6 and the high
                // 32 bits are the constant's. A negative xor result inverts the constant's high
                // bits instead.
                val mismatch = (expected xor actual).toLong() xor 0xa1d9b27000000000uL.toLong()
                try {
                    // The second argument is a fixed long. Every mismatch report from this getter
                    // passes it unchanged, while the first argument carries the mismatch value
                    // computed above.
                    val args = arrayOf<Any?>(mismatch, -1579568526L)
                    val reporterClass = Class.forName(decodeClassName(TextUtils.indexOf("", ""), charArrayOf()).intern())
                    val reporterMethod = decodeClassName(
                        ExpandableListView.getPackedPositionGroup(0L),
                        charArrayOf()
                    ).intern()
                    reporterClass.getMethod(
                        reporterMethod,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val entry = (status[2] as IntArray)[0]
                try {
                    val args = arrayOf<Any?>(status, entry, 0)
                    var method: Any? = ReflectionRegistry.cache[1639551539]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            24 - TextUtils.lastIndexOf("", '0'),
                            2027 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>).getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.cache[1639551539] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The delegate is read only after the check, so an exception anywhere above means no
            // manager is returned and the caller's hand-off does not happen.
            return messagingManagerDelegate.value
        }

    /**
     * Property initializers and init blocks run in declaration order, so the shared flow declared
     * above already exists when this collector starts. launchIn(GlobalScope) ties the collection
     * to the application process rather than to this service's lifecycle.
     */
    init {
        onMessageReceived
            .onEach { remoteMessage ->
                val entryStep = logStateCounter + 123
                // logStateCounter and logStateMirror are separate from the main counters, so
                // logging never changes the parity tests in the callbacks.
                logStateMirror = entryStep % 128
                // Only the data map goes to the manager; from and notification appear in the log
                // line alone.
                val messageData = remoteMessage.data
                // The log line is a decoded prefix, from, a decoded separator, the data map, a
                // second decoded separator, the notification, and a closing ']'.
                // MeasureSpec.getSize(0), MeasureSpec.getMode(0) and PointF.length(0f, 0f) are all
                // 0, so the three decode lengths come out as 24, 8 and 16.
                L.d(
                    StringBuilder(decodeLogString(24 - View.MeasureSpec.getSize(0), charArrayOf()).intern())
                        .append(remoteMessage.from)
                        .append(decodeLogString(View.MeasureSpec.getMode(0) + 8, charArrayOf()).intern())
                        .append(messageData)
                        .append(decodeLogString(16 - PointF.length(0f, 0f).compareTo(0f), charArrayOf()).intern())
                        .append(remoteMessage.notification)
                        .append(']')
                        .toString()
                )
                // Reading messagingManager runs the getter's full status check again for every
                // collected message, before the manager receives the data.
                messagingManager.onMessageReceived(messageData)
                val exitStep = logStateMirror + 19
                logStateCounter = exitStep % 128
            }
            .launchIn(GlobalScope)
    }

    /**
     * The application Context is obtained through ActivityThread.currentApplication() by
     * reflection rather than through this service. The decode lengths are taken from characters or
     * substrings of resource strings, so editing the text of those resources changes which names
     * are produced.
     */
    override fun onNewToken(token: String) {
        // The length is the code point of the second character of a resource string minus 58; a
        // different translation or wording of that string would change the decoded class name.
        val threadClass = Class.forName(
            decodeBlockString(
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources.getString(com.dortatra.mpesa.orgcore.R.string.languages_sesotho_short)
                    .substring(0, 2).codePointAt(1) - 58,
                charArrayOf()
            )
        )
        val applicationMethod = decodeBlockString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.packageName.length - 9,
            charArrayOf()
        )
        // base is the app's targetSdkVersion cut to a Short, so the decoded log prefix depends on
        // the build's target SDK value as well as on the tables.
        val base = (threadClass.getMethod(applicationMethod).invoke(null) as Context)
            .applicationContext.applicationInfo.targetSdkVersion.toShort()
        val appendSeed = -1592344506 - Color.green(0)
        val tableIndex = -1995181391 - (ViewConfiguration.getScrollBarSize() shr 8)
        val lengthSeed = -75 - (ViewConfiguration.getScrollBarSize() shr 8)
        val secondThreadClass = Class.forName(
            decodeBlockString(26 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf())
        )
        val secondApplicationMethod = decodeBlockString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.applicationInfo.targetSdkVersion - 16,
            charArrayOf()
        )
        // The mask is one character of a resource string minus 41, cut to a byte. Like base, it
        // ties the decoded output to resource content.
        val mask = ((secondThreadClass.getMethod(secondApplicationMethod).invoke(null) as Context)
            .applicationContext.resources
            .getString(com.alibaba.griver.biz.R.string.griver_default_error_page_no_permission)
            .substring(2, 3).codePointAt(0) - 41).toByte()
        // decodeShortString adds base to each table item, xors the sum with mask, and uses
        // tableIndex and lengthSeed to pick where to start and how many chars to produce; all five
        // values must stay as computed here for the prefix to come out unchanged.
        val prefix = decodeShortString(base, appendSeed, tableIndex, lengthSeed, mask).intern()
        L.d(StringBuilder(prefix).append(']').toString())
        // Reading messagingManager runs the getter's status check first, so an exception there
        // stops the token from reaching the manager.
        messagingManager.onNewToken(token)
        val exitStep = stateMirror + 125
        stateCounter = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // threadClassName and applicationMethodName are decoded once here. Every later Context
        // lookup in this method reuses them to call the same static method and take its
        // applicationContext.
        val threadClassName = decodeBlockString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(com.dortatra.mpesa.orgcore.R.string.homeProfile_action_twitter)
                .substring(0, 1).codePointAt(0) - 62,
            charArrayOf()
        )
        val applicationMethodName = decodeBlockString(
            (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                .applicationContext.resources.getString(com.dortatra.mpesa.orgcore.R.string.languages_portuguese_short)
                .substring(0, 2).length + 16,
            charArrayOf()
        )
        // parity is the remainder after 2 of the stepped counter; it chooses which spelling of the
        // stamp read below is used.
        val entryStep = stateCounter + 7
        stateMirror = entryStep % 128
        val parity = entryStep % 2
        // Loads the stored integrity status while its time stamp is still fresh, otherwise null
        val storedStatus: Array<*>? = run check@{
            // This slot lives on a different holder class (4573, 32, 1478) than the getter and
            // attachBaseContext (22512, 20, 639). Here the stamp uses the field named by
            // (bytes[56], bytes[13], bytes[13] or 0x19), and the status the field named by
            // (bytes[24], bytes[58] + 1, bytes[17]). The writes further down must keep this same
            // pairing.
            val stamp: Long = try {
                if (parity != 0) {
                    val stampHolder = ReflectionRegistry.loadClass(
                        (4573 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 32,
                        1478 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                    ) as Class<*>
                    val bytes = fieldNameBytes
                    val value = stampHolder.getField(
                        decodeFieldName(bytes[56].toInt(), bytes[13].toInt(), (bytes[13].toInt() or 0x19).toByte().toShort())
                    ).getLong(null)
                    // -1 means no stamp, so the check yields null and the status is rebuilt below.
                    if (value == -1L) return@check null
                    value
                } else {
                    val stampHolder = ReflectionRegistry.loadClass(
                        (4573 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 32,
                        1479 - SystemClock.elapsedRealtime().compareTo(0L)
                    ) as Class<*>
                    val bytes = fieldNameBytes
                    stampHolder.getField(
                        decodeFieldName(bytes[56].toInt(), bytes[13].toInt(), (bytes[13].toInt() or 0x19).toByte().toShort())
                    ).getLong(null)
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (parity == 0) {
                try {
                    val quotient = 95 / 0
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (stamp == -1L) return@check null
            }
            try {
                // The window here is 1947. With stamp 8000, the status stays fresh while the
                // returned long is at most 9947, and 9948 sends the method to the rebuild path.
                val expiry = stamp + 1947L
                val clockClass = Class.forName(
                    decodeClassName(
                        (Class.forName(threadClassName).getMethod(applicationMethodName).invoke(null) as Context)
                            .applicationContext.resources
                            .getString(com.alibaba.griver.biz.R.string.griver_access_bluetooth)
                            .substring(6, 7).length - 1,
                        charArrayOf()
                    ).intern()
                )
                // Each decodeShortString argument here comes from a code point or a substring
                // length of a resource string, or from a fixed string. The texts of those
                // resources are therefore part of the decoding input.
                val base = (TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) - 23).toShort()
                val appendSeed = (Class.forName(threadClassName).getMethod(applicationMethodName).invoke(null) as Context)
                    .applicationContext.resources
                    .getString(com.alibaba.griver.biz.R.string.griver_image_no_photo)
                    .substring(2, 3).codePointAt(0) - 1592344515
                val tableIndex = (Class.forName(threadClassName).getMethod(applicationMethodName).invoke(null) as Context)
                    .applicationContext.resources
                    .getString(com.pelravik.mpesa.orgapp.R.string.generalError_balanceLimitReachedCustomerDeposit)
                    .substring(0, 6).codePointAt(4) - 1995181515
                (Class.forName(threadClassName).getMethod(applicationMethodName).invoke(null) as Context).applicationContext
                // The code point at index 2 of "English" is 103, so lengthSeed is -75, the same
                // value the getter passes as its fourth argument.
                val lengthSeed = "English".codePointAt(2) - 178
                val mask = ((Class.forName(threadClassName).getMethod(applicationMethodName).invoke(null) as Context)
                    .applicationContext.resources
                    .getString(com.alibaba.griver.biz.R.string.griver_access_your_current_location)
                    .substring(6, 7).length - 75).toByte()
                val clockMethod = decodeShortString(base, appendSeed, tableIndex, lengthSeed, mask).intern()
                // The status is stale only when the returned long is greater than stamp + 1947;
                // equality still counts as fresh.
                if (expiry < clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long) return@check null
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val statusHolder = ReflectionRegistry.loadClass(
                (4573 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                (ViewConfiguration.getPressedStateDuration() shr 16) + 32,
                (ViewConfiguration.getEdgeSlop() shr 16) + 1478
            ) as Class<*>
            val bytes = fieldNameBytes
            val holder = statusHolder.getField(
                decodeFieldName(bytes[24].toInt(), (bytes[58] + 1).toByte().toInt(), bytes[17].toShort())
            ).get(null)
            // getEntries with 262482884 and 0 reads the stored status back. The same int is passed
            // to the builder below when the status is rebuilt, and to getEntries again at the end
            // with the status's own entry value.
            try {
                val args = arrayOf<Any?>(holder, 262482884, 0)
                var method: Any? = ReflectionRegistry.cache[391129384]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                        24 - View.MeasureSpec.getMode(0),
                        2053 - (ViewConfiguration.getTouchSlop() shr 8)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.cache[391129384] = method
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val status: Array<*>
        // A fresh stored status skips the rebuild entirely, so no handle or builder call happens
        // and no stamp is rewritten on this path.
        if (storedStatus != null) {
            status = storedStatus
        } else {
            // baseContext is set once attachBaseContext has run. When it is still null, a Context
            // is fetched from a static no-argument method on a class whose name decodeShortString
            // builds from the target SDK and resource strings.
            var context: Context? = baseContext
            if (context == null) {
                val base = ((Class.forName(threadClassName).getMethod(applicationMethodName).invoke(null) as Context)
                    .applicationContext.applicationInfo.targetSdkVersion - 100).toShort()
                val appendSeed = (Class.forName(threadClassName).getMethod(applicationMethodName).invoke(null) as Context)
                    .applicationContext.resources
                    .getString(com.alibaba.griver.biz.R.string.griver_h5_error_message_network_connection)
                    .substring(12, 13).length - 1592344488
                val tableIndex = View.combineMeasuredStates(0, 0) - 1995181417
                val lengthSeed = View.resolveSize(0, 0) - 75
                val mask = ((Class.forName(threadClassName).getMethod(applicationMethodName).invoke(null) as Context)
                    .applicationContext.resources
                    .getString(com.dortatra.mpesa.orgcore.R.string.exportStatements_pdfViewer_subtitle)
                    .substring(0, 5).codePointAt(3) - 144).toByte()
                val contextClass = Class.forName(
                    decodeShortString(base, appendSeed, tableIndex, lengthSeed, mask).intern()
                )
                val contextMethodOffset = (Class.forName(threadClassName).getMethod(applicationMethodName)
                    .invoke(null) as Context)
                    .applicationContext.resources
                    .getString(com.pelravik.mpesa.orgapp.R.string.generalError_balanceLimitReachedWithdrawToOtherBank)
                    .substring(0, 6).codePointAt(3) - 69
                context = contextClass.getMethod(decodeClassName(contextMethodOffset, charArrayOf()).intern())
                    .invoke(null) as Context?
            }
            // The application context is passed on rather than the service itself; a null context
            // stays null and reaches the builder as null.
            if (context != null) {
                context = context.applicationContext
            }
            val handleClass = Class.forName(
                decodeClassName(
                    (Class.forName(threadClassName).getMethod(applicationMethodName).invoke(null) as Context)
                        .applicationContext.resources
                        .getString(com.pelravik.mpesa.orgapp.R.string.generalError_balanceLimitReachedPayBill)
                        .substring(0, 6).length - 6,
                    charArrayOf()
                ).intern()
            )
            val handleMethod = decodeClassName(
                (Class.forName(threadClassName).getMethod(applicationMethodName).invoke(null) as Context)
                    .applicationContext.resources
                    .getString(com.dortatra.mpesa.orgcore.R.string.activation_newPin_blacklisted)
                    .substring(0, 4).length - 4,
                charArrayOf()
            ).intern()
            // The same kind of lookup as in the getter: a static method with one Object parameter,
            // called with this service, must return a boxed Integer.
            val handle = handleClass.getMethod(handleMethod, Any::class.java).invoke(null, this) as Int
            val rebuildStep = stateMirror + 17
            stateCounter = rebuildStep % 128
            // The builder takes (Context, int, int) and receives the possibly null context, the
            // handle and 262482884. It must return an array, which replaces the status for this
            // message.
            status = try {
                val args = arrayOf<Any?>(context, handle, 262482884)
                val builderClass = Class.forName(
                    decodeClassName(
                        (Class.forName(threadClassName).getMethod(applicationMethodName).invoke(null) as Context)
                            .applicationContext.resources
                            .getString(com.alibaba.griver.biz.R.string.griver_default_error_page_no_permission)
                            .substring(2, 3).length - 1,
                        charArrayOf()
                    ).intern()
                )
                val methodBytes = methodNameBytes
                val builderMethod = decodeMethodName(
                    (-methodBytes[20]).toByte().toShort(),
                    methodBytes[21].toInt(),
                    (methodBytes[21].toInt() or 0xd).toByte().toInt()
                )
                builderClass.getMethod(
                    builderMethod,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The status and its stamp are stored only when a Context was found. With a null
            // context, the freshly built status serves this message alone, and the next message
            // finds no fresh stamp and rebuilds again.
            if (context != null) {
                val statusHolder = ReflectionRegistry.loadClass(
                    (TextUtils.getOffsetAfter("", 0) + 4573).toChar(),
                    32 - TextUtils.indexOf("", "", 0),
                    View.MeasureSpec.getMode(0) + 1478
                ) as Class<*>
                val bytes = fieldNameBytes
                statusHolder.getField(
                    decodeFieldName(bytes[24].toInt(), (bytes[58] + 1).toByte().toInt(), bytes[17].toShort())
                ).set(null, status)
                val now: Long = try {
                    val clockClass = Class.forName(
                        decodeClassName(
                            (Class.forName(threadClassName).getMethod(applicationMethodName).invoke(null) as Context)
                                .applicationContext.resources
                                .getString(com.dortatra.mpesa.orgcore.R.string.faq_logIn_anotherTill_answer)
                                .substring(0, 8).codePointAt(3) - 62,
                            charArrayOf()
                        ).intern()
                    )
                    val base = (-23 - Color.blue(0)).toShort()
                    val appendSeed = ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 1592344482
                    val tableIndex = (Class.forName(threadClassName).getMethod(applicationMethodName)
                        .invoke(null) as Context)
                        .applicationContext.resources
                        .getString(com.dortatra.mpesa.orgcore.R.string.faq_assistantOperator_functions_answer)
                        .substring(5, 6).length - 1995181433
                    val lengthSeed = (Class.forName(threadClassName).getMethod(applicationMethodName)
                        .invoke(null) as Context)
                        .applicationContext.resources
                        .getString(com.alibaba.griver.biz.R.string.griver_image_select_photo_from_album)
                        .substring(6, 7).length - 76
                    (Class.forName(threadClassName).getMethod(applicationMethodName).invoke(null) as Context)
                        .applicationContext
                    val clockMethod = decodeShortString(base, appendSeed, tableIndex, lengthSeed, (-74).toByte()).intern()
                    clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ReflectionRegistry.loadClass(
                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 4573).toChar(),
                    32 - TextUtils.getOffsetBefore("", 0),
                    1478 - View.resolveSizeAndState(0, 0, 0)
                ) as Class<*>
                // The stamp goes into the field named by (bytes[56], bytes[13], ...) on the 4573
                // holder, the same field the freshness check at the top of this method reads.
                stampHolder.getField(
                    decodeFieldName(bytes[56].toInt(), bytes[13].toInt(), (bytes[13].toInt() or 0x19).toByte().toShort())
                ).set(null, now)
            }
        }
        // The status comes from either the fresh read or the rebuild, and must hold IntArrays at
        // indices 0, 1 and 2. A match calls getEntries with status[2][0] directly; a mismatch
        // reports first and then makes the same call.
        val expected = (status[1] as IntArray)[0]
        val actual = (status[0] as IntArray)[0]
        if (actual == expected) {
            val entry = (status[2] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(status, entry, 0)
                var method: Any? = ReflectionRegistry.cache[391129384]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                        24 - ExpandableListView.getPackedPositionGroup(0L),
                        2053 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.cache[391129384] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val exitStep = stateCounter + 97
            stateMirror = exitStep % 128
        } else {
            // Example: expected 7 and actual 7 never reach here, but expected 7 with actual 4
            // gives 3. The low 32 bits of the reported long are 3 and the high 32 bits come from
            // the constant.
            val mismatch = (expected xor actual).toLong() xor 0x611ebf4400000000L
            val reportStep = stateCounter + 99
            stateMirror = reportStep % 128
            try {
                // This reporter takes two longs: the computed mismatch and a fixed second value,
                // which differs from the ones used in the getter and attachBaseContext.
                val args = arrayOf<Any?>(mismatch, 1629405124L)
                val reporterClass = Class.forName(
                    decodeClassName(
                        (Class.forName(threadClassName).getMethod(applicationMethodName).invoke(null) as Context)
                            .applicationContext.resources
                            .getString(com.pelravik.mpesa.orgapp.R.string.generalError_balanceLimitReachedPayCustomer)
                            .substring(0, 6).length - 6,
                        charArrayOf()
                    ).intern()
                )
                // The method name's decode offset is the first code point of a resource string
                // minus 37, so that resource text must not change.
                val reporterMethod = decodeClassName(
                    (Class.forName(threadClassName).getMethod(applicationMethodName).invoke(null) as Context)
                        .applicationContext.resources
                        .getString(com.dortatra.mpesa.orgcore.R.string.termLoans_list_amountSubtitle)
                        .substring(0, 1).codePointAt(0) - 37,
                    charArrayOf()
                ).intern()
                reporterClass.getMethod(
                    reporterMethod,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val entry = (status[2] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(status, entry, 0)
                var method: Any? = ReflectionRegistry.cache[391129384]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        TextUtils.getOffsetBefore("", 0).toChar(),
                        25 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        2053 - TypedValue.complexToFloat(0).compareTo(0f)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.cache[391129384] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val exitStep = stateMirror + 3
            stateCounter = exitStep % 128
        }
        // The message is handed over from a coroutine, so this callback returns at once without
        // waiting for the network layer. A step with even parity ends the coroutine before it
        // waits.
        GlobalScope.launch {
            val step = launchStateCounter + 99
            launchStateMirror = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            // Waits until the network layer reports availability before the message is queued
            suspendCancellableCoroutine<Unit> { continuation ->
                messagingManager.networkLayerStatus
                    .filter { it == NetworkLayerStatus.READY }
                    .onEach {
                        // The filter passes only READY, so other statuses are ignored and the
                        // message keeps waiting. emit can suspend while the shared flow's ten
                        // extra slots are full, and resume runs only after emit returns. The
                        // collector is a child of the launched coroutine, so that coroutine stays
                        // active for as long as the collection runs.
                        onMessageReceived.emit(remoteMessage)
                        continuation.resume(Unit)
                    }
                    .launchIn(this@launch)
            }
        }
    }

    public override fun attachBaseContext(base: Context?) {
        // super must run first, because it stores base as this service's base context; the check
        // in onMessageReceived later reads it through baseContext.
        super.attachBaseContext(base)
        val bytes = fieldNameBytes
        val marker: Byte = 35
        // Reads the same stamp slot as the getter (the 22512/20/639 holder with the (bytes[3],
        // bytes[26], 35) field), so a status rebuilt here counts as fresh for the getter and the
        // reverse.
        val stamp: Long = try {
            val stampHolder = ReflectionRegistry.loadClass(
                (22512 - View.combineMeasuredStates(0, 0)).toChar(),
                (Process.myPid() shr 22) + 20,
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 638
            ) as Class<*>
            stampHolder.getField(
                decodeFieldName(bytes[3].toInt(), bytes[26].toInt(), marker.toShort())
            ).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // Loads the stored integrity status while its time stamp is still fresh, otherwise null
        val storedStatus: Array<*>? = run check@{
            if (stamp == -1L) return@check null
            val step = stateCounter + 89
            stateMirror = step % 128
            // The window here is 4611686018427387936, about 2^62. For stamps from 0 up to about
            // 4.6e18, the sum does not overflow, so the stored status is reused whenever a stamp
            // exists and the returned long has not passed that sum.
            val expiry = stamp + 4611686018427387936L
            val now: Long = try {
                val clockClass = Class.forName(decodeClassName(Process.myTid() shr 22, charArrayOf()).intern())
                val clockMethod = decodeShortString(
                    (TextUtils.lastIndexOf("", '0', 0) - 22).toShort(),
                    -1592344483 - PointF.length(0f, 0f).compareTo(0f),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) - 1995181432,
                    -76 - TextUtils.indexOf("", '0', 0, 0),
                    (TextUtils.getOffsetBefore("", 0) - 74).toByte()
                ).intern()
                clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (expiry < now) return@check null
            val statusHolder = ReflectionRegistry.loadClass(
                (ExpandableListView.getPackedPositionType(0L) + 22512).toChar(),
                KeyEvent.keyCodeFromString("") + 20,
                (ViewConfiguration.getTapTimeout() shr 16) + 639
            ) as Class<*>
            val holder = statusHolder.getField(
                decodeFieldName(bytes[56].toInt(), bytes[13].toInt(), (bytes[13].toInt() or 0x19).toByte().toShort())
            ).get(null)
            try {
                // 2053445862 is the int used for this slot. The builder below receives the same
                // value as its last argument, and the getter uses 163035055 in the same positions.
                val args = arrayOf<Any?>(holder, 2053445862, 0)
                var method: Any? = ReflectionRegistry.cache[1639551539]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                        25 - Drawable.resolveOpacity(0, 0),
                        (ViewConfiguration.getTouchSlop() shr 8) + 2028
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.cache[1639551539] = method
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val status: Array<*>
        if (storedStatus != null) {
            status = storedStatus
        } else {
            // Rebuild path. It is the same pattern as the getter, except the builder is resolved
            // through ReflectionRegistry and cached under its own key, instead of being called
            // directly.
            val handleClass = Class.forName(decodeClassName(View.MeasureSpec.getSize(0), charArrayOf()).intern())
            val handleMethod = decodeClassName(
                ViewConfiguration.getMaximumFlingVelocity() shr 16,
                charArrayOf()
            ).intern()
            val handle = handleClass.getMethod(handleMethod, Any::class.java).invoke(null, this) as Int
            status = try {
                val seedArgs = arrayOf<Any?>(-1977790963)
                var constructor: Any? = ReflectionRegistry.cache[-615151743]
                if (constructor == null) {
                    constructor = (ReflectionRegistry.loadClass(
                        View.combineMeasuredStates(0, 0).toChar(),
                        20 - Color.argb(0, 0, 0, 0),
                        AudioTrack.getMinVolume().compareTo(0f) + 619
                    ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ReflectionRegistry.cache[-615151743] = constructor
                }
                // The seed constructor is resolved under the same cache key as in the getter but
                // receives -1977790963, so the two sites build different seed objects from one
                // constructor.
                val seed = (constructor as Constructor<*>).newInstance(*seedArgs)
                val args = arrayOf<Any?>(handle, 0, seed, 2053445862)
                var method: Any? = ReflectionRegistry.cache[-333444254]
                if (method == null) {
                    val builderClass = ReflectionRegistry.loadClass(
                        (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 67,
                        5892 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>
                    // Given lengthOffset 7, decodeMethodName returns 21 - 2 * 7 = 7 bytes as the
                    // method name, and its first byte is 82 + 36 = 118.
                    val builderMethod = decodeMethodName(82.toShort(), 7, (-methodNameBytes[26]).toByte().toInt())
                    // The builder's third parameter type is itself a class loaded through
                    // ReflectionRegistry, so the lookup matches only a method declared with that
                    // exact parameter class.
                    method = builderClass.getMethod(
                        builderMethod,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ReflectionRegistry.loadClass(
                            (61939 - View.MeasureSpec.getSize(0)).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 43,
                            1826 - TextUtils.indexOf("", "", 0)
                        ) as Class<*>,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.cache[-333444254] = method
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val statusHolder = ReflectionRegistry.loadClass(
                (22512 - Color.alpha(0)).toChar(),
                20 - (ViewConfiguration.getPressedStateDuration() shr 16),
                639 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            ) as Class<*>
            // As in the getter, the status is written before the new stamp, so a fresh stamp
            // always points at a stored status.
            statusHolder.getField(
                decodeFieldName(bytes[56].toInt(), bytes[13].toInt(), (bytes[13].toInt() or 0x19).toByte().toShort())
            ).set(null, status)
            val now: Long = try {
                val clockClass = Class.forName(
                    decodeClassName(CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0), charArrayOf()).intern()
                )
                val clockMethod = decodeShortString(
                    (ExpandableListView.getPackedPositionGroup(0L) - 23).toShort(),
                    -1592344482 - SystemClock.uptimeMillis().compareTo(0L),
                    AudioTrack.getMinVolume().compareTo(0f) - 1995181432,
                    -75 - Color.red(0),
                    (-74 - PointF.length(0f, 0f).compareTo(0f)).toByte()
                ).intern()
                clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionRegistry.loadClass(
                (22512 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 20,
                639 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            ) as Class<*>
            stampHolder.getField(
                decodeFieldName(bytes[3].toInt(), bytes[26].toInt(), marker.toShort())
            ).set(null, now)
        }
        // The status array is read the same way as in the getter; both outcomes end with
        // valueOf(status, status[2][0], 0), and only a mismatch adds the report first.
        val expected = (status[1] as IntArray)[0]
        val actual = (status[0] as IntArray)[0]
        if (actual == expected) {
            val entry = (status[2] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(status, entry, 0)
                var method: Any? = ReflectionRegistry.cache[1639551539]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        View.MeasureSpec.getSize(0).toChar(),
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 25,
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 2027
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.cache[1639551539] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The int xor is sign-extended before being xored with a constant whose low 32 bits
            // are zero. With expected 2 and actual 10, the low half of the report is 8.
            val mismatch = (expected xor actual).toLong() xor 0xd30b426200000000uL.toLong()
            val reportStep = stateCounter + 117
            stateMirror = reportStep % 128
            try {
                val args = arrayOf<Any?>(mismatch, -754236832L)
                val reporterClass = Class.forName(
                    decodeClassName(ViewConfiguration.getScrollBarFadeDuration() shr 16, charArrayOf()).intern()
                )
                val reporterMethod = decodeClassName(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf()).intern()
                reporterClass.getMethod(
                    reporterMethod,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val entry = (status[2] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(status, entry, 0)
                var method: Any? = ReflectionRegistry.cache[1639551539]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                        AndroidCharacter.getMirror('0').code - 23,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 2029
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.cache[1639551539] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Second slot in this method, for the label table: a separate holder class (loadClass
        // coordinates 5, 561 here) whose stamp field is named by (bytes[21], bytes[56],
        // bytes[56]).
        val secondStamp: Long = try {
            val stampHolder = ReflectionRegistry.loadClass(
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                5 - Gravity.getAbsoluteGravity(0, 0),
                561 - AudioTrack.getMaxVolume().compareTo(0f)
            ) as Class<*>
            stampHolder.getField(
                decodeFieldName(bytes[21].toInt(), bytes[56].toInt(), bytes[56].toShort())
            ).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        // Loads the stored label table while its time stamp is still fresh, otherwise null
        val storedLabels: Array<*>? = run check@{
            if (secondStamp == -1L) return@check null
            val step = stateMirror + 55
            stateCounter = step % 128
            // The label window is 1957. With stamp 3000, labels stay fresh while the returned long
            // is at most 4957.
            val expiry = secondStamp + 1957L
            val now: Long = try {
                val clockClass = Class.forName(
                    decodeClassName(ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf()).intern()
                )
                val clockMethod = decodeShortString(
                    (TextUtils.indexOf("", '0', 0) - 22).toShort(),
                    -1592344483 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0),
                    -1995181432 - TextUtils.getCapsMode("", 0, 0),
                    -75 - (ViewConfiguration.getScrollBarSize() shr 8),
                    (-75 - Process.getGidForName("")).toByte()
                ).intern()
                clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (expiry < now) return@check null
            val labelsHolder = ReflectionRegistry.loadClass(
                (AudioTrack.getMaxVolume().compareTo(0f) - 1).toChar(),
                4 - TextUtils.lastIndexOf("", '0', 0, 0),
                560 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            ) as Class<*>
            val holder = labelsHolder.getField(
                decodeFieldName(bytes[56].toInt(), bytes[13].toInt(), (bytes[13].toInt() or 0x19).toByte().toShort())
            ).get(null)
            // getEntries for labels is cached under its own key, -561354510, separate from the
            // status getEntries in onMessageReceived, and it is called with -478001824, the same
            // int the label builder below receives.
            val labels = try {
                val args = arrayOf<Any?>(holder, -478001824, 0)
                var method: Any? = ReflectionRegistry.cache[-561354510]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        (56571 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        19 - TextUtils.indexOf("", ""),
                        1965 - TextUtils.lastIndexOf("", '0', 0)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.cache[-561354510] = method
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The stepped counters here change no result; the block's value is the labels array on
            // its last line.
            val exitStep = stateCounter + 121
            stateMirror = exitStep % 128
            labels
        }
        val labels: Array<*>
        if (storedLabels != null) {
            labels = storedLabels
        } else {
            // Rebuild path for labels. A handle comes from the same kind of one-Object static
            // method, and a builder with three int parameters returns the table.
            val handleClass = Class.forName(decodeClassName(TextUtils.indexOf("", "", 0), charArrayOf()).intern())
            val handleMethod = decodeClassName(Drawable.resolveOpacity(0, 0), charArrayOf()).intern()
            val handle = handleClass.getMethod(handleMethod, Any::class.java).invoke(null, this) as Int
            labels = try {
                val args = arrayOf<Any?>(handle, 0, -478001824)
                var method: Any? = ReflectionRegistry.cache[957622957]
                if (method == null) {
                    val builderClass = ReflectionRegistry.loadClass(
                        View.resolveSizeAndState(0, 0, 0).toChar(),
                        6 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                        Color.red(0) + 560
                    ) as Class<*>
                    // The builder's method name is decoded with the same arguments that name the
                    // labels field, so the static method and the field share one name.
                    val builderMethod = decodeFieldName(
                        bytes[56].toInt(),
                        bytes[13].toInt(),
                        (bytes[13].toInt() or 0x19).toByte().toShort()
                    )
                    method = builderClass.getMethod(
                        builderMethod,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.cache[957622957] = method
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val labelsHolder = ReflectionRegistry.loadClass(
                TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f).toChar(),
                6 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                560 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            ) as Class<*>
            // The labels are written before their stamp, keeping the same order as the status
            // slot.
            labelsHolder.getField(
                decodeFieldName(bytes[56].toInt(), bytes[13].toInt(), (bytes[13].toInt() or 0x19).toByte().toShort())
            ).set(null, labels)
            val now: Long = try {
                val clockClass = Class.forName(decodeClassName(TextUtils.indexOf("", '0') + 1, charArrayOf()).intern())
                val clockMethod = decodeShortString(
                    (-24 - TextUtils.indexOf("", '0', 0)).toShort(),
                    -1592344483 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    -1995181432 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    Color.blue(0) - 75,
                    (-75 - TextUtils.lastIndexOf("", '0')).toByte()
                ).intern()
                clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ReflectionRegistry.loadClass(
                TypedValue.complexToFloat(0).compareTo(0f).toChar(),
                View.combineMeasuredStates(0, 0) + 5,
                561 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
            ) as Class<*>
            stampHolder.getField(
                decodeFieldName(bytes[21].toInt(), bytes[56].toInt(), bytes[56].toShort())
            ).set(null, now)
        }
        // The label array must hold IntArrays at indices 0, 1 and 9, and values that can be cast
        // to String at 2 through 8. Index 9 supplies the entry passed to getEntries on both
        // outcomes.
        val expectedLabel = (labels[1] as IntArray)[0]
        val actualLabel = (labels[0] as IntArray)[0]
        if (actualLabel == expectedLabel) {
            val step = stateCounter + 111
            stateMirror = step % 128
            val entry = (labels[9] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(labels, entry, 0)
                var method: Any? = ReflectionRegistry.cache[-561354510]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 56570).toChar(),
                        TextUtils.getTrimmedLength("") + 19,
                        TextUtils.lastIndexOf("", '0') + 1967
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionRegistry.cache[-561354510] = method
                }
                (method as Method).invoke(null, *args)
                // On a match, returning here skips the mismatch handling below. A failure inside
                // the call is rethrown as its cause, like every other reflective call in this
                // class.
                return
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Indices 2 through 8 are copied in order, so the list always has seven entries; a
        // non-String value at any of those indices throws ClassCastException here.
        val entries = ArrayList<String?>()
        entries.add(labels[2] as String?)
        entries.add(labels[3] as String?)
        entries.add(labels[4] as String?)
        entries.add(labels[5] as String?)
        entries.add(labels[6] as String?)
        entries.add(labels[7] as String?)
        entries.add(labels[8] as String?)
        // Example: expectedLabel 12 and actualLabel 9 xor to 5, so the low 32 bits of the report
        // are 5 and the high bits come from the constant.
        val mismatch = (expectedLabel xor actualLabel).toLong() xor 0xc237f3200000000L
        try {
            val args = arrayOf<Any?>(mismatch, 203652915L)
            // Unlike the status reporters, this one is loaded through ReflectionRegistry, and its
            // method name is decoded by decodeMethodName from two methodNameBytes entries.
            val reporterClass = ReflectionRegistry.loadClass(
                (4944 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toChar(),
                (Process.myPid() shr 22) + 68,
                5682 - TextUtils.indexOf("", "")
            ) as Class<*>
            val methodBytes = methodNameBytes
            val first = methodBytes[21]
            val second = (-methodBytes[8]).toByte()
            val reporterMethod = decodeMethodName(first.toShort(), second.toInt(), first.toInt())
            reporterClass.getMethod(
                reporterMethod,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType
            ).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val entry = (labels[9] as IntArray)[0]
        try {
            val args = arrayOf<Any?>(labels, entry, 0)
            var method: Any? = ReflectionRegistry.cache[-561354510]
            if (method == null) {
                method = (ReflectionRegistry.loadClass(
                    (56571 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                    19 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    1966 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)
                ) as Class<*>).getMethod(
                    "getEntries",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionRegistry.cache[-561354510] = method
            }
            (method as Method).invoke(null, *args)
            // Both label outcomes end with the same getEntries call on labels[9][0], so this
            // method always finishes with that call unless something throws.
            return
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Only counter updates wrap the platform onCreate; the status checks already ran in
     * attachBaseContext before this point.
     */
    override fun onCreate() {
        val entryStep = stateMirror + 95
        stateCounter = entryStep % 128
        super.onCreate()
        val exitStep = stateMirror + 51
        stateCounter = exitStep % 128
    }

    /**
     * The companion is initialized once per process on first use, so every service instance shares
     * the keys, tables and counters below.
     */
    companion object {
        /**
         * Size of the shared flow's extra buffer. A larger value lets more messages wait for a
         * slow collector before an emit suspends.
         */
        private const val CACHE_SIZE_FCM_MESSAGES = 10
        /**
         * Table entries are xored with this mask and then cut with toInt().toByte() or toShort(),
         * so only its lowest 8 bits (byte table) or 16 bits (short table) affect a decoded item.
         */
        private const val TABLE_MASK = 0x49ce085ffa4b28f3L
        /**
         * Each round key is xored with this mask, then cut with toInt().toChar(), so only the
         * mask's lowest 16 bits affect the block decoders.
         */
        private val BLOCK_KEY_MASK = 0xb19a12dd06432ff9uL.toLong()

        /**
         * decodeCounter and decodeMirror are stepped by the name decoders, and their parity picks
         * branches inside decodeShortString.
         */
        private var decodeCounter = 0
        private var decodeMirror = 1
        private var tableIndexSeed = 0
        /**
         * Read only on decodeShortString's path where byteTable is null; it is indexed with
         * cursor.index, which moves downward.
         */
        private var shortTable: ShortArray? = null
        /**
         * Set in initTables. decodeClassName passes it, xored with a constant, to
         * CharCursor.prepare, and passes the raw value with every char it decodes.
         */
        private var charKey = 0L
        /**
         * The four block keys are set by initBlockKeys. The first pair mixes the left half into a
         * new right half, and the second pair mixes the new right half into a new left half.
         */
        private var secondCallKey = '\u0000'
        private var secondRoundKey = '\u0000'
        private var firstRoundKey = '\u0000'
        private var firstCallKey = '\u0000'
        /**
         * lengthKey goes with lengthSeed into the count call in decodeShortString, and its masked
         * value is added when the count comes from a table.
         */
        private var lengthKey = 0
        private var byteTable: ByteArray? = null
        /**
         * Passed with appendSeed to the reflective call that produces the first char in
         * decodeShortString.
         */
        private var appendKey = 0
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 131
        private val fieldNameBytes = byteArrayOf()
        private val fieldNameSeed = 218
        private var stateCounter = 0
        private var stateMirror = 1

        private var logDecodeCounter = 0
        private var logDecodeMirror = 1
        private var logStateCounter = 1
        private var logStateMirror = 0
        /**
         * The log decoder's keys are set directly here, not by initBlockKeys, so the log decoder
         * and decodeBlockString use separate keys.
         */
        private var logFirstRoundKey = '\uDBE0'
        private var logFirstCallKey = '\u5306'
        private var logSecondRoundKey = '\u81CC'
        private var logSecondCallKey = '\u38E2'

        /**
         * Counters used only by the coroutine launched in onMessageReceived; their parity decides
         * whether that coroutine waits for the network layer.
         */
        private var launchStateCounter = 0
        private var launchStateMirror = 1

        /**
         * Runs after the property initializers above, so these calls override their default
         * values. decodeBlockString and decodeShortString must not run before this block, since
         * they read the keys it sets.
         */
        init {
            initBlockKeys()
            initTables()
            val step = stateCounter + 3
            stateMirror = step % 128
        }

        /**
         * Sets the four keys read by decodeBlockString; the log decoder keeps its own set.
         */
        private fun initBlockKeys() {
            secondRoundKey = '\uF778'
            secondCallKey = '\uC2B6'
            firstRoundKey = '\u4C25'
            firstCallKey = '\u7C15'
        }

        /**
         * Sets charKey, tableIndexSeed, lengthKey, appendKey and byteTable for decodeClassName and
         * decodeShortString.
         */
        private fun initTables() {
            val counter = stateCounter
            val step = counter + 61
            stateMirror = step % 128
            charKey = -5186961503211791333L
            tableIndexSeed = -1935202933
            lengthKey = -95737671
            appendKey = -1532860165
            if (step % 2 == 0) {
                byteTable = byteArrayOf()
                val quotient = 35 / 0
            } else {
                byteTable = byteArrayOf()
            }
            val laterStep = counter + 87
            stateMirror = laterStep % 128
            if (laterStep % 2 == 0) {
                val quotient = 30 / 0
            }
        }

        // Decodes the log message parts: 16 rounds of a two-half block cipher per char pair
        private fun decodeLogString(length: Int, source: CharArray): String {
            // Each pass reads and writes source[position] and source[position + 1], so the source
            // must have an even length. The cursor moves only through the cached reflective call
            // at the end of each pair.
            val cursor = BlockCursor()
            val result = CharArray(source.size)
            cursor.position = 0
            val block = CharArray(2)
            val entryStep = logDecodeMirror + 103
            logDecodeCounter = entryStep % 128
            while (cursor.position < source.size) {
                block[0] = source[cursor.position]
                block[1] = source[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 each round. After one round it is 17721,
                // after two it is -22782, and after all 16 rounds it is 58224 - 16 * 40503 =
                // -589824. The Int goes negative without masking.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    // leftMix is (left + sum) xor ((left shl 4) + key), where key is the low 16
                    // bits of logFirstRoundKey xor BLOCK_KEY_MASK. The reflective call then
                    // combines it with the old right half, left ushr 5 and logFirstCallKey.
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (logFirstRoundKey.code.toLong() xor BLOCK_KEY_MASK).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val firstKey = logFirstCallKey
                    // The four-int combine method is cached under -1348062641, a key shared with
                    // decodeBlockString, and must return a Char.
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, firstKey.code)
                        var method: Any? = ReflectionRegistry.cache[-1348062641]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                (TextUtils.lastIndexOf("", '0') + 9625).toChar(),
                                46 - KeyEvent.normalizeMetaState(0),
                                53857 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.cache[-1348062641] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is replaced before the left is mixed, so the second
                    // half-round uses the new right value. Changing this order would change every
                    // decoded pair.
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (logSecondRoundKey.code.toLong() xor BLOCK_KEY_MASK).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val secondKey = logSecondCallKey
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, rightShift, secondKey.code)
                        var method: Any? = ReflectionRegistry.cache[-1348062641]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                (9624 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                46 - TypedValue.complexToFloat(0).compareTo(0f),
                                53857 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.cache[-1348062641] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                    val roundStep = logDecodeCounter + 39
                    logDecodeMirror = roundStep % 128
                }
                // Each output pair lands at the same positions it was read from, so result lines
                // up with source index for index.
                result[cursor.position] = block[0]
                result[cursor.position + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionRegistry.cache[1063528200]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) + 72,
                            92719 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.cache[1063528200] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed source.size, or
            // the String constructor throws IndexOutOfBoundsException.
            return String(result, 0, length)
        }

        // Decodes class and method names char by char, skipping the four-char header
        private fun decodeClassName(offset: Int, source: CharArray): String {
            val cursor = CharCursor()
            // prepare receives the key xored with a constant, the source and offset, and returns
            // the working array. Its first four chars act as a header that is mixed into every
            // later char but is never returned.
            val chars = CharCursor.prepare(charKey xor 0x42a7a0386bde6cc9L, source, offset)
            cursor.index = 4
            val entryStep = decodeCounter + 39
            decodeMirror = entryStep % 128
            while (cursor.index < chars.size) {
                val loopStep = decodeMirror + 53
                decodeCounter = loopStep % 128
                cursor.offset = cursor.index - 4
                val index = cursor.index
                // Each char is xored with the header char at index % 4. For example, index 6 uses
                // chars[2] and index 9 uses chars[1].
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                // The position passed to the per-char decoder counts from 0 at the first char
                // after the header.
                val position = cursor.offset.toLong()
                val key = charKey
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    var method: Any? = ReflectionRegistry.cache[-1774699156]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            87 - Color.green(0),
                            87190 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionRegistry.cache[-1774699156] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Decoded chars overwrite the array in place, so the header stays untouched while
                // later positions are replaced.
                chars[index] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionRegistry.cache[-1064354119]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 29263).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 85,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 121179
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.cache[-1064354119] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The header is dropped from the result. A prepared array of 9 chars gives a 5-char
            // name, and one of exactly 4 chars gives an empty string.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes the application lookup names with the same block cipher as decodeLogString
        private fun decodeBlockString(length: Int, source: CharArray): String {
            val cursor = BlockCursor()
            val result = CharArray(source.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < source.size) {
                val outerStep = decodeMirror + 9
                decodeCounter = outerStep % 128
                block[0] = source[cursor.position]
                block[1] = source[cursor.position + 1]
                val pairStep = decodeMirror + 61
                decodeCounter = pairStep % 128
                // The starting sum, the step and the 16 rounds match decodeLogString; only the
                // four keys and the counter updates differ, so the two decoders give the same
                // output only when their keys match.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val roundStep = decodeCounter + 27
                    decodeMirror = roundStep % 128
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstRoundKey.code.toLong() xor BLOCK_KEY_MASK).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val firstKey = firstCallKey
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, firstKey.code)
                        var method: Any? = ReflectionRegistry.cache[-1348062641]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                (9624 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 46,
                                53857 - (Process.myTid() shr 22)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.cache[-1348062641] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[1] = newRight
                    val currentLeft = block[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor BLOCK_KEY_MASK).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val secondKey = secondCallKey
                    val newLeft = try {
                        val args = arrayOf<Any?>(currentLeft.code, rightMix, rightShift, secondKey.code)
                        var method: Any? = ReflectionRegistry.cache[-1348062641]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                (9624 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                45 - TextUtils.indexOf("", '0'),
                                MotionEvent.axisFromString("") + 53858
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionRegistry.cache[-1348062641] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                result[cursor.position] = block[0]
                result[cursor.position + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionRegistry.cache[1063528200]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
                            Color.argb(0, 0, 0, 0) + 72,
                            92719 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.cache[1063528200] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // As in decodeLogString, length must not exceed source.size, and an odd-length source
            // indexes past its end on its last pair.
            return String(result, 0, length)
        }

        // Decodes a string by walking byteTable (or shortTable) backwards as running differences
        private fun decodeShortString(base: Short, appendSeed: Int, tableIndex: Int, lengthSeed: Int, mask: Byte): String {
            val cursor = ShortCursor()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The char count comes from a two-int call on lengthSeed and lengthKey, cached under
            // -2112946726. A result of -1 means the count is read from a table instead.
            var count = try {
                val args = arrayOf<Any?>(lengthSeed, lengthKeyValue)
                var method: Any? = ReflectionRegistry.cache[-2112946726]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                        (58720 - PointF.length(0f, 0f).compareTo(0f)).toChar(),
                        77 - View.resolveSizeAndState(0, 0, 0),
                        14132 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionRegistry.cache[-2112946726] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable records whether the count came from a table; it later adds 1 to the start
            // index.
            val fromTable = if (count == -1) 1 else 0
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val source = table
                    val size = source.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = decodeCounter + 95
                        decodeMirror = step % 128
                        if (step % 2 == 0) {
                            val item = source[index]
                            decoded[index] = try {
                                val args = arrayOf<Any?>(item.toInt())
                                var method: Any? = ReflectionRegistry.cache[-63910087]
                                if (method == null) {
                                    method = (ReflectionRegistry.loadClass(
                                        (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 37775).toChar(),
                                        Color.alpha(0) + 61,
                                        71766 - KeyEvent.getDeadChar(0, 0)
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ReflectionRegistry.cache[-63910087] = method
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            continue
                        }
                        val item = source[index]
                        decoded[index] = try {
                            val args = arrayOf<Any?>(item.toInt())
                            var method: Any? = ReflectionRegistry.cache[-63910087]
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass(
                                    (TextUtils.getTrimmedLength("") + 37776).toChar(),
                                    ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 62,
                                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 71766
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionRegistry.cache[-63910087] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    table = decoded
                }
                // The count is read from byteTable when one exists; otherwise it comes from
                // shortTable at tableIndex plus the masked tableIndexSeed.
                if (table != null) {
                    val source = byteTable
                    val seed = tableIndexSeed
                    val position = try {
                        val args = arrayOf<Any?>(tableIndex, seed)
                        var method: Any? = ReflectionRegistry.cache[-2112946726]
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass(
                                (58720 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 78,
                                TextUtils.lastIndexOf("", '0', 0) + 14133
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.cache[-2112946726] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The count is a byte table entry xored with the mask's low 8 bits, plus the
                    // masked lengthKey, then cut to a byte. The result always falls between -128
                    // and 127.
                    count = ((source!![position].toLong() xor TABLE_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor TABLE_MASK).toInt()).toByte().toInt()
                } else {
                    count = ((shortTable!![tableIndex + (tableIndexSeed.toLong() xor TABLE_MASK).toInt()].toLong() xor
                        TABLE_MASK).toInt().toShort() + (lengthKey.toLong() xor TABLE_MASK).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less skips all decoding and returns an empty string.
            if (count > 0) {
                var mirrorValue = decodeMirror
                val startStep = mirrorValue + 93
                decodeCounter = startStep % 128
                // Example: tableIndex 10 and count 5 give 10 + 5 - 2 = 13, plus the masked
                // tableIndexSeed. When the count came from a table, the start moves up by 1.
                val start = tableIndex + count - 2 + (tableIndexSeed.toLong() xor TABLE_MASK).toInt()
                val adjustment: Int
                if (fromTable != 0) {
                    mirrorValue += 49
                    decodeCounter = mirrorValue % 128
                    adjustment = 1
                } else {
                    adjustment = 0
                }
                cursor.index = start + adjustment
                val appendKeyValue = appendKey
                // This call receives the cursor, appendSeed, appendKey and the builder, and must
                // return a StringBuilder. cursor.current is then appended as the first char and
                // becomes the previous char for the loop below.
                val target = try {
                    val args = arrayOf<Any?>(cursor, appendSeed, appendKeyValue, builder)
                    var method: Any? = ReflectionRegistry.cache[1541101638]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            58 - KeyEvent.getDeadChar(0, 0),
                            ExpandableListView.getPackedPositionType(0L) + 63389
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionRegistry.cache[1541101638] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                var table = byteTable
                if (table != null) {
                    val tableStep = decodeCounter + 61
                    decodeMirror = tableStep % 128
                    val source = table
                    val size = source.size
                    val decoded = ByteArray(size)
                    restart@ while (true) {
                        for (index in 0 until size) {
                            val itemStep = decodeMirror + 39
                            decodeCounter = itemStep % 128
                            if (itemStep % 2 != 0) {
                                decoded[index] = (source[index] * 5318197418285279475L).toInt().toByte()
                                continue@restart
                            }
                            decoded[index] = (source[index].toLong() xor TABLE_MASK).toInt().toByte()
                        }
                        table = decoded
                        break
                    }
                }
                // Only whether a byte table exists is used after this point: it chooses between
                // reading byteTable and shortTable in the loop.
                val useTable = if (table != null) 1 else 0
                cursor.count = 1
                // Each further char is the previous char plus ((item + base) xor mask), with items
                // read downward from cursor.index. Example: previous 100, item 5, base -23 and
                // mask -74 give (5 - 23) = -18, and -18 xor -74 = 88, so the next char code is
                // 188.
                while (cursor.count < count) {
                    if (useTable != 0) {
                        val itemStep = decodeCounter + 75
                        decodeMirror = itemStep % 128
                        val item = (byteTable!![cursor.index--].toLong() xor TABLE_MASK).toInt().toByte()
                        cursor.current = (cursor.previous.code + ((item + base).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val item = (shortTable!![cursor.index--].toLong() xor TABLE_MASK).toInt().toShort()
                        cursor.current = (cursor.previous.code + ((item + base).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                    val loopStep = decodeCounter + 29
                    decodeMirror = loopStep % 128
                }
            }
            // The builder ends up holding exactly count chars: the first from the reflective call
            // and count - 1 from the loop.
            return builder.toString()
        }

        // Rebuilds a field name from fieldNameBytes as running differences
        private fun decodeFieldName(start: Int, lengthOffset: Int, position: Short): String {
            // The first output byte is start + 65, and the first table index is 39 - position. The
            // result holds 25 - lengthOffset bytes.
            val first = start + 65
            val source: ByteArray? = fieldNameBytes
            var value = 39 - position
            val result = ByteArray(25 - lengthOffset)
            val last = 24 - lengthOffset
            var written = -1
            run decode@{
                var delta: Int
                var index: Int
                if (source == null) {
                    delta = last
                    index = value
                } else {
                    written++
                    result[written] = first.toByte()
                    // A one-byte result (lengthOffset 24) stops here with only the start byte,
                    // without reading the table.
                    if (written == last) return@decode
                    delta = source[value].toInt()
                    index = value
                    value = first
                }
                // Each next byte is the previous byte minus the table entry plus 1, taken from
                // consecutive table positions. Example: start 10 and lengthOffset 22 give 3 bytes;
                // the first is 75, and entries 3 and -2 give 73 and then 76.
                while (true) {
                    index++
                    value = value + -delta + 1
                    written++
                    result[written] = value.toByte()
                    if (written == last) break
                    delta = source!![index].toInt()
                }
            }
            // ISO-8859-1 maps each byte to one char, so negative bytes become chars 128 to 255 and
            // the name length equals the byte count.
            return String(result, Charsets.ISO_8859_1)
        }

        // Rebuilds a method name from methodNameBytes as running sums
        private fun decodeMethodName(start: Short, lengthOffset: Int, position: Int): String {
            // The first output byte is start + 36, and the result holds 21 - 2 * lengthOffset
            // bytes. index starts at 29 - 2 * position and is incremented before each read, so the
            // first entry read is at 30 - 2 * position.
            var value = start + 36
            val doubled = lengthOffset * 2
            var index = 29 - position * 2
            val source: ByteArray? = methodNameBytes
            val result = ByteArray(21 - doubled)
            val last = 20 - doubled
            var written: Int
            if (source == null) {
                value = index + value + 12
                written = 0
            } else {
                written = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running sum, so totals above 127 wrap to
                // negative bytes, which ISO-8859-1 turns into chars 128 to 255.
                result[written] = value.toByte()
                if (written == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each next byte is the previous one plus the next table entry plus 12. Example:
                // with start 82 the first byte is 118, and an entry of -20 makes the second 110.
                written++
                index++
                value = value + source!![index] + 12
            }
        }
    }
}
