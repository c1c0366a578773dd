/*
 * Runs the screens of a subscription-package payment: it implements the container interfaces of
 * the text-entry, amount, confirmation, no-invoice, package-dashboard and offers fragments, so
 * each fragment reads and writes its data through this one view model. Most of its state lives in
 * SavedStateHandle-backed properties and LiveData under fixed keys, so the current screen, card
 * number, amount, chosen package and offers survive process recreation. Three lazy values and the
 * companion's string decoder advance shared static counters modulo 128 each time they run, so
 * every instance sees and changes the same counter values.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.LateInitSavedProperty
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListViewModel
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.duration.DurationUnit
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import com.dortatra.mpesa.commons.model.transaction.OffersData
import java.lang.reflect.Method
import cipher.DecodeState
import cipher.ReflectionHelper

/**
 * Flow, saved state, resources, repository and error handler go to UtilityPaymentsViewModel;
 * configurations and transactionConfiguration are kept for this class's own containers and report
 * data.
 */
class DstvViewModel(
    private val flow: UtilityPaymentsFlow.DstvFlow,
    savedStateHandler: SavedStateHandle,
    private val resources: UtilityPaymentResources,
    private val configurations: ConfigurationRepository,
    private val repository: UtilityPaymentsRepository,
    errorHandler: UtilityPaymentsErrorHandler,
    private val transactionConfiguration: TransactionConfiguration,
) : UtilityPaymentsViewModel(flow, savedStateHandler, resources, repository, errorHandler),
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener,
    UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceContainer,
    UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardContainer,
    UtilityPaymentsOffersContainer,
    UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListContainer,
    ITransactionReport {

    private val enterTextContainer = EnterTextContainerImpl()
    /**
     * Bounds, currency, home-balance flag and decimal support are read from configuration for
     * TransactionType.DSTV once, when the view model is built; the amount screen is told not to
     * show a fee.
     */
    private val amountContainer: AmountContainerImpl = AmountContainerImpl(
        maxAmount = configurations.getMaxAmountForTransaction(TransactionType.DSTV),
        minAmount = configurations.getMinAmountForTransaction(TransactionType.DSTV),
        currency = TextResource(configurations.displayCurrency),
        isHomeBalanceEnabled = configurations.isHomeBalanceEnabled,
        showFee = false,
        supportsDecimalAmount = transactionConfiguration.supportsDecimalAmount(TransactionType.DSTV),
    )
    /**
     * The confirm screen's button label comes from resources.buttonText.
     */
    private val confirmContainer: ConfirmTransactionContainerImpl = ConfirmTransactionContainerImpl(resources.buttonText)

    /**
     * Property initializers and init blocks run in source order, so this listener registration
     * happens after the three containers exist but before any saved-state property below is
     * created.
     */
    init {
        errorHandler.setUtilityPaymentsErrorHandlerListener(this)
    }

    /**
     * SavedStateHandle hands out one LiveData per key, so headerState and headerDataSource below
     * are this same object; getHeaderData() is used only when nothing is saved under the key yet.
     */
    private val headerData: MutableLiveData<HeaderData> =
        savedStateHandler.getLiveData("SAVED_STATE_DSTV_HEADER", getHeaderData())

    /**
     * Each first read adds 53 to branchSeed and stores the result modulo 128 in branchState; an
     * even sum calls getAmountData() and then throws NullPointerException. Example: branchSeed 0
     * gives 53, odd, so the data is built; then 53 + 111 = 164, branchSeed becomes 36, and 164 is
     * even, so the data is returned.
     */
    private val amountData: Lazy<AmountFragment.AmountData> = lazy {
        val first = branchSeed + 53
        branchState = first % 128
        if (first % 2 == 0) {
            getAmountData()
            throw NullPointerException()
        }
        val data = getAmountData()
        val second = branchState + 111
        branchSeed = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
        data
    }

    /**
     * Starts at NOT_STARTED and is restored from saved state after recreation.
     */
    private val currentOperation =
        MandatorySavedProperty(savedStateHandler, "SAVED_STATE_CURRENT_OPERATION", DstvOperation.NOT_STARTED)
    /**
     * Uses the same key as smartCardNumber, so both delegates read and write one stored string.
     */
    private val insertedSmartCardNumber: MandatorySavedProperty<String> =
        MandatorySavedProperty(savedStateHandler, "SAVED_STATE_DSTV_INSERTED_SMART_CARD_NUMBER", "")
    /**
     * Unlike the Mandatory properties, these four are built without a default value.
     */
    private val dashboardData: LateInitSavedProperty<UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData> =
        LateInitSavedProperty(savedStateHandler, "SAVED_STATE_DASHBOARD_DATA")
    private val offersData: LateInitSavedProperty<UtilityPaymentsOffersFragment.UtilityPaymentsOffersData> =
        LateInitSavedProperty(savedStateHandler, "SAVED_STATE_OFFERS_DATA")
    private val orderDetails: LateInitSavedProperty<DstvSubscriptionDetails> =
        LateInitSavedProperty(savedStateHandler, "SAVED_STATE_DSTV_ORDER_DETAILS")
    private val offersList: LateInitSavedProperty<OffersData> =
        LateInitSavedProperty(savedStateHandler, "SAVED_STATE_DSTV_OFFERS_LIST")

    /**
     * SAVED_STATE_SCREEN is the parent's key, so the parent and this class share the saved screen;
     * getStartScreen() supplies the first value.
     */
    private val transactionScreen: MandatorySavedProperty<TransactionScreen> =
        MandatorySavedProperty(savedStateHandler, UtilityPaymentsViewModel.SAVED_STATE_SCREEN, getStartScreen())
    /**
     * The second sum uses branchSeed again, not branchState, so the throw depends only on
     * branchSeed's parity. Example: branchSeed 0 gives 67 for branchState, then 95, odd, so the
     * result of invokeDispatcher is returned; an odd branchSeed makes the second sum even and
     * throws.
     */
    private val confirmationData: Lazy<ConfirmTransactionFragment.ConfirmationData> = lazy {
        val first = branchSeed + 67
        branchState = first % 128
        val data = invokeDispatcher(
            arrayOfNulls<Any>(0),
            -1640800250,
            1640800259,
            System.currentTimeMillis().toInt(),
        ) as ConfirmTransactionFragment.ConfirmationData
        val second = branchSeed + 95
        branchState = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
        data
    }
    /**
     * The throw depends on the first sum only; with branchSeed 0 it is 49, odd, so
     * getTransaction(this) runs once and its result is returned, while the second sum only updates
     * branchState.
     */
    private val confirmTransaction: Lazy<TransactionScreen.ConfirmTransaction> = lazy {
        val first = branchSeed + 49
        branchState = first % 128
        if (first % 2 == 0) {
            getTransaction(this)
            throw NullPointerException()
        }
        val transaction = getTransaction(this)
        val second = branchSeed + 31
        branchState = second % 128
        transaction
    }

    /**
     * Not saved-state backed; it starts from getSavedScreen() with ScreenDirection.NONE.
     */
    private val screenInformation: MutableLiveData<ScreenInformation<TransactionScreen>> =
        MutableLiveData(ScreenInformation(getSavedScreen(), ScreenDirection.NONE))

    private val errorData: MutableLiveData<EnterTextFragment.ErrorData> = MutableLiveData()

    /**
     * Refers to the same LiveData as errorData, so a value posted through either is seen by
     * observers of both.
     */
    private val errorDataSource: MutableLiveData<EnterTextFragment.ErrorData> = errorData

    /**
     * Created without a default, so it holds null until a map is stored.
     */
    private val offersByPackageType: MutableLiveData<Map<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData>> =
        savedStateHandler.getLiveData("SAVED_STATE_DSTV_OFFERS_LIVE_DATA")

    /**
     * The offers page index starts at 0.
     */
    private val offersPageSelected: MandatorySavedProperty<Int> =
        MandatorySavedProperty(savedStateHandler, "SAVED_STATE_OFFERS_PAGE_SELECTED", 0)
    /**
     * Both package types start with a period of 0 and DurationUnit.UNKNOWN, so each type has an
     * entry before any selection is made.
     */
    private val periodsSelected:
        MandatorySavedProperty<MutableMap<DstvSubscriptionDetails.DstvPackageType, Pair<Int, DurationUnit>>> =
        MandatorySavedProperty(
            savedStateHandler,
            "SAVED_STATE_OFFERS_PERIODS_SELECTED",
            mutableMapOf<DstvSubscriptionDetails.DstvPackageType, Pair<Int, DurationUnit>>(
                DstvSubscriptionDetails.DstvPackageType.AddOn to (0 to DurationUnit.UNKNOWN),
                DstvSubscriptionDetails.DstvPackageType.Regular to (0 to DurationUnit.UNKNOWN),
            ),
        )
    /**
     * Has no default; it is empty until a package is chosen.
     */
    private val selectedPackage: OptionalSavedProperty<SelectedPackage> =
        OptionalSavedProperty(savedStateHandler, "SAVED_STATE_SELECTED_PACKAGE")
    private val smartCardNumber: MandatorySavedProperty<String> =
        MandatorySavedProperty(savedStateHandler, "SAVED_STATE_DSTV_INSERTED_SMART_CARD_NUMBER", "")

    /**
     * Same key as headerData, so this is the same LiveData object.
     */
    private val headerState: MutableLiveData<HeaderData> =
        savedStateHandler.getLiveData("SAVED_STATE_DSTV_HEADER", getHeaderData())
    /**
     * The entered amount starts at 0.0.
     */
    private val amount: MandatorySavedProperty<Double> =
        MandatorySavedProperty(savedStateHandler, "SAVED_STATE_DSTV_AMOUNT", 0.0)
    /**
     * A third reference to the LiveData stored under the header key.
     */
    private val headerDataSource: MutableLiveData<HeaderData> =
        savedStateHandler.getLiveData("SAVED_STATE_DSTV_HEADER", getHeaderData())

    /**
     * Uses the parent's KEY_CONFIRM_INFO with no default, so the list is null until it is set.
     */
    private val confirmInfo: MutableLiveData<ArrayList<ConfirmInfoItem>> =
        savedStateHandler.getLiveData(UtilityPaymentsViewModel.KEY_CONFIRM_INFO)
    /**
     * Built during construction, with currency taken from configurations.currency.
     */
    private val reportData: TransactionReportData =
        TransactionReportData(initiationType(), currency = configurations.currency)

    companion object {
        // These counters and keys are static, so all instances and all calls of decodeString and
        // the lazy blocks share them; each update keeps them in 0..127.
        private var decodeTick = 0
        private var decodeSeed = 1
        private var cipherIntKey = 0
        private var cipherLongKey = 0L
        private var cipherCharKey = '\u0000'
        private var branchSeed = 0
        private var branchState = 0

        // Decodes an obfuscated string and stores it in out[0].
        @JvmStatic
        private fun decodeString(
            key: Char,
            seed: CharArray,
            table: CharArray,
            offset: Int,
            input: CharArray,
            out: Array<Any?>,
        ) {
            // Caller arrays are copied first, so seed and table are left unchanged; seed needs at
            // least four characters because of the index modulo 4 below, and table needs at least
            // three because index 2 is adjusted.
            val state = DecodeState()
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // The key is mixed into the first seed character only, and offset is added only to the
            // third table character.
            seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
            tableCopy[2] = tableCopy[2] + offset
            val resultLength = input.size
            val result = CharArray(resultLength)
            // The mask is XORed with each static key before it is applied to every output
            // character.
            val mask = 0xc0b5adc7530679beUL.toLong()
            state.index = 0
            // Produces one output character per input character; state.index advances only after
            // the current position is written.
            while (state.index < resultLength) {
                val step = decodeSeed + 61
                decodeTick = step % 128
                try {
                    // Each reflective method is looked up in ReflectionHelper.methodCache by a
                    // fixed number and loaded once on a miss; the class arguments are built from
                    // platform calls and literals.
                    var indexMethod = ReflectionHelper.methodCache.get(1479094806)
                    if (indexMethod == null) {
                        indexMethod = (ReflectionHelper.loadClass(
                            View.MeasureSpec.getMode(0).toChar(),
                            64 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            TextUtils.getCapsMode("", 0, 0) + 94648,
                        ) as Class<*>).getMethod("j", Any::class.java)
                        ReflectionHelper.methodCache.put(1479094806, indexMethod)
                    }
                    // The table and seed positions used in this round both come from the current
                    // state.
                    val tableIndex = (indexMethod as Method).invoke(null, state) as Int

                    var seedIndexMethod = ReflectionHelper.methodCache.get(54284564)
                    if (seedIndexMethod == null) {
                        val classKey = (TextUtils.getTrimmedLength("") + 10742).toChar()
                        val classLength = 104 - KeyEvent.getModifierMetaStateMask().toByte()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val timeoutSign = if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1
                        seedIndexMethod = (ReflectionHelper.loadClass(
                            classKey,
                            classLength,
                            timeoutSign + 7038,
                        ) as Class<*>).getMethod("g", Any::class.java)
                        ReflectionHelper.methodCache.put(54284564, seedIndexMethod)
                    }
                    val seedIndex = (seedIndexMethod as Method).invoke(null, state) as Int

                    // The seed character is picked by position modulo 4; with index 5 it is
                    // seedCopy[1].
                    val mixed = seedCopy[state.index % 4].code * 32718
                    val tableChar = tableCopy[tableIndex]
                    var mixMethod = ReflectionHelper.methodCache.get(-690698515)
                    if (mixMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val uptimeSign = if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
                        mixMethod = (ReflectionHelper.loadClass(
                            (43237 - uptimeSign).toChar(),
                            74 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            100224 - TextUtils.indexOf("", '0', 0),
                        ) as Class<*>).getMethod(
                            "m",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionHelper.methodCache.put(-690698515, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, state, mixed, tableChar.code)

                    val seedMixed = seedCopy[seedIndex].code * 32718
                    val nextTableChar = tableCopy[tableIndex]
                    var charMethod = ReflectionHelper.methodCache.get(1275198598)
                    if (charMethod == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                        charMethod = (ReflectionHelper.loadClass(
                            (1 - volumeSign).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 84,
                            android.os.Process.getGidForName("") + 123744,
                        ) as Class<*>).getMethod(
                            "n",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionHelper.methodCache.put(1275198598, charMethod)
                    }
                    val charValue = (charMethod as Method).invoke(null, seedMixed, nextTableChar.code) as Char

                    // Writing back into both copies means later rounds read values changed by
                    // earlier rounds, so output characters depend on their order.
                    tableCopy[seedIndex] = charValue
                    seedCopy[seedIndex] = state.keyChar
                    val position = state.index
                    val current = input[state.index]
                    // The output character is the updated seed character XOR the input character,
                    // further XORed with the three masked static keys and then narrowed to a Char.
                    result[position] = ((seedCopy[seedIndex].code xor current.code).toLong()
                        xor (cipherLongKey xor mask)
                        xor (cipherIntKey.toLong() xor mask).toInt().toLong()
                        xor (cipherCharKey.code.toLong() xor mask).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so the cause is
                    // rethrown to give the caller the underlying exception.
                    throw e.cause ?: e
                }
                val nextStep = decodeSeed + 17
                decodeTick = nextStep % 128
            }
            // The decoded text is returned through out[0] because the function itself returns
            // Unit.
            val decoded = String(result)
            val finish = decodeTick + 107
            decodeSeed = finish % 128
            out[0] = decoded
        }
    }

    /**
     * currentOperation starts at NOT_STARTED; the other three values name the paths a payment can
     * take.
     */
    enum class DstvOperation {
        PAY_CURRENT_PACKAGE,
        CHANGE_CURRENT_PACKAGE,
        PAY_CUSTOM_AMOUNT,
        NOT_STARTED
    }

}
