package com.dortatra.mpesa.orgcore.transactions.withdrawtobank

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.commons.model.transaction.WithdrawToBankDetails
import com.dortatra.mpesa.orgcore.disclaimer.data.BottomSheetInfo
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import runtime.DecodeCursor
import runtime.ReflectiveLoader

open class WithdrawToBankViewModel(
    configurations: OrgConfigurationRepository<*>,
    withdrawToBankErrorHandler: WithdrawToBankErrorHandler,
) : ViewModel(), NavigableViewModel, AmountFragment.AmountFragmentContainer, IPreRequestNetworkVerificationDelegate, ITransactionReport,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    ICloseButtonDefinition {

    private val amountContainer: AmountContainerImpl
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl

    val configurations: OrgConfigurationRepository<*> = configurations
        get() {
            val counter = stateCounter
            val next = counter + 43
            stateCheck = next % 128
            val after = counter + 91
            stateCheck = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    protected val withdrawToBankErrorHandler: WithdrawToBankErrorHandler = withdrawToBankErrorHandler
        get() {
            val next = stateCounter + 111
            stateCheck = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return field
        }

    val errorState: LiveData<ErrorState>
        get() {
            val counter = stateCounter
            stateCheck = (counter + 95) % 128
            val errorState = field
            stateCheck = (counter + 11) % 128
            return errorState
        }

    protected val _transactionScreen: MutableLiveData<ScreenInformation<TransactionScreen>>
        get() {
            val check = stateCheck
            stateCounter = (check + 25) % 128
            val screen = field
            val after = check + 15
            stateCounter = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return screen
        }

    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>>
        get() {
            val next = stateCheck + 7
            stateCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    private val amountProperty: MandatorySavedProperty
    override var amount: Double
        get() {
            val next = stateCheck + 73
            stateCounter = next % 128
            // Casting through Number lets any stored numeric type be widened to Double instead of
            // requiring the saved value to already be a Double.
            val value = (amountProperty.getValue(this, delegatedProperties[0]) as Number).toDouble()
            stateCheck = (stateCounter + 3) % 128
            return value
        }
        set(value) {
            stateCheck = (stateCounter + 111) % 128
            amountProperty.setValue(this, delegatedProperties[0], value)
            stateCheck = (stateCounter + 25) % 128
        }

    /**
     * Adds the fee only when showWithdrawalFees and addWithdrawalValueToAmount are both true. In
     * every other case the stored amount is returned unchanged. For example, an amount of 100.0
     * with a withdrawalFee of 2.5 gives 102.5 in the first case and 100.0 otherwise.
     */
    override fun calculateAmount(): Double {
        stateCounter = (stateCheck + 5) % 128
        val baseAmount = amount
        // showWithdrawalFees is checked first, so addWithdrawalValueToAmount and withdrawalFee are
        // not read at all while fees are hidden.
        val fee = if (showWithdrawalFees) {
            stateCounter = (stateCheck + 99) % 128
            if (addWithdrawalValueToAmount) withdrawalFee else 0.0
        } else {
            0.0
        }
        return baseAmount + fee
    }

    override val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>>
        get() {
            val next = stateCounter + 43
            var check = next % 128
            stateCheck = check
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val data = field
            check += 103
            stateCounter = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return data
        }

    private val fastWithdrawProperty: OptionalSavedProperty
    override var fastWithdrawDetails: FastWithdrawDetails?
        get() {
            stateCounter = (stateCheck + 23) % 128
            // The cast is to a nullable type, so an absent saved value comes back as null rather
            // than throwing.
            val value = fastWithdrawProperty.getValue(this, delegatedProperties[1]) as FastWithdrawDetails?
            stateCheck = (stateCounter + 73) % 128
            return value
        }
        set(value) {
            stateCounter = (stateCheck + 111) % 128
            fastWithdrawProperty.setValue(this, delegatedProperties[1], value)
            stateCheck = (stateCounter + 15) % 128
        }

    val showFullLoading: LiveData<Boolean>
        get() {
            val next = stateCounter + 37
            val check = next % 128
            stateCheck = check
            val loading = field
            stateCounter = (check + 97) % 128
            return loading
        }

    val showDisclaimerScreen: LiveData<BottomSheetInfo>
        get() {
            val check = stateCheck
            stateCounter = (check + 83) % 128
            val disclaimer = field
            stateCounter = (check + 101) % 128
            return disclaimer
        }

    val showSliderScreen: LiveData<Unit>
        get() {
            val next = stateCounter + 79
            stateCheck = next % 128
            val slider = field
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return slider
        }

    private val transactionDetailsProperty: OptionalSavedProperty
    var transactionDetails: WithdrawToBankDetails?
        get() {
            stateCounter = (stateCheck + 65) % 128
            // As with fastWithdrawDetails, an absent saved value is returned as null.
            val value = transactionDetailsProperty.getValue(this, delegatedProperties[2]) as WithdrawToBankDetails?
            stateCounter = (stateCheck + 21) % 128
            return value
        }
        set(value) {
            stateCheck = (stateCounter + 87) % 128
            transactionDetailsProperty.setValue(this, delegatedProperties[2], value)
        }

    protected val currentOperatorType: OperatorType
        get() {
            val counter = stateCounter
            stateCheck = (counter + 93) % 128
            val type = field
            stateCheck = (counter + 19) % 128
            return type
        }

    protected open val accountTypeFilter: AccountType
        get() {
            val next = stateCheck + 19
            stateCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    override var customBalance: MutableLiveData<Double>?
        get() {
            val next = stateCounter + 109
            val check = next % 128
            stateCheck = check
            val balance = field
            val after = check + 85
            stateCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return balance
        }
        set(value) {
            val next = stateCheck + 121
            val counter = next % 128
            stateCounter = counter
            field = value
            val after = counter + 19
            stateCheck = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

    protected open val canEditAccountNumber: Boolean
        get() {
            var check = stateCheck
            val next = check + 65
            stateCounter = next % 128
            val canEdit = field
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            check += 71
            stateCounter = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return canEdit
        }

    protected open val canEditWithdrawType: Boolean
        get() {
            val check = stateCheck
            stateCounter = (check + 19) % 128
            val canEdit = field
            val after = check + 83
            stateCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return canEdit
        }

    protected var bankAccountNumber: String?
        get() {
            val check = stateCheck
            stateCounter = (check + 19) % 128
            val accountNumber = field
            val after = check + 27
            stateCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return accountNumber
        }
        set(value) {
            var counter = stateCounter
            val next = counter + 65
            stateCheck = next % 128
            field = value
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            counter += 61
            stateCheck = counter % 128
            if (counter % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    private val currentTransactionScreenProperty: MandatorySavedProperty
    protected open var currentTransactionScreen: TransactionScreen
        get() {
            val next = stateCounter + 97
            stateCheck = next % 128
            return (if (next % 2 == 0) currentTransactionScreenProperty.getValue(this, delegatedProperties[2])
            else currentTransactionScreenProperty.getValue(this, delegatedProperties[3])) as TransactionScreen
        }
        set(value) {
            stateCheck = (stateCounter + 117) % 128
            currentTransactionScreenProperty.setValue(this, delegatedProperties[3], value)
            stateCheck = (stateCounter + 107) % 128
        }

    // Builds the coroutine body through the reflective loader and runs it on the IO dispatcher.
    @Suppress("UNCHECKED_CAST")
    private fun launchFlow() {
        val scope = viewModelScope
        val io = Dispatchers.IO
        val block = try {
            // The constructor is cached under a fixed key, so later calls skip the class lookup
            // and the reflective constructor search.
            var constructor = ReflectiveLoader.cache.get(-865498914)
            if (constructor == null) {
                constructor = (ReflectiveLoader.loadClass(TextUtils.getOffsetBefore("", 0).toChar(),
                    TextUtils.getOffsetBefore("", 0) + 95,
                    118141 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>)
                    .getDeclaredConstructor(WithdrawToBankViewModel::class.java, Continuation::class.java)
                ReflectiveLoader.cache.put(-865498914, constructor)
            }
            (constructor as Constructor<*>).newInstance(this, null)
        } catch (e: Throwable) {
            // Reflective calls wrap failures in an outer exception. Rethrowing the cause surfaces
            // the original error to the caller, and the exception itself is thrown when there is
            // no cause.
            throw e.cause ?: e
        }
        // Because it is launched in viewModelScope on the IO dispatcher, the body runs off the
        // main thread and is cancelled when the ViewModel is cleared.
        scope.launch(io, block = block as suspend CoroutineScope.() -> Unit)
        stateCheck = (stateCounter + 35) % 128
    }

    companion object {
        // Counters shared by the accessors and by the string decoder.
        private var decodeCounter = 0
        private var decodeCheck = 1
        /**
         * Every update takes a non-negative sum modulo 128, and all four counters start at zero or
         * one, so they always stay within 0..127.
         */
        private var stateCounter = 0
        private var stateCheck = 0

        // Key parts mixed into each round of the string decoder.
        private var leftKey = 0.toChar()
        /**
         * These start as the zero char and are only read here, so each round mixes in whatever
         * values they hold when decodeString runs.
         */
        private var rightKey = 0.toChar()
        private var leftKeySecond = 0.toChar()
        private var rightKeySecond = 0.toChar()

        /**
         * This must be assigned before any delegated property is read or written, otherwise the
         * access throws UninitializedPropertyAccessException. Indices 0 to 3 are used.
         */
        private lateinit var delegatedProperties: Array<KProperty<Any?>>

        @JvmStatic
        private fun formatAmount(model: WithdrawToBankViewModel): String {
            // The amount is read through its getter, so formatting reflects the saved value at the
            // time of the call.
            stateCounter = (stateCheck + 43) % 128
            val text = model.amount.toAmount()
            stateCounter = (stateCheck + 111) % 128
            return text
        }

        // Decodes pairs of chars over 16 rounds each; the round function is looked up reflectively.
        @JvmStatic
        private fun decodeString(length: Int, chars: CharArray, results: Array<Any?>) {
            // Input is consumed two chars at a time, so chars.size must be even; an odd size makes
            // the read of chars[position + 1] throw. length must not exceed chars.size, or
            // building the final String throws. The decoded text is returned through results[0]
            // rather than as a return value.
            val cursor = DecodeCursor()
            val outChars = CharArray(chars.size)
            cursor.position = 0
            val pair = CharArray(2)
            decodeCheck = (decodeCounter + 33) % 128
            // Nothing in this loop body advances cursor.position except the reflective "h" call
            // below. The loop ends only if that call moves the cursor forward.
            while (cursor.position < chars.size) {
                pair[0] = chars[cursor.position]
                pair[1] = chars[cursor.position + 1]
                // delta is reset for each pair and drops by 40503 per round in Int arithmetic:
                // 58224, then 17721, then -22782, and it stays negative afterward. Changing either
                // constant changes every decoded char.
                var delta = 58224
                repeat(16) {
                    decodeCheck = (decodeCounter + 99) % 128
                    val second = pair[1]
                    val first = pair[0]
                    val mixedFirst = (first.code + delta) xor
                        ((first.code shl 4) + (leftKey.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    // Char codes are never negative, so the logical shift gives the same result
                    // here as an arithmetic one.
                    val shiftedFirst = first.code ushr 5
                    val rightKeyValue = rightKey
                    val newSecond = try {
                        // Both half-rounds share this cache key, so the method is resolved once
                        // and reused by the other half.
                        var method = ReflectiveLoader.cache.get(-1348062641)
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectiveLoader.loadClass(
                                ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 9624).toChar(),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 46,
                                Color.green(0) + 53857) as Class<*>)
                                .getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectiveLoader.cache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, second.code, mixedFirst, shiftedFirst, rightKeyValue.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // pair[1] is replaced before the second half-round reads it. Swapping this
                    // order would mix the old value and change the output.
                    pair[1] = newSecond
                    val firstAgain = pair[0]
                    val mixedSecond = (newSecond.code + delta) xor
                        ((newSecond.code shl 4) + (leftKeySecond.code.toLong() xor -0x4e65ed22f9bcd007L).toInt().toChar().code)
                    val shiftedSecond = newSecond.code ushr 5
                    val rightKeySecondValue = rightKeySecond
                    val newFirst = try {
                        // This lookup uses the same key as the first half-round, so it normally
                        // finds the cached method rather than loading the class again.
                        var method = ReflectiveLoader.cache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass(
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 9624).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 47,
                                53857 - View.resolveSizeAndState(0, 0, 0)) as Class<*>)
                                .getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectiveLoader.cache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, firstAgain.code, mixedSecond, shiftedSecond, rightKeySecondValue.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    delta -= 40503
                    // This keeps decodeCounter within 0..127, like the other counters.
                    decodeCounter = (decodeCheck + 7) % 128
                }
                // The pair is written out only after all 16 rounds, at the same offsets it was
                // read from.
                outChars[cursor.position] = pair[0]
                outChars[cursor.position + 1] = pair[1]
                try {
                    // The cursor is passed as both arguments. The cached method is resolved once
                    // and then reused for every later pair.
                    var method = ReflectiveLoader.cache.get(1063528200)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectiveLoader.loadClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            AndroidCharacter.getMirror('0').code + 24,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 92719) as Class<*>)
                            .getMethod("h", Any::class.java, Any::class.java)
                        ReflectiveLoader.cache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so any extra chars decoded beyond that count
            // are dropped.
            results[0] = String(outChars, 0, length)
        }
    }
}
