/*
 * DstvViewModel implements the container interfaces of the amount, confirm, enter-text, offers,
 * package-dashboard and no-invoice screens, and shows one overridden member,
 * setShowTotalAmountCheck. That method passes the flag to amountContainer, then runs a reflective
 * routine. The routine either reads an array from a static field or rebuilds it, and when it
 * rebuilds it also stores that array and a fresh long back into static fields. It then passes the
 * array to a method held in ClassResolver.methodCache. The companion object holds the key, seed
 * and counter state that the name decoders and branch selectors read.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import android.content.Context
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListViewModel
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import java.lang.reflect.Method
import kotlin.reflect.KProperty
import runtime.ClassResolver

class DstvViewModel: UtilityPaymentsViewModel(),
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener,
    UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceContainer,
    UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardContainer,
    UtilityPaymentsOffersContainer,
    UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListContainer,
    ITransactionReport {

    private lateinit var amountContainer: AmountContainerImpl

    private lateinit var confirmContainer: ConfirmTransactionContainerImpl

    private lateinit var offersByPackage: MutableLiveData<Map<DstvSubscriptionDetails.DstvPackageType,
            UtilityPaymentsOffersListViewModel.OffersData>>

    override fun setShowTotalAmountCheck(showTotalAmountCheck: Boolean) {
        val i = 2 % 2
        // The flag is forwarded first, so the amount container is updated even if the reflective
        // steps below throw.
        amountContainer.setShowTotalAmountCheck(showTotalAmountCheck)
        val bs = encodedNames
        // Cached values are reloaded when the stored timestamp is missing or stale
        val needsRefresh: Boolean = try {
            val c = ClassResolver.resolveClass((android.os.Process.myPid() shr 22).toChar(),
                27 - TextUtils.lastIndexOf("", '0'), TextUtils.indexOf("", "") + 489) as Class<*>
            val b = bs[32]
            val b1 = bs[46]
            val b2 = (bs[20] - 1).toByte()
            val os1 = arrayOfNulls<Any>(1)
            decodeFieldName(b.toShort(), b1, b2.toInt(), os1)
            // Read with a null receiver, so the field is static; -1 marks a value that was never
            // stored and forces the rebuild branch.
            val l = c.getField(os1[0] as String).getLong(null)
            if (l == -1L) {
                true
            } else {
                val i1 = 22 - (ViewConfiguration.getTapTimeout() shr 16)
                val cs = charArrayOf()
                val os2 = arrayOfNulls<Any>(1)
                decodeChars(i1, cs, os2)
                val c1 = Class.forName(os2[0] as String)
                val i2 = View.combineMeasuredStates(0, 0) + 15
                val cs1 = charArrayOf()
                val os3 = arrayOfNulls<Any>(1)
                decodeChars(i2, cs1, os3)
                // Refresh is needed once the current value has moved more than 1936 past the
                // stored one: with stored 1000 and current 3000, 2936 < 3000 gives true, while
                // current 2900 gives false and the stored array is reused.
                l + 1936L < (c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long)
            }
        } catch (e1: Exception) {
            // Any failure in the lookup or invocation is replaced by a bare RuntimeException, so
            // the original exception and its message are lost.
            throw RuntimeException()
        }
        val os: Array<Any?>
        if (!needsRefresh) {
            // The counter step is (flowCounterIn + 45) % 128 and its parity picks the branch: with
            // flowCounterIn at 100, 145 is odd, so the else branch runs and flowCounterOut becomes
            // 17.
            val i1 = flowCounterIn + 45
            flowCounterOut = i1 % 128
            val o1: Any?
            if (i1 % 2 == 0) {
                val c = (-1 - android.os.Process.getGidForName("")).toChar()
                val i2 = MotionEvent.axisFromString("") + 29
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val c1 = ClassResolver.resolveClass(c, i2,
                    489 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)) as Class<*>
                val b = (bs[9] - 1).toByte()
                val b1 = bs[51]
                val os1 = arrayOfNulls<Any>(1)
                decodeFieldName(b.toShort(), (b.toInt() or 0x2a).toByte(), b1.toInt(), os1)
                val o2 = c1.getField(os1[0] as String).get(null)
                o1 = try {
                    val os2 = arrayOfNulls<Any>(3)
                    os2[2] = 1
                    os2[1] = -571690565
                    os2[0] = o2
                    var o3 = ClassResolver.methodCache.get(58211187)
                    if (o3 == null) {
                        o3 = (ClassResolver.resolveClass((View.getDefaultSize(0, 0) + 64762).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 43,
                            1984 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>)
                            .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(58211187, o3)
                    }
                    (o3 as Method).invoke(null, *os2)
                } catch (e1: Throwable) {
                    // Method.invoke wraps errors thrown inside the target in
                    // InvocationTargetException, so the cause is rethrown; failures with no cause
                    // are rethrown unchanged.
                    throw e1.cause ?: e1
                }
            } else {
                val c = ClassResolver.resolveClass(TextUtils.getOffsetAfter("", 0).toChar(),
                    28 - View.resolveSizeAndState(0, 0, 0), 489 - TextUtils.getTrimmedLength("")) as Class<*>
                val b = (bs[9] - 1).toByte()
                val b1 = bs[51]
                val os1 = arrayOfNulls<Any>(1)
                decodeFieldName(b.toShort(), (b.toInt() or 0x2a).toByte(), b1.toInt(), os1)
                val o2 = c.getField(os1[0] as String).get(null)
                o1 = try {
                    val os2 = arrayOfNulls<Any>(3)
                    os2[2] = 0
                    os2[1] = -571690565
                    os2[0] = o2
                    var o3 = ClassResolver.methodCache.get(58211187)
                    if (o3 == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        o3 = (ClassResolver.resolveClass((64761
                                - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 42,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1985) as Class<*>)
                            .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(58211187, o3)
                    }
                    (o3 as Method).invoke(null, *os2)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            }
            // A result that is not an array throws ClassCastException here; it has no cause, so it
            // is rethrown as is.
            os = try {
                @Suppress("UNCHECKED_CAST")
                o1 as Array<Any?>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        } else {
            val i1 = 26 - TextUtils.getTrimmedLength("")
            val cs = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decodeChars(i1, cs, os1)
            val c = Class.forName(os1[0] as String)
            val i2 = View.MeasureSpec.getMode(0) + 18
            val cs1 = charArrayOf()
            val os2 = arrayOfNulls<Any>(1)
            decodeChars(i2, cs1, os2)
            // The Context comes from a static no-argument method; it may be null, and a non-null
            // one is swapped for its applicationContext before use.
            var context = c.getMethod(os2[0] as String).invoke(null) as Context?
            if (context != null) {
                val i3 = flowCounterOut + 85
                flowCounterIn = i3 % 128
                val i4 = i3 % 2
                context = context.applicationContext
            }
            val i3 = (ViewConfiguration.getScrollBarSize() shr 8) + 16
            val cs2 = charArrayOf()
            val os3 = arrayOfNulls<Any>(1)
            decodeChars(i3, cs2, os3)
            val c1 = Class.forName(os3[0] as String)
            val i4 = 15 - KeyEvent.getModifierMetaStateMask().toByte()
            val cs3 = charArrayOf()
            val os4 = arrayOfNulls<Any>(1)
            decodeChars(i4, cs3, os4)
            // An Int is computed by passing this view model to a one-argument static method; it
            // becomes the second argument of the array-building call below.
            val intValue = c1.getMethod(os4[0] as String, Any::class.java).invoke(null, this) as Int
            os = try {
                val os5 = arrayOfNulls<Any>(3)
                os5[2] = -571690565
                os5[1] = intValue
                os5[0] = context
                val bs1 = encodedMethodNames
                val b = bs1[30]
                val b1 = (-bs1[87]).toByte()
                val os6 = arrayOfNulls<Any>(1)
                decodeBytes(b, 215, b1.toShort(), os6)
                val c2 = Class.forName(os6[0] as String)
                val b2 = (-bs1[203]).toByte()
                val os7 = arrayOfNulls<Any>(1)
                decodeBytes(82, 248, b2.toShort(), os7)
                @Suppress("UNCHECKED_CAST")
                c2.getMethod(os7[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType).invoke(null, *os5) as Array<Any?>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // The new array and long are only written back when a context was found; with a null
            // context the array is still used below but not stored, so the next call rebuilds it
            // again.
            if (context != null) {
                val i5 = flowCounterIn + 9
                flowCounterOut = i5 % 128
                val i6 = i5 % 2
                val c2 = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                val i7 = KeyEvent.getModifierMetaStateMask().toByte() + 29
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val c3 = ClassResolver.resolveClass(c2, i7,
                    489 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)) as Class<*>
                val b = (bs[9] - 1).toByte()
                val b1 = bs[51]
                val os5 = arrayOfNulls<Any>(1)
                decodeFieldName(b.toShort(), (b.toInt() or 0x2a).toByte(), b1.toInt(), os5)
                c3.getField(os5[0] as String).set(null, os)
                val longValue: Long = try {
                    val i8 = (ViewConfiguration.getFadingEdgeLength() shr 16) + 22
                    val cs4 = charArrayOf()
                    val os6 = arrayOfNulls<Any>(1)
                    decodeChars(i8, cs4, os6)
                    val c4 = Class.forName(os6[0] as String)
                    val i9 = 15 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val cs5 = charArrayOf()
                    val os7 = arrayOfNulls<Any>(1)
                    decodeChars(i9, cs5, os7)
                    c4.getDeclaredMethod(os7[0] as String).invoke(null) as Long
                } catch (e1: Exception) {
                    throw RuntimeException()
                }
                val l: Long = longValue
                val c4 = TextUtils.indexOf("", "", 0).toChar()
                val i8 = TextUtils.indexOf("", '0', 0) + 29
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val c5 = ClassResolver.resolveClass(c4, i8,
                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 490) as Class<*>
                val b2 = bs[32]
                val b3 = bs[46]
                val b4 = (bs[20] - 1).toByte()
                val os6 = arrayOfNulls<Any>(1)
                decodeFieldName(b2.toShort(), b3, b4.toInt(), os6)
                // Saves that long as the new stored value, which moves the staleness window
                // forward.
                c5.getField(os6[0] as String).set(null, l)
            }
        }
        // The array is expected to hold IntArray entries at indices 0, 1 and 3; each first element
        // is read, and a shorter array or other element type throws.
        val i1 = (os[1] as IntArray)[0]
        val i2 = (os[0] as IntArray)[0]
        // When the first elements of os[0] and os[1] match, the array goes straight to the cached
        // method with os[3][0] and 0.
        if (i2 == i1) {
            val i3 = (os[3] as IntArray)[0]
            try {
                val os1 = arrayOfNulls<Any>(3)
                os1[2] = 0
                os1[1] = i3
                os1[0] = os
                var o1 = ClassResolver.methodCache.get(58211187)
                if (o1 == null) {
                    o1 = (ClassResolver.resolveClass((64762 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        43 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        1985 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>)
                        .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(58211187, o1)
                }
                (o1 as Method).invoke(null, *os1)
                return
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        } else {
            // Mixes the two differing values with a fixed 64-bit constant; for example 5 xor 3
            // gives 6, and 6 is then XORed with the constant before it is passed on.
            val l = (i1 xor i2).toLong() xor -0x347B1D6200000000L
            try {
                val os1 = arrayOfNulls<Any>(2)
                os1[1] = -880484194L
                os1[0] = l
                val bs1 = encodedMethodNames
                val b = bs1[36]
                val b1 = bs1[51]
                val os2 = arrayOfNulls<Any>(1)
                decodeBytes(b, b.toInt() or 0x5d, b1.toShort(), os2)
                // A static method found by its decoded name on OrgAPIRequests.TillNumberList gets
                // the mixed long and -880484194L before the array reaches the cached method.
                OrgAPIRequests.TillNumberList::class.java.getMethod(os2[0] as String, Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType).invoke(null, *os1)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val i3 = (os[3] as IntArray)[0]
            try {
                val os1 = arrayOfNulls<Any>(3)
                os1[2] = 0
                os1[1] = i3
                os1[0] = os
                var o1 = ClassResolver.methodCache.get(58211187)
                if (o1 == null) {
                    val c = (View.MeasureSpec.getSize(0) + 64762).toChar()
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    o1 = (ClassResolver.resolveClass(c,
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 43,
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1985) as Class<*>)
                        .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(58211187, o1)
                }
                (o1 as Method).invoke(null, *os1)
                // Both outcomes end in the same cached call with os, os[3][0] and 0, then return;
                // the mismatch path differs only in the extra call before it.
                return
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        }
    }

    companion object {
        private var stringKeyPart0: Char = '\u0000'
        private var decodeOffset: Int = 0
        private var stringKeyPart1: Char = '\u0000'
        private var stringKeyPart3: Char = '\u0000'
        private var altStringKey: Char = '\u0000'
        private var stringKeyPart2: Char = '\u0000'
        /**
         * altStringChars and altStringKey are set only by initAltStringKey.
         */
        private var altStringChars: CharArray = charArrayOf()
        private var decodeSeed: Long = 0L
        private var decodeChar: Char = '\u0000'
        private lateinit var encodedNames: ByteArray
        private var flowCounterIn: Int = 0
        private var flowCounterOut: Int = 0
        private lateinit var delegatedProperties: Array<KProperty<Any>>

        /**
         * Assigns the four parts of the main string key; the decoders read them only after this
         * has run.
         */
        @JvmStatic
        internal fun initStringKey() {
            stringKeyPart0 = '\u67bb'
            stringKeyPart1 = '\u905d'
            stringKeyPart2 = '\u58cf'
            stringKeyPart3 = '\u5c65'
        }

        /**
         * The counter update reads flowCounterIn and writes only flowCounterOut; both branches
         * assign the same empty array and key character.
         */
        @JvmStatic
        internal fun initAltStringKey() {
            val i = 2 % 2
            val i1 = flowCounterIn + 11
            flowCounterOut = i1 % 128
            if (i1 % 2 == 0) {
                altStringChars = charArrayOf()
                altStringKey = '\u67df'
                throw NullPointerException()
            }
            altStringChars = charArrayOf()
            altStringKey = '\u67df'
        }

        /**
         * Sets the seed, offset and character used in decoding; flowCounterOut is written twice
         * from the same base, so it ends as (flowCounterIn + 5) % 128, for example 5 when the
         * counter is 0.
         */
        @JvmStatic
        internal fun initDecodeSeed() {
            val i = 2 % 2
            val i1 = flowCounterIn
            val i2 = i1 + 11
            flowCounterOut = i2 % 128
            val i3 = i2 % 2
            decodeSeed = -4560547976039728706L
            decodeOffset = 1392933310
            decodeChar = '\u02ff'
            val i4 = i1 + 5
            flowCounterOut = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
