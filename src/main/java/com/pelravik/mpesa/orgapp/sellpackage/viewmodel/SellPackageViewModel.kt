/*
 * Drives a multi-step flow for selling a bundle to a subscriber: the user picks a category, then a
 * bundle, enters a number, confirms, and a validation modal runs the transaction. The fragments
 * call back into the bridge and container methods here. Each callback records the choice, emits
 * analytics or BI events, then moves the saved current screen forward or back and posts a
 * ScreenInformation that the host observes. The category, bundle and current screen live in the
 * SavedStateHandle, so a recreated process resumes where it was. packageCategory must be set
 * before a bundle is chosen, and packageData before the confirmation rows, header titles or
 * transaction data are built.
 */
package com.pelravik.mpesa.orgapp.sellpackage.viewmodel

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obsarix.bundle.bridge.IBundleCategoriesBridge
import com.obsarix.bundle.bridge.IBundlesListBridge
import com.obsarix.bundle.helper.BundlesHelper
import com.obsarix.bundle.model.BundleCategory
import com.obsarix.bundle.model.BundleData
import com.obsarix.bundle.model.BundleInfo
import com.obsarix.bundle.model.BundleSelectedInfo
import com.obsarix.bundle.model.BundlesScreen
import com.obsarix.bundle.model.BuyBundlesPaymentMethod
import com.obsarix.bundle.ui.BundleCategoriesFragment
import com.obsarix.bundle.ui.BundlesListFragment
import com.obsarix.bundle.viewmodel.BundleCategoriesViewModel
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.LateInitSavedProperty
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.analytics.EtOrgAnalyticsScreen
import com.pelravik.mpesa.orgapp.sellpackage.model.SellPackageFlow
import com.pelravik.mpesa.orgapp.sellpackage.model.SellPackageResources
import com.pelravik.mpesa.orgapp.transactions.EtOrgTransactionType
import java.lang.reflect.Method
import kotlin.math.sign
import runtime.CipherState
import runtime.ReflectionRegistry

/**
 * Two container interfaces are delegated: the number container gets the title, hint, submit text
 * and a validator seeded with the configured default subscriber-number rule, and the confirmation
 * container gets the confirm button text.
 */
@Suppress("TooManyFunctions")
class SellPackageViewModel(
    savedStateHandler: SavedStateHandle,
    private val configurationRepository: ConfigurationRepository,
    private val sellPackageResources: SellPackageResources,
    private val sellPackageFlow: SellPackageFlow,
    private val biReporting: BIReporting
) : ViewModel(),
    NavigableViewModel,
    IBundleCategoriesBridge,
    IBundlesListBridge,
    EnterNumberFragment.EnterNumberContainer by EnterNumberContainerImpl(
        sellPackageResources.title,
        sellPackageResources.enterNumberHint,
        sellPackageResources.enterNumberSubmit,
        GenericValidator<String, InputState>().apply { addRule(configurationRepository.getDefaultMsisdnRule()) }
    ),
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
        sellPackageResources.confirmationButtonText
    ),
    ITransactionReport {

    // Built lazily and kept, so every return to the category screen reuses one input object rather
    // than building a new one.
    private val bundleCategoriesInput by lazy {
        BundleCategoriesFragment.BundleCategoriesData(
            EtOrgAnalyticsScreen.SellPackages.PackageCategories,
            sellPackageResources.title,
            20,
            false
        )
    }

    // This instance is also the default for currentTransactionScreen, so a fresh flow starts on
    // the category list.
    private val bundleCategoriesScreen by lazy {
        BundlesScreen.BundleCategories(
            "SCREEN_TAG_PACKAGE_CATEGORIES",
            bundleCategoriesInput
        )
    }

    // Held for the view model's lifetime, so returning to the number screen from confirmation or
    // validation reuses the same input.
    private val enterNumberInput by lazy {
        EnterNumberFragment.NumberData(
            60,
            80,
            analyticsScreen = EtOrgAnalyticsScreen.SellPackages.EnterPhoneNumber,
            numberType = EnterNumberFragment.NumberType.MSISDN_NUMBER
        )
    }

    // previousScreen and EDIT_NUMBER both navigate to this single instance, so the number screen
    // keeps one tag across visits.
    private val enterNumberScreen by lazy {
        TransactionScreen.EnterNumber("SCREEN_TAG_ENTER_NUMBER", enterNumberInput)
    }

    // The confirmation screen is likewise a single lazy instance; finishModal reposts it when the
    // validation modal is dismissed.
    private val confirmTransactionInput by lazy {
        ConfirmTransactionFragment.ConfirmationData(EtOrgAnalyticsScreen.SellPackages.Confirmation)
    }
    private val confirmTransactionScreen by lazy {
        TransactionScreen.ConfirmTransaction("SCREEN_TAG_CONFIRMATION", confirmTransactionInput)
    }

    // Both are late-init saved values with no default, so they must be assigned before their first
    // read: onSelectedBundleCategory assigns packageCategory and onSelectedBundle assigns
    // packageData.
    private var packageCategory by LateInitSavedProperty<BundleCategory>(savedStateHandler, SAVED_PACKAGE_CATEGORY)
    private var packageData by LateInitSavedProperty<BundleData>(savedStateHandler, SAVED_PACKAGE)
    // Unlike the two above, this has a default: with nothing saved it starts at the category
    // screen, and each assignment writes the new screen back under SAVED_STATE_SCREEN.
    private var currentTransactionScreen by MandatorySavedProperty<TransactionScreen>(
        savedStateHandler,
        SAVED_STATE_SCREEN,
        bundleCategoriesScreen
    )

    // The initial value replays the current, possibly restored, screen with direction NONE, so a
    // new observer lands on it without a transition.
    private val navigation = MutableLiveData<ScreenInformation<TransactionScreen>>(ScreenInformation(currentTransactionScreen, ScreenDirection.NONE))
    val navigateTo: LiveData<ScreenInformation<TransactionScreen>> = navigation

    private val fullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = fullLoading

    private val analyticsEvent = MutableLiveData<AnalyticsEvent>()
    val onAnalyticsEvent: MutableLiveData<AnalyticsEvent> = analyticsEvent

    // Shared with the validation step through transactionData, and built from the flow's
    // initiation type and the configured currency.
    override val reportData = TransactionReportData(
        _initiationType = sellPackageFlow.toInitiationType(),
        currency = configurationRepository.getCurrency()
    )

    // Maps the current screen to its successor: categories to the bundle list of packageCategory,
    // the list to number entry, and number entry to confirmation. Confirmation and any other
    // screen have no successor, so the call logs and returns without saving or posting anything.
    override fun nextScreen() {
        val newScreen = when (currentTransactionScreen) {
            is BundlesScreen.BundleCategories -> bundleListScreen(packageCategory)
            is BundlesScreen.ListBundles -> enterNumberScreen
            is TransactionScreen.EnterNumber -> confirmTransactionScreen
            else -> {
                L.w("Unknown screen $currentTransactionScreen, not moving")
                return
            }
        }
        // The saved state is updated before posting, so a process death after this point restores
        // the screen the observer was sent to.
        currentTransactionScreen = newScreen
        navigation.value = ScreenInformation(currentTransactionScreen, ScreenDirection.FORWARD)
    }

    // Walks one step back. From the category screen it posts CloseTransaction and also stores it
    // as the current screen, so later next or previous calls hit the else branch until onRetry
    // resets the flow.
    override fun previousScreen() {
        val newScreen = when (currentTransactionScreen) {
            is BundlesScreen.BundleCategories -> TransactionScreen.CloseTransaction
            is BundlesScreen.ListBundles -> bundleCategoriesScreen
            is TransactionScreen.EnterNumber -> bundleListScreen(packageCategory)
            is TransactionScreen.ConfirmTransaction -> enterNumberScreen
            else -> {
                L.w("Unknown screen $currentTransactionScreen, not moving")
                return
            }
        }
        currentTransactionScreen = newScreen
        navigation.value = ScreenInformation(currentTransactionScreen, ScreenDirection.BACK)
    }

    // Posts the validation screen as a modal without changing currentTransactionScreen, so
    // confirmation stays the saved screen underneath. validateTransactionsData is rebuilt on each
    // call from the current bundle and number.
    override fun showModal() {
        navigation.value = ScreenInformation(
            TransactionScreen.ValidateTransaction("SCREEN_TAG_VALIDATION", validateTransactionsData),
            ScreenDirection.MODAL
        )
    }

    // Reposts confirmation with MODAL_DISMISS, so the host closes the modal and shows confirmation
    // again.
    override fun finishModal() {
        navigation.value = ScreenInformation(confirmTransactionScreen, ScreenDirection.MODAL_DISMISS)
    }

    // Restarts at the category screen with no transition. packageCategory and packageData keep
    // their saved values until a new choice overwrites them.
    override fun onRetry() {
        currentTransactionScreen = bundleCategoriesScreen
        navigation.value = ScreenInformation(currentTransactionScreen, ScreenDirection.NONE)
    }

    // The category must be stored before nextScreen, because bundleListScreen builds the list
    // input from packageCategory.
    override fun onSelectedBundleCategory(bundleCategory: BundleCategory) {
        L.v("onSelectedBundleCategory:${bundleCategory.name}")
        packageCategory = bundleCategory

        analyticsEvent.value = AnalyticsEvent.ButtonClickEventFromScreen(
            EtOrgAnalyticsScreen.SellPackages.PackageCategories,
            "Category",
            mapOf(
                "category_name" to bundleCategory.name,
                "category_type" to bundleCategory.type
            )
        )

        val chooseCategoryEvent = ReportEvent.NonTransactionEvent.BundleChooseCategory(bundleCategory.type, bundleCategory.name)
        // The same event object is sent through both BI reporting calls.
        biReporting.reportNonTransactionBIEvent(chooseCategoryEvent)
        biReporting.reportBIEvent(chooseCategoryEvent)

        nextScreen()
    }

    override fun onBundleCategoriesBackClick() {
        L.v("onBundleCategoriesBackClick")
        previousScreen()
    }

    // The full-screen loader is shown only for the Loading state; any other state hides it.
    override fun onBundleShowLoading(state: BundleCategoriesViewModel.BundleCategoriesState) {
        L.v("onBundleShowLoading $state")
        fullLoading.value = state is BundleCategoriesViewModel.BundleCategoriesState.Loading
    }

    override fun onSelectedBundle(bundleSelectedInfo: BundleSelectedInfo) {
        L.v("onSelectedBundle $bundleSelectedInfo")
        // Finds the chosen bundle by id inside the saved category. If no bundle matches,
        // packageData is left unchanged and the analytics map and the next screen use whatever it
        // held before.
        val foundBundle = packageCategory.bundlesList.firstOrNull {
            it.id == bundleSelectedInfo.bundleId
        }
        foundBundle?.let {
            packageData = BundleData(packageCategory.name, packageCategory.type, foundBundle)
        }

        // Each getPaymentInfo call searches the payment list again. The amount entry's key is
        // produced at run time by decryptString and interned, and its value is the payment amount
        // string.
        analyticsEvent.value = AnalyticsEvent.ButtonClickEventFromScreen(
            EtOrgAnalyticsScreen.SellPackages.ListPackages,
            "Sell Package",
            mapOf(
                "category_name" to packageCategory.name,
                "category_type" to packageCategory.type,
                "bundle_external_id" to packageData.bundleInfo.id,
                "bundle_type" to packageData.bundleInfo.type.orEmpty(),
                "bundle_id" to packageData.getPaymentInfo().bundleId,
                "bundle_name" to packageData.getPaymentInfo().name,
                // this key is stored encrypted
                decryptString(7 - ViewConfiguration.getGlobalActionKeyTimeout().sign, intArrayOf()).intern() to
                    getPaymentInfoAmount(packageData),
                "payment_type" to packageData.getPaymentInfo().name,
                "offer_description" to (packageData.getPaymentInfo().offerDescription ?: "")
            )
        )

        nextScreen()
    }

    override val analyticsFeature: String
        get() {
            return "Sell Packages"
        }

    override fun onBundleListingBackPressed() {
        L.v("onBundleListingBackPressed")
        previousScreen()
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        L.v("onEnterNumberBackClick $numberType")
        previousScreen()
    }

    // The confirmation rows must be built before nextScreen posts the confirmation screen, so it
    // shows the current number and bundle.
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        L.v("onEnterNumberContinueClick $numberType")
        setConfirmInfo()
        nextScreen()
    }

    // showModal posts the validation modal first. nextScreen then finds the confirmation screen,
    // which has no successor, so it only logs and the modal stays the visible change.
    override fun onConfirmButtonClick() {
        L.v("onConfirmButtonClick")
        showModal()
        nextScreen()
    }

    override fun onConfirmBackClick() {
        L.v("onConfirmBackClick")
        previousScreen()
    }

    // EDIT_BUNDLE goes back to the category list rather than the bundle list, and both edits post
    // BACK so the host animates a backwards move. Any other action only logs.
    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        L.v("onConfirmActionClick $actionType")
        when (actionType) {
            ConfirmInfoAction.EDIT_NUMBER -> {
                currentTransactionScreen = enterNumberScreen
                navigation.value = ScreenInformation(currentTransactionScreen, ScreenDirection.BACK)
            }
            ConfirmInfoAction.EDIT_BUNDLE -> {
                currentTransactionScreen = bundleCategoriesScreen
                navigation.value = ScreenInformation(currentTransactionScreen, ScreenDirection.BACK)
            }
            else -> L.w("Confirm Action type $actionType not supported in this flow")
        }
    }

    // Handles the validation result: -3 and -1 close the whole flow, -2 restarts it through
    // onRetry, and any other code, for example 0, only dismisses the modal back to confirmation.
    fun onValidateTransactionActivityResult(resultCode: Int) {
        L.v("onValidateTransactionActivityResult $resultCode")
        when (resultCode) {
            -3, -1 -> navigation.value =
                ScreenInformation(TransactionScreen.CloseTransaction, ScreenDirection.NONE)

            -2 -> onRetry()

            else -> finishModal()
        }
    }

    // Builds the confirmation rows in a fixed order: header, phone number, package, package type,
    // validity, and a highlighted price. The number row carries EDIT_NUMBER and the package row
    // EDIT_BUNDLE, and these come back through onConfirmActionClick.
    private fun setConfirmInfo() {
        L.v("setting Confirm Info")
        val items = mutableListOf<ConfirmInfoItem>()
        items.add(
            ConfirmInfoItem.Header(
                sellPackageResources.title,
                icon = sellPackageResources.emptyAvatarIcon
            )
        )
        items.add(
            ConfirmInfoItem.Content(
                sellPackageResources.headerPhoneNumberText,
                TextResource(getNumber(EnterNumberFragment.NumberType.MSISDN_NUMBER)),
                actionIcon = sellPackageResources.editIcon,
                action = ConfirmInfoAction.EDIT_NUMBER
            )
        )
        items.add(
            ConfirmInfoItem.Content(
                TextResource(sellPackageResources.packageTitle),
                TextResource(packageData.bundleInfo.description),
                actionIcon = sellPackageResources.editIcon,
                action = ConfirmInfoAction.EDIT_BUNDLE
            )
        )
        items.add(
            ConfirmInfoItem.Content(
                sellPackageResources.packageTypeTitle,
                with(BundlesHelper) { packageData.bundleInfo.renewable.getBundleTypeText() }
            )
        )
        items.add(
            ConfirmInfoItem.Content(
                sellPackageResources.validityPeriodTitle,
                BundlesHelper.getValidityText(packageData.bundleInfo.validity)
            )
        )
        items.add(
            ConfirmInfoItem.Content(
                sellPackageResources.priceTitle,
                TextResource(
                    sellPackageResources.currencyFormatterText,
                    TextResource(configurationRepository.getDisplayCurrency()),
                    TextResource(getPaymentInfoAmount(packageData))
                ),
                sellPackageResources.highlightColor
            )
        )
        // The rows are published as an ArrayList built from items.
        confirmInfo.value = ArrayList(items)
    }

    // Unlike the lazy screens, a new list screen is built on each call so it always carries the
    // category it is given.
    private fun bundleListScreen(category: BundleCategory): BundlesScreen.ListBundles {
        return BundlesScreen.ListBundles(
            "SCREEN_TAG_PACKAGE_LIST",
            BundlesListFragment.BundleListData(
                category,
                EtOrgAnalyticsScreen.SellPackages.ListPackages,
                40
            )
        )
    }

    // Payment info of the M-PESA payment method; throws when the bundle has none
    private fun BundleData.getPaymentInfo(): BundleInfo.BundlePaymentInfo {
        return bundleInfo.paymentInfo.first { it.paymentType == BuyBundlesPaymentMethod.MPESA }
    }

    private fun getPaymentInfoAmount(bundleData: BundleData): String {
        return bundleData.getPaymentInfo().amount
    }

    // A getter, so every read builds new data from the current packageData, entered number and
    // reportData. Both the success and the failure results are set to propagate.
    private val validateTransactionsData: ValidateTransactionData<TransactionData.SellPackage>
        get() = ValidateTransactionData(
            transactionHeaderData = getHeaderData(),
            transactionType = EtOrgTransactionType.SELL_PACKAGES,
            screen = EtOrgAnalyticsScreen.SellPackages.EnterPin,
            transactionData = transactionData,
            propagateResult = true,
            propagateFailedResult = true,
            initiationType = sellPackageFlow.toInitiationType()
        )

    // The header always starts in STATE_READY with the empty avatar as its picture.
    private fun getHeaderData(): HeaderData {
        return HeaderData(
            headerState = HeaderState.STATE_READY,
            resourcePicture = sellPackageResources.emptyAvatarIcon,
            titlesList = getHeaderTitles()
        )
    }

    // Holds the same five value rows as setConfirmInfo, in the same order, but without its header
    // row, edit actions or price highlight. A change to one list usually needs the same change in
    // the other.
    private fun getHeaderTitles(): List<HeaderBarTitle> {
        val titles = mutableListOf<HeaderBarTitle>()
        titles.add(
            HeaderBarTitle.SecondaryTitleBlack(
                sellPackageResources.headerPhoneNumberText,
                TextResource(getNumber(EnterNumberFragment.NumberType.MSISDN_NUMBER))
            )
        )
        titles.add(
            HeaderBarTitle.SecondaryTitleBlack(
                TextResource(sellPackageResources.packageTitle),
                TextResource(packageData.bundleInfo.description)
            )
        )
        titles.add(
            HeaderBarTitle.SecondaryTitleBlack(
                sellPackageResources.packageTypeTitle,
                with(BundlesHelper) { packageData.bundleInfo.renewable.getBundleTypeText() }
            )
        )
        titles.add(
            HeaderBarTitle.SecondaryTitleBlack(
                sellPackageResources.validityPeriodTitle,
                BundlesHelper.getValidityText(packageData.bundleInfo.validity)
            )
        )
        titles.add(
            HeaderBarTitle.SecondaryTitleBlack(
                sellPackageResources.priceTitle,
                TextResource(
                    sellPackageResources.currencyFormatterText,
                    TextResource(configurationRepository.getDisplayCurrency()),
                    TextResource(getPaymentInfoAmount(packageData))
                )
            )
        )
        return titles
    }

    // Validity is sent as value and unit joined by a space, for example 30 and DAYS give "30
    // DAYS", and a null validity gives "UNLIMITED". renewable is sent as its toString text.
    private val transactionData: TransactionData.SellPackage
        get() = TransactionData.SellPackage(
            reportData = reportData,
            transactionType = EtOrgTransactionType.SELL_PACKAGES,
            bundleName = packageData.getPaymentInfo().name,
            bundleType = packageData.bundleInfo.type,
            receiverMsisdn = getNumber(EnterNumberFragment.NumberType.MSISDN_NUMBER),
            currency = configurationRepository.getCurrency(),
            packageId = packageData.getPaymentInfo().bundleId,
            bundleDescription = packageData.bundleInfo.description,
            categoryName = packageData.categoryName,
            categoryType = packageData.categoryType,
            amount = getPaymentInfoAmount(packageData).toDouble(),
            renewable = packageData.bundleInfo.renewable.toString(),
            validity = if (packageData.bundleInfo.validity.isNotNull()) {
                "${packageData.bundleInfo.validity?.value} ${packageData.bundleInfo.validity?.unit}"
            } else {
                "UNLIMITED"
            }
        )

    // Matches the initiation type stored in reportData and in the validation data.
    override fun initiationType(): InitiationType = sellPackageFlow.toInitiationType()

    companion object {

        // These keys name the saved entries in the SavedStateHandle; renaming one means state
        // saved under the old name is no longer restored.
        private const val SAVED_PACKAGE_CATEGORY = "SAVED_PACKAGE_CATEGORY"
        private const val SAVED_PACKAGE = "SAVED_PACKAGE"
        private const val SAVED_STATE_SCREEN = "SAVED_STATE_SCREEN"

        // cipherKey is the source for decryptString's round keys through transformKey, and
        // nameBytes is the byte source methodName reads.
        private val cipherKey = intArrayOf()
        private val nameBytes = byteArrayOf()

        // Block decryption of an embedded string: 16 rounds per block of two ints
        private fun decryptString(length: Int, data: IntArray): String {
            // CipherState carries the cursor and the two 32-bit halves of the current block, and
            // is shared with mixRound and advanceBlock.
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // The key is transformed twice, once for its size and once for the copy. Each word
            // goes through transformKeyWord, which may invoke a reflected method.
            val keyLength = transformKey(cipherKey).size
            val roundKeys = IntArray(keyLength)
            System.arraycopy(transformKey(cipherKey), 0, roundKeys, 0, keyLength)
            // The loop stops when index passes the end of data. index is moved only by
            // advanceBlock, so the loop relies on that call to move forward.
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into its high and low 16 bits as two chars, so one block of
                // two ints yields four chars.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // The four chars are joined back into a 32-bit left half and a 32-bit right half.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are permuted once before and once after every block, so the key
                // order each block sees depends on how many blocks came before.
                CipherState.permuteKeys(roundKeys)
                // Each round XORs the left half with that round's key, passes the left half
                // through roundFunction and mixRound, then swaps the halves.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = mixRound(state, CipherState.roundFunction(state.left))
                    state.left = state.right
                    state.right = mixed
                }
                // The final swap undoes the last round's swap. Round keys 16 and 17 are then XORed
                // into the right and left halves.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKeys(roundKeys)
                // Output is indexed at twice the input index: each input int becomes two chars, so
                // block n fills four chars starting at 2n.
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                advanceBlock(state)
            }
            // Only the first length chars are returned. The rest of the output buffer is dropped.
            return String(output, 0, length)
        }

        private fun transformKey(key: IntArray): IntArray {
            val transformed = IntArray(key.size)
            for (index in key.indices) {
                transformed[index] = transformKeyWord(key[index])
            }
            return transformed
        }

        // Maps one key word through a static method that is found by reflection on first use and
        // cached in ReflectionRegistry.methodCache under a fixed id, so later calls skip the
        // lookup.
        private fun transformKeyWord(word: Int): Int {
            try {
                var method = ReflectionRegistry.methodCache[1475278742]
                if (method == null) {
                    // The loadClass arguments are computed at run time from platform calls.
                    val owner = ReflectionRegistry.loadClass(
                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                        SystemClock.elapsedRealtimeNanos().sign + 27,
                        820 - Color.green(0)
                    ) as Class<*>
                    // The lookup asks for a single int parameter and uses a name built by
                    // methodName.
                    method = owner.getMethod(methodName(0, 0, -1), Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1475278742] = method
                }
                return (method as Method).invoke(null, word) as Int
            } catch (t: Throwable) {
                // Reflection wraps errors thrown by the called method in
                // InvocationTargetException, so the cause is thrown when there is one and the
                // caller sees the original exception.
                throw t.cause ?: t
            }
        }

        // Produces the new right half for one round. The shared state is passed three times
        // together with the round value, and the reflected method is cached the same way as in
        // transformKeyWord.
        private fun mixRound(state: CipherState, roundValue: Int): Int {
            try {
                var method = ReflectionRegistry.methodCache[-1326162404]
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass(
                        (Process.getElapsedCpuTime().sign + 46263).toChar(),
                        69 - SystemClock.uptimeMillis().sign,
                        (ViewConfiguration.getTouchSlop() shr 8) + 81858
                    ) as Class<*>
                    method = owner.getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionRegistry.methodCache[-1326162404] = method
                }
                // The result is cast to Int; a reflected method that returns anything else fails
                // with ClassCastException, which the catch below rethrows.
                return (method as Method).invoke(null, state, roundValue, state, state) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        // Moves the shared cursor forward past the block just written. The call is made through a
        // reflected method cached under its own id.
        private fun advanceBlock(state: CipherState) {
            try {
                var method = ReflectionRegistry.methodCache[952260705]
                if (method == null) {
                    // The fraction's sign is folded into the second loadClass argument.
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val owner = ReflectionRegistry.loadClass(
                        (30923 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 52,
                        58770 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    ) as Class<*>
                    method = owner.getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[952260705] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }

        // Builds a string one byte at a time: it starts from seed times four plus 99 and subtracts
        // a nameBytes entry after each byte. The result length is one minus three times offset.
        private fun methodName(seed: Byte, offset: Int, start: Int): String {
            val source = nameBytes
            var value = seed * 4 + 99
            val scaledOffset = offset * 3
            var position = start + 4
            // With offset 0 the result holds one byte and `last` is 0. The loop then returns after
            // writing its first byte, before nameBytes is read at all.
            val result = ByteArray(1 - scaledOffset)
            val last = 0 - scaledOffset
            var index = -1
            while (true) {
                index++
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte is read as unsigned and turned into a char, so bytes above 127 map
                    // to chars 128 to 255 and not to negative values.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                value += -source[position]
            }
        }
    }
}
