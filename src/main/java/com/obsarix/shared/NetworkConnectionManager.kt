/*
 * Publishes connectivity changes as a Boolean SharedFlow that observers collect through
 * networkEventsFlow. On API 24 and above, when the provider supplies a connectivity manager, a
 * default-network callback emits true on availability and false on loss. Otherwise the inner
 * receiver handles connectivity-change broadcasts: it runs reflective checks against static fields
 * and methods resolved through ReflectionRegistry, then emits the provider's current connected
 * flag. Those checks rebuild field and method names from the companion's byte tables, and they
 * keep timestamps so stored entry arrays are reused until a time window passes. The companion's
 * counters are mutable shared state that every receiver pass and every decoder call steps as a
 * side effect.
 */
package com.obsarix.shared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.obsarix.framework.NetworkInformationProvider
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.messaging.networkevents.NetworkEventsObserver

import java.lang.reflect.Constructor
import java.lang.reflect.Method

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import okhttp3.internal.connection.RouteDatabase

import runtime.IndexHolder
import runtime.ReflectionRegistry

/**
 * Acts as the NetworkEventsObserver for the provider it wraps, and sets up exactly one source of
 * events when it is constructed.
 */
class NetworkConnectionManager(
    private val applicationContext: Context,
    private val networkInformationProvider: NetworkInformationProvider
) : NetworkEventsObserver {

    /**
     * One receiver instance is created per manager, so either fallback registration registers this
     * same object.
     */
    private val networkReceiver = NetworkReceiver()
    /**
     * With replay 0, a new collector sees only changes emitted after it subscribes. The single
     * extra slot with DROP_OLDEST means tryEmit never suspends and never fails. With a slow
     * collector, emitting false and then true leaves only true buffered.
     */
    private val mutableNetworkEvents =
        MutableSharedFlow<Boolean>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Read-only view, so only this class can emit.
     */
    override val networkEventsFlow: SharedFlow<Boolean> = mutableNetworkEvents.asSharedFlow()

    /**
     * Registration happens once, during construction, so no events arrive before the object
     * exists.
     */
    init {
        // registerDefaultNetworkCallback needs API level N (24); older devices go straight to the
        // broadcast path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val connectivityManager = networkInformationProvider.connectivityManager
            // A null manager from the provider also falls back to broadcasts, even on newer API
            // levels.
            if (connectivityManager != null) {
                // The anonymous callback tracks only the default network, so switching from one
                // network to another shows up as onLost followed by onAvailable.
                connectivityManager.registerDefaultNetworkCallback(object :
                    ConnectivityManager.NetworkCallback() {
                    override fun onLost(network: Network) {
                        super.onLost(network)
                        L.v("Lost network connection")
                        // tryEmit does not block the callback thread; the buffer settings
                        // guarantee that it succeeds.
                        mutableNetworkEvents.tryEmit(false)
                    }

                    override fun onAvailable(network: Network) {
                        super.onAvailable(network)
                        L.v("Network connection available")
                        mutableNetworkEvents.tryEmit(true)
                    }
                })
            } else {
                // Fallback when no connectivity manager exists; each broadcast then emits through
                // NetworkReceiver.onReceive.
                applicationContext.registerReceiver(
                    networkReceiver,
                    IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                )
            }
        } else {
            // Same broadcast registration as above, used for API levels below N.
            applicationContext.registerReceiver(
                networkReceiver,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
        }

    }

    // Checks the stored entries before publishing the current connectivity state
    internal inner class NetworkReceiver : BroadcastReceiver() {
        /**
         * Two similar stages run in sequence: the stored entries and then the guard entries. Each
         * stage reuses or rebuilds an entry array, compares its first two slots and invokes a
         * follow-up with a code taken from the array. The connected flag is emitted only if every
         * stage returns without throwing.
         */
        override fun onReceive(context: Context, intent: Intent) {
            // Steps the shared counters and keeps stateA within 0..127; for example, stateB 1
            // gives 24, so stateA becomes 24.
            val i = stateB + 23
            stateA = i % 128
            val bs = increasingTable

            // The stored entries are reused only while their saved timestamp is set and not expired
            var cacheValid = false
            try {
                // Resolves the class that holds the saved timestamp from three computed arguments.
                // Each argument combines a constant with the result of a platform call.
                val stateClass = ReflectionRegistry.loadClass(
                    (22512 - Color.red(0)).toChar(),
                    20 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    639 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                ) as Class<*>
                // Single-element array used as an output parameter; decodeIncreasing writes the
                // rebuilt field name into slot 0.
                val timestampName = arrayOfNulls<Any>(1)
                decodeIncreasing(bs[29].toInt(), bs[47], bs[47], timestampName)
                // Reads a static long field, hence the null receiver.
                val timestamp = stateClass.getField(timestampName[0] as String).getLong(null)
                // A saved value of -1 means no timestamp was ever stored, so cacheValid stays
                // false and the entries are rebuilt.
                if (timestamp != -1L) {
                    // The entries stay valid while the saved time plus the fixed window is not
                    // earlier than the current readClock value.
                    cacheValid = timestamp + 4611686018427387920L >= readClock()
                }
            } catch (e: Exception) {
                // Any reflective failure here becomes a bare RuntimeException without its cause,
                // and that exception escapes onReceive.
                throw RuntimeException()
            }

            // Picks between the stored entries, when still valid, and a freshly built array that
            // is also written back.
            val entries: Array<*> = if (cacheValid) {
                // These platform results only feed the class-lookup arguments below.
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val stateClass = ReflectionRegistry.loadClass(
                    (TextUtils.lastIndexOf("", '0') + 22513).toChar(),
                    20 - packedPositionForGroup.compareTo(0L),
                    639 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                ) as Class<*>
                val stateName = arrayOfNulls<Any>(1)
                // The entries field name is rebuilt with the same arguments at 164, 275, 302 and
                // 356, so all of these calls produce the same name.
                decodeIncreasing(bs[5].toInt(), bs[23], 53, stateName)
                val stored = stateClass.getField(stateName[0] as String).get(null)
                // Passes the stored object through a static valueOf(Array, int, int) found by
                // reflection. The Method is cached under its key, so the lookup lambda runs only
                // the first time.
                try {
                    (cachedMember(1639551539) {
                        (ReflectionRegistry.loadClass(
                            Color.red(0).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 25,
                            2028 - View.getDefaultSize(0, 0)
                        ) as Class<*>).getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Method).invoke(null, stored, -1406244852, 0) as Array<*>
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper, so the original exception thrown by the
                    // invoked method propagates.
                    rethrowCause(e)
                }
            } else {
                // An integer code derived from the receiver object, computed by objectCode, is one
                // input to the fresh entries.
                val receiverCode = objectCode(this@NetworkReceiver)
                // Builds a seed object through a one-int constructor, cached by key like the
                // methods.
                val seed = try {
                    (cachedMember(-615151743) {
                        (ReflectionRegistry.loadClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            19 - TextUtils.lastIndexOf("", '0'),
                            TextUtils.indexOf("", "", 0) + 619
                        ) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                    } as Constructor<*>).newInstance(-684279753)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                // The fresh entries are built from the receiver code, the seed and a fixed int,
                // then used as the result of this branch.
                val freshEntries = RouteDatabase.`ArtificialStackFrames$70b5cf0a`(receiverCode, seed, -1406244852)
                val length = PointF.length(0.0f, 0.0f)
                val stateClass = ReflectionRegistry.loadClass(
                    ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 22512).toChar(),
                    20 - (ViewConfiguration.getScrollBarSize() shr 8),
                    639 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                ) as Class<*>
                val stateName = arrayOfNulls<Any>(1)
                decodeIncreasing(bs[5].toInt(), bs[23], 53, stateName)
                // Stores the fresh entries in the same static field that 126 reads, so a later
                // broadcast inside the window can reuse them.
                stateClass.getField(stateName[0] as String).set(null, freshEntries)
                // The timestamp is taken after the entries are stored, and storing it at 178 marks
                // them valid for later broadcasts.
                val now = try {
                    readClock()
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timestampClass = ReflectionRegistry.loadClass(
                    (22512 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                    19 - TextUtils.lastIndexOf("", '0', 0, 0),
                    639 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                ) as Class<*>
                val timestampName = arrayOfNulls<Any>(1)
                decodeIncreasing(bs[29].toInt(), bs[47], bs[47], timestampName)
                timestampClass.getField(timestampName[0] as String).set(null, now)
                freshEntries
            }

            // Slots 0 and 1 must be IntArrays and slot 2 an IntArray too; a different type throws
            // ClassCastException out of onReceive.
            val second = (entries[1] as IntArray)[0]
            val first = (entries[0] as IntArray)[0]
            // Both outcomes end with the same valueOf call using the code in slot 2; only the
            // unequal case reports first.
            if (first == second) {
                val code = (entries[2] as IntArray)[0]
                try {
                    (cachedMember(1639551539) {
                        (ReflectionRegistry.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            25 - Color.green(0),
                            2028 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>).getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Method).invoke(null, entries, code, 0)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
            } else {
                // Reports the mismatching pair before continuing
                val mismatch = (second xor first).toLong() xor -0x27618B1600000000L
                try {
                    val table = decreasingTable
                    val classKey = table[55]
                    val className = arrayOfNulls<Any>(1)
                    // Both the reporter class name and the method name are rebuilt from
                    // decreasingTable, each keyed by a single table byte.
                    decodeDecreasing(classKey.toInt(), classKey.toShort(), (-classKey).toByte().toInt(), className)
                    val reporterClass = Class.forName(className[0] as String)
                    val methodKey = table[9]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeDecreasing(methodKey.toInt(), methodKey.toShort(), (-table[44]).toByte().toInt(), methodName)
                    // Calls a static method that takes two longs, passing the mismatch and a fixed
                    // second value.
                    reporterClass.getMethod(
                        methodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, mismatch, -660704024L)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                // The code is read only after the report, so the call order matches the equal
                // branch apart from the extra report.
                val code = (entries[2] as IntArray)[0]
                try {
                    (cachedMember(1639551539) {
                        (ReflectionRegistry.loadClass(
                            AndroidCharacter.getMirror('0') - 48,
                            24 - TextUtils.indexOf("", '0', 0),
                            2028 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>).getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Method).invoke(null, entries, code, 0)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
            }

            // A second timestamp on a different class guards the guard entries, following the same
            // -1 convention as the first stage.
            val guardTimestamp = try {
                val guardClass = ReflectionRegistry.loadClass(
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    4 - TextUtils.lastIndexOf("", '0', 0, 0),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 560
                ) as Class<*>
                val timestampName = arrayOfNulls<Any>(1)
                decodeIncreasing(bs[47].toInt(), (-bs[17]).toByte(), (bs[20] + 1).toByte(), timestampName)
                guardClass.getField(timestampName[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }

            // Stays null unless a saved timestamp exists and has not expired; a null value
            // triggers the rebuild at 326.
            var storedGuardEntries: Array<*>? = null
            if (guardTimestamp != -1L) {
                // Steps the shared counters, as at 94.
                val next = stateB + 99
                stateA = next % 128
                // The guard window is 1898 clock units; a saved time of 10000 keeps the entries
                // valid while readClock returns at most 11898.
                val expiry = guardTimestamp + 1898L
                val now = try {
                    readClock()
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (expiry >= now) {
                    // The parity of the counter picks one of two class-lookup forms. Both read the
                    // same field and call getEntries under the same cache key, so once the Method
                    // is cached the branch makes no difference to the result.
                    val branch = stateA + 41
                    stateB = branch % 128
                    val stored: Any?
                    if (branch % 2 == 0) {
                        val guardClass = ReflectionRegistry.loadClass(
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            4 - TextUtils.indexOf("", '0'),
                            View.resolveSizeAndState(0, 0, 0) + 560
                        ) as Class<*>
                        val entriesName = arrayOfNulls<Any>(1)
                        decodeIncreasing(bs[5].toInt(), bs[23], 53, entriesName)
                        // Reads the saved guard entries from the same field name used for the
                        // first-stage entries, but on the guard class.
                        val saved = guardClass.getField(entriesName[0] as String).get(null)
                        stored = try {
                            (cachedMember(-561354510) {
                                // The thread time only shapes a lookup argument.
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                (ReflectionRegistry.loadClass(
                                    (MotionEvent.axisFromString("") + 56572).toChar(),
                                    currentThreadTimeMillis.compareTo(-1L) + 18,
                                    1966 - (android.os.Process.myPid() shr 22)
                                ) as Class<*>).getMethod(
                                    "getEntries",
                                    Array<Any>::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            } as Method).invoke(null, saved, 1502567322, 0)
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                    } else {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val guardClass = ReflectionRegistry.loadClass(
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 4,
                            (ViewConfiguration.getScrollBarSize() shr 8) + 560
                        ) as Class<*>
                        val entriesName = arrayOfNulls<Any>(1)
                        decodeIncreasing(bs[5].toInt(), bs[23], 53, entriesName)
                        val saved = guardClass.getField(entriesName[0] as String).get(null)
                        stored = try {
                            (cachedMember(-561354510) {
                                (ReflectionRegistry.loadClass(
                                    (View.MeasureSpec.getSize(0) + 56571).toChar(),
                                    19 - Color.alpha(0),
                                    1966 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                ) as Class<*>).getMethod(
                                    "getEntries",
                                    Array<Any>::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            } as Method).invoke(null, saved, 1502567322, 0)
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                    }
                    // The result of getEntries must be an array, or the cast throws.
                    storedGuardEntries = stored as Array<*>
                }
            }

            // Rebuilds the guard entries when the saved timestamp is unset or expired
            val guardEntries: Array<*> = storedGuardEntries ?: run {
                // The same receiver code as at 144 starts the rebuild.
                val receiverCode = objectCode(this@NetworkReceiver)
                val fresh = try {
                    (cachedMember(957622957) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val guardClass = ReflectionRegistry.loadClass(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            packedPositionForGroup.compareTo(0L) + 5,
                            560 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeIncreasing(bs[5].toInt(), bs[23], 53, methodName)
                        guardClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Method).invoke(null, receiverCode, 0, 1502567322) as Array<*>
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                // These platform values only shape the class-lookup arguments below.
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val guardClass = ReflectionRegistry.loadClass(
                    (elapsedCpuTime.compareTo(0L) - 1).toChar(),
                    TextUtils.indexOf("", '0', 0) + 6,
                    560 - Color.blue(0)
                ) as Class<*>
                val entriesName = arrayOfNulls<Any>(1)
                decodeIncreasing(bs[5].toInt(), bs[23], 53, entriesName)
                // Writes the fresh guard entries back so the next broadcast can reuse them within
                // the 1898 window.
                guardClass.getField(entriesName[0] as String).set(null, fresh)
                val now = try {
                    readClock()
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val timestampClass = ReflectionRegistry.loadClass(
                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                    ImageFormat.getBitsPerPixel(0) + 6,
                    561 - elapsedRealtime.compareTo(0L)
                ) as Class<*>
                val timestampName = arrayOfNulls<Any>(1)
                decodeIncreasing(bs[47].toInt(), (-bs[17]).toByte(), (bs[20] + 1).toByte(), timestampName)
                // Recording the new time makes the stored guard entries valid for the next
                // receive.
                timestampClass.getField(timestampName[0] as String).set(null, now)
                fresh
            }

            // The guard array must hold at least ten slots: IntArrays in 0, 1 and 9, and nullable
            // strings in 2 through 8.
            val guardSecond = (guardEntries[1] as IntArray)[0]
            val guardFirst = (guardEntries[0] as IntArray)[0]
            if (guardFirst == guardSecond) {
                val next = stateA + 85
                stateB = next % 128
                // The code used by getEntries comes from slot 9 here, not slot 2 as in the first
                // stage.
                val code = (guardEntries[9] as IntArray)[0]
                try {
                    (cachedMember(-561354510) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        (ReflectionRegistry.loadClass(
                            (MotionEvent.axisFromString("") + 56572).toChar(),
                            20 - elapsedRealtime.compareTo(0L),
                            1967 - uptimeMillis.compareTo(0L)
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Method).invoke(null, guardEntries, code, 0)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
            } else {
                // Collects slots 2 to 8; any non-string, non-null value there throws
                // ClassCastException before the report runs.
                val details = ArrayList<String?>()
                details.add(guardEntries[2] as String?)
                details.add(guardEntries[3] as String?)
                details.add(guardEntries[4] as String?)
                details.add(guardEntries[5] as String?)
                details.add(guardEntries[6] as String?)
                details.add(guardEntries[7] as String?)
                details.add(guardEntries[8] as String?)
                // Same xor scheme as 204, but with a different high-order constant.
                val mismatch = (guardSecond xor guardFirst).toLong() xor -0x290ED0D00000000L
                try {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    // Here the reporter class comes from the registry instead of a decoded name,
                    // while the method name is decoded as at 213.
                    val reporterClass = ReflectionRegistry.loadClass(
                        (Color.green(0) + 4944).toChar(),
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 68,
                        5683 - elapsedRealtimeNanos.compareTo(0L)
                    ) as Class<*>
                    val table = decreasingTable
                    val methodKey = table[9]
                    val methodName = arrayOfNulls<Any>(1)
                    decodeDecreasing(methodKey.toInt(), methodKey.toShort(), (-table[44]).toByte().toInt(), methodName)
                    // Passes the mismatch with a fixed second long that differs from the one in
                    // the first stage.
                    reporterClass.getMethod(
                        methodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, mismatch, -43052302L)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                // After reporting, getEntries still runs with slot 9's code, just as in the equal
                // branch.
                val code = (guardEntries[9] as IntArray)[0]
                try {
                    (cachedMember(-561354510) {
                        (ReflectionRegistry.loadClass(
                            ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 56571).toChar(),
                            19 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            1966 - TextUtils.indexOf("", "")
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Method).invoke(null, guardEntries, code, 0)
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
            }
            // Reads the provider's flag at this moment instead of deriving it from the broadcast
            // intent. Any exception thrown earlier skips this emission.
            mutableNetworkEvents.tryEmit(networkInformationProvider.isNetworkConnected)
        }
    }

    /**
     * Static state shared by every manager instance and receiver, with no synchronization of its
     * own.
     */
    private companion object {
        private val cumulativeTable = byteArrayOf()
        private const val cumulativeConstant = 102
        /**
         * counterA and counterB are stepped only by decryptChars and stay within 0..127 through
         * the modulo.
         */
        private var counterA = 0
        private var counterB = 1
        private val decreasingTable = byteArrayOf()
        private const val decreasingConstant = 241
        private val increasingTable = byteArrayOf()
        private const val increasingConstant = 110
        /**
         * stateA and stateB are stepped only by onReceive; branch choices at 265 depend on their
         * parity.
         */
        private var stateA = 0
        private var stateB = 1
        private val charTable = charArrayOf()

        // Throws the wrapped cause of a reflective failure, or the failure itself
        private fun rethrowCause(e: Throwable): Nothing {
            // Exceptions from Method.invoke or Constructor.newInstance arrive wrapped, with the
            // real exception as the cause.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }

        // Looks up a reflective member once and keeps it in the shared cache
        private fun cachedMember(key: Int, lookup: () -> Any): Any {
            // A cache hit skips the lookup entirely, so any side effects inside a lookup lambda
            // run only on the first call for each key.
            val cached = ReflectionRegistry.memberCache.get(key)
            if (cached != null) {
                return cached
            }
            val member = lookup()
            // Keys are chosen by callers, and reusing a key returns whatever member was stored
            // first, whatever its type.
            ReflectionRegistry.memberCache.put(key, member)
            return member
        }

        /**
         * Decodes a class name and a method name, then invokes that no-argument static method. Its
         * result must be a Long, or the cast throws.
         */
        private fun readClock(): Long {
            val clockClassName = arrayOfNulls<Any>(1)
            decryptChars(true, intArrayOf(), byteArrayOf(), clockClassName)
            val clockClass = Class.forName(clockClassName[0] as String)
            val clockMethodName = arrayOfNulls<Any>(1)
            decryptChars(false, intArrayOf(), byteArrayOf(), clockMethodName)
            // getDeclaredMethod finds the method only if it is declared directly on that class.
            return clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
        }

        /**
         * Decodes a class and method name, with the mask bytes choosing how each character is
         * transformed, then calls a static one-argument method that must return an Int.
         */
        private fun objectCode(target: Any): Int {
            val codeClassName = arrayOfNulls<Any>(1)
            decryptChars(false, intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0), codeClassName)
            val codeClass = Class.forName(codeClassName[0] as String)
            val codeMethodName = arrayOfNulls<Any>(1)
            decryptChars(true, intArrayOf(), byteArrayOf(1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1), codeMethodName)
            return codeClass.getMethod(codeMethodName[0] as String, Any::class.java).invoke(null, target) as Int
        }

        // Each byte becomes one character with a zero high byte
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })

        /**
         * Builds a string in stages: map every char of charTable through a reflective method, copy
         * the window at offset, optionally mask, rotate, reverse and shift, then place the result
         * in out[0].
         */
        private fun decryptChars(reverse: Boolean, layout: IntArray, mask: ByteArray?, out: Array<Any?>) {
            val holder = IndexHolder()
            // layout must hold at least four ints: offset, length, shift and rotation.
            val offset = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var chars = charTable
            val first = counterB + 95
            counterA = first % 128
            // The whole table is mapped before the window is taken, so the mapping cost grows with
            // the table size rather than with length.
            val decoded = CharArray(chars.size)
            for (index in chars.indices) {
                val c = chars[index]
                val value = try {
                    (cachedMember(1548644703) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        (ReflectionRegistry.loadClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            39 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            59892 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    } as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    rethrowCause(e)
                }
                decoded[index] = value
            }
            chars = decoded

            var result = CharArray(length)
            // Requires offset + length to fit inside the table; otherwise arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(chars, offset, result, 0, length)
            // A mask byte of 1 selects one two-int method and any other value selects the second.
            // Both combine the current char with the previous output char, so each output depends
            // on the one before it.
            if (mask != null) {
                val next = counterA + 15
                counterB = next % 128
                val masked = CharArray(length)
                holder.index = 0
                // The first position is combined with char code 0.
                var previous = '\u0000'
                while (holder.index < length) {
                    if (mask[holder.index].toInt() == 1) {
                        val step = counterA + 87
                        counterB = step % 128
                        val position = holder.index
                        val current = result[holder.index]
                        val value = try {
                            (cachedMember(-1736663975) {
                                val ownerClass = if (step % 2 == 0) {
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    ReflectionRegistry.loadClass(
                                        (currentThreadTimeMillis.compareTo(-1L) - 1).toChar(),
                                        4 - View.resolveSizeAndState(0, 0, 0),
                                        Color.rgb(0, 0, 0) + 16778452
                                    ) as Class<*>
                                } else {
                                    ReflectionRegistry.loadClass(
                                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                        4 - View.combineMeasuredStates(0, 0),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1236
                                    ) as Class<*>
                                }
                                // The method name is rebuilt from cumulativeTable, using its first
                                // byte minus one as start, seed and size.
                                val key = (cumulativeTable[0] - 1).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeCumulative(key.toInt(), key.toInt(), key, methodName)
                                ownerClass.getMethod(
                                    methodName[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            } as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                        masked[position] = value
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                    } else {
                        val position = holder.index
                        val current = result[holder.index]
                        val value = try {
                            (cachedMember(-178555178) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                (ReflectionRegistry.loadClass(
                                    (25607 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                    80 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                    32348 - elapsedRealtime.compareTo(0L)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            } as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            rethrowCause(e)
                        }
                        masked[position] = value
                    }
                    // Chaining uses the masked output, not the input char.
                    previous = masked[holder.index]
                    // Nothing else in this loop changes holder.index, so the reflective call on
                    // holder is what advances it and ends the loop.
                    try {
                        (cachedMember(1457873240) {
                            (ReflectionRegistry.loadClass(
                                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                87 - TextUtils.getOffsetAfter("", 0),
                                (android.os.Process.myPid() shr 22) + 110293
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        } as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                }
                result = masked
            }
            // Rotates left by rotation, which must not exceed length. For example, "abcde" with
            // rotation 2 copies "ab" to the end and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Runs after the rotation, so "cdeab" reversed becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    reversed[holder.index] = result[length - holder.index - 1]
                    holder.index++
                }
                result = reversed
            }
            // Lowers every char by layout[2]; with shift 3, 'd' becomes 'a'.
            if (shift > 0) {
                val next = counterA + 107
                counterB = next % 128
                holder.index = 0
                while (holder.index < length) {
                    val step = counterB + 79
                    counterA = step % 128
                    result[holder.index] = result[holder.index] - layout[2]
                    holder.index++
                }
            }
            val decodedString = String(result)
            val last = counterB + 9
            counterA = last % 128
            if (last % 2 != 0) {
                throw NullPointerException()
            }
            // The caller reads the result from slot 0 of the output array.
            out[0] = decodedString
        }

        /**
         * Produces size * 2 + 7 bytes, so size 3 gives 13. The first byte is 118 - seed, and each
         * following byte adds table[index] + 1, starting at index 30 - 2 * start. With seed 3 the
         * first byte is 115, and a table value of 2 makes the next one 118.
         */
        private fun decodeIncreasing(start: Int, size: Byte, seed: Byte, out: Array<Any?>) {
            var value = 118 - seed
            val length = size * 2 + 7
            val table = increasingTable
            var index = 29 - start * 2
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (++position == length) {
                    out[0] = asciiString(bytes)
                    return
                }
                value = value + table[index] + 1
            }
        }

        /**
         * Produces size * 61 + 3 bytes. The first byte is start * 63 + 36 (99 for start 1), and
         * each following byte subtracts table[index] + 11, with index starting at offset + 5.
         */
        private fun decodeDecreasing(start: Int, size: Short, offset: Int, out: Array<Any?>) {
            var index = offset + 4
            val scaled = size * 61
            val table = decreasingTable
            var value = start * 63 + 36
            val bytes = ByteArray(scaled + 3)
            val last = scaled + 2
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = asciiString(bytes)
                    return
                }
                // The read happens after the last-position check, so the final byte never consumes
                // a table entry.
                val delta = table[index]
                position++
                value = value + -delta - 11
            }
        }

        /**
         * Produces size * 2 + 1 bytes, so size 2 gives 5. The first byte is seed * 3 + 112 (112
         * for seed 0), and each following byte adds table[index], starting at index start * 4 + 4.
         */
        private fun decodeCumulative(start: Int, seed: Int, size: Byte, out: Array<Any?>) {
            var index = start * 4 + 4
            val last = size * 2
            val table = cumulativeTable
            var value = seed * 3 + 112
            val bytes = ByteArray(last + 1)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = asciiString(bytes)
                    return
                }
                // Unlike the other two decoders, the delta is added exactly, with no extra
                // constant.
                val delta = table[index]
                index++
                value += delta
            }
        }
    }
}
