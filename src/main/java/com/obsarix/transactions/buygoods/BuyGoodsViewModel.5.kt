package com.obsarix.transactions.buygoods

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import loader.ClassResolver
import java.lang.reflect.Method
import kotlin.math.sign

open class BuyGoodsViewModel : ViewModel(), NavigableViewModel,
    IContactPickerContainer, EnterNumberFragment.EnterNumberContainer, AmountFragment.AmountFragmentContainer,
    IOfflineModeDelegate,
    IOfflineModeRequest,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, IOverdrawContainer,
    IBuyGoodsErrorHandlerListener,
    PreValidationTransactionReport, ITransactionReport, IPreRequestNetworkVerificationDelegate,
    ICloseButtonDefinition,
    ITransactionFastLoginDelegate {

    companion object {
        private val encodedStrings: ByteArray
        private val dataKey: Int

        // Counters stepped on every accessor call.
        private var flowCounter: Int = 0
        private var flowSeed: Int = 0
    }

    // Runs reflective runtime checks before handing out the error state.
    val errorState: LiveData<ErrorState>
        get() {
            val i = 2 % 2
            val i1 = flowSeed + 25
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            val keyBytes = encodedStrings
            val lastCheck: Long = try {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clazz = ClassResolver.resolveClass((1 - uptimeMillis.sign).toChar(),
                    TextUtils.getOffsetAfter("", 0) + 43,
                    517 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
                val b = keyBytes[21]
                val b1 = keyBytes[59]
                val out = arrayOfNulls<Any>(1)
                decodeOffsetString(b.toInt(), b1, b, out)
                clazz.getField(out[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }
            var entries: Array<Any?>? = null
            var needsRefresh = true
            if (lastCheck != -1L) {
                val i2 = flowCounter + 1
                flowSeed = i2 % 128
                val i3 = i2 % 2
                val nextCheck = lastCheck + 2048L
                val now: Long = try {
                    val i4 = -TextUtils.indexOf("", '0')
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(i4, charArrayOf(), out)
                    val clockClass = Class.forName(out[0] as String)
                    val i5 = (android.os.Process.myTid() shr 22) + 1
                    val out1 = arrayOfNulls<Any>(1)
                    decodeChars(i5, charArrayOf(), out1)
                    clockClass.getDeclaredMethod(out1[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (nextCheck >= now) {
                    val clazz = ClassResolver.resolveClass((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        42 - TextUtils.indexOf("", '0', 0, 0),
                        517 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                    val b = (keyBytes[46] + 1).toByte()
                    val b1 = (dataKey ushr 2).toByte()
                    val out = arrayOfNulls<Any>(1)
                    decodeOffsetString(b.toInt(), 53.toByte(), b1, out)
                    val stored = clazz.getField(out[0] as String).get(null)
                    entries = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = 1250225216
                        args[0] = stored
                        var entriesMethod = ClassResolver.methodCache.get(859386865)
                        if (entriesMethod == null) {
                            val c1 = (Gravity.getAbsoluteGravity(0, 0) + 14656).toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            entriesMethod = (ClassResolver.resolveClass(c1, packedPositionForChild.sign + 13,
                                (ViewConfiguration.getTouchSlop() shr 8) + 1954) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(859386865, entriesMethod)
                        }
                        (entriesMethod as Method).invoke(null, *args) as Array<Any?>?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    needsRefresh = false
                }
            }
            if (needsRefresh) {
                val i2 = 1 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                val out = arrayOfNulls<Any>(1)
                decodeChars(i2, charArrayOf(), out)
                val contextSource = Class.forName(out[0] as String)
                val i3 = 1 - TextUtils.indexOf("", "")
                val out1 = arrayOfNulls<Any>(1)
                decodeChars(i3, charArrayOf(), out1)
                var context = contextSource.getMethod(out1[0] as String).invoke(null) as Context?
                if (context != null) {
                    val step = flowSeed + 55
                    flowCounter = step % 128
                    val parity = step % 2
                    context = context.applicationContext
                }
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val i4 = zoomControlsTimeout.sign
                val out2 = arrayOfNulls<Any>(1)
                decodeChars(i4, charArrayOf(), out2)
                val idSource = Class.forName(out2[0] as String)
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val i5 = 1 - (if (convertQuartSecToDecDegrees > 0.0) 1
                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                val out3 = arrayOfNulls<Any>(1)
                decodeChars(i5, charArrayOf(), out3)
                val intValue = idSource.getMethod(out3[0] as String, Any::class.java).invoke(null, this) as Int
                entries = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = 1250225216
                    args[2] = 0
                    args[1] = intValue
                    args[0] = context
                    val bs1 = emptyKeyBytes
                    val b = bs1[32]
                    val s = bs1[10].toShort()
                    val b1 = bs1[28]
                    val out4 = arrayOfNulls<Any>(1)
                    decodeEncodedString(b.toShort(), s.toInt(), b1.toInt(), out4)
                    val entriesSource = Class.forName(out4[0] as String)
                    val b2 = bs1[4]
                    val s1 = (-bs1[25]).toShort()
                    val b3 = (-bs1[226]).toByte()
                    val out5 = arrayOfNulls<Any>(1)
                    decodeEncodedString(b2.toShort(), s1.toInt(), b3.toInt(), out5)
                    entriesSource.getMethod(out5[0] as String, Context::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val complexToFloat = TypedValue.complexToFloat(0)
                val entriesHolder = ClassResolver.resolveClass(
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                    AndroidCharacter.getMirror('0').code - 5,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 517) as Class<*>
                val b = (keyBytes[46] + 1).toByte()
                val b1 = (dataKey ushr 2).toByte()
                val out6 = arrayOfNulls<Any>(1)
                decodeOffsetString(b.toInt(), 53.toByte(), b1, out6)
                entriesHolder.getField(out6[0] as String).set(null, entries)
                val refreshedAt: Long = try {
                    val i6 = 1 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val out7 = arrayOfNulls<Any>(1)
                    decodeChars(i6, charArrayOf(), out7)
                    val clockClass = Class.forName(out7[0] as String)
                    val i7 = Color.alpha(0) + 1
                    val out8 = arrayOfNulls<Any>(1)
                    decodeChars(i7, charArrayOf(), out8)
                    clockClass.getDeclaredMethod(out8[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val c3 = Gravity.getAbsoluteGravity(0, 0).toChar()
                val i6 = KeyEvent.getDeadChar(0, 0) + 43
                val uptimeMillis = SystemClock.uptimeMillis()
                val timeHolder = ClassResolver.resolveClass(c3, i6, 518 - uptimeMillis.sign) as Class<*>
                val b2 = keyBytes[21]
                val b3 = keyBytes[59]
                val out9 = arrayOfNulls<Any>(1)
                decodeOffsetString(b2.toInt(), b3, b2, out9)
                timeHolder.getField(out9[0] as String).set(null, refreshedAt)
                val i7 = flowCounter + 13
                flowSeed = i7 % 128
                val i8 = i7 % 2
            }
            val storedValue = (entries!![1] as IntArray)[0]
            val currentValue = (entries[0] as IntArray)[0]
            if (currentValue == storedValue) {
                val i4 = flowSeed + 47
                flowCounter = i4 % 128
                val i5 = i4 % 2
                val i6 = (entries[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = i6
                    args[0] = entries
                    var entriesMethod = ClassResolver.methodCache.get(859386865)
                    if (entriesMethod == null) {
                        val c = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 14656).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        entriesMethod = (ClassResolver.resolveClass(c,
                            13 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            1955 - elapsedRealtime.sign) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(859386865, entriesMethod)
                    }
                    (entriesMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val list: MutableList<Any?> = ArrayList()
                val first = try {
                    val args = arrayOf<Any?>(entries)
                    var firstMethod = ClassResolver.methodCache.get(371158913)
                    if (firstMethod == null) {
                        firstMethod = (ClassResolver.resolveClass((14656 - Color.alpha(0)).toChar(),
                            12 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            1954 - View.MeasureSpec.getMode(0)) as Class<*>)
                            .getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                        ClassResolver.methodCache.put(371158913, firstMethod)
                    }
                    (firstMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                list.add(first)
                val second = try {
                    val args = arrayOf<Any?>(entries)
                    var secondMethod = ClassResolver.methodCache.get(1320248017)
                    if (secondMethod == null) {
                        secondMethod = (ClassResolver.resolveClass(
                            (14656 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            View.MeasureSpec.getSize(0) + 12,
                            1954 - View.combineMeasuredStates(0, 0)) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java)
                        ClassResolver.methodCache.put(1320248017, secondMethod)
                    }
                    (secondMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                list.add(second)
                val mixed = (storedValue xor currentValue).toLong() xor 0x9574c8f00000000L
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = 156716167L
                    args[0] = mixed
                    val bs1 = emptyKeyBytes
                    val b = bs1[32]
                    val s = bs1[20].toShort()
                    val out = arrayOfNulls<Any>(1)
                    decodeEncodedString(b.toShort(), s.toInt(), b.toInt(), out)
                    val reportClass = Class.forName(out[0] as String)
                    val b1 = bs1[78]
                    val out1 = arrayOfNulls<Any>(1)
                    decodeEncodedString(82.toShort(), 116, b1.toInt(), out1)
                    reportClass.getMethod(out1[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i4 = (entries[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = i4
                    args[0] = entries
                    var entriesMethod = ClassResolver.methodCache.get(859386865)
                    if (entriesMethod == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val c = (14656 - (if (convertQuartSecToDecDegrees > 0.0) 1
                            else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar()
                        val i5 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 12
                        val complexToFloat = TypedValue.complexToFloat(0)
                        entriesMethod = (ClassResolver.resolveClass(c, i5,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1954) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(859386865, entriesMethod)
                    }
                    (entriesMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i5 = flowSeed + 55
                flowCounter = i5 % 128
                val i6 = i5 % 2
            }
            return field
        }

    protected val _transactionScreen: MutableLiveData<ScreenInformation<TransactionScreen>>
        get() {
            val i = 2 % 2
            val seed = flowSeed
            val i1 = seed + 73
            flowCounter = i1 % 128
            val i2 = i1 % 2
            val transactionScreenData = field
            val i3 = seed + 97
            flowCounter = i3 % 128
            val i4 = i3 % 2
            return transactionScreenData
        }

    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>>
        get() {
            val i = 2 % 2
            val i1 = flowSeed + 45
            flowCounter = i1 % 128
            val i2 = i1 % 2
            val data = field
            if (i2 != 0) {
                val i3 = 34 / 0
            }
            return data
        }

    val showOfflineModeToast: LiveData<Unit>
        get() {
            val i = 2 % 2
            val i1 = flowSeed + 15
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    val showFullLoading: LiveData<Boolean>
        get() {
            val i = 2 % 2
            val i1 = flowCounter + 57
            flowSeed = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }
}
