package com.pelravik.mpesa.orgapp.home

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.obsarix.home.ui.IToastEvent
import com.pelravik.mpesa.orgapp.home.balance.EtOrgHomeBalanceAdapter
import reflection.ReflectionLoader
import java.lang.reflect.Method
import kotlin.Lazy

class EtOrgHomeFragment : Fragment(), IToastEvent {

    private lateinit var balanceAdapter: EtOrgHomeBalanceAdapter
    private val viewModelDelegate: Lazy<EtOrgHomeViewModel>
    private val homeViewModelDelegate: Lazy<*>
    private val balanceViewModelDelegate: Lazy<*>
    private val transactionsViewModelDelegate: Lazy<*>
    private val balanceOnPageChangeCallback: ViewPager2.OnPageChangeCallback

    // Refreshes the reflectively held runtime state when it is missing or stale, runs its
    // consistency check, then returns the lazily created view model.
    private fun getViewModel(): EtOrgHomeViewModel {
        val zero = 2 % 2
        // flowState and flowSeed stay in 0..127: both start at 0, only nonnegative steps are
        // added, and every store is taken modulo 128. For example, flowSeed 100 gives 181, so
        // flowState becomes 53.
        val entryStep = flowSeed + 81
        flowState = entryStep % 128
        val entryState = flowState
        val entryParity = entryStep % 2
        val nextStep = entryState + 41
        flowSeed = nextStep % 128
        val nextParity = nextStep % 2
        val bs = encodedStringsA
        // The state counts as stale when no stamp was ever stored (-1), or when the current
        // reading is more than 1925 past the saved stamp. With a saved stamp of 10000, a reading
        // of 11926 is stale and 11925 is not.
        val stateIsStale = try {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            // elapsedRealtimeNanos is positive after boot, so the key is char 0. resolveOpacity(0,
            // 0) returns 0, so the index is 43 and the third argument is 517. The holder lookups
            // below reach the same (0, 43, 517) triple through other platform calls.
            val classKey = (java.lang.Long.signum(elapsedRealtimeNanos) - 1).toChar()
            val classIndex = 43 - Drawable.resolveOpacity(0, 0)
            val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
            val holderClass = ReflectionLoader.resolveClass(
                classKey,
                classIndex,
                java.lang.Long.signum(elapsedRealtimeNanos1) + 516
            ) as Class<*>
            val stampKey = bs[7]
            val stampShift = bs[19]
            val stampFieldName = arrayOfNulls<Any>(1)
            // These arguments must match the ones used when the stamp is written below, or the
            // read and write would address different fields.
            decodeStringA((-stampKey).toByte(), stampKey.toShort(), stampShift, stampFieldName)
            val savedStamp = holderClass.getField(stampFieldName[0] as String).getLong(null)
            if (savedStamp == -1L) {
                true
            } else {
                val stampClassName = arrayOfNulls<Any>(1)
                decryptString(
                    byteArrayOf(1, 1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0),
                    false,
                    intArrayOf(0, 22, 0, 0),
                    stampClassName
                )
                val stampClass = Class.forName(stampClassName[0] as String)
                val stampMethodName = arrayOfNulls<Any>(1)
                decryptString(
                    byteArrayOf(1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1),
                    true,
                    intArrayOf(22, 15, 0, 0),
                    stampMethodName
                )
                savedStamp + 1925L < (stampClass.getDeclaredMethod(stampMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any reflective failure surfaces as a bare RuntimeException, and the original cause
            // is dropped.
            throw RuntimeException()
        }
        val state: Array<Any?>
        if (!stateIsStale) {
            val holderClass = ReflectionLoader.resolveClass(
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                43 - (ViewConfiguration.getTouchSlop() shr 8),
                517 - Drawable.resolveOpacity(0, 0)
            ) as Class<*>
            val stateFieldName = arrayOfNulls<Any>(1)
            // This must decode the same field name as the write in the refresh branch, so cached
            // state and stored state stay one field.
            decodeStringA(bs[20], bs[19].toShort(), bs[7], stateFieldName)
            val savedState = holderClass.getField(stateFieldName[0] as String).get(null)
            state = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = -667353762
                args[0] = savedState
                // Three call sites share cache key 859386865. Whichever resolves first stores the
                // (Object[], int, int) method for all of them, so each site must resolve the same
                // class and signature.
                var method = ReflectionLoader.methodCache.get(859386865)
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    // complexToFraction(0, ...) is 0 and indexOf("", "", 0) is 0, and the delay
                    // shifted right by 16 is 0 for ordinary values. That gives (14656, 12, 1954),
                    // the same class the other getEntries sites resolve.
                    method = (ReflectionLoader.resolveClass(
                        ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 14656).toChar(),
                        12 - TextUtils.indexOf("", "", 0),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1954
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLoader.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Reflection wraps errors in InvocationTargetException. This rethrows the cause so
                // callers see the callee's own exception.
                throw e.cause ?: e
            }
        } else {
            val providerClassName = arrayOfNulls<Any>(1)
            decryptString(
                byteArrayOf(1, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 1),
                true,
                intArrayOf(37, 26, 173, 0),
                providerClassName
            )
            val providerClass = Class.forName(providerClassName[0] as String)
            val providerMethodName = arrayOfNulls<Any>(1)
            decryptString(
                byteArrayOf(0, 1, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 0, 1, 0),
                true,
                intArrayOf(63, 18, 0, 0),
                providerMethodName
            )
            // The provider may return null. In that case null is passed on as the context argument
            // below.
            var context = providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                val contextStep = flowState + 55
                flowSeed = contextStep % 128
                if (contextStep % 2 == 0) {
                    context.applicationContext
                    throw NullPointerException()
                }
                // The application context is kept rather than the provider's, so the rebuilt state
                // does not hold a shorter-lived context.
                context = context.applicationContext
            }
            val keyClassName = arrayOfNulls<Any>(1)
            decryptString(
                byteArrayOf(0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1),
                false,
                intArrayOf(81, 16, 0, 11),
                keyClassName
            )
            val keyClass = Class.forName(keyClassName[0] as String)
            val keyMethodName = arrayOfNulls<Any>(1)
            decryptString(
                byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1),
                false,
                intArrayOf(97, 16, 194, 0),
                keyMethodName
            )
            // The key is derived from this fragment instance and passed into the state builder.
            val fragmentKey = keyClass.getMethod(keyMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            state = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -667353762
                args[2] = 0
                args[1] = fragmentKey
                args[0] = context
                val gs = encodedStringsG
                val classKey = gs[63]
                val classShift = gs[69]
                val classOffset = gs[26].toShort()
                val initClassName = arrayOfNulls<Any>(1)
                decodeStringG(classKey.toShort(), classShift.toShort(), classOffset.toInt(), initClassName)
                val initClass = Class.forName(initClassName[0] as String)
                val methodKey = gs[65]
                val methodOffset = gs[24].toShort()
                val initMethodName = arrayOfNulls<Any>(1)
                decodeStringG(methodKey.toShort(), 101.toShort(), methodOffset.toInt(), initMethodName)
                initClass.getMethod(
                    initMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val holderClass = ReflectionLoader.resolveClass(
                (1 - java.lang.Long.signum(zoomControlsTimeout)).toChar(),
                43 - View.combineMeasuredStates(0, 0),
                KeyEvent.keyCodeFromString("") + 517
            ) as Class<*>
            val stateFieldName = arrayOfNulls<Any>(1)
            decodeStringA(bs[20], bs[19].toShort(), bs[7], stateFieldName)
            // The state is stored before the stamp. If reading the stamp throws, the stamp field
            // keeps its old value, and a -1 there forces another rebuild on the next call.
            holderClass.getField(stateFieldName[0] as String).set(null, state)
            val stamp: Long = try {
                val stampClassName = arrayOfNulls<Any>(1)
                decryptString(
                    byteArrayOf(1, 1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0),
                    false,
                    intArrayOf(0, 22, 0, 0),
                    stampClassName
                )
                val stampClass = Class.forName(stampClassName[0] as String)
                val stampMethodName = arrayOfNulls<Any>(1)
                decryptString(
                    byteArrayOf(1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 1),
                    true,
                    intArrayOf(22, 15, 0, 0),
                    stampMethodName
                )
                stampClass.getDeclaredMethod(stampMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolderClass = ReflectionLoader.resolveClass(
                TextUtils.indexOf("", "", 0, 0).toChar(),
                43 - Color.argb(0, 0, 0, 0),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 517
            ) as Class<*>
            val stampKey = bs[7]
            val stampShift = bs[19]
            val stampFieldName = arrayOfNulls<Any>(1)
            decodeStringA((-stampKey).toByte(), stampKey.toShort(), stampShift, stampFieldName)
            stampHolderClass.getField(stampFieldName[0] as String).set(null, stamp)
        }
        // State layout relied on here: slots 0 and 1 each hold an IntArray whose first element is
        // compared, and slot 4 holds the token passed to getEntries.
        val storedCheck = (state[1] as IntArray)[0]
        val currentCheck = (state[0] as IntArray)[0]
        // On a match, only the token call runs. On a mismatch, two lookups run, a mismatch report
        // is sent, and then the same token call runs.
        if (currentCheck == storedCheck) {
            val token = (state[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = token
                args[0] = state
                var method = ReflectionLoader.methodCache.get(859386865)
                if (method == null) {
                    val classKey = (14656 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
                    val classIndex = 12 - ExpandableListView.getPackedPositionGroup(0L)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectionLoader.resolveClass(
                        classKey,
                        classIndex,
                        java.lang.Long.signum(elapsedRealtimeNanos) + 1953
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLoader.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val exitStep = flowState + 111
            flowSeed = exitStep % 128
            val exitParity = exitStep % 2
        } else {
            val list: MutableList<Any?> = ArrayList()
            val first = try {
                val args = arrayOf<Any?>(state)
                var method = ReflectionLoader.methodCache.get(371158913)
                if (method == null) {
                    method = (ReflectionLoader.resolveClass(
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 14656).toChar(),
                        12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        1953 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    ReflectionLoader.methodCache.put(371158913, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            list.add(first)
            val second = try {
                val args = arrayOf<Any?>(state)
                // This single-argument getEntries(Object[]) overload has its own cache key.
                // Sharing 859386865 would return the three-argument method and fail on invoke.
                var method = ReflectionLoader.methodCache.get(1320248017)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionLoader.resolveClass(
                        (java.lang.Long.signum(globalActionKeyTimeout) + 14655).toChar(),
                        12 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        1954 - TextUtils.getTrimmedLength("")
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                    ReflectionLoader.methodCache.put(1320248017, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            list.add(second)
            // The Int xor is widened with sign extension, then xored with the constant. For stored
            // 5 and current 3, the xor is 6 and the result is 0xfe4e06be00000006. A negative xor
            // would also flip the upper 32 bits.
            val mixed = (storedCheck xor currentCheck).toLong() xor 0xfe4e06be00000000uL.toLong()
            val mismatchStep = flowSeed + 113
            flowState = mismatchStep % 128
            val mismatchParity = mismatchStep % 2
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -28440906L
                args[0] = mixed
                val gs = encodedStringsG
                val classKey = gs[83]
                val classShift = gs[127]
                val classOffset = (gs[231] - 1).toShort()
                val mismatchClassName = arrayOfNulls<Any>(1)
                decodeStringG(classKey.toShort(), classShift.toShort(), classOffset.toInt(), mismatchClassName)
                val mismatchClass = Class.forName(mismatchClassName[0] as String)
                val methodKey = gs[34]
                val methodShift = (gs[1] - 1).toByte()
                val mismatchMethodName = arrayOfNulls<Any>(1)
                decodeStringG(methodKey.toShort(), methodShift.toShort(), 140, mismatchMethodName)
                mismatchClass.getMethod(
                    mismatchMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val token = (state[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = token
                args[0] = state
                var method = ReflectionLoader.methodCache.get(859386865)
                if (method == null) {
                    val classKey = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14656).toChar()
                    val length = PointF.length(0.0f, 0.0f)
                    method = (ReflectionLoader.resolveClass(
                        classKey,
                        12 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 1954
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionLoader.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Both branches fall through to here. The view model is created lazily on first access and
        // reused afterwards.
        return viewModelDelegate.value
    }

    companion object {
        private val encodedStringsG: ByteArray
        private val encodedStringsA: ByteArray
        /**
         * These are companion fields, so every instance of this fragment advances the same
         * counters.
         */
        private var flowState = 0
        private var flowSeed = 0
    }
}
