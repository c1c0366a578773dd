/*
 * Answers the fast-withdraw question for the payment-link screens by delegating to the injected
 * amount container, but only after a reflective check that runs on every call. The check reads a
 * stored long stamp from a class resolved through ReflectionBridge and decides whether to reload a
 * stored entries array or rebuild it from a hash of this view model. Rebuilding also saves the new
 * array and a fresh stamp for the next call. The first ints of entries[0] and entries[1] are then
 * compared: a mismatch is reported, masked, to another reflectively found method, and in both
 * outcomes the array is handed back to getEntries with the int from entries[9]. The companion
 * counters seedCounter and seedState advance each other modulo 128 as the method runs.
 */
package com.obsarix.transactions.payments.paymentlink.viewmodel

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import guard.ReflectionBridge
import java.lang.reflect.Method

/**
 * Serves as the container for the amount, enter-text and confirm fragments and as a navigable view
 * model; the only behaviour here is isFastWithdrawEnabled, whose answer comes from values.
 */
class CreatePaymentLinkViewModel(
    private val values: AmountContainerImpl
) : ViewModel(), NavigableViewModel, AmountFragment.AmountFragmentContainer, EnterTextFragment.EnterTextContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    /**
     * State shared by every instance, so the stamp cycle and counter values carry over between
     * view models.
     */
    companion object {
        /**
         * Key fed into decodeSecondaryName: its value shifted right by two, narrowed to a byte, is
         * the third argument when the report method name is decoded.
         */
        private val secondaryNameKey: Int
        /**
         * Byte table read at fixed offsets (27, 53, 56, 37) to build the arguments for each
         * decodeMemberName call.
         */
        private val memberNameBytes: ByteArray
        /**
         * Together with seedState this forms a pair of values kept in 0..127, each computed from
         * the other.
         */
        private var seedCounter: Int = 0
        private var seedState: Int = 0
    }

    /**
     * Throws a bare RuntimeException if the stamp or clock lookups fail, and rethrows the
     * underlying cause of any failing reflective invoke; otherwise returns the container's value
     * unchanged.
     */
    override fun isFastWithdrawEnabled(): Boolean {
        val zero = 2 % 2
        // seedState becomes (seedCounter + 123) % 128; with seedCounter 0 this gives 123, with 10
        // it gives 5.
        val next = seedCounter + 123
        seedState = next % 128
        val parity = next % 2

        val bytes: ByteArray
        val stampKey: Byte
        val refresh: Boolean
        // Decide from the stored stamp whether the cached entries must be rebuilt
        try {
            val stampChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            // For these inputs the sign expression is 0 because complexToFloat(0) is 0, so the
            // second argument is 5 and makeMeasureSpec(0, 0) adds nothing to 560.
            val stampHolder = ReflectionBridge.resolveClass(
                stampChar,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 560
            ) as Class<*>
            // Assigned inside the try so both later branches can reuse the same table for their
            // field-name lookups.
            bytes = memberNameBytes
            val stampFirst = bytes[27]
            val stampSecond = (bytes[53] - 1).toByte()
            // Kept outside the try so the refresh branch can decode the same stamp field name when
            // writing the new stamp.
            stampKey = 33
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName(stampFirst.toInt(), stampSecond.toShort(), stampKey.toInt(), stampName)
            // Static long field, read with a null receiver; it holds the reading saved at the end
            // of the last refresh.
            val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
            // A stored -1 forces a rebuild without consulting the clock.
            if (stamp == -1L) {
                refresh = true
            } else {
                // Refresh is due once the current reading passes stamp + 2023; e.g. stamp 1000
                // gives limit 3023, so a reading of 3100 refreshes while 3000 does not.
                val limit = stamp + 2023L
                val clockChar = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val clockKey = 1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                val clockClassName = arrayOfNulls<Any>(1)
                decodeName(charArrayOf(), charArrayOf(), clockChar, clockKey, charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val readChar = (16061 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
                val readKey = 1735987579 - (if (zoomControlsTimeout1 < 0L) -1 else if (zoomControlsTimeout1 == 0L) 0 else 1)
                val readName = arrayOfNulls<Any>(1)
                decodeName(charArrayOf(), charArrayOf(), readChar, readKey, charArrayOf(), readName)
                refresh = limit < (clockClass.getDeclaredMethod(readName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Every failure in the stamp check, including a missing field or method, is turned
            // into a RuntimeException that does not carry the original cause.
            throw RuntimeException()
        }

        val entries: Array<Any?>
        // Reload path: the stored array is passed through getEntries with -1837005374 and 0 rather
        // than being used directly.
        if (!refresh) {
            val entriesHolder = ReflectionBridge.resolveClass(
                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                5 - View.getDefaultSize(0, 0),
                (KeyEvent.getMaxKeyCode() shr 16) + 560
            ) as Class<*>
            val entriesFirst = (bytes[56] - 1).toByte()
            val entriesSecond = (bytes[37] + 1).toByte()
            val entriesName = arrayOfNulls<Any>(1)
            decodeMemberName(entriesFirst.toInt(), entriesSecond.toShort(), 53, entriesName)
            // Same field that the refresh branch writes, since both decode it from bytes 56 and 37
            // with key 53.
            val stored = entriesHolder.getField(entriesName[0] as String).get(null)
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = -1837005374
                args[0] = stored
                // The resolved Method is cached under -561354510, so class resolution and
                // getMethod happen only on a cache miss; the release calls below reuse this key.
                var method: Any? = ReflectionBridge.methodCache.get(-561354510)
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val loaderChar = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 56571).toChar()
                    val loaderLength = TextUtils.indexOf("", "", 0) + 19
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionBridge.resolveClass(
                        loaderChar,
                        loaderLength,
                        1967 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
                    ReflectionBridge.methodCache.put(-561354510, method)
                }
                entries = (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so the exception raised by getEntries itself
                // reaches the caller.
                throw e.cause ?: e
            }
            // seedCounter becomes (seedState + 11) % 128; with seedState 123 that is 6.
            val step = seedState + 11
            seedCounter = step % 128
            val stepParity = step % 2
        } else {
            val sourceChar = (15328 - TextUtils.indexOf("", "", 0, 0)).toChar()
            val sourceKey = android.os.Process.myPid() shr 22
            val sourceClassName = arrayOfNulls<Any>(1)
            decodeName(charArrayOf(), charArrayOf(), sourceChar, sourceKey, charArrayOf(), sourceClassName)
            val sourceClass = Class.forName(sourceClassName[0] as String)
            val hashChar = (17946 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
            val hashKey = KeyEvent.getModifierMetaStateMask().toByte() + 1
            val hashName = arrayOfNulls<Any>(1)
            decodeName(charArrayOf(), charArrayOf(), hashChar, hashKey, charArrayOf(), hashName)
            // Static method taking one Object, called with this view model; its int result seeds
            // the rebuilt entries.
            val hash = sourceClass.getMethod(hashName[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = -1837005374
                args[1] = 0
                // Argument order here is (hash, 0, -1837005374), while the reload path passes
                // (stored, -1837005374, 0).
                args[0] = hash
                // Cached under its own key, separate from the getEntries entry, because this
                // method takes three ints.
                var method: Any? = ReflectionBridge.methodCache.get(957622957)
                if (method == null) {
                    val builderChar = KeyEvent.normalizeMetaState(0).toChar()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val builderClass = ReflectionBridge.resolveClass(
                        builderChar,
                        6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        Color.alpha(0) + 560
                    ) as Class<*>
                    val builderFirst = (bytes[56] - 1).toByte()
                    val builderSecond = (bytes[37] + 1).toByte()
                    val builderName = arrayOfNulls<Any>(1)
                    decodeMemberName(builderFirst.toInt(), builderSecond.toShort(), 53, builderName)
                    method = builderClass.getMethod(builderName[0] as String, Int::class.java, Int::class.java, Int::class.java)
                    ReflectionBridge.methodCache.put(957622957, method)
                }
                entries = (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val entriesHolder = ReflectionBridge.resolveClass(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                5 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                560 - (ViewConfiguration.getTouchSlop() shr 8)
            ) as Class<*>
            val entriesFirst = (bytes[56] - 1).toByte()
            val entriesSecond = (bytes[37] + 1).toByte()
            val entriesName = arrayOfNulls<Any>(1)
            decodeMemberName(entriesFirst.toInt(), entriesSecond.toShort(), 53, entriesName)
            // Saves the new array so later calls that do not refresh can load it instead of
            // rebuilding.
            entriesHolder.getField(entriesName[0] as String).set(null, entries)
            val now: Long
            try {
                val clockChar = TextUtils.getCapsMode("", 0, 0).toChar()
                val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
                val clockClassName = arrayOfNulls<Any>(1)
                decodeName(charArrayOf(), charArrayOf(), clockChar, resolveSizeAndState, charArrayOf(), clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val readChar = ((ViewConfiguration.getScrollBarSize() shr 8) + 16062).toChar()
                val readKey = 1735987578 - Color.green(0)
                val readName = arrayOfNulls<Any>(1)
                decodeName(charArrayOf(), charArrayOf(), readChar, readKey, charArrayOf(), readName)
                // Same style of reading as in the refresh test above, so the saved stamp is
                // comparable with later readings.
                now = clockClass.getDeclaredMethod(readName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampChar = (ViewConfiguration.getTouchSlop() shr 8).toChar()
            val stampLength = 5 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val stampHolder = ReflectionBridge.resolveClass(
                stampChar,
                stampLength,
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 559
            ) as Class<*>
            val stampFirst = bytes[27]
            val stampSecond = (bytes[53] - 1).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeMemberName(stampFirst.toInt(), stampSecond.toShort(), stampKey.toInt(), stampName)
            // Writing the fresh reading restarts the window; the next call refreshes again only
            // after 2023 more units or if the field is reset to -1.
            stampHolder.getField(stampName[0] as String).set(null, now)
        }

        // entries[0] and entries[1] are expected to be int arrays; a different layout fails here
        // with a ClassCastException.
        val reference = (entries[1] as IntArray)[0]
        val current = (entries[0] as IntArray)[0]
        if (current == reference) {
            // Match path: the array goes back to getEntries with the int from entries[9] and 0,
            // and its return value is ignored.
            val release = (entries[9] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = release
                args[0] = entries
                var method: Any? = ReflectionBridge.methodCache.get(-561354510)
                if (method == null) {
                    val loaderChar = (56570 - TextUtils.lastIndexOf("", '0')).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    method = (ReflectionBridge.resolveClass(
                        loaderChar,
                        19 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                        ExpandableListView.getPackedPositionType(0L) + 1966
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
                    ReflectionBridge.methodCache.put(-561354510, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // seedCounter becomes (seedState + 23) % 128; with seedState 123 that is 18.
            val step = seedState + 23
            seedCounter = step % 128
            val stepParity = step % 2
        } else {
            val list: MutableList<String> = ArrayList()
            list.add(entries[2] as String)
            list.add(entries[3] as String)
            list.add(entries[4] as String)
            list.add(entries[5] as String)
            list.add(entries[6] as String)
            list.add(entries[7] as String)
            list.add(entries[8] as String)
            // Mismatch between the two checked values is passed on together with a fixed mask
            val report = (reference xor current).toLong() xor 0xc22cc77a00000000uL.toLong()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -1037252741L
                args[0] = report
                val nameBytes = secondaryNameBytes
                val classFirst = (-nameBytes[8]).toByte()
                val classSecond = nameBytes[13]
                val classThird = nameBytes[17]
                val className = arrayOfNulls<Any>(1)
                decodeSecondaryName(classFirst.toShort(), classSecond.toInt(), classThird.toInt(), className)
                // Target class and method names are both decoded from secondaryNameBytes and
                // secondaryNameKey rather than from memberNameBytes.
                val target = Class.forName(className[0] as String)
                val methodFirst = (nameBytes[36] - 1).toByte()
                val methodThird = (secondaryNameKey ushr 2).toByte()
                val methodName = arrayOfNulls<Any>(1)
                decodeSecondaryName(
                    methodFirst.toShort(),
                    (methodFirst.toInt() or 0x13).toByte().toInt(),
                    methodThird.toInt(),
                    methodName
                )
                // Static method taking two longs, called with the report and -1037252741L; any
                // exception it throws is unwrapped and propagates, skipping the release call
                // below.
                target.getMethod(methodName[0] as String, Long::class.java, Long::class.java).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Release step identical to the match path, so the array is handed back whether or not
            // the values matched.
            val release = (entries[9] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = release
                args[0] = entries
                var method: Any? = ReflectionBridge.methodCache.get(-561354510)
                if (method == null) {
                    method = (ReflectionBridge.resolveClass(
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 56571).toChar(),
                        Color.rgb(0, 0, 0) + 16777235,
                        View.MeasureSpec.getMode(0) + 1966
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
                    ReflectionBridge.methodCache.put(-561354510, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result depends only on the container; the check above can only affect it by throwing
        // before this line.
        return values.isFastWithdrawEnabled()
    }
}
