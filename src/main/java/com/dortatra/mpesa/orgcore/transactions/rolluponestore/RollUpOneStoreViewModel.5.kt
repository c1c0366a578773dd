/*
 * Backs a three-screen transaction flow (number entry, amount entry and confirmation) by
 * forwarding each setter to one of three container objects, and exposes the entered number through
 * a getter that first runs a reflective check. Each setter advances two shared companion counters,
 * predicateState and predicateSeed, by adding a constant and reducing modulo 128, and some branch
 * on the parity of the result; every branch still forwards the value to its container. The number
 * getter reads a stored long through a class resolved at runtime and decides whether a cached
 * array is stale. It rebuilds and stores that array when needed, feeds it through resolved
 * methods, and finally returns the number held by enterNumberContainer. The counters and key
 * material live in the companion object, so all instances share them.
 */
package com.dortatra.mpesa.orgcore.transactions.rolluponestore

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import runtime.ClassResolver
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.EnumMap

/**
 * Implements the container interfaces of the three fragments, so each fragment can push its
 * settings and read its data through this view model, which holds one container per screen and
 * delegates to it.
 */
class RollUpOneStoreViewModel : ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IRollUpOneStoreErrorHandlerListener,
    ITransactionReport,
    ICloseButtonDefinition {
    /**
     * Holds the number typed on the entry screen; the number getter returns its value once the
     * reflective steps finish.
     */
    private val enterNumberContainer: EnterNumberContainerImpl
    /**
     * Receives every amount-related setting: the total-amount check flag, the withdrawal fee,
     * validator rules, and the minimum, maximum and decimal-support live data.
     */
    private val amountContainer: AmountContainerImpl
    /**
     * Receives the transaction id for the confirmation screen.
     */
    private val confirmContainer: ConfirmTransactionContainerImpl


    /**
     * Publishes which RollUpOneStoreScreens value is current, wrapped in ScreenInformation, as
     * observable live data.
     */
    private val screenLiveData: MutableLiveData<ScreenInformation<RollUpOneStoreScreens>>


    /**
     * Forwards the id to confirmContainer in both parity branches; for example, with
     * predicateState at 0, i1 is 47, predicateSeed becomes 47 and i2 is 1, so the else branch
     * runs.
     */
    override fun setTransactionId(transactionId: String) {
        val i = 2 % 2
        val i1 = predicateState + 47
        predicateSeed = i1 % 128
        val i2 = i1 % 2
        val confirmContainer = this.confirmContainer
        if (i2 == 0) {
            confirmContainer.setTransactionId(transactionId)
            val i3 = 17 / 0
        } else {
            confirmContainer.setTransactionId(transactionId)
        }
    }

    /**
     * Passes the flag to amountContainer and then steps both counters; from predicateState 0 the
     * seed becomes 121 and the state becomes (121 + 13) % 128 = 6.
     */
    override fun setTotalAmountChecked(needsToBeChecked: Boolean) {
        val i = 2 % 2
        val i1 = predicateState + 121
        predicateSeed = i1 % 128
        val i2 = i1 % 2
        amountContainer.setTotalAmountChecked(needsToBeChecked)
        val i3 = predicateSeed + 13
        predicateState = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Forwards the fee to amountContainer; the counter step uses predicateSeed + 125, so a seed of
     * 3 gives a state of 128 % 128 = 0 and i2 is 0.
     */
    override fun setWithdrawalFee(fees: Double) {
        val i = 2 % 2
        val i1 = predicateSeed + 125
        predicateState = i1 % 128
        val i2 = i1 % 2
        amountContainer.setWithdrawalFee(fees)
        if (i2 != 0) {
            val i3 = 17 / 0
        }
    }

    /**
     * Hands the rule list, null included, to amountContainer unchanged, then writes predicateSeed
     * twice from predicateState, with offsets 59 and 13, so only the second value remains.
     */
    override fun setValidatorCustomRules(rules: List<Rule<String, AmountValidator>>?) {
        val i = 2 % 2
        val i1 = predicateState + 59
        predicateSeed = i1 % 128
        val i2 = i1 % 2
        amountContainer.setValidatorCustomRules(rules)
        val i3 = predicateState + 13
        predicateSeed = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Gives the minimum-amount live data to amountContainer, then steps the counters: seed + 29
     * goes into state, then state + 5 goes into seed.
     */
    override fun setUpdateMinAmount(minAmount: MutableLiveData<Double>) {
        val i = 2 % 2
        val i1 = predicateSeed + 29
        predicateState = i1 % 128
        val i2 = i1 % 2
        amountContainer.setUpdateMinAmount(minAmount)
        val i3 = predicateState + 5
        predicateSeed = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Both parity branches call setUpdateMaxAmount on the same container reference with the same
     * argument.
     */
    override fun setUpdateMaxAmount(maxAmount: MutableLiveData<Double>) {
        val i = 2 % 2
        val i1 = predicateSeed + 3
        predicateState = i1 % 128
        val i2 = i1 % 2
        val container = amountContainer
        if (i2 != 0) {
            container.setUpdateMaxAmount(maxAmount)
            throw NullPointerException()
        }
        container.setUpdateMaxAmount(maxAmount)
    }

    /**
     * Forwards the decimal-support live data; predicateSeed is written twice from predicateState,
     * with offsets 107 and 61, so only the second write survives.
     */
    override fun setUpdateDecimalSupport(isDecimalSupported: MutableLiveData<Boolean>) {
        val i = 2 % 2
        val i1 = predicateState + 107
        predicateSeed = i1 % 128
        val i2 = i1 % 2
        amountContainer.setUpdateDecimalSupport(isDecimalSupported)
        val i3 = predicateState + 61
        predicateSeed = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 48 / 0
        }
    }

    // Reloads the reflected state when it is unset or expired and runs it through
    // the resolved methods before the entered number is returned.
    override val number: EnumMap<EnterNumberFragment.NumberType, String?>
        get() {
            val i = 2 % 2
            val enterNumberContainer = this.enterNumberContainer
            // bs is taken from openKeyS inside the try and read again later by both branches,
            // which pass its bytes at positions 14 and 50 to decryptFirst to get field names.
            val bs: ByteArray
            val expired: Boolean
            try {
                val c = ClassResolver.loadClass(
                    View.getDefaultSize(0, 0).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 43,
                    ExpandableListView.getPackedPositionType(0L) + 517
                ) as Class<*>
                bs = openKeyS
                val b = (bs[14] + 1).toByte()
                val b1 = bs[50]
                val os1 = arrayOfNulls<Any>(1)
                decryptFirst(b.toShort(), (b - 5).toByte().toInt(), b1, os1)
                // decryptFirst and decodeString return their result through the one-slot array
                // passed last; here os1[0] names a static long field that is read with a null
                // receiver.
                val l = c.getField(os1[0] as String).getLong(null)
                // A stored value of -1 counts as expired at once, without calling the reflected
                // method.
                if (l == -1L) {
                    expired = true
                } else {
                    val i1 = 26497 - Color.blue(0)
                    val cs = charArrayOf()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeString(i1, cs, os2)
                    val c1 = Class.forName(os2[0] as String)
                    val i2 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 57221
                    val cs1 = charArrayOf()
                    val os3 = arrayOfNulls<Any>(1)
                    decodeString(i2, cs1, os3)
                    // Otherwise expired holds when the stored long plus 2014 is below the Long
                    // returned by the reflected static method; for example, a stored 1000 and a
                    // returned 3015 give 3014 < 3015, so expired is true.
                    expired = l + 2014L < (c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure in this block, including a wrong cast or a missing field, surfaces
                // as a RuntimeException with no cause attached.
                throw RuntimeException()
            }
            val os: Array<Any?>
            // Not expired: the array kept in a static field of a resolved class is passed to
            // getEntries with two int arguments, and the returned array becomes os.
            if (!expired) {
                val i1 = predicateSeed + 75
                predicateState = i1 % 128
                val i2 = i1 % 2
                val c = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val c1 = ClassResolver.loadClass(
                    c,
                    elapsedCpuTime.compareTo(0L) + 42,
                    ExpandableListView.getPackedPositionGroup(0L) + 517
                ) as Class<*>
                val b = bs[50]
                val b1 = (companionMaskB and 0x7b).toByte()
                val os1 = arrayOfNulls<Any>(1)
                decryptFirst(b.toShort(), (b.toInt() or 0x34).toByte().toInt(), b1, os1)
                val o1 = c1.getField(os1[0] as String).get(null)
                try {
                    val os2 = arrayOf<Any?>(o1, 1933845712, 0)
                    // methodCache is looked up under an int key and filled on a miss, so later
                    // calls that find the entry skip the class lookup and getMethod.
                    var o2 = ClassResolver.methodCache.get(859386865)
                    if (o2 == null) {
                        val c2 = (14656 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        val i3 = TextUtils.getCapsMode("", 0, 0) + 12
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        o2 = (ClassResolver.loadClass(c2, i3, 1954 - packedPositionForGroup.compareTo(0L)) as Class<*>)
                            .getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache.put(859386865, o2)
                    }
                    os = (o2 as Method).invoke(null, *os2) as Array<Any?>
                } catch (e1: Throwable) {
                    // Method.invoke wraps the callee's exception, so its cause is rethrown; if
                    // there is no cause, the throwable itself propagates.
                    throw e1.cause ?: e1
                }
            } else {
                // Expired: os is rebuilt by a reflected static call that takes a context, an int
                // obtained by passing this to another reflected method, and two fixed ints.
                val i1 = 26591 - TextUtils.indexOf("", "", 0)
                val cs = charArrayOf()
                val os1 = arrayOfNulls<Any>(1)
                decodeString(i1, cs, os1)
                val c = Class.forName(os1[0] as String)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val i2 = packedPositionForChild.compareTo(0L) + 41018
                val cs1 = charArrayOf()
                val os2 = arrayOfNulls<Any>(1)
                decodeString(i2, cs1, os2)
                // The context comes from a static no-argument method; when it is non-null, its
                // applicationContext is used instead, and null is passed on as null.
                var context = c.getMethod(os2[0] as String).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                val i3 = View.resolveSize(0, 0) + 44483
                val cs2 = charArrayOf()
                val os3 = arrayOfNulls<Any>(1)
                decodeString(i3, cs2, os3)
                val c1 = Class.forName(os3[0] as String)
                val i4 = View.MeasureSpec.getMode(0) + 50261
                val cs3 = charArrayOf()
                val os4 = arrayOfNulls<Any>(1)
                decodeString(i4, cs3, os4)
                val intValue = c1.getMethod(os4[0] as String, Any::class.java).invoke(null, this) as Int
                try {
                    val os5 = arrayOf<Any?>(context, intValue, 0, 1933845712)
                    val bs1 = emptyBytesB
                    val b = bs1[31]
                    val os6 = arrayOfNulls<Any>(1)
                    decryptSecond(b.toInt(), 27.toShort(), 86, os6)
                    val c2 = Class.forName(os6[0] as String)
                    val b1 = bs1[23]
                    val b2 = (-bs1[272]).toByte()
                    val os7 = arrayOfNulls<Any>(1)
                    decryptSecond(b1.toInt(), b2.toShort(), 138, os7)
                    os = c2.getMethod(
                        os7[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, *os5) as Array<Any?>
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                val c2 = ClassResolver.loadClass(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    43 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    517 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                ) as Class<*>
                val b = bs[50]
                val b1 = (companionMaskB and 0x7b).toByte()
                val os5 = arrayOfNulls<Any>(1)
                decryptFirst(b.toShort(), (b.toInt() or 0x34).toByte().toInt(), b1, os5)
                // Stores the rebuilt array in the same static field the non-expired path reads, so
                // a later call within the window can reuse it.
                c2.getField(os5[0] as String).set(null, os)
                val longValue: Long
                try {
                    val i5 = android.os.Process.getGidForName("") + 26498
                    val cs4 = charArrayOf()
                    val os6 = arrayOfNulls<Any>(1)
                    decodeString(i5, cs4, os6)
                    val c3 = Class.forName(os6[0] as String)
                    val i6 = 57221 - Color.argb(0, 0, 0, 0)
                    val cs5 = charArrayOf()
                    val os7 = arrayOfNulls<Any>(1)
                    decodeString(i6, cs5, os7)
                    // Fetches the current Long from the same reflected method used in the expiry
                    // test; any failure becomes a causeless RuntimeException.
                    longValue = c3.getDeclaredMethod(os7[0] as String).invoke(null) as Long
                } catch (e1: Exception) {
                    throw RuntimeException()
                }
                val l = longValue
                val c3 = ClassResolver.loadClass(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                    View.combineMeasuredStates(0, 0) + 43,
                    517 - KeyEvent.normalizeMetaState(0)
                ) as Class<*>
                val b2 = (bs[14] + 1).toByte()
                val b3 = bs[50]
                val os6 = arrayOfNulls<Any>(1)
                decryptFirst(b2.toShort(), (b2 - 5).toByte().toInt(), b3, os6)
                // Writes that Long into the field checked at the top, so the next expiry test
                // measures 2014 from this moment.
                c3.getField(os6[0] as String).set(null, l)
            }
            // Compares the first int of os[1] with that of os[0]; both slots must hold non-empty
            // IntArrays, or the cast or index throws.
            val i1 = (os[1] as IntArray)[0]
            val i2 = (os[0] as IntArray)[0]
            if (i2 == i1) {
                val i3 = predicateSeed + 117
                predicateState = i3 % 128
                // When they are equal, counter parity picks the getEntries call: odd uses os[3][1]
                // with flag 1, even uses os[4][0] with flag 0; for example, predicateSeed 10 gives
                // 127, which is odd.
                if (i3 % 2 != 0) {
                    val i4 = (os[3] as IntArray)[1]
                    try {
                        val os1 = arrayOf<Any?>(os, i4, 1)
                        var o1 = ClassResolver.methodCache.get(859386865)
                        if (o1 == null) {
                            val c = (Color.alpha(0) + 14656).toChar()
                            val i5 = KeyEvent.normalizeMetaState(0) + 12
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            o1 = (ClassResolver.loadClass(
                                c,
                                i5,
                                1955 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            ) as Class<*>)
                                .getMethod(
                                    "getEntries",
                                    Array<Any>::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ClassResolver.methodCache.put(859386865, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                } else {
                    val i4 = (os[4] as IntArray)[0]
                    try {
                        val os1 = arrayOf<Any?>(os, i4, 0)
                        var o1 = ClassResolver.methodCache.get(859386865)
                        if (o1 == null) {
                            o1 = (ClassResolver.loadClass(
                                (KeyEvent.normalizeMetaState(0) + 14656).toChar(),
                                12 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1954
                            ) as Class<*>)
                                .getMethod(
                                    "getEntries",
                                    Array<Any>::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ClassResolver.methodCache.put(859386865, o1)
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                }
            } else {
                // When they differ, two single-argument reflected methods, cached under their own
                // keys, are applied to os, and their results are gathered into list.
                val list: MutableList<Any?> = ArrayList()
                val o1: Any?
                try {
                    val os1 = arrayOf<Any?>(os)
                    var o2 = ClassResolver.methodCache.get(371158913)
                    if (o2 == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        o2 = (ClassResolver.loadClass(
                            (packedPositionForChild.compareTo(0L) + 14657).toChar(),
                            12 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1954
                        ) as Class<*>)
                            .getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                        ClassResolver.methodCache.put(371158913, o2)
                    }
                    o1 = (o2 as Method).invoke(null, *os1)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                list.add(o1)
                val o2: Any?
                try {
                    val os1 = arrayOf<Any?>(os)
                    var o3 = ClassResolver.methodCache.get(1320248017)
                    if (o3 == null) {
                        val c = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 14656).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        o3 = (ClassResolver.loadClass(
                            c,
                            packedPositionForChild.compareTo(0L) + 13,
                            1954 - TextUtils.getTrimmedLength("")
                        ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                        ClassResolver.methodCache.put(1320248017, o3)
                    }
                    o2 = (o3 as Method).invoke(null, *os1)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                list.add(o2)
                // Combines the two compared ints by XOR, then XORs the result with a fixed 64-bit
                // mask; for example, i1 = 5 and i2 = 3 give 6 before the mask.
                val l = (i1 xor i2).toLong() xor 0xb3b8ce2700000000uL.toLong()
                try {
                    // Passes that long and a fixed long to a static method whose class and method
                    // names come from decryptSecond over bytes of emptyBytesB and a masked
                    // openKeyE.
                    val os1 = arrayOf<Any?>(l, -1279734225L)
                    val bs1 = emptyBytesB
                    val b = bs1[133]
                    val b1 = bs1[6]
                    val s = (openKeyE and 0x3d4).toShort()
                    val os2 = arrayOfNulls<Any>(1)
                    decryptSecond(b.toInt(), b1.toShort(), s.toInt(), os2)
                    val c = Class.forName(os2[0] as String)
                    val b2 = (bs1[327] - 1).toByte()
                    val b3 = (-bs1[191]).toByte()
                    val s1 = (-bs1[130]).toShort()
                    val os3 = arrayOfNulls<Any>(1)
                    decryptSecond(b2.toInt(), b3.toShort(), s1.toInt(), os3)
                    c.getMethod(os3[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *os1)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                // Ends like the even branch above: getEntries on os with os[4][0] and flag 0.
                val i3 = (os[4] as IntArray)[0]
                try {
                    val os1 = arrayOf<Any?>(os, i3, 0)
                    var o3 = ClassResolver.methodCache.get(859386865)
                    if (o3 == null) {
                        o3 = (ClassResolver.loadClass(
                            ((android.os.Process.myPid() shr 22) + 14656).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 12,
                            View.getDefaultSize(0, 0) + 1954
                        ) as Class<*>)
                            .getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache.put(859386865, o3)
                    }
                    (o3 as Method).invoke(null, *os1)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            }
            // Whatever the reflective steps did, the value returned is the number from
            // enterNumberContainer, whose reference was captured before those steps.
            return enterNumberContainer.number
        }

    /**
     * Holds the counters, characters and key material shared by every instance of the view model.
     */
    companion object {
        // Counters that drive the opaque branch predicates.
        private var predicateState: Int = 0
        /**
         * Counters start at 0, and each update adds a non-negative constant before reducing modulo
         * 128, so both stay within 0..127.
         */
        private var predicateSeed: Int = 0
        /**
         * The four char fields are assigned only by initCharKeys.
         */
        private var notifyChar: Char = '\u0000'
        private var extrasChar: Char = '\u0000'
        private var disconnectChar: Char = '\u0000'
        private var searchChar: Char = '\u0000'
        /**
         * initDecodeSeed sets this to a fixed constant.
         */
        private var decodeSeed: Long = 0L
        /**
         * The number getter reads these three: openKeyE masked with 0x3d4, openKeyS indexed at 14
         * and 50, and companionMaskB masked with 0x7b.
         */
        private val openKeyE: Int
        private val openKeyS: ByteArray
        private val companionMaskB: Int

        @JvmStatic
        internal fun initDecodeSeed() {
            decodeSeed = 8401550289069635376L
        }

        /**
         * Assigns fixed values to the four char fields and steps both counters; from
         * predicateState 0, predicateSeed becomes 3 and predicateState becomes 90, which is even.
         */
        @JvmStatic
        internal fun initCharKeys() {
            val i = 2 % 2
            val i1 = predicateState + 3
            predicateSeed = i1 % 128
            val i2 = predicateSeed
            val i3 = i1 % 2
            notifyChar = '\ua582'
            extrasChar = '\u2ed4'
            disconnectChar = '\u0556'
            searchChar = '\u35cd'
            val i4 = i2 + 87
            predicateState = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 8 / 0
            }
        }
    }
}
