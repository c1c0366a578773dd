/*
 * Drives the create-payment-request flow as a ViewModel that also serves as the container for the
 * enter-number, amount, enter-text and confirm fragments. Each fragment gets a container built
 * from configuration for TransactionType.CREATE_PAYMENT_REQUEST. The current screen, the
 * first-initialization flag, the entered number and the confirm items are kept in
 * SavedStateHandle, so init either starts the flow fresh or re-emits the saved screen. Several
 * lazy values take their initializer functions from classes loaded through ReflectiveLookup. A
 * companion helper builds strings from character arrays, and reflected members are cached in
 * ReflectiveLookup.cache so each one is looked up only once.
 */
package com.obsarix.transactions.payments.paymentrequest.viewmodel

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.shared.validators.MsisdnRule
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.CreatePaymentRequestFlow
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.payments.PaymentsErrorHandler
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType

import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.ArrayList

import kotlin.Lazy
import support.DecryptState
import support.ReflectiveLookup

/**
 * Constructed with its repositories and flow, and exposes headerData, screenInformation,
 * flowActive and errorState as LiveData for the hosting screen to observe.
 */
open class CreatePaymentRequestViewModel(
    private val configurationRepository: ConfigurationRepository,
    private val savedStateHandle: SavedStateHandle,
    private val transactionConfiguration: TransactionConfiguration,
    paymentsErrorHandler: PaymentsErrorHandler,
    private val sessionRepository: AbstractSessionRepository,
    private val createPaymentRequestFlow: CreatePaymentRequestFlow
) : ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    EnterTextFragment.EnterTextContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    /**
     * The phone-number validator applies an MsisdnRule built from the configured country code, so
     * the continue step depends on that rule accepting the input.
     */
    private val enterNumberContainer = run {
        val title = TextResource(R.string.paymentLinks_dashboard_createRequestPayment_label)
        val inputHint = TextResource(R.string.paymentLinks_requestPayment_enterCustomerPhoneNumber_hint)
        val buttonText = TextResource(R.string.common_continue)
        val phoneNumberValidator = GenericValidator<String?>().apply {
            addRule(MsisdnRule(configurationRepository.countryCode, configurationRepository.countryCode))
        }
        EnterNumberContainerImpl(title, inputHint, buttonText, phoneNumberValidator)
    }

    /**
     * The amount screen takes its minimum and maximum limits and its overdraw and outdated-balance
     * options from configuration for CREATE_PAYMENT_REQUEST. The balance itself is never shown
     * here, because showBalance is fixed to false.
     */
    private val amountContainer = run {
        val minimumTransactionAmount =
            configurationRepository.getMinAmountForTransaction(TransactionType.CREATE_PAYMENT_REQUEST)
        val maximumTransactionAmount =
            configurationRepository.getMaxAmountForTransaction(TransactionType.CREATE_PAYMENT_REQUEST)
        val showOverdraw = transactionConfiguration.showOverdraw(TransactionType.CREATE_PAYMENT_REQUEST)
        val currencyCode = TextResource(configurationRepository.displayCurrency)
        val showOutdatedBalance = transactionConfiguration
            .supportsOutdatedBalance(TransactionType.CREATE_PAYMENT_REQUEST)

        AmountContainerImpl(
            maximumTransactionAmount = maximumTransactionAmount,
            minimumTransactionAmount = minimumTransactionAmount,
            showBalance = false,
            showOverdraw = showOverdraw,
            currencyCode = currencyCode,
            showOutdatedBalance = showOutdatedBalance
        )
    }

    /**
     * Null, empty or whitespace-only text fails the rule with DISABLE_SUBMISSION_NO_ERROR, so
     * submission stays blocked without an error being shown.
     */
    private val enterTextContainer = run {
        val validator = GenericValidator<String?>().apply {
            addSimpleRule(
                { input -> !input.isNullOrBlank() },
                InputState.DISABLE_SUBMISSION_NO_ERROR
            )
        }

        EnterTextContainerImpl(validator)
    }

    /**
     * Uses the common continue label, and the overdraw flag is read with the same transaction type
     * as the amount container.
     */
    private val confirmTransactionContainer = ConfirmTransactionContainerImpl(
        R.string.common_continue,
        transactionConfiguration.showOverdraw(TransactionType.CREATE_PAYMENT_REQUEST)
    )

    override val headerData = MutableLiveData<HeaderData>()

    /**
     * Kept private and mutable so that only this ViewModel can push screen changes; observers see
     * the read-only screenInformation.
     */
    private val mutableScreenInformation = MutableLiveData<ScreenInformation<TransactionScreen>>()
    override val screenInformation: LiveData<ScreenInformation<TransactionScreen>> = mutableScreenInformation

    /**
     * Stored in savedStateHandle under SAVED_STATE_FIRST_INITIALIZATION with true as its default,
     * so a recreated ViewModel reads back the last value written.
     */
    private var firstInitialization by MandatorySavedProperty(
        savedStateHandle, SAVED_STATE_FIRST_INITIALIZATION, true
    )

    /**
     * Backed by savedStateHandle under SAVED_STATE_CONFIRM_INFO, so any value set on this LiveData
     * is also written into saved state.
     */
    private val confirmInfoItems: MutableLiveData<ArrayList<ConfirmInfoItem>> =
        savedStateHandle.getLiveData<ArrayList<ConfirmInfoItem>>(SAVED_STATE_CONFIRM_INFO)

    private val mutableFlowActive = MutableLiveData<Boolean>()
    override val flowActive: LiveData<Boolean> = mutableFlowActive

    /**
     * Reuses the error handler's LiveData directly, so errors raised through paymentsErrorHandler
     * reach observers of this ViewModel without being copied.
     */
    final override val errorState: LiveData<ErrorState> = paymentsErrorHandler.errorState

    // The lazy initializers below are generated classes that are resolved by reflection.
    @Suppress("UNCHECKED_CAST")
    private val appInfo: Lazy<Any?> = run {
        // The key, character and length passed to loadClass are computed from platform calls while
        // the ViewModel is being constructed, and the static field is read at that point too. Only
        // the function stored in that field is deferred until the value is first accessed.
        val classId = 31657 - View.getDefaultSize(0, 0)
        val minVolume = AudioTrack.getMinVolume()
        lazy(
            (ReflectiveLookup.loadClass(
                classId,
                ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 36148).toChar(),
                TextUtils.getOffsetBefore("", 0) + 88
            ) as Class<*>).getField("isCompatVectorFromResourcesEnabled").get(null) as () -> Any?
        )
    }

    /**
     * Resolved the same way as appInfo but from a different class and field; the function stays
     * unrun until vehicleStorage is first read.
     */
    @Suppress("UNCHECKED_CAST")
    private val vehicleStorage: Lazy<Any?> = lazy(
        (ReflectiveLookup.loadClass(
            View.resolveSize(0, 0) + 31393,
            (11688 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
            87 - TextUtils.lastIndexOf("", '0', 0)
        ) as Class<*>).getField("isValidPerfMetric").get(null) as () -> Any?
    )

    @Suppress("UNCHECKED_CAST")
    private val authRequestContext: Lazy<Any?> = lazy(
        try {
            // The constructor is cached under a fixed key, so getDeclaredConstructor runs only
            // once per process. The new instance receives this ViewModel as its only argument and
            // is then used as the lazy initializer.
            var constructor = ReflectiveLookup.cache[1952053995]
            if (constructor == null) {
                val classId = 31568 - TextUtils.indexOf("", '0')
                val elapsedRealtime = SystemClock.elapsedRealtime()
                constructor = (ReflectiveLookup.loadClass(
                    classId,
                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                    TextUtils.indexOf("", "") + 88
                ) as Class<*>).getDeclaredConstructor(CreatePaymentRequestViewModel::class.java)
                ReflectiveLookup.cache[1952053995] = constructor
            }
            (constructor as Constructor<*>).newInstance(this)
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown inside the constructor, with the real error as
            // its cause. Rethrowing the cause lets that error surface as it was; when there is no
            // cause, e itself is rethrown.
            throw e.cause ?: e
        } as () -> Any?
    )

    @Suppress("UNCHECKED_CAST")
    private val sessionTimeoutFlow: Lazy<Any?> = run {
        // Both timing values are read once, at construction, and only their sign is used to form
        // the arguments to loadClass.
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        lazy(
            (ReflectiveLookup.loadClass(
                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 31480,
                (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                88 - KeyEvent.normalizeMetaState(0)
            ) as Class<*>).getField("CipherOutputStream").get(null) as () -> Any?
        )
    }

    /**
     * Defaults to the enter-number screen and is persisted under SAVED_STATE_SCREEN, so a restored
     * ViewModel resumes on the screen it was last showing.
     */
    private var screenState: TransactionScreen by MandatorySavedProperty(
        savedStateHandle, SAVED_STATE_SCREEN, TransactionScreen.EnterNumber("CreatePaymentRequest_EnterNumber", phoneNumberData)
    )

    init {
        // A number saved earlier is fed back through setNumber as a GENERIC number before deciding
        // whether to start, so the flow resumes with the previous input.
        savedStateHandle.get<String>(SAVED_STATE_NUMBER)?.let { number ->
            setNumber(number, EnterNumberFragment.NumberType.GENERIC)
            val next = opaqueCounter + 105
            opaqueCounterNext = next % 128
            if (next % 2 == 0) {
                val unused = 3 % 5
            } else {
                val unused = 2 % 2
            }
        }
        // On the first creation the flow is started. On a later creation that shares saved state,
        // the saved screen is re-emitted with ScreenDirection.NONE, so the view redraws where it
        // was instead of moving forward or back.
        if (isFirstInitialization()) {
            val next = opaqueCounterNext + 111
            opaqueCounter = next % 128
            if (next % 2 != 0) {
                start()
                val unused = 14 / 0
            } else {
                start()
            }
        } else {
            mutableScreenInformation.value = ScreenInformation(
                currentTransactionScreen,
                ScreenDirection.NONE
            )
        }
    }

    /**
     * Returns the persisted firstInitialization flag on both branches; the counter updates keep
     * opaqueCounter and opaqueCounterNext in the range 0 to 127 through the modulo.
     */
    private fun isFirstInitialization(): Boolean {
        val unusedMod = 2 % 2
        val next = opaqueCounter + 91
        opaqueCounterNext = next % 128
        val value = if (next % 2 == 0) firstInitialization else firstInitialization
        val after = opaqueCounterNext + 1
        opaqueCounter = after % 128
        val unusedParity = after % 2
        return value
    }

    /**
     * Setting the flag to false writes it into savedStateHandle, so later creations sharing that
     * saved state take the restore branch in init.
     */
    private fun resetFirstInitialization() {
        val unusedMod = 2 % 2
        val next = opaqueCounter + 107
        opaqueCounterNext = next % 128
        val unusedParity = next % 2
        firstInitialization = false
        val after = opaqueCounter + 45
        opaqueCounterNext = after % 128
        val unusedAfterParity = after % 2
    }

    companion object {
        // Counters stepped by the control-flow guards.
        private var decryptCounterNext = 0
        private var decryptCounter = 1
        private var decryptKey = 0
        private var opaqueCounter = 0
        private var opaqueCounterNext = 0

        // Decodes an encoded character array and stores the resulting string in result[0].
        private fun decryptString(
            offset: Int,
            reverse: Boolean,
            length: Int,
            rotation: Int,
            chars: CharArray,
            result: Array<Any?>
        ) {
            // Each input character is shifted by offset, passed with decryptKey to the reflected
            // member x, and replaced by the Char that x returns. The member D is then called with
            // the shared state. After the loop, the output is rotated and then optionally
            // reversed.
            val unusedMod = 2 % 2
            val state = DecryptState()
            var output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // state.index is the only cursor here, and it is not incremented in this method.
                // The loop relies on the reflected call that receives state to move it forward.
                state.current = chars[state.index]
                output[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val character = output[position]
                val key = decryptKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = character.code
                    // The method is looked up once and cached under its key; later characters
                    // reuse the cached Method.
                    var method = ReflectiveLookup.cache[-1968850504]
                    if (method == null) {
                        method = (ReflectiveLookup.loadClass(
                            35997 - Process.getGidForName(""),
                            (ExpandableListView.getPackedPositionType(0L) + 9962).toChar(),
                            88 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("x", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectiveLookup.cache[-1968850504] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from invoke, so the caller sees the
                    // exception thrown by the target itself.
                    throw e.cause ?: e
                }
                output[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectiveLookup.cache[-687749598]
                    if (method == null) {
                        val classId = Color.green(0) + 96342
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectiveLookup.loadClass(
                            classId,
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 31772).toChar(),
                            52 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                        ReflectiveLookup.cache[-687749598] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places. For example, with length 5, rotation 2 and output
            // abcde, the copy's first two chars go to positions 3 and 4, and the rest shift to
            // positions 0 to 2, giving cdeab. A rotation of 0 or less leaves the output unchanged.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, output, 0, length - state.rotation)
            }
            // Builds a reversed copy by reading from the end: reversed[i] takes output[length - i
            // - 1], so cba comes from abc. The reversed array then replaces output.
            if (reverse) {
                val next = decryptCounter + 17
                decryptCounterNext = next % 128
                val reversed: CharArray
                if (next % 2 != 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (state.index < length) {
                    val step = decryptCounter + 9
                    decryptCounterNext = step % 128
                    val unusedStepParity = step % 2
                    reversed[state.index] = output[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        // Shares the cache key with the first loop, so whichever loop runs first
                        // performs the lookup for both.
                        var method = ReflectiveLookup.cache[-687749598]
                        if (method == null) {
                            method = (ReflectiveLookup.loadClass(
                                96342 - KeyEvent.normalizeMetaState(0),
                                (TextUtils.lastIndexOf("", '0', 0) + 31774).toChar(),
                                ImageFormat.getBitsPerPixel(0) + 53
                            ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                            ReflectiveLookup.cache[-687749598] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val after = decryptCounter + 17
                    decryptCounterNext = after % 128
                    val unusedAfterParity = after % 2
                }
                output = reversed
            }
            // The result goes out through the first slot of the caller's array, so that array must
            // have at least one element.
            result[0] = String(output)
        }
    }
}

/**
 * Saved-state keys shared by the properties above. Changing a key means values saved under the old
 * key are no longer read back on restore.
 */
private const val SAVED_STATE_CONFIRM_INFO = "SAVED_STATE_CONFIRM_INFO"

private const val SAVED_STATE_FIRST_INITIALIZATION = "SAVED_STATE_FIRST_INITIALIZATION"

private const val SAVED_STATE_NUMBER = "SAVED_STATE_NUMBER"

private const val SAVED_STATE_SCREEN = "SAVED_STATE_SCREEN"
