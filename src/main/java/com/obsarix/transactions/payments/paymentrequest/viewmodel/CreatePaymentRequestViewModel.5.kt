/*
 * Answers whether decimal amounts are supported by delegating to the injected amount container,
 * but only after a reflective gate has run without throwing. The gate gets a table of Object
 * values either from a static field, reused while a stored timestamp is fresh, or by rebuilding it
 * from this instance and writing table and timestamp back. It then compares two int entries of the
 * table and, depending on the result and on counters kept in shared companion state, calls further
 * reflectively resolved methods with a slot taken from the table. Resolved Method objects are
 * cached in ReflectionRegistry.methodCache under fixed int keys, and any Throwable raised by a
 * guarded call is unwrapped to its cause and rethrown instead of a result.
 */
package com.obsarix.transactions.payments.paymentrequest.viewmodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import guard.ReflectionRegistry
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * Implements the container interfaces of the number, amount, text and confirm fragments; the
 * override shown here answers the amount fragment only through the gate in getSupportDecimalAmount
 * and otherwise forwards to amountContainer.
 */
class CreatePaymentRequestViewModel(private val amountContainer: AmountContainerImpl) : ViewModel(), NavigableViewModel,
        EnterNumberFragment.EnterNumberContainer, AmountFragment.AmountFragmentContainer,
        EnterTextFragment.EnterTextContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    /**
     * Companion members are shared by every instance in the process, so the counters below advance
     * across all ViewModels rather than per instance.
     */
    companion object {
        /**
         * Byte table that decodeName reads at fixed indices (8, 21, 33, 38, 67, 78) to produce the
         * field and method names used below; it must be longer than index 78 or the reads throw.
         */
        private val nameBytes: ByteArray
        /**
         * Written at each counter step as (opaqueSeed + odd constant) % 128; starting from 0 with
         * non-negative sums it stays within 0..127.
         */
        private var opaqueState: Int = 0
        /**
         * Changed only on the mismatch path, from opaqueState + 111, so every parity decision
         * depends on it; with non-negative input it stays within 0..127.
         */
        private var opaqueSeed: Int = 0
    }

    /**
     * Returns the container's answer only when the gate completes; otherwise it throws. Since the
     * counter constants 125, 31 and 57 are odd, an even opaqueSeed makes each sum odd and picks
     * the flag-1 branches, an odd seed picks flag 0; for example seed 0 gives 125, 31 and 57.
     */
    override fun getSupportDecimalAmount(): Boolean {
        val unusedModulo = 2 % 2
        val container = amountContainer
        // With opaqueSeed 0 this gives 125, stored as opaqueState 125 until the next counter step
        // overwrites it.
        val entryCounter = opaqueSeed + 125
        opaqueState = entryCounter % 128
        val entryParity = entryCounter % 2
        // Assigned at the start of the freshness check before any early exit from it, so the
        // rebuild path always sees it set; if loading fails first, the RuntimeException at the
        // catch leaves the method instead.
        lateinit var bytes: ByteArray
        // Yields a Throwable only when a guarded reflective step fails; normal completion leaves
        // the method through the return at the end of this block, so failure never carries a
        // success value.
        val failure: Throwable = run failed@{
            // Produces the table either by the early return after the cached lookup or by falling
            // through to the rebuilt value at the end of this block.
            val table: Array<Any?> = run resolved@{
                // Reuse the stored table unless its timestamp is unset or too old.
                run refresh@{
                    try {
                        val holderClassId = (KeyEvent.getMaxKeyCode() shr 16) + 367
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        // loadClass takes an int, a char and an int computed from platform queries
                        // and constants, and its result is cast to Class; a throw here is turned
                        // into the RuntimeException below.
                        val holderClass = ReflectionRegistry.loadClass(holderClassId,
                                (62998
                                        - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 68) as Class<*>
                        bytes = nameBytes
                        val first = bytes[38]
                        val third = bytes[78]
                        val stampFieldName = arrayOfNulls<Any>(1)
                        // decodeName writes its result into element 0 of the one-element array;
                        // its second argument is the first byte ORed with 0x58, so a first byte of
                        // 0x21 would pass 0x79.
                        decodeName(first, (first.toInt() or 0x58).toByte(), third.toInt(), stampFieldName)
                        // Static long read with getLong(null); the value -1 makes the block skip
                        // straight to rebuilding.
                        val stamp = holderClass.getField(stampFieldName[0] as String).getLong(null)
                        if (stamp == -1L) {
                            return@refresh
                        }
                        val clockClassId = TextUtils.lastIndexOf("", '0', 0) + 53000
                        val clockClassName = arrayOfNulls<Any>(1)
                        // decodeCharName turns an int id and an empty char array into a class name
                        // in element 0; a missing class throws ClassNotFoundException into the
                        // catch below.
                        decodeCharName(clockClassId, charArrayOf(), clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodId = 727 - Gravity.getAbsoluteGravity(0, 0)
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeCharName(clockMethodId, charArrayOf(), clockMethodName)
                        // Staleness test: with stamp 1000 a clock value of 2890 keeps the cache
                        // (2890 < 2890 is false) while 2891 forces a rebuild.
                        if (stamp + 1890L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)) {
                            return@refresh
                        }
                    } catch (e1: Exception) {
                        // Any Exception during the freshness check becomes a RuntimeException with
                        // no message or cause, which leaves the method directly instead of going
                        // through the failure handling at the end.
                        throw RuntimeException()
                    }
                    // Parity of cacheCounter chooses between two branches that run the same steps
                    // and differ only in the flag passed as the key method's second argument;
                    // opaqueSeed 0 gives 31, odd, so flag 1.
                    val cacheCounter = opaqueSeed + 31
                    opaqueState = cacheCounter % 128
                    val cachedResult: Any?
                    if (cacheCounter % 2 != 0) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val tableClass = ReflectionRegistry.loadClass(368
                                - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (ImageFormat.getBitsPerPixel(0) + 62998).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 67) as Class<*>
                        val tableFieldName = arrayOfNulls<Any>(1)
                        decodeName(bytes[8], 105.toByte(), bytes[67].toInt(), tableFieldName)
                        // Reads the stored table from the static field named with the same
                        // decodeName arguments used when the rebuilt table is written back.
                        val storedTable = tableClass.getField(tableFieldName[0] as String).get(null)
                        try {
                            val keyArgs = arrayOfNulls<Any>(2)
                            keyArgs[1] = 1
                            keyArgs[0] = -223468550
                            // Cache-first lookup: the Method is resolved and stored only on a
                            // miss, and every later call with key 367496375 reuses whatever Method
                            // was stored, whichever branch stored it.
                            var keyMethod = ReflectionRegistry.methodCache.get(367496375)
                            if (keyMethod == null) {
                                val keyClass = ReflectionRegistry.loadClass(TextUtils.indexOf("", "") + 367,
                                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 62997).toChar(),
                                        67 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
                                val keyMethodName = arrayOfNulls<Any>(1)
                                decodeName(bytes[33], (-bytes[21]).toByte(), bytes[38].toInt(), keyMethodName)
                                keyMethod = keyClass.getMethod(keyMethodName[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(367496375, keyMethod)
                            }
                            // Static call with (constant, flag); the result is unboxed by the cast
                            // to Int, so a non-Int return throws ClassCastException into the catch
                            // below.
                            val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                            val lookupArgs = arrayOfNulls<Any>(2)
                            lookupArgs[1] = key
                            lookupArgs[0] = storedTable
                            var lookupMethod = ReflectionRegistry.methodCache.get(951078504)
                            if (lookupMethod == null) {
                                lookupMethod = (ReflectionRegistry.loadClass(2755 - (KeyEvent.getMaxKeyCode() shr 16),
                                        (47322 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                                        View.resolveSizeAndState(0, 0, 0) + 18) as Class<*>)
                                        .getMethod("isCompatVectorFromResourcesEnabled", Array<Any>::class.java, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(951078504, lookupMethod)
                            }
                            // Calls the lookup method with the stored table and the derived key;
                            // its return becomes the cached table, and a thrown
                            // InvocationTargetException is handed back as the failure.
                            cachedResult = (lookupMethod as Method).invoke(null, *lookupArgs)
                        } catch (e1: Throwable) {
                            return@failed e1
                        }
                    } else {
                        val tableClass = ReflectionRegistry.loadClass(367 - TextUtils.getTrimmedLength(""),
                                (62996 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 68) as Class<*>
                        val tableFieldName = arrayOfNulls<Any>(1)
                        decodeName(bytes[8], 105.toByte(), bytes[67].toInt(), tableFieldName)
                        val storedTable = tableClass.getField(tableFieldName[0] as String).get(null)
                        try {
                            val keyArgs = arrayOfNulls<Any>(2)
                            keyArgs[1] = 0
                            keyArgs[0] = -223468550
                            var keyMethod = ReflectionRegistry.methodCache.get(367496375)
                            if (keyMethod == null) {
                                val keyClass = ReflectionRegistry.loadClass(367 - TextUtils.indexOf("", ""),
                                        (62997 - (android.os.Process.myTid() shr 22)).toChar(), Color.red(0) + 67) as Class<*>
                                val keyMethodName = arrayOfNulls<Any>(1)
                                decodeName(bytes[33], (-bytes[21]).toByte(), bytes[38].toInt(), keyMethodName)
                                keyMethod = keyClass.getMethod(keyMethodName[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(367496375, keyMethod)
                            }
                            val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                            val lookupArgs = arrayOfNulls<Any>(2)
                            lookupArgs[1] = key
                            lookupArgs[0] = storedTable
                            var lookupMethod = ReflectionRegistry.methodCache.get(951078504)
                            if (lookupMethod == null) {
                                lookupMethod = (ReflectionRegistry.loadClass(ImageFormat.getBitsPerPixel(0) + 2756,
                                        (47321 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                        TextUtils.indexOf("", '0', 0) + 19) as Class<*>)
                                        .getMethod("isCompatVectorFromResourcesEnabled", Array<Any>::class.java, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(951078504, lookupMethod)
                            }
                            cachedResult = (lookupMethod as Method).invoke(null, *lookupArgs)
                        } catch (e1: Throwable) {
                            return@failed e1
                        }
                    }
                    try {
                        // A result that is not an Object array fails this cast; ClassCastException
                        // has no cause, so the final throw rethrows it as is.
                        return@resolved cachedResult as Array<Any?>
                    } catch (e1: Throwable) {
                        return@failed e1
                    }
                }
                // Rebuild the table and store it together with a fresh timestamp.
                val identityClassId = 65479 - (KeyEvent.getMaxKeyCode() shr 16)
                val identityClassName = arrayOfNulls<Any>(1)
                decodeCharName(identityClassId, charArrayOf(), identityClassName)
                val identityClass = Class.forName(identityClassName[0] as String)
                val identityMethodId = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 62533
                val identityMethodName = arrayOfNulls<Any>(1)
                decodeCharName(identityMethodId, charArrayOf(), identityMethodName)
                // Invokes a static method with this instance as its only argument to get an Int,
                // so the rebuilt table depends on the calling ViewModel.
                val identity = identityClass.getMethod(identityMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                val refreshed: Array<Any?>
                try {
                    val tableArgs = arrayOfNulls<Any>(2)
                    tableArgs[1] = -223468550
                    tableArgs[0] = identity
                    var tableMethod = ReflectionRegistry.methodCache.get(1624552366)
                    if (tableMethod == null) {
                        val tableClassId = 367 - View.MeasureSpec.getMode(0)
                        val tableClassChar = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 62997).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val tableClass = ReflectionRegistry.loadClass(tableClassId,
                                tableClassChar, 68 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>
                        val first = bytes[38]
                        val third = bytes[78]
                        val tableMethodName = arrayOfNulls<Any>(1)
                        decodeName(first, (first.toInt() or 0x58).toByte(), third.toInt(), tableMethodName)
                        tableMethod = tableClass.getMethod(tableMethodName[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(1624552366, tableMethod)
                    }
                    // Table method is called with (identity, constant); its name comes from the
                    // same decodeName arguments as the stamp field name.
                    refreshed = (tableMethod as Method).invoke(null, *tableArgs) as Array<Any?>
                } catch (e1: Throwable) {
                    return@failed e1
                }
                val tableHolder = ReflectionRegistry.loadClass(367 - Color.green(0),
                        (62996 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        67 - Drawable.resolveOpacity(0, 0)) as Class<*>
                val tableFieldName = arrayOfNulls<Any>(1)
                decodeName(bytes[8], 105.toByte(), bytes[67].toInt(), tableFieldName)
                // The new table is stored before the clock is read, so if the clock step throws,
                // the field holds the new table while the stamp keeps its old value.
                tableHolder.getField(tableFieldName[0] as String).set(null, refreshed)
                val now: Long
                try {
                    val clockClassId = 52999 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeCharName(clockClassId, charArrayOf(), clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodId = ExpandableListView.getPackedPositionGroup(0L) + 727
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeCharName(clockMethodId, charArrayOf(), clockMethodName)
                    // Clock reading resolved through decodeCharName as in the freshness check; any
                    // Exception here becomes a causeless RuntimeException.
                    now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e1: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ReflectionRegistry.loadClass(367 - (ViewConfiguration.getEdgeSlop() shr 16),
                        (62996 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        67 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                val first = bytes[38]
                val third = bytes[78]
                val stampFieldName = arrayOfNulls<Any>(1)
                decodeName(first, (first.toInt() or 0x58).toByte(), third.toInt(), stampFieldName)
                // Stamp is written last, so the next call measures staleness from this moment.
                stampHolder.getField(stampFieldName[0] as String).set(null, now)
                refreshed
            }
            // Expects entries 0, 1 and 3 to be IntArray and entry 2 a String or null; another
            // shape throws ClassCastException here, outside any try, and it leaves the method
            // directly.
            val secondCheck = (table[1] as IntArray)[0]
            val firstCheck = (table[0] as IntArray)[0]
            // Equal check values lead to one key/lookup pass; unequal ones first hand a combined
            // value on, then do the same pass.
            if (firstCheck == secondCheck) {
                // With opaqueSeed 0 this is 57, odd, so the flag-1 branch runs.
                val matchCounter = opaqueSeed + 57
                opaqueState = matchCounter % 128
                if (matchCounter % 2 != 0) {
                    // Unlike the cached path, the key method's first argument is the slot from
                    // table[3] rather than a constant.
                    val slot = (table[3] as IntArray)[0]
                    try {
                        val keyArgs = arrayOfNulls<Any>(2)
                        keyArgs[1] = 1
                        keyArgs[0] = slot
                        var keyMethod = ReflectionRegistry.methodCache.get(367496375)
                        if (keyMethod == null) {
                            val keyClass = ReflectionRegistry.loadClass(367 - TextUtils.getCapsMode("", 0, 0),
                                    (62996 - TextUtils.lastIndexOf("", '0')).toChar(),
                                    TextUtils.indexOf("", "", 0, 0) + 67) as Class<*>
                            val keyMethodName = arrayOfNulls<Any>(1)
                            decodeName(bytes[33], (-bytes[21]).toByte(), bytes[38].toInt(), keyMethodName)
                            keyMethod = keyClass.getMethod(keyMethodName[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(367496375, keyMethod)
                        }
                        val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                        val lookupArgs = arrayOfNulls<Any>(2)
                        lookupArgs[1] = key
                        lookupArgs[0] = table
                        var lookupMethod = ReflectionRegistry.methodCache.get(951078504)
                        if (lookupMethod == null) {
                            val lookupClassId = 2754 - TextUtils.lastIndexOf("", '0')
                            val lookupClassChar = (TextUtils.getOffsetAfter("", 0) + 47322).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            lookupMethod = (ReflectionRegistry.loadClass(lookupClassId, lookupClassChar,
                                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 17) as Class<*>)
                                    .getMethod("isCompatVectorFromResourcesEnabled", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(951078504, lookupMethod)
                        }
                        (lookupMethod as Method).invoke(null, *lookupArgs)
                    } catch (e1: Throwable) {
                        return@failed e1
                    }
                } else {
                    // Same pass as the odd branch, but with flag 0 as the key method's second
                    // argument.
                    val slot = (table[3] as IntArray)[0]
                    try {
                        val keyArgs = arrayOfNulls<Any>(2)
                        keyArgs[1] = 0
                        keyArgs[0] = slot
                        var keyMethod = ReflectionRegistry.methodCache.get(367496375)
                        if (keyMethod == null) {
                            val keyClassId = 366 - TextUtils.indexOf("", '0')
                            val keyClassChar = (62997 - Color.red(0)).toChar()
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val keyClass = ReflectionRegistry.loadClass(keyClassId,
                                    keyClassChar,
                                    68
                                            - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)) as Class<*>
                            val keyMethodName = arrayOfNulls<Any>(1)
                            decodeName(bytes[33], (-bytes[21]).toByte(), bytes[38].toInt(), keyMethodName)
                            keyMethod = keyClass.getMethod(keyMethodName[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(367496375, keyMethod)
                        }
                        val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                        val lookupArgs = arrayOfNulls<Any>(2)
                        lookupArgs[1] = key
                        lookupArgs[0] = table
                        var lookupMethod = ReflectionRegistry.methodCache.get(951078504)
                        if (lookupMethod == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val lookupClassId = 2756 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            val lookupClassChar = (TextUtils.indexOf("", '0') + 47323).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            lookupMethod = (ReflectionRegistry.loadClass(lookupClassId, lookupClassChar,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 17) as Class<*>)
                                    .getMethod("isCompatVectorFromResourcesEnabled", Array<Any>::class.java, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(951078504, lookupMethod)
                        }
                        (lookupMethod as Method).invoke(null, *lookupArgs)
                    } catch (e1: Throwable) {
                        return@failed e1
                    }
                }
            } else {
                // The two check values differ: hand the combined value on before continuing.
                ArrayList<String?>().add(table[2] as String?)
                // Example: firstCheck 5 and secondCheck 3 give 6, and 6L xor 0xbe898c200000000L is
                // 0xbe898c200000006L; because the values differ, the low 32 bits are never zero
                // here.
                val combined = (secondCheck xor firstCheck).toLong() xor 0xbe898c200000000L
                // opaqueState holds its last write, cacheCounter % 128 on the cached path or
                // entryCounter % 128 after a rebuild; for example 31 + 111 = 142 gives seed 14,
                // even, so the next call takes the flag-1 branches.
                val mismatchCounter = opaqueState + 111
                opaqueSeed = mismatchCounter % 128
                val mismatchParity = mismatchCounter % 2
                try {
                    val combinedArgs = arrayOfNulls<Any>(2)
                    combinedArgs[1] = 199792850L
                    // Argument order is (combined, constant); class and method names come from
                    // callNameBytes through decodeCallName.
                    combinedArgs[0] = combined
                    val targetBytes = callNameBytes
                    val classFirst = targetBytes[26]
                    val classSecond = targetBytes[16]
                    val targetClassName = arrayOfNulls<Any>(1)
                    decodeCallName(classFirst, classSecond.toInt(), (classSecond.toInt() or 0x40).toByte(), targetClassName)
                    // A missing class throws ClassNotFoundException, which has no cause and is
                    // rethrown as is by the catch below.
                    val targetClass = Class.forName(targetClassName[0] as String)
                    val methodFirst = targetBytes[84]
                    val methodSecond = targetBytes[26]
                    val targetMethodName = arrayOfNulls<Any>(1)
                    decodeCallName(methodFirst, methodSecond.toInt(), methodSecond, targetMethodName)
                    targetClass.getMethod(targetMethodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            .invoke(null, *combinedArgs)
                } catch (e1: Throwable) {
                    // Unlike the other guarded steps, a failure here is rethrown at once, cause
                    // first, so the key/lookup pass after it does not run.
                    val cause = e1.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e1
                }
                // After a normal return the pass always uses flag 0, with no parity check on this
                // path.
                val slot = (table[3] as IntArray)[0]
                try {
                    val keyArgs = arrayOfNulls<Any>(2)
                    keyArgs[1] = 0
                    keyArgs[0] = slot
                    var keyMethod = ReflectionRegistry.methodCache.get(367496375)
                    if (keyMethod == null) {
                        val keyClass = ReflectionRegistry.loadClass(367 - TextUtils.indexOf("", "", 0),
                                (KeyEvent.getModifierMetaStateMask().toByte() + 62998).toChar(),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 67) as Class<*>
                        val keyMethodName = arrayOfNulls<Any>(1)
                        decodeName(bytes[33], (-bytes[21]).toByte(), bytes[38].toInt(), keyMethodName)
                        keyMethod = keyClass.getMethod(keyMethodName[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(367496375, keyMethod)
                    }
                    val key = (keyMethod as Method).invoke(null, *keyArgs) as Int
                    val lookupArgs = arrayOfNulls<Any>(2)
                    lookupArgs[1] = key
                    lookupArgs[0] = table
                    var lookupMethod = ReflectionRegistry.methodCache.get(951078504)
                    if (lookupMethod == null) {
                        lookupMethod = (ReflectionRegistry.loadClass(View.MeasureSpec.getSize(0) + 2755,
                                (47322 - Color.red(0)).toChar(), 18 - View.resolveSize(0, 0)) as Class<*>)
                                .getMethod("isCompatVectorFromResourcesEnabled", Array<Any>::class.java, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(951078504, lookupMethod)
                    }
                    (lookupMethod as Method).invoke(null, *lookupArgs)
                } catch (e1: Throwable) {
                    return@failed e1
                }
            }
            // Only successful exit: forwards to the injected container's answer.
            return container.getSupportDecimalAmount()
        }
        // Method.invoke wraps a thrown exception in InvocationTargetException, so rethrowing the
        // cause surfaces the invoked method's own exception; a failure without a cause is rethrown
        // itself.
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }
}
