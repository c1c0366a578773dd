/*
 * Holds the state for a withdraw-to-bank transaction flow and exposes it to the UI: the amount and
 * confirmation containers, `LiveData` for the current screen, errors, loading, disclaimer and
 * slider, plus saved values kept in delegate objects and keyed by entries of
 * `delegatedProperties`. Every accessor also moves two shared integers, `stateCounter` and
 * `stateCheck`, by fixed amounts modulo 128. Many accessors then throw `NullPointerException` or
 * `ArithmeticException` depending on the parity of those sums. Whether a read succeeds therefore
 * depends on the order of earlier accessor calls on the same instance.
 */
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

/**
 * Acts as the container for both the amount and confirm fragments. The two constructor arguments
 * go straight into the backing fields of `configurations` and `withdrawToBankErrorHandler`.
 */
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
            // The first `stateCheck` write is replaced by the second. The getter throws when
            // `stateCounter + 91` is even, which means when `stateCounter` is odd. For example, 10
            // gives 101, which is odd, so it returns, while 11 gives 102 and throws.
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
            // Throws when `stateCounter` is odd. For example, 4 gives 115, which is odd, so the
            // handler is returned.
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
            // Never throws, and `stateCheck` ends at `(stateCounter + 11) % 128`.
            stateCheck = (counter + 95) % 128
            val errorState = field
            stateCheck = (counter + 11) % 128
            return errorState
        }

    protected val _transactionScreen: MutableLiveData<ScreenInformation<TransactionScreen>>
        get() {
            val check = stateCheck
            // Throws `ArithmeticException` when `stateCheck` is even. For example, 3 gives 18, so
            // the getter returns and `stateCounter` becomes 18.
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
            // Throws when `stateCheck` is even, because 7 added to an even number gives an odd
            // one.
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
            // Reads saved slot 0. The cast goes through `Number`, so any numeric value stored
            // there becomes a `Double`.
            val value = (amountProperty.getValue(this, delegatedProperties[0]) as Number).toDouble()
            stateCheck = (stateCounter + 3) % 128
            return value
        }
        set(value) {
            stateCheck = (stateCounter + 111) % 128
            // Writes to the same slot 0 that the getter reads.
            amountProperty.setValue(this, delegatedProperties[0], value)
            stateCheck = (stateCounter + 25) % 128
        }

    override val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>>
        get() {
            // Both checks have the same parity, since reducing modulo 128 keeps parity and 43 +
            // 103 is even. The getter therefore returns only when `stateCounter` is even. For
            // example, 0 gives 43 and then 146, and `stateCounter` ends at 18.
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
            // Reads the nullable saved slot 1, which the setter below also uses.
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
            // Never throws, and `stateCounter` ends at `stateCounter + 134` modulo 128.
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
            // Never throws. Both writes start from the same `stateCheck`, so only `stateCheck +
            // 101` remains.
            stateCounter = (check + 83) % 128
            val disclaimer = field
            stateCounter = (check + 101) % 128
            return disclaimer
        }

    val showSliderScreen: LiveData<Unit>
        get() {
            // Throws `ArithmeticException` when `stateCounter` is odd.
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
            // Uses slot 2. The second write uses `stateCheck`, which this getter does not change,
            // so it simply replaces the first.
            val value = transactionDetailsProperty.getValue(this, delegatedProperties[2]) as WithdrawToBankDetails?
            stateCounter = (stateCheck + 21) % 128
            return value
        }
        set(value) {
            stateCheck = (stateCounter + 87) % 128
            // Writes slot 2 and adjusts only `stateCheck`.
            transactionDetailsProperty.setValue(this, delegatedProperties[2], value)
        }

    protected val currentOperatorType: OperatorType
        get() {
            val counter = stateCounter
            // Never throws, and `stateCheck` ends at `(stateCounter + 19) % 128`.
            stateCheck = (counter + 93) % 128
            val type = field
            stateCheck = (counter + 19) % 128
            return type
        }

    protected open val accountTypeFilter: AccountType
        get() {
            // Throws when `stateCheck` is even.
            val next = stateCheck + 19
            stateCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return field
        }

    override var customBalance: MutableLiveData<Double>?
        get() {
            // Because 109 + 85 is even, the getter throws when `stateCounter` is odd. For example,
            // 1 gives 110 and then 195, which is odd, so it throws.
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
            // The new value is stored before the parity check, so it stays set even if the
            // exception is thrown. The check fails when `stateCheck` is even, since 121 + 19 is
            // even.
            field = value
            val after = counter + 19
            stateCheck = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
        }

    protected open val canEditAccountNumber: Boolean
        get() {
            // Both checks fail for an even `stateCheck`. For example, 1 gives 66 and then 72, both
            // even, so the flag is returned.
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
            // Throws when `stateCheck` is even, since 83 is odd.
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
            // Throws when `stateCheck` is even.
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
            // The field is assigned first, so the new number stays stored even when either check
            // then throws. Both checks fail exactly when `stateCounter` is odd.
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
            // Picks the key by parity. An odd `stateCounter` makes `next` even and reads slot 2;
            // an even one reads slot 3. For example, 4 gives 101 and reads slot 3.
            val next = stateCounter + 97
            stateCheck = next % 128
            return (if (next % 2 == 0) currentTransactionScreenProperty.getValue(this, delegatedProperties[2])
            else currentTransactionScreenProperty.getValue(this, delegatedProperties[3])) as TransactionScreen
        }
        set(value) {
            stateCheck = (stateCounter + 117) % 128
            // The setter always writes slot 3, whatever the counter values are.
            currentTransactionScreenProperty.setValue(this, delegatedProperties[3], value)
            stateCheck = (stateCounter + 107) % 128
        }
}
