package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.flows.WithdrawToOtherBankFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.OverdrawConfirmInfo
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.banks.BanksData
import com.dortatra.mpesa.commons.model.transaction.WithdrawToOtherBankDetails
import com.dortatra.mpesa.orgcore.validatetransaction.OrgValidateTransactionRepository
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlinx.coroutines.flow.Flow
import guard.DecoderState
import guard.MethodCache

/**
 * One view model acts as the container for every screen of the withdraw-to-other-bank flow, so
 * each fragment's callbacks land in this one place.
 */
class WithdrawToOtherBankViewModel : ViewModel(),
    NavigableViewModel, IContactPickerContainer, ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    IOfflineModeDelegate,
    IOfflineModeRequest,
    EnterNumberFragment.EnterNumberContainer, EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    PopularDataProvider, ITransactionReport, ICloseButtonDefinition,
    IPreRequestNetworkVerificationDelegate,
    WithdrawToOtherBankErrorHandler.IErrorHandlerListener {

    private lateinit var businessInfoLive: LiveData<Resource<BusinessInfo>>
    private lateinit var details: LiveData<Resource<WithdrawToOtherBankDetails>>
    private var input: String? = null
    private var businessInfo: BusinessInfo? = null

    private val contactPickerDelegate = ContactPickerDelegate()
    private val offlineModeRequest = OfflineModeRequest()

    // Screen containers
    private lateinit var enterNumberContainer: EnterNumberContainerImpl
    private lateinit var enterTextContainer: EnterTextContainerImpl
    private lateinit var amountContainer: AmountContainerImpl
    private lateinit var confirmTransactionContainer: ConfirmTransactionContainerImpl
    private lateinit var preRequestNetworkVerificationDelegate: PreRequestNetworkVerificationDelegate

    // Repository
    private lateinit var favoritesRepository: FavoritesRepository

    private lateinit var flow: WithdrawToOtherBankFlow
    private lateinit var errorHandler: WithdrawToOtherBankErrorHandler
    private lateinit var validateTransactionRepository: OrgValidateTransactionRepository

    private lateinit var configurationRepository: ConfigurationRepository
    private lateinit var transactionConfiguration: TransactionConfiguration
    private lateinit var biReporting: BIReporting
    private lateinit var sessionRepository: AbstractSessionRepository
    private lateinit var offlineModeDelegate: OfflineModeDelegate
    private var isServiceComponent = false
    private lateinit var numberData: Lazy<*>
    private lateinit var headerData: MutableLiveData<HeaderData>
    private lateinit var banks: List<BanksData.Bank>

    private var isDefault = false
    private var isRoot = false
    private lateinit var enterTextData: Lazy<*>
    private lateinit var contactData: Lazy<*>
    private lateinit var confirmationData: Lazy<*>
    private lateinit var addFavouriteData: Lazy<*>
    private lateinit var bankItems: Lazy<*>
    private lateinit var popularItems: Lazy<*>

    /**
     * The mutable backing fields stay private, and observers only get the read-only LiveData views
     * below.
     */
    private val mutableScreenInfo = MutableLiveData<ScreenInformation<TransactionScreen>>()
    override val screenInfo: LiveData<ScreenInformation<TransactionScreen>> = mutableScreenInfo

    private val mutableProgress = MutableLiveData<Boolean>()
    override val progress: LiveData<Boolean> = mutableProgress

    private val mutableToast = MutableLiveData<ToastView.Type>()
    override val toast: LiveData<ToastView.Type> = mutableToast

    /**
     * Exposed only as LiveData, so anything that posts to it has to hold the mutable instance.
     */
    override val errorState: LiveData<ErrorState> = MutableLiveData<ErrorState>()

    /**
     * A LinkedHashSet keeps screens in insertion order and ignores a screen that is already
     * present, so a repeated screen keeps its first position.
     */
    private lateinit var screenHistory: LinkedHashSet<TransactionScreen>

    private lateinit var businessInfoObserver: Observer<Resource<BusinessInfo>>
    private lateinit var detailsObserver: Observer<Resource<WithdrawToOtherBankDetails>>
    private lateinit var quickAction: QuickAction
    private lateinit var quickActions: ArrayList<QuickAction>
    private lateinit var reportData: TransactionReportData
    private lateinit var stringsDataFlow: Flow<List<String>>
    private lateinit var pickerItemsFlow: Flow<List<PickerItem>>
    private lateinit var pickerSection: LiveData<Section<PickerItem>>

    private lateinit var overdrawInfo: MutableLiveData<OverdrawConfirmInfo>

    companion object {
        // Allows letters, digits, backslash, underscore, hyphen, #, /, |, & and whitespace. It is
        // anchored at both ends and uses *, so an empty string also matches.
        const val ACCOUNT_NUMBER_VALIDATOR = "^[a-zA-Z0-9\\\\_\\-#/|&\\s]*$"
        const val SCREEN_TAG_ADD_FAVORITE = "WithdrawToOtherBank_AddFavorite"
        const val SCREEN_TAG_CONFIRMATION = "WithdrawToOtherBank_Confirmation"
        const val SCREEN_TAG_CONTACT_PICKER = "WithdrawToOtherBank_ContactPicker"
        const val SCREEN_TAG_ENTER_ACCOUNT_NUMBER = "WithdrawToOtherBank_EnterAccountNumber"
        const val SCREEN_TAG_ENTER_AMOUNT = "WithdrawToOtherBank_EnterAmount"
        const val SCREEN_TAG_ENTER_BANK_ID = "WithdrawToOtherBank_EnterBankID"
        const val SCREEN_TAG_VALIDATION = "WithdrawToOtherBank_Validation"

        // These fields belong to the companion, so every instance of the view model shares them.
        private var controlFlowSeed = 1
        private var decodeKey: Long = 0
        private var controlFlowIndex = 0

        // initTables runs when the class is loaded, before any dispatch call. Taking the value
        // modulo 128 keeps controlFlowIndex in 0..127.
        init {
            initTables()
            val next = controlFlowSeed + 121
            controlFlowIndex = next % 128
            if (next % 2 != 0) {
                val unusedDivision = 36 / 0
            }
        }

        // Routes to a helper chosen by the value computed from x, y and z.
        @JvmStatic
        fun dispatch(os: Array<Any?>, x: Int, y: Int, z: Int): Any? {
            val notY = y.inv()
            val notZ = z.inv()
            val selector = x * -830 + y * 832 + ((notY or notZ).inv() or (x or y or z).inv()) * -831 +
                    (notY or x or z).inv() * -1662 +
                    ((x or z).inv() or (x.inv() or notZ).inv() or (y or z).inv()) * 831
            val result: Any?
            if (selector != 1) {
                if (selector != 2) {
                    result = if (selector != 3) dispatchOther(os) else dispatchThree(os)
                } else {
                    // os[0] must be this view model, otherwise the cast throws ClassCastException.
                    val model = os[0] as WithdrawToOtherBankViewModel
                    val unusedParity = 2 % 2
                    // The maximum length comes from the configured WITHDRAW_TO_OTHER_BANK rules,
                    // so the entry limit follows configuration and not a constant.
                    val billMaxLength = model.configurationRepository
                        .getTransactionRules(TransactionType.WITHDRAW_TO_OTHER_BANK)
                        .billMaxLength
                    val screen = AnalyticsScreen.WithdrawToOtherBank.EnterBankNumber
                    val data = EnterNumberFragment.NumberData(20, 40, billMaxLength, analyticsScreen = screen)
                    // Keeps controlFlowIndex within 0..127, as in the init block.
                    val next = controlFlowSeed + 19
                    controlFlowIndex = next % 128
                    val unusedRemainder = next % 2
                    result = data
                }
            } else {
                result = dispatchOne(os)
            }
            return result
        }

        // Decodes an encoded string into out[0] through reflectively loaded helper methods.
        @JvmStatic
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            // The state object carries the key and the current index, and the reflective helpers
            // read and update both.
            val state = DecoderState()
            state.key = key
            val length = chars.size
            // Holds one transformed value per input character, so the output has the same length
            // as chars.
            val decoded = LongArray(length)
            state.index = 0
            // Every break path assigns this before the throw below reads it.
            lateinit var error: Throwable
            while (true) {
                // Second pass, which runs once every character has been transformed. It restarts
                // the index at 0 and narrows each long to a char, keeping only the low 16 bits.
                if (state.index >= chars.size) {
                    val result = CharArray(length)
                    state.index = 0
                    while (true) {
                        if (state.index >= chars.size) {
                            // The result is returned through out[0], so callers must pass an array
                            // with at least one slot.
                            out[0] = String(result)
                            return
                        }
                        result[state.index] = decoded[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            // The helper is looked up once and cached under a fixed key, so later
                            // characters skip reflection. Both passes share this key and the same
                            // method.
                            var advance = MethodCache.methods.get(-2007556291)
                            if (advance == null) {
                                advance = (MethodCache.loadClass(
                                    (Process.myPid() shr 22).toChar(),
                                    71 - Drawable.resolveOpacity(0, 0),
                                    44431 - TextUtils.indexOf("", "", 0, 0)
                                ) as Class<*>)
                                    .getMethod("D", Any::class.java, Any::class.java)
                                MethodCache.methods.put(-2007556291, advance)
                            }
                            (advance as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            error = e
                            break
                        }
                    }
                    break
                }
                val index = state.index
                val c = chars[state.index]
                val longValue: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    var transform = MethodCache.methods.get(122266030)
                    if (transform == null) {
                        val typeChar = (TextUtils.indexOf("", '0') + 29452).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        transform = (MethodCache.loadClass(
                            typeChar,
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 48,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 55747
                        ) as Class<*>)
                            .getMethod("y", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods.put(122266030, transform)
                    }
                    (transform as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    error = e
                    break
                }
                // Every transformed value is XORed with decodeKey, so changing decodeKey changes
                // every output character.
                decoded[index] = longValue xor (decodeKey xor 0xc8080e7a6cec0080uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var advance = MethodCache.methods.get(-2007556291)
                    if (advance == null) {
                        advance = (MethodCache.loadClass(
                            Color.green(0).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 71,
                            (KeyEvent.getMaxKeyCode() shr 16) + 44431
                        ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-2007556291, advance)
                    }
                    (advance as Method).invoke(null, *args)
                    // state.index is never incremented in this loop. It only moves through the
                    // advance call, so skipping that call would keep reading the same character.
                    continue
                } catch (e: Throwable) {
                    error = e
                }
                break
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing
            // the cause shows callers the original exception, and the error itself is thrown only
            // when there is no cause.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }
}
