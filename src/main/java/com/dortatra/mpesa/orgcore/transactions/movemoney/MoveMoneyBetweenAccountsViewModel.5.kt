/*
 * Handles the confirm-screen actions of a move between accounts. The clicked action's ordinal,
 * read by reflection, is looked up in a switch table to pick a branch. The first branch gets an
 * entries array, either from a static field while a stored timestamp is still fresh or from a
 * reflective loader call whose result and time are then stored back. It compares two ints from the
 * entries, reports any difference through TraceEvent.HeaderEnrichment, hands the entries to a
 * cached getEntries method and returns to the previous screen. The companion holds a byte table
 * and a counter/checkpoint pair that each method advances modulo 128.
 */
package com.dortatra.mpesa.orgcore.transactions.movemoney

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.metrics.TraceEvent
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment
import loader.ClassResolver
import java.lang.reflect.Method
import java.util.ArrayList

open class MoveMoneyBetweenAccountsViewModel : ViewModel(), NavigableViewModel,
    AccountSelectionFragment.AccountSelectionContainer, AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IMoveMoneyBetweenAccountsErrorHandlerListener, ITransactionReport {

    // Amount container
    private val amountContainer: AmountContainerImpl

    private val lazyDelegate: Lazy<*>

    /**
     * Each branch ends in navigation or a log call, so a click never leaves the screen state half
     * changed unless a reflective step throws first.
     */
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        val remainder = 2 % 2
        // The switch table maps an enum ordinal to a branch number: 1 runs the entries check and
        // goes back, 2 returns to account selection, and any other value only logs.
        val mapping = WhenMappings.`$EnumSwitchMapping$1`
        val ordinal: Int
        try {
            val ordinalName = arrayOfNulls<Any>(1)
            // decodeString writes its result into ordinalName[0]; for a packed position of 0 the
            // group is 0, so the first argument is 7.
            decodeString(7 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf(), ordinalName)
            // The decoded name is looked up as a public no-argument method on Enum and invoked on
            // actionType; its Int result is the index into the switch table.
            ordinal = Enum::class.java.getMethod(ordinalName[0] as String).invoke(actionType) as Int
        } catch (e: Throwable) {
            // Reflective invocation wraps thrown exceptions, so the cause is rethrown when
            // present; otherwise the caught throwable itself is rethrown.
            throw e.cause ?: e
        }
        when (mapping[ordinal]) {
            1 -> {
                // Resolves the stored entries reflectively before returning to the previous screen
                val table: ByteArray
                val timestamp: Long
                try {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    // uptimeMillis is positive once the device has booted, so its sign adds 1 and
                    // the key is 4573.
                    val key = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 4572).toChar()
                    val length = 32 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    // A group-only packed position for group 0 is 0, so the last argument is 1478;
                    // the resolved class holds the stored timestamp as a static field.
                    val timestampClass = ClassResolver.resolveClass(key, length,
                        1478 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)) as Class<*>
                    // Both the timestamp and the entries field names are decoded from bytes of
                    // this table, so its contents and indices must stay in step with
                    // decodeFieldName.
                    table = fieldNameBytes
                    val first = table[21]
                    val third = (-table[44]).toByte()
                    val timestampField = arrayOfNulls<Any>(1)
                    // The middle argument is the first byte with its low four bits set, e.g. 0x20
                    // gives 0x2F.
                    decodeFieldName(first, (first.toInt() or 0xf).toByte().toShort(), third, timestampField)
                    // The field is static, hence the null receiver; any failure in this block
                    // surfaces as a RuntimeException without a cause.
                    timestamp = timestampClass.getField(timestampField[0] as String).getLong(null)
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                var entries: Array<Any?>? = null
                var resolved = false
                // A timestamp of -1 means nothing has been stored yet, so the cached-entries path
                // is skipped and resolved stays false.
                if (timestamp != -1L) {
                    // Each step writes counter + k modulo 128 into checkpoint, or the reverse, so
                    // the pair alternates between the two fields.
                    val next = counter + 75
                    checkpoint = next % 128
                    val parity = next % 2
                    // Cached entries are reused only while the clock has not passed the stored
                    // time plus 1939; a stored 10000 stays valid up to a reading of 11939.
                    val deadline = timestamp + 1939L
                    val now: Long
                    try {
                        val clockKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                        val clockOffset = ViewConfiguration.getDoubleTapTimeout() shr 16
                        val clockClassName = arrayOfNulls<Any>(1)
                        decodeKeyedString(clockKey, charArrayOf(), charArrayOf(), clockOffset, charArrayOf(), clockClassName)
                        val clockClass = Class.forName(clockClassName[0] as String)
                        val clockMethodKey = (TextUtils.indexOf("", "", 0) + 743).toChar()
                        val clockMethodOffset = (Process.myPid() shr 22) + 506410444
                        val clockMethodName = arrayOfNulls<Any>(1)
                        decodeKeyedString(clockMethodKey, charArrayOf(), charArrayOf(), clockMethodOffset, charArrayOf(), clockMethodName)
                        // The decoded method is a static no-argument method, invoked with a null
                        // receiver, whose Long result is compared with the deadline.
                        now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    if (deadline >= now) {
                        // With the shifted ViewConfiguration value at 0, these arguments come to
                        // 4573, 32 and 1478, the same class that holds the timestamp.
                        val entriesClass = ClassResolver.resolveClass((TextUtils.indexOf("", '0') + 4574).toChar(),
                            32 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            Color.alpha(0) + 1478) as Class<*>
                        val first = (-table[47]).toByte()
                        val second = table[9]
                        val third = table[21]
                        val entriesField = arrayOfNulls<Any>(1)
                        // The entries field name is decoded from bytes 47 (negated), 9 and 21 of
                        // the table; the store step below uses the same three bytes.
                        decodeFieldName(first, second.toShort(), third, entriesField)
                        // The static field holds the entries array saved by an earlier click
                        // through the loader path.
                        val cached = entriesClass.getField(entriesField[0] as String).get(null)
                        try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = 0
                            args[1] = -1444146691
                            args[0] = cached
                            // The getEntries Method is resolved once and kept in methodCache under
                            // 391129384; each later lookup with that key skips resolution.
                            var getEntries = ClassResolver.methodCache.get(391129384)
                            if (getEntries == null) {
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                // Elapsed CPU time is positive for a running process, so the key
                                // is 0; Linux pids stay below 2^22, so the length is 24.
                                val key = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar()
                                val length = (Process.myPid() shr 22) + 24
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                getEntries = (ClassResolver.resolveClass(key, length,
                                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 2052) as Class<*>)
                                    .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(391129384, getEntries)
                            }
                            // A successful call marks the entries as resolved, which skips the
                            // loader path below.
                            entries = (getEntries as Method).invoke(null, *args) as Array<Any?>?
                            resolved = true
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Runs when no timestamp was stored or the deadline has passed.
                if (!resolved) {
                    val appKey = (KeyEvent.getModifierMetaStateMask().toByte() + 38689).toChar()
                    val appOffset = ViewConfiguration.getKeyRepeatTimeout() shr 16
                    val appClassName = arrayOfNulls<Any>(1)
                    decodeKeyedString(appKey, charArrayOf(), charArrayOf(), appOffset, charArrayOf(), appClassName)
                    val appClass = Class.forName(appClassName[0] as String)
                    val appMethodKey = ((ViewConfiguration.getTouchSlop() shr 8) + 200).toChar()
                    val appMethodOffset = -16777216 - Color.rgb(0, 0, 0)
                    val appMethodName = arrayOfNulls<Any>(1)
                    decodeKeyedString(appMethodKey, charArrayOf(), charArrayOf(), appMethodOffset, charArrayOf(), appMethodName)
                    // The decoded class supplies a static no-argument method returning a Context,
                    // narrowed to its application context when non-null.
                    var context = appClass.getMethod(appMethodName[0] as String).invoke(null) as Context?
                    if (context != null) {
                        context = context.applicationContext
                    }
                    val hashKey = (3170 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val hashOffset = if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
                    val hashClassName = arrayOfNulls<Any>(1)
                    decodeKeyedString(hashKey, charArrayOf(), charArrayOf(), hashOffset, charArrayOf(), hashClassName)
                    val hashClass = Class.forName(hashClassName[0] as String)
                    val hashMethodKey = (58070 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    val hashMethodOffset = ViewConfiguration.getPressedStateDuration() shr 16
                    val hashMethodName = arrayOfNulls<Any>(1)
                    decodeKeyedString(hashMethodKey, charArrayOf(), charArrayOf(), hashMethodOffset, charArrayOf(), hashMethodName)
                    // A decoded static method taking one Object is called with this view model,
                    // and its Int result is passed to the loader.
                    val objectHash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java)
                        .invoke(null, this) as Int
                    val step = counter + 99
                    checkpoint = step % 128
                    val stepParity = step % 2
                    try {
                        // Here -1444146691 is the third argument, while in the getEntries call
                        // above it is the second.
                        val args = arrayOfNulls<Any>(3)
                        args[2] = -1444146691
                        args[1] = objectHash
                        args[0] = context
                        val nameTable = reflectionNameBytes
                        val classFirst = (-nameTable[27]).toByte()
                        val classSecond = nameTable[23]
                        val classThird = nameTable[28].toShort()
                        val loaderClassName = arrayOfNulls<Any>(1)
                        // Class and method names for the loader come from reflectionNameBytes
                        // through decodeMemberName, a separate table from the field names.
                        decodeMemberName(classFirst.toInt(), classSecond.toInt(), classThird.toInt(), loaderClassName)
                        val loaderClass = Class.forName(loaderClassName[0] as String)
                        val methodFirst = nameTable[44]
                        val methodSecond = nameTable[50]
                        val methodThird = nameTable[95].toShort()
                        val loaderMethodName = arrayOfNulls<Any>(1)
                        decodeMemberName(methodFirst.toInt(), methodSecond.toInt(), methodThird.toInt(), loaderMethodName)
                        // The loader is a static method taking a Context and two ints and
                        // returning the entries array.
                        entries = loaderClass.getMethod(loaderMethodName[0] as String, Context::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Entries and time are stored back only with a non-null context; otherwise the
                    // loaded entries are used for this click alone and the next click loads again.
                    if (context != null) {
                        val storeStep = counter + 1
                        checkpoint = storeStep % 128
                        val storeParity = storeStep % 2
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val entriesClass = ClassResolver.resolveClass(((if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 4573).toChar(),
                            32 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            TextUtils.getOffsetAfter("", 0) + 1478) as Class<*>
                        val entriesFirst = (-table[47]).toByte()
                        val entriesSecond = table[9]
                        val entriesThird = table[21]
                        val entriesField = arrayOfNulls<Any>(1)
                        decodeFieldName(entriesFirst, entriesSecond.toShort(), entriesThird, entriesField)
                        // Writing the same static field that the cached path reads makes the next
                        // click within the window skip the loader.
                        entriesClass.getField(entriesField[0] as String).set(null, entries)
                        val now: Long
                        try {
                            val clockKey = Color.blue(0).toChar()
                            val clockOffset = ViewConfiguration.getTouchSlop() shr 8
                            val clockClassName = arrayOfNulls<Any>(1)
                            decodeKeyedString(clockKey, charArrayOf(), charArrayOf(), clockOffset, charArrayOf(), clockClassName)
                            val clockClass = Class.forName(clockClassName[0] as String)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val clockMethodKey = ((if (packedPosition < 0L) -1
                                else if (packedPosition == 0L) 0 else 1) + 743).toChar()
                            // Both clock arguments reduce to those of the earlier clock call, so
                            // the same method supplies the time.
                            val clockMethodOffset = 506410444 - Color.blue(0)
                            val clockMethodName = arrayOfNulls<Any>(1)
                            decodeKeyedString(clockMethodKey, charArrayOf(), charArrayOf(), clockMethodOffset, charArrayOf(), clockMethodName)
                            now = clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        // These arguments also come to 4573, 32 and 1478, because lastIndexOf on
                        // an empty string returns -1.
                        val timestampClass = ClassResolver.resolveClass((4573
                            - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(), 32 - Color.green(0),
                            1477 - TextUtils.lastIndexOf("", '0', 0, 0)) as Class<*>
                        val stampFirst = table[21]
                        val stampThird = (-table[44]).toByte()
                        val timestampField = arrayOfNulls<Any>(1)
                        decodeFieldName(stampFirst, (stampFirst.toInt() or 0xf).toByte().toShort(), stampThird, timestampField)
                        // The new timestamp restarts the 1939 window for the entries just stored.
                        timestampClass.getField(timestampField[0] as String).set(null, now)
                    }
                }
                // Entries must be non-null here, and slots 0, 1 and 2 must each be an IntArray
                // whose first int is used, or the casts throw.
                val expected = (entries!![1] as IntArray)[0]
                val actual = (entries[0] as IntArray)[0]
                // Equal values go straight to getEntries with the offset taken from slot 2.
                if (actual == expected) {
                    val offset = (entries[2] as IntArray)[0]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = offset
                        args[0] = entries
                        var getEntries = ClassResolver.methodCache.get(391129384)
                        if (getEntries == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            // The sign of elapsedRealtime is 1 on a booted device, so the key is
                            // 0; the Method is normally already cached from the earlier lookup.
                            getEntries = (ClassResolver.resolveClass(((if (elapsedRealtime < 0L) -1
                                else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                23 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2053) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(391129384, getEntries)
                        }
                        (getEntries as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // The XOR is sign-extended to a Long before the mask is applied: expected 5
                    // and actual 3 give 6, so 0x194b53c100000006, while a negative XOR also flips
                    // the upper 32 bits.
                    val mismatch = (expected xor actual).toLong() xor 0x194b53c100000000L
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = 424366913L
                        args[0] = mismatch
                        val nameTable = reflectionNameBytes
                        val first = nameTable[95]
                        val third = nameTable[0].toShort()
                        val reportMethodName = arrayOfNulls<Any>(1)
                        // The method name comes from bytes 95 and 0 of the name table, with the
                        // middle argument being byte 95 with the 0x52 bits set.
                        decodeMemberName(first.toInt(), (first.toInt() or 0x52).toByte().toInt(), third.toInt(), reportMethodName)
                        // The report is a static method on TraceEvent.HeaderEnrichment taking two
                        // longs, the masked difference and 424366913.
                        TraceEvent.HeaderEnrichment::class.java
                            .getMethod(reportMethodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            .invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // After the report, the entries go through the same getEntries call as in the
                    // equal case, so both outcomes continue the same way.
                    val offset = (entries[2] as IntArray)[0]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = offset
                        args[0] = entries
                        var getEntries = ClassResolver.methodCache.get(391129384)
                        if (getEntries == null) {
                            // axisFromString returns -1 for an unknown name and
                            // getAbsoluteGravity(0, 0) is 0, so the arguments come to 0, 24 and
                            // 2053 when the fling velocity shifted right by 16 is 0.
                            getEntries = (ClassResolver.resolveClass((MotionEvent.axisFromString("") + 1).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 24,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2053) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(391129384, getEntries)
                        }
                        (getEntries as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Reached after either outcome of the comparison, so the confirm action always
                // goes back once the entries step completes without throwing.
                previousScreen()
            }
            // Rebuilds the account selection screen from current data and moves to it with BACK
            // direction.
            2 -> moveToScreen(MoveMoneyBetweenAccountsScreen.AccountSelection("MoveMoney_AccountSelection",
                accountSelectionData()), ScreenDirection.BACK)
            else -> L.d("do nothing for now")
        }
    }

    /**
     * State here is shared by every instance of the view model, not kept per screen.
     */
    companion object {
        /**
         * Byte table read by index for decodeFieldName; indices 9, 21, 44 and 47 are used above.
         */
        private val fieldNameBytes: ByteArray
        /**
         * counter and checkpoint are each updated from the other plus a constant modulo 128, so
         * both stay in 0..127.
         */
        private var counter = 0
        private var checkpoint = 0

        @JvmStatic
        private fun refreshConfirmInfo(args: Array<Any?>): Any? {
            val model = args[0] as MoveMoneyBetweenAccountsViewModel
            val remainder = 2 % 2
            // The list is copied into a new ArrayList before being set, so the value posted to
            // confirm info is separate from the one buildConfirmInfo returned.
            model.getConfirmInfo().setValue(ArrayList(`buildConfirmInfo$default`(model, null, 1, null)))
            val next = checkpoint + 57
            counter = next % 128
            val parity = next % 2
            return null
        }

        /**
         * Default-argument entry for buildConfirmInfo: bit 0 of mask marks receiverTransform as
         * omitted.
         */
        @JvmStatic
        fun `buildConfirmInfo$default`(
            model: MoveMoneyBetweenAccountsViewModel,
            receiverTransform: ((ConfirmInfoItem.Content) -> ConfirmInfoItem.Content)?,
            mask: Int,
            handler: Any?
        ): List<ConfirmInfoItem> {
            val remainder = 2 % 2
            val next = counter + 27
            checkpoint = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            if (handler != null) {
                // A non-null handler marks a super call with default arguments, which this entry
                // rejects.
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: buildConfirmInfo")
            }
            var transform = receiverTransform
            if ((mask and 1) != 0) {
                // With bit 0 set, any passed transform is replaced by the identity function, e.g.
                // a mask of 1 ignores receiverTransform.
                transform = { it }
                val step = checkpoint + 97
                counter = step % 128
                val stepParity = step % 2
            }
            // With bit 0 clear, receiverTransform must be non-null or the non-null assertion
            // throws.
            val list = model.buildConfirmInfo(transform!!)
            val last = checkpoint + 107
            counter = last % 128
            val lastParity = last % 2
            return list
        }
    }
}
