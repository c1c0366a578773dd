package com.obsarix.transactions.buygoods

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.error.delegate.`SmsMissingPermissionAndOfflineModeDisabledDelegate$$ExternalSyntheticLambda2`
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.overdraw.OverdrawContainer
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import resolver.ClassResolver

// This part of the BuyGoodsViewModel class holds the input change handling, the
// reflective helper setup and the delegating overrides of the container interfaces.
// Members used by this part and declared elsewhere in the class:
//   private val emptyKeyBytes: ByteArray
//   fun decodeValues(values: Array<Any?>, i: Int, i1: Int, i2: Int): Any?
//   private fun decodeChars(i: Int, cs: CharArray, os: Array<Any?>)
//   private fun decodeEncodedString(i: Int, b: Byte, b1: Byte, os: Array<Any?>)
//   private fun decodeOffsetString(s: Short, i: Int, i1: Int, os: Array<Any?>)
open class BuyGoodsViewModel : ViewModel(), NavigableViewModel, IContactPickerContainer,
        EnterNumberFragment.EnterNumberContainer, AmountFragment.AmountFragmentContainer,
        IOfflineModeDelegate, IOfflineModeRequest,
        ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, IOverdrawContainer,
        IBuyGoodsErrorHandlerListener,
        PreValidationTransactionReport, ITransactionReport,
        IPreRequestNetworkVerificationDelegate, ICloseButtonDefinition, ITransactionFastLoginDelegate {

    /**
     * These are read without an initialization check. Using one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var enterNumberContainer: EnterNumberContainerImpl
    private lateinit var amountContainer: AmountContainerImpl
    private lateinit var offlineModeRequest: OfflineModeRequest
    private lateinit var confirmContainer: ConfirmTransactionContainerImpl
    private lateinit var overdrawContainer: OverdrawContainer

    companion object {
        /**
         * These companion fields are shared by every instance of this view model.
         */
        private var playableMarker: Long = 0L
        private var encryptionSalt: Int = 0
        private lateinit var encodedStrings: ByteArray
        /**
         * Every assignment here takes a non-negative sum modulo 128, so from zero these counters
         * stay in 0..127. For example, 100 + 99 = 199 gives 71.
         */
        private var browsableState: Int = 0
        private var mediaState: Int = 0
        private lateinit var quickAction: QuickAction

        fun initPlayable() {
            playableMarker = -4577133714655972794L
        }

        fun initValues() {
            // toInt keeps only the low 32 bits of the time, so this argument can be negative.
            decodeValues(arrayOf(), 1672922543, -1672922539, System.currentTimeMillis().toInt())
        }
    }

    /** ---- ENTER NUMBER ---- */

    override fun onInputChanged(input: String?) {
        val zero = 2 % 2
        val bytes: ByteArray
        val keyByte: Byte
        val stamp: Long
        // Any failure while resolving the holder or its field becomes a plain RuntimeException
        // with no cause attached.
        try {
            val uptimeMillis = SystemClock.uptimeMillis()
            // Uptime is positive after boot, so the sign term is 1 and the key char is 22512. That
            // matches the other lookups of this holder at the literal 22512.
            // getPackedPositionGroup(0L) is 0, giving length 20.
            val stampHolder = ClassResolver.resolveClass(
                    ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 22511).toChar(),
                    ExpandableListView.getPackedPositionGroup(0L) + 20,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 639) as Class<*>
            // These bytes are kept for the later name lookups, so reading and writing the stamp
            // and state decode the same field names.
            bytes = encodedStrings
            val firstByte = bytes[62]
            // keyByte is reused when the stamp is written, so the field read here and the field
            // written later decode from identical inputs.
            keyByte = 53
            val lastByte = bytes[24]
            val stampName = arrayOfNulls<Any>(1)
            decodeEncodedString(firstByte.toInt(), keyByte, lastByte, stampName)
            // getLong(null) reads a static field. A value of -1 means no stamp is stored, and the
            // reuse path is skipped.
            stamp = stampHolder.getField(stampName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // The stored state is reused while the stored stamp plus 1994 is not below the
        // current value; otherwise a new state is created and stored together with a new stamp.
        var state: Array<Any?>? = null
        var reused = false
        if (stamp != -1L) {
            val step = mediaState + 99
            browsableState = step % 128
            val parity = step % 2
            val expiry = stamp + 1994L
            val now: Long
            try {
                // Scrollbar sizes are far below 256, so the offset is 1. This equals the offset
                // used when writing the stamp, so both paths decode the same class from identical
                // chars.
                val classOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 1
                val classChars = charArrayOf('\ua940', '\ua856', '\u1292', '\u4e92', '\ua921', '\ub6b7', '\u2fe8',
                        '\u154d', '\ud313', '\u30f4', '\ua5ac', '\u9b55', '\u5d57', '\ubb22', '\u232a',
                        '\u1ee4', '\uc78d', '\u2566', '\ub934', '\u8496', '\u41dd', '\uaf6a', '\u34f0',
                        '\u0a60', '\uca0f', '\u2986')
                val className = arrayOfNulls<Any>(1)
                decodeChars(classOffset, classChars, className)
                val clockClass = Class.forName(className[0] as String)
                val threadTime = SystemClock.currentThreadTimeMillis()
                // The offset is 1 once the thread has used CPU time, matching the method offset on
                // the write path.
                val methodOffset = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                val methodChars = charArrayOf('\uc3a2', '\u0d1f', '\ua49e', '\ub82a', '\uc3c7', '\u13fc', '\u99e1',
                        '\ue3f7', '\ub9ed', '\u95b1', '\u13a0', '\u6d91', '\u37bf', '\u1e79', '\u9564',
                        '\ue87b', '\uad7f', '\u8031', '\u0f29')
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodOffset, methodChars, methodName)
                now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // For example, with a stamp of 10000 the stored state is reused while the clock reads
            // at most 11994.
            if (expiry >= now) {
                // indexOf of an empty string is 0 and combineMeasuredStates(0, 0) is 0, giving key
                // 22512 and length 20. convertQuartSecToDecDegrees(0) is 0.0, giving 639.
                val holderKey = (TextUtils.indexOf("", "", 0) + 22512).toChar()
                val holderLength = 20 - View.combineMeasuredStates(0, 0)
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val stateHolder = ClassResolver.resolveClass(holderKey, holderLength,
                        (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 639) as Class<*>
                val firstByte = bytes[21]
                val lastByte = bytes[7]
                val stateName = arrayOfNulls<Any>(1)
                // Offset 44 with bytes[21] and bytes[7] is also used on the write path, so this
                // reads the field that the fresh-state branch sets.
                decodeEncodedString(44, firstByte, lastByte, stateName)
                val storedState = stateHolder.getField(stateName[0] as String).get(null)
                try {
                    val args = arrayOfNulls<Any>(3)
                    // The arguments must follow the valueOf signature of array, int, int.
                    // 974580502 is the same value passed to createState.
                    args[2] = 0
                    args[1] = 974580502
                    args[0] = storedState
                    // All four valueOf lookups share cache key 1639551539, and whichever runs
                    // first stores its Method for the rest. The resolveClass arguments in each
                    // lookup must therefore name the same class, or the cached Method would belong
                    // to a different one.
                    var method = ClassResolver.memberCache.get(1639551539)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 25,
                                2028 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>)
                                .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                        ClassResolver.memberCache.put(1639551539, method)
                    }
                    @Suppress("UNCHECKED_CAST")
                    state = (method as Method).invoke(null, *args) as Array<Any?>?
                    reused = true
                } catch (e: Throwable) {
                    // This unwraps the invocation wrapper so callers see the invoked method's own
                    // exception. Without a cause, the wrapper itself is rethrown.
                    throw e.cause ?: e
                }
            }
        }
        if (!reused) {
            // Null input counts as length 0.
            val inputLength = input?.length ?: 0
            val seed: Any?
            try {
                val args = arrayOf<Any?>(-952364911)
                // The constructor is cached under its own key, -615151743, so the class resolution
                // runs only on the first miss.
                var constructor = ClassResolver.memberCache.get(-615151743)
                if (constructor == null) {
                    val seedKey = ExpandableListView.getPackedPositionType(0L).toChar()
                    val seedLength = android.os.Process.getGidForName("") + 21
                    val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    constructor = (ClassResolver.resolveClass(seedKey, seedLength,
                            620 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)) as Class<*>)
                            .getDeclaredConstructor(Int::class.javaPrimitiveType)
                    ClassResolver.memberCache.put(-615151743, constructor)
                }
                seed = (constructor as Constructor<*>).newInstance(*args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The arguments are the input length, 0, the seed and the same 974580502 used on the
            // reuse path.
            state = `SmsMissingPermissionAndOfflineModeDisabledDelegate$$ExternalSyntheticLambda2`.createState(
                    inputLength, 0, seed, 974580502)
            val holderKey = ((ViewConfiguration.getScrollBarSize() shr 8) + 22512).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val stateHolder = ClassResolver.resolveClass(holderKey,
                    20 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                    639 - (android.os.Process.myPid() shr 22)) as Class<*>
            val firstByte = bytes[21]
            val lastByte = bytes[7]
            val stateName = arrayOfNulls<Any>(1)
            decodeEncodedString(44, firstByte, lastByte, stateName)
            // The new state is stored before the stamp. If the clock lookup below fails, the new
            // state stays stored while the old stamp remains.
            stateHolder.getField(stateName[0] as String).set(null, state)
            val now: Long
            try {
                val classOffset = TextUtils.indexOf("", "", 0, 0) + 1
                val classChars = charArrayOf('\ua940', '\ua856', '\u1292', '\u4e92', '\ua921', '\ub6b7', '\u2fe8',
                        '\u154d', '\ud313', '\u30f4', '\ua5ac', '\u9b55', '\u5d57', '\ubb22', '\u232a',
                        '\u1ee4', '\uc78d', '\u2566', '\ub934', '\u8496', '\u41dd', '\uaf6a', '\u34f0',
                        '\u0a60', '\uca0f', '\u2986')
                val className = arrayOfNulls<Any>(1)
                decodeChars(classOffset, classChars, className)
                val clockClass = Class.forName(className[0] as String)
                val methodOffset = KeyEvent.getDeadChar(0, 0) + 1
                val methodChars = charArrayOf('\uc3a2', '\u0d1f', '\ua49e', '\ub82a', '\uc3c7', '\u13fc', '\u99e1',
                        '\ue3f7', '\ub9ed', '\u95b1', '\u13a0', '\u6d91', '\u37bf', '\u1e79', '\u9564',
                        '\ue87b', '\uad7f', '\u8031', '\u0f29')
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodOffset, methodChars, methodName)
                now = clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ClassResolver.resolveClass(
                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22512).toChar(),
                    20 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    TextUtils.lastIndexOf("", '0') + 640) as Class<*>
            val stampFirstByte = bytes[62]
            val stampLastByte = bytes[24]
            val stampName = arrayOfNulls<Any>(1)
            decodeEncodedString(stampFirstByte.toInt(), keyByte, stampLastByte, stampName)
            // The stamp gets the current clock value, which opens a 1994-unit reuse window for
            // later calls.
            stampHolder.getField(stampName[0] as String).set(null, now)
        }

        // The !! throws NullPointerException if valueOf or createState returned null.
        val checkedState = state!!
        // The state must hold IntArrays at indices 0 to 3. Indices 0 and 1 are compared, and 2 and
        // 3 supply the selector passed to valueOf.
        val expected = (checkedState[1] as IntArray)[0]
        val actual = (checkedState[0] as IntArray)[0]
        // When the values match, step parity picks the selector from index 3 or index 2.
        if (actual == expected) {
            val step = mediaState + 93
            browsableState = step % 128
            if (step % 2 != 0) {
                val selector = (checkedState[3] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = selector
                    args[0] = checkedState
                    var method = ClassResolver.memberCache.get(1639551539)
                    if (method == null) {
                        method = (ClassResolver.resolveClass((48 - AndroidCharacter.getMirror('0').code).toChar(),
                                (android.os.Process.myPid() shr 22) + 25,
                                Color.alpha(0) + 2028) as Class<*>)
                                .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                        ClassResolver.memberCache.put(1639551539, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val selector = (checkedState[2] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = selector
                    args[0] = checkedState
                    var method = ClassResolver.memberCache.get(1639551539)
                    if (method == null) {
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ClassResolver.resolveClass(
                                (1 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toChar(),
                                25 - KeyEvent.getDeadChar(0, 0),
                                2028 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                                .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                        ClassResolver.memberCache.put(1639551539, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // The low 32 bits carry expected xor actual and the high word is fixed. For example, 5
            // xor 3 = 6 gives 0xfac5434f00000006. A negative xor sign-extends first, so -1 gives
            // 0x053abcb0ffffffff.
            val mismatch = (expected xor actual).toLong() xor 0xfac5434f00000000uL.toLong()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -87735475L
                args[0] = mismatch
                // Indices 177, 150 and 78 must be within emptyKeyBytes.
                val keyBytes = emptyKeyBytes
                val classFirst = keyBytes[177]
                // The mask keeps the offset in 0..983 whatever the salt's sign.
                val classOffset = (encryptionSalt and 0x3d7).toShort()
                val classLast = keyBytes[150]
                val className = arrayOfNulls<Any>(1)
                decodeOffsetString(classFirst.toShort(), classOffset.toInt(), classLast.toInt(), className)
                val reportClass = Class.forName(className[0] as String)
                val methodLast = keyBytes[78]
                val methodName = arrayOfNulls<Any>(1)
                decodeOffsetString(82, 116, methodLast.toInt(), methodName)
                reportClass.getMethod(methodName[0] as String, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After the report, the mismatch path still invokes valueOf with the selector at index
            // 2.
            val selector = (checkedState[2] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = selector
                args[0] = checkedState
                var method = ClassResolver.memberCache.get(1639551539)
                if (method == null) {
                    val loaderKey = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                    val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                    method = (ClassResolver.resolveClass(loaderKey,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 26,
                            2028 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>)
                            .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                    ClassResolver.memberCache.put(1639551539, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The container sees the input only after the state checks. Any exception above skips this
        // call.
        enterNumberContainer.onInputChanged(input)
        val step = browsableState + 39
        mediaState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun userGotOptInError(): Boolean {
        val zero = 2 % 2
        val step = mediaState + 15
        browsableState = step % 128
        val parity = step % 2
        // This reads the flag from overdrawContainer, which must already be assigned.
        val userGotOptInError = overdrawContainer.userGotOptInError()
        val nextStep = mediaState + 25
        browsableState = nextStep % 128
        val nextParity = nextStep % 2
        return userGotOptInError
    }

    override fun useSmsChannel() {
        val zero = 2 % 2
        val step = browsableState + 87
        mediaState = step % 128
        val parity = step % 2
        // This switches the request to the SMS channel through offlineModeRequest.
        offlineModeRequest.useSmsChannel()
        val nextStep = browsableState + 107
        mediaState = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun showTransactionIdForOverdraw(): Boolean {
        val zero = 2 % 2
        val step = browsableState + 45
        mediaState = step % 128
        val parity = step % 2
        val container = overdrawContainer
        if (parity == 0) {
            container.showTransactionIdForOverdraw()
            throw NullPointerException()
        }
        return container.showTransactionIdForOverdraw()
    }

    override fun setWithdrawalFee(fee: Double) {
        val zero = 2 % 2
        val step = mediaState + 103
        browsableState = step % 128
        val parity = step % 2
        // The fee is passed to amountContainer unchanged. No range check is made here.
        amountContainer.setWithdrawalFee(fee)
        val nextStep = mediaState + 101
        browsableState = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun setValidatorCustomRules(list: List<Rule<String, AmountValidator>>) {
        val zero = 2 % 2
        val step = mediaState + 63
        browsableState = step % 128
        val parity = step % 2
        // The rule list is handed over as given, so an empty list is passed on as empty.
        amountContainer.setValidatorCustomRules(list)
        val nextStep = browsableState + 57
        mediaState = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun setUserAcceptedOverdraw(accepted: Boolean) {
        val zero = 2 % 2
        val step = mediaState + 61
        browsableState = step % 128
        val parity = step % 2
        // The overdraw acceptance is recorded in overdrawContainer.
        overdrawContainer.setUserAcceptedOverdraw(accepted)
        val nextStep = mediaState + 101
        browsableState = nextStep % 128
        if (nextStep % 2 != 0) {
            val crash = 90 / 0
        }
    }

    override fun setUseSmsChannel(useSms: Boolean) {
        val zero = 2 % 2
        val step = mediaState + 39
        browsableState = step % 128
        val parity = step % 2
        // The flag goes to offlineModeRequest as given.
        offlineModeRequest.setUseSmsChannel(useSms)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    override fun setUpdateMinAmount(data: MutableLiveData<Double>) {
        val zero = 2 % 2
        val step = mediaState + 69
        browsableState = step % 128
        val parity = step % 2
        // amountContainer receives the LiveData itself, so later values posted to it reach the
        // container.
        amountContainer.setUpdateMinAmount(data)
        val nextStep = mediaState + 11
        browsableState = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setUpdateMaxAmount(data: MutableLiveData<Double>) {
        val zero = 2 % 2
        val step = browsableState + 39
        mediaState = step % 128
        val parity = step % 2
        // As with the minimum, the maximum LiveData is passed through by reference.
        amountContainer.setUpdateMaxAmount(data)
        val nextStep = mediaState + 89
        browsableState = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun setUpdateDecimalSupport(data: MutableLiveData<Boolean>) {
        val zero = 2 % 2
        val step = browsableState + 55
        mediaState = step % 128
        val parity = step % 2
        // Decimal support follows the LiveData passed in, not a fixed value.
        amountContainer.setUpdateDecimalSupport(data)
        val nextStep = mediaState + 109
        browsableState = nextStep % 128
        val nextParity = nextStep % 2
    }

    override fun setTransactionId(transactionId: String) {
        val zero = 2 % 2
        val step = browsableState + 59
        mediaState = step % 128
        val parity = step % 2
        if (parity == 0) {
            // The transaction id reaches confirmContainer on both branches before anything else
            // runs.
            confirmContainer.setTransactionId(transactionId)
            val crash = 75 / 0
        } else {
            confirmContainer.setTransactionId(transactionId)
        }
        val nextStep = mediaState + 13
        browsableState = nextStep % 128
        if (nextStep % 2 != 0) {
            throw NullPointerException()
        }
    }
}
