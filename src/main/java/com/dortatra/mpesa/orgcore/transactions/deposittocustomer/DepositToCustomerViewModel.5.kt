/*
 * Drives a customer deposit flow across number, text, amount and confirm screens. Back handlers
 * clear entries and flow state before stepping back; the confirm button opens a modal. The amount
 * continue handler first sets confirm info, then branches on pendingConfirmation. When it is null,
 * it reuses or rebuilds a stored result array through reflection, compares two ints in it,
 * optionally reports a mismatch, calls getEntries, advances and posts an event. Otherwise it runs
 * pre-request network verification. Each handler rewrites one of two companion counters from the
 * other, modulo 128, so their values are shared by every instance of the class.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate.ReportDataSpecification
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.bireporting.BIReporting
import java.lang.reflect.Method
import reflection.ClassResolver

/**
 * Acts as the container for each screen fragment as well as the error, verification and report
 * listener. Screen callbacks land here and are turned into navigation calls (nextScreen,
 * previousScreen, showModal) and LiveData events.
 */
internal open class DepositToCustomerViewModel : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer, EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, IDepositToCustomerErrorHandlerListener,
    IPreRequestNetworkVerificationDelegate, ITransactionReport {

    /**
     * Companion state is shared by all ViewModel instances, so two live flows change the same
     * counters and read the same byte tables.
     */
    companion object {
        /**
         * Both arrays are lateinit. Reading them before assignment throws
         * UninitializedPropertyAccessException. They are only read by index, so indexes such as
         * 280 require at least 281 elements in this table and 56 in the other.
         */
        private lateinit var encodedBytesD: ByteArray
        private lateinit var encodedBytes: ByteArray
        /**
         * Every write here or to flowCounter takes a non-negative sum modulo 128, so both stay in
         * 0..127. For example, stepCounter 0 plus 109 gives flowCounter 109.
         */
        private var stepCounter = 0
        private var flowCounter = 0
    }

    /**
     * A null value sends onAmountContinueClick down the stored-result path. Any non-null value
     * sends it to network verification instead.
     */
    private var pendingConfirmation: Boolean? = null
    private val enterNumberContainer = EnterNumberContainerImpl()

    private val confirmTransactionContainer = ConfirmTransactionContainerImpl()
    /**
     * This must be set before onAmountContinueClick reaches the network verification path, because
     * that path reads it into a ReportDataSpecification.
     */
    private lateinit var biReporting: BIReporting
    private lateinit var lazyValue: Lazy<*>

    /**
     * Observers receive true once the stored-result path has advanced the screen. postValue may be
     * called off the main thread and delivers the value on the main thread.
     */
    private val amountContinueEvent = MutableLiveData<Boolean>()
    private val errorStateLiveData: LiveData<ErrorState> = MutableLiveData()

    /**
     * Clears entries and flow state before going back, so the previous screen starts empty. The
     * order of resetEntries, resetFlow and previousScreen is the same as in onAmountBackClick.
     */
    override fun onEnterTextBackClick() {
        val zero = 2 % 2
        val next = stepCounter + 109
        flowCounter = next % 128
        // The parity of stepCounter + 109 picks the branch. With stepCounter 0, next is 109 (odd),
        // so this branch runs and stepCounter becomes (109 + 119) % 128 = 100.
        if (next % 2 != 0) {
            resetEntries(null)
            resetFlow()
            previousScreen()
            val following = flowCounter + 119
            stepCounter = following % 128
            val parity = following % 2
            return
        }
        resetEntries(null)
        resetFlow()
        previousScreen()
        throw NullPointerException()
    }

    /**
     * Runs setConfirmInfo first so both outcomes start from the same confirm data. The method then
     * either works through the stored result array and advances itself, or hands off to
     * pre-request network verification.
     */
    override fun onAmountContinueClick() {
        val zero = 2 % 2
        setConfirmInfo()
        // When this branch is taken it always ends in nextScreen and an event post, whichever
        // comparison outcome occurs, unless a reflective call throws.
        if (pendingConfirmation == null) {
            val bytes = encodedBytes
            val stampKeyMiddle: Byte = 28
            // The cached result is reused unless its stamp is unset or stale.
            val cacheValid = try {
                // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the
                // char argument is 4572 - (-1) = 4573. The other two arguments rest on the sign of
                // a timeout and the trimmed length of an empty string.
                val stampTypeKey = (4572 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val stampHolderClass = ClassResolver.resolveClass(
                    stampTypeKey,
                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 31,
                    TextUtils.getTrimmedLength("") + 1478
                ) as Class<*>
                // Adding 1 to a byte and truncating wraps at the top: a stored 127 becomes -128
                // here. The same derivation is repeated where the stamp is written, so both sides
                // decode the same field name.
                val stampKeyFirst = (bytes[1] + 1).toByte()
                val stampKeyLast = bytes[21]
                val stampFieldOut = arrayOfNulls<Any>(1)
                // The decoder returns its string through slot 0 of the out array rather than as a
                // return value. Slot 0 is cast to String on the next line.
                decodeStringA(stampKeyFirst.toInt(), stampKeyMiddle.toInt(), stampKeyLast.toInt(), stampFieldOut)
                // This reads a static long through getLong(null). The value -1 marks an unset
                // stamp, which forces a fresh computation.
                val storedStamp = stampHolderClass.getField(stampFieldOut[0] as String).getLong(null)
                if (storedStamp == -1L) {
                    false
                } else {
                    // Color.argb(0, 0, 0, 0) is 0, so the length passed to unscrambleText is 22.
                    val clockClassLength = 22 - Color.argb(0, 0, 0, 0)
                    val clockClassData = intArrayOf(
                        -391855557, 567692717, 1002546422, -1903207274, 1128993674, -751186640,
                        1314734006, -1322828507, -1755505532, 1877087874, -836796710, -207618729
                    )
                    val clockClassOut = arrayOfNulls<Any>(1)
                    unscrambleText(clockClassLength, clockClassData, clockClassOut)
                    val clockClass = Class.forName(clockClassOut[0] as String)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    // The sign of the packed position (-1, 0 or 1) is subtracted from 15 to give
                    // the length handed to unscrambleText.
                    val clockMethodLength = 15 - (if (packedPositionForGroup < 0L) -1
                    else if (packedPositionForGroup == 0L) 0 else 1)
                    val clockMethodData = intArrayOf(
                        987656893, 1405454832, -2114102254, 1700534607, 1917656804, -456491643,
                        -298055292, 185635701
                    )
                    val clockMethodOut = arrayOfNulls<Any>(1)
                    unscrambleText(clockMethodLength, clockMethodData, clockMethodOut)
                    // The stored result counts as fresh while the stamp plus 1981 is at least the
                    // current clock reading. With a stamp of 10000, a reading of 11981 still
                    // counts as fresh and 11982 is stale. The clock is the same reflective call
                    // that produces the stamp when it is written.
                    storedStamp + 1981L >= (clockClass.getDeclaredMethod(clockMethodOut[0] as String)
                        .invoke(null) as Long)
                }
            } catch (e: Exception) {
                // Any failure while reading the stamp or the clock is replaced by a
                // RuntimeException with no message or cause.
                throw RuntimeException()
            }

            val results: Array<Any?>
            // On the fresh path the stored array is passed through getEntries, not used directly.
            if (cacheValid) {
                // The parity of stepCounter + 5 picks between two lookups that differ only in the
                // third getEntries argument: 1 when even, 0 when odd. With stepCounter 0, next is
                // 5, so the odd branch passes 0.
                val next = stepCounter + 5
                flowCounter = next % 128
                val cachedResult: Any?
                if (next % 2 == 0) {
                    val resultTypeKey = ((ViewConfiguration.getScrollBarSize() shr 8) + 4573).toChar()
                    val resultNameLength = 32 - Drawable.resolveOpacity(0, 0)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val resultHolderClass = ClassResolver.resolveClass(
                        resultTypeKey, resultNameLength,
                        1479 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                    ) as Class<*>
                    val resultKeyFirst = bytes[7]
                    val resultKeyMiddle = bytes[55]
                    val resultKeyLast = bytes[47]
                    val resultFieldOut = arrayOfNulls<Any>(1)
                    decodeStringA(resultKeyFirst.toInt(), resultKeyMiddle.toInt(), resultKeyLast.toInt(), resultFieldOut)
                    val storedResult = resultHolderClass.getField(resultFieldOut[0] as String).get(null)
                    cachedResult = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 1
                        args[1] = 475761857
                        args[0] = storedResult
                        // The resolved Method is cached under one fixed key. Every getEntries
                        // lookup in this method uses that key, so whichever runs first fills the
                        // cache and later calls skip class resolution.
                        var method: Any? = ClassResolver.methodCache.get(391129384)
                        if (method == null) {
                            val methodTypeKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ClassResolver.resolveClass(
                                methodTypeKey,
                                24 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2053
                            ) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(391129384, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception.
                        throw e.cause ?: e
                    }
                } else {
                    val resultTypeKey = (TextUtils.indexOf("", '0') + 4574).toChar()
                    val resultNameLength = 32 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val resultHolderClass = ClassResolver.resolveClass(
                        resultTypeKey, resultNameLength,
                        1479 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                    ) as Class<*>
                    val resultKeyFirst = bytes[7]
                    val resultKeyMiddle = bytes[55]
                    val resultKeyLast = bytes[47]
                    val resultFieldOut = arrayOfNulls<Any>(1)
                    decodeStringA(resultKeyFirst.toInt(), resultKeyMiddle.toInt(), resultKeyLast.toInt(), resultFieldOut)
                    val storedResult = resultHolderClass.getField(resultFieldOut[0] as String).get(null)
                    // Arguments are the stored array, a fixed int, and 0 in this branch, matching
                    // the signature Array, int, int looked up below.
                    cachedResult = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = 475761857
                        args[0] = storedResult
                        var method: Any? = ClassResolver.methodCache.get(391129384)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ClassResolver.resolveClass(
                                ((if (packedPositionForChild < 0L) -1
                                else if (packedPositionForChild == 0L) 0 else 1) + 1).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 25,
                                2053 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(391129384, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Later code reads elements 0, 1 and 2 of the array as IntArray, so the returned
                // value must have at least three elements of that type.
                @Suppress("UNCHECKED_CAST")
                results = cachedResult as Array<Any?>
            } else {
                // The stale or unset path rebuilds the result. It obtains a Context from a static
                // getter, derives an int from this ViewModel, computes a new array, and then
                // stores it along with a new stamp.
                val contextClassLength = 26 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val contextClassData = intArrayOf(
                    -391855557, 567692717, 1002546422, -1903207274, 16620733, -642035484, -889294902,
                    1903561819, 447944463, -1255005234, 348880411, 656959944, 553627512, 2014407489
                )
                val contextClassOut = arrayOfNulls<Any>(1)
                unscrambleText(contextClassLength, contextClassData, contextClassOut)
                val contextClass = Class.forName(contextClassOut[0] as String)
                val contextGetterLength = TextUtils.getCapsMode("", 0, 0) + 18
                val contextGetterData = intArrayOf(
                    500804564, 1271899513, -1017596850, -352218693, 2082525794, -1318570082,
                    -1012908277, -595120678, 97771235, 287788736
                )
                val contextGetterOut = arrayOfNulls<Any>(1)
                unscrambleText(contextGetterLength, contextGetterData, contextGetterOut)
                // The getter may yield null. In that case the array is still computed and used
                // below, but neither it nor a stamp is stored, so the next click recomputes.
                var context = contextClass.getMethod(contextGetterOut[0] as String).invoke(null) as Context?
                if (context != null) {
                    val next = stepCounter + 107
                    flowCounter = next % 128
                    if (next % 2 == 0) {
                        context = context.applicationContext
                        throw ArithmeticException("/ by zero")
                    } else {
                        // The application context is used instead of the returned one, so any
                        // stored reference does not point to a shorter-lived context.
                        context = context.applicationContext
                    }
                }
                val identityClassLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 16
                val identityClassData = intArrayOf(
                    -474283084, 1987446389, 922669249, -706225618, -898251055, 1473424923, -370508576,
                    1541091196
                )
                val identityClassOut = arrayOfNulls<Any>(1)
                unscrambleText(identityClassLength, identityClassData, identityClassOut)
                val identityClass = Class.forName(identityClassOut[0] as String)
                val identityMethodLength = 16 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val identityMethodData = intArrayOf(
                    -1936429260, -293895893, -583266548, -1371410543, -1261488995, -1438870853,
                    -1423794164, -1223391719
                )
                val identityMethodOut = arrayOfNulls<Any>(1)
                unscrambleText(identityMethodLength, identityMethodData, identityMethodOut)
                // The static method is looked up with an Any parameter and receives this
                // ViewModel. Its Int result becomes the second argument of the computation.
                val identity = identityClass.getMethod(identityMethodOut[0] as String, Any::class.java)
                    .invoke(null, this) as Int
                // flowCounter is written twice from local copies, and only the second write
                // remains. With stepCounter 100, it first becomes 133 % 128 = 5 and then 199 % 128
                // = 71.
                var localStep = stepCounter
                val next = localStep + 33
                flowCounter = next % 128
                if (next % 2 == 0) {
                    val half = 4 / 2
                }
                localStep += 99
                flowCounter = localStep % 128
                val parity = localStep % 2
                // The computation takes the context, the identity int and a fixed int, and must
                // return an Array; the cast below fails otherwise.
                results = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 475761857
                    args[1] = identity
                    args[0] = context
                    val keys = encodedBytesD
                    // The byte is negated as an Int and then truncated back, so -128 maps to 128
                    // and truncates back to -128.
                    val computeClassKeyFirst = (-keys[280]).toByte()
                    val computeClassKeyLast = keys[40]
                    val computeClassOut = arrayOfNulls<Any>(1)
                    decodeStringD(246.toShort(), computeClassKeyFirst.toInt(), computeClassKeyLast.toInt(), computeClassOut)
                    val computeClass = Class.forName(computeClassOut[0] as String)
                    val computeMethodKey = (keys[76] - 1).toByte()
                    val computeMethodOut = arrayOfNulls<Any>(1)
                    decodeStringD(171.toShort(), computeMethodKey.toInt(), (computeMethodKey - 4).toByte().toInt(),
                        computeMethodOut)
                    @Suppress("UNCHECKED_CAST")
                    computeClass.getMethod(computeMethodOut[0] as String, Context::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .invoke(null, *args) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Storing only with a non-null context keeps the stamp and the stored array in
                // step, since both are written together.
                if (context != null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val resultHolderClass = ClassResolver.resolveClass(
                        (4573 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 32, 1478 - Color.green(0)
                    ) as Class<*>
                    val resultKeyFirst = bytes[7]
                    val resultKeyMiddle = bytes[55]
                    val resultKeyLast = bytes[47]
                    val resultFieldOut = arrayOfNulls<Any>(1)
                    decodeStringA(resultKeyFirst.toInt(), resultKeyMiddle.toInt(), resultKeyLast.toInt(), resultFieldOut)
                    // The array is written before the stamp. If reading the clock then fails, the
                    // stamp keeps its previous value.
                    resultHolderClass.getField(resultFieldOut[0] as String).set(null, results)
                    // The clock is read through the same reflective call used in the freshness
                    // test, so the stamp and later comparisons share one time base.
                    val currentStamp: Long = try {
                        val clockClassLength = 21 - Process.getGidForName("")
                        val clockClassData = intArrayOf(
                            -391855557, 567692717, 1002546422, -1903207274, 1128993674, -751186640,
                            1314734006, -1322828507, -1755505532, 1877087874, -836796710, -207618729
                        )
                        val clockClassOut = arrayOfNulls<Any>(1)
                        unscrambleText(clockClassLength, clockClassData, clockClassOut)
                        val clockClass = Class.forName(clockClassOut[0] as String)
                        val clockMethodLength = View.getDefaultSize(0, 0) + 15
                        val clockMethodData = intArrayOf(
                            987656893, 1405454832, -2114102254, 1700534607, 1917656804, -456491643,
                            -298055292, 185635701
                        )
                        val clockMethodOut = arrayOfNulls<Any>(1)
                        unscrambleText(clockMethodLength, clockMethodData, clockMethodOut)
                        clockClass.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val stampHolderClass = ClassResolver.resolveClass(
                        (4573 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(), Color.blue(0) + 32,
                        1478 - TextUtils.indexOf("", "", 0, 0)
                    ) as Class<*>
                    val stampKeyFirst = (bytes[1] + 1).toByte()
                    val stampKeyLast = bytes[21]
                    val stampFieldOut = arrayOfNulls<Any>(1)
                    // stampKeyMiddle is the byte declared at the top of the branch, reused so the
                    // written field name matches the one read earlier.
                    decodeStringA(stampKeyFirst.toInt(), stampKeyMiddle.toInt(), stampKeyLast.toInt(), stampFieldOut)
                    stampHolderClass.getField(stampFieldOut[0] as String).set(null, currentStamp)
                }
            }

            // Element 1 holds the expected int and element 0 the actual one. Element 2 holds the
            // index passed to getEntries in both outcomes.
            val expected = (results[1] as IntArray)[0]
            val actual = (results[0] as IntArray)[0]
            if (actual == expected) {
                // On a match, getEntries is called with the whole array, its stored index and 0,
                // and its return value is discarded.
                val entryIndex = (results[2] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = entryIndex
                    args[0] = results
                    var method: Any? = ClassResolver.methodCache.get(391129384)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val length = PointF.length(0.0f, 0.0f)
                        method = (ClassResolver.resolveClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 24,
                            2053 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(391129384, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // The int xor is sign-extended to a Long and then xored with a constant that
                // occupies only the high 32 bits. Expected 5 and actual 3 give 6, so the low word
                // is 6. A negative xor first sets all high bits, which inverts the constant's high
                // word.
                val mismatch = (expected xor actual).toLong() xor 0x6b7b427700000000L
                val next = stepCounter + 47
                flowCounter = next % 128
                val parity = next % 2
                try {
                    val args = arrayOfNulls<Any>(2)
                    // The report method is looked up as taking two primitive longs: the mismatch
                    // value and a fixed long.
                    args[1] = 1803240183L
                    args[0] = mismatch
                    val keys = encodedBytesD
                    val reportClassKeyFirst = (-keys[280]).toByte()
                    val reportClassKeyLast = keys[158]
                    val reportClassOut = arrayOfNulls<Any>(1)
                    decodeStringD(330.toShort(), reportClassKeyFirst.toInt(), reportClassKeyLast.toInt(), reportClassOut)
                    val reportClass = Class.forName(reportClassOut[0] as String)
                    val reportMethodKey = keys[40]
                    val reportMethodOut = arrayOfNulls<Any>(1)
                    decodeStringD(131.toShort(), reportMethodKey.toInt(), (reportMethodKey.toInt() or 0x52).toByte().toInt(),
                        reportMethodOut)
                    reportClass.getMethod(reportMethodOut[0] as String, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After reporting, the mismatch path makes the same getEntries call as the match
                // path, so both comparison outcomes then advance the screen.
                val entryIndex = (results[2] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = entryIndex
                    args[0] = results
                    var method: Any? = ClassResolver.methodCache.get(391129384)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            24 - (ViewConfiguration.getEdgeSlop() shr 16), 2053 - Color.green(0)
                        ) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(391129384, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The screen advances before the event is posted, so observers see the event after
            // navigation has been requested.
            nextScreen()
            amountContinueEvent.postValue(true)
            val next = flowCounter + 21
            stepCounter = next % 128
            val parity = next % 2
            return
        }
        // With a non-null pendingConfirmation, the request is tagged for deposit reporting and
        // goes through network verification under a fixed key.
        val configurationDeposit = ReportDataSpecification(
            biReporting,
            "CUSTOMER_DEPOSIT",
        )
        // A false result means the flow continues here: move to the next screen, then
        // pre-validate. A true result only updates stepCounter before returning.
        if (!handlePreRequestNetworkVerification(
                key = "deposit_to_customer_verification",
                reportDataSpecification = configurationDeposit,
            )
        ) {
            val next = flowCounter + 109
            stepCounter = next % 128
            if (next % 2 != 0) {
                nextScreen()
                preValidateTransaction()
                throw ArithmeticException("/ by zero")
            }
            // nextScreen precedes preValidateTransaction, so validation starts once the next
            // screen has been requested.
            nextScreen()
            preValidateTransaction()
            return
        }
        val next = flowCounter + 21
        stepCounter = next % 128
        val parity = next % 2
    }

    /**
     * Uses the same reset-then-back order as onEnterTextBackClick, so returning from the amount
     * screen clears entries and flow state.
     */
    override fun onAmountBackClick() {
        val zero = 2 % 2
        val next = flowCounter + 103
        stepCounter = next % 128
        val parity = next % 2
        resetEntries(null)
        resetFlow()
        previousScreen()
        // The parity branch only decides an early return at the end of the method, so both
        // outcomes finish the same way.
        val following = stepCounter + 17
        flowCounter = following % 128
        if (following % 2 == 0) {
            return
        }
    }

    /**
     * Only opens the modal. Unlike the back handlers it does not reset entries or navigate.
     */
    override fun onConfirmButtonClick() {
        val zero = 2 % 2
        val next = stepCounter + 119
        flowCounter = next % 128
        val parity = next % 2
        showModal()
        if (parity == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Unlike the other back handlers, this one does not call resetEntries or resetFlow before
     * previousScreen.
     */
    override fun onConfirmBackClick() {
        val zero = 2 % 2
        val next = flowCounter + 1
        stepCounter = next % 128
        val parity = next % 2
        previousScreen()
        // stepCounter is written twice, and the second write wins. With flowCounter 5, it becomes
        // 6 and then (5 + 119) % 128 = 124.
        val following = flowCounter + 119
        stepCounter = following % 128
        val followingParity = following % 2
    }
}
