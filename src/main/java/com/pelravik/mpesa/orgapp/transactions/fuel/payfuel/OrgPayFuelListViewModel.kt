/*
 * Drives the pay-fuel vehicle picker. It merges the saved-vehicle flow inherited from
 * PayFuelListViewModel with the pay-fuel frequents from the frequents repository into ordered list
 * sections, and it answers the list, search and bottom-sheet callbacks of
 * VehicleListFragmentBridge. Every emission of either flow rebuilds the frequents and my-cars
 * sections and publishes them through availableItems. Search and error callbacks publish other
 * lists built from the same cached vehicles. Navigation lives in two fields: currentScreen, and
 * returnScreen, which holds the screen saved before each forward or modal step; every change is
 * pushed as a ScreenInformation through transactionScreen and undone by the result callbacks at
 * the end.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.fuel.PayFuelListViewModel
import com.obsarix.fuel.VehiclesRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.models.InputItem
import com.obsarix.transactions.models.InputItemType
import com.obsarix.transactions.models.InputType
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.payfuel.model.UpsertVehicleFormInput
import com.obsarix.transactions.payfuel.model.VehicleHelper
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.list.VehicleListData
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.list.VehicleListFragmentBridge
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.list.adapter.VehicleListItem
import com.pelravik.mpesa.orgapp.transactions.fuel.payfuel.model.VehicleBottomSheetData
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

/**
 * payFuelRepository is only handed to the parent constructor. The vehicles flow, the _showLoading
 * stream and updateVehicles used below come from the parent class.
 */
class OrgPayFuelListViewModel(
    payFuelRepository: VehiclesRepository,
    private val payFuelListData: PayFuelListData,
    private val vehicleHelper: VehicleHelper,
    private val configurationRepository: OrgConfigurationRepository<*>,
    private val frequentsRepository: ITransactionFrequentsRepository,
    private val payFuelListFlow: PayFuelListFlow
) : PayFuelListViewModel(payFuelRepository), VehicleListFragmentBridge {

    /**
     * Each write carries the new currentScreen plus the transition direction, so currentScreen is
     * always assigned before it is posted.
     */
    private val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> =
        _transactionScreen

    private val _showToast = MutableLiveData<ToastView.Type>()
    val showToast: LiveData<ToastView.Type> = _showToast

    /**
     * The fragment shows the remove-frequent confirmation sheet from this; each value carries the
     * vehicle the sheet refers to.
     */
    private val _showBottomSheet = MutableLiveData<VehicleBottomSheetData>()
    val showBottomSheet: LiveData<VehicleBottomSheetData> = _showBottomSheet

    /**
     * Built once. The initial VehicleList screen and the one previousScreen recreates both wrap
     * this same instance.
     */
    private val listData = VehicleListData(
        analyticScreen = AnalyticsScreen.PayFuel.ChooseCar,
        title = payFuelListData.payFuelTitle,
        searchHint = payFuelListData.payFuelSearchHint
    )

    /**
     * Lazy because it reads vehicleFormItems, which is declared further down. Property
     * initializers run top to bottom, so an eager initializer here would run before
     * vehicleFormItems is assigned. It is first read when the one-time payment screen is built.
     */
    private val customInputData by lazy {
        CustomInputFragment.CustomInputData(
            title = TextResource(payFuelListData.vehicleForm.title),
            description = payFuelListData.vehicleForm.descriptionText,
            buttonText = TextResource(payFuelListData.vehicleForm.continueButtonText),
            analyticsScreen = AnalyticsScreen.PayFuel.EnterCarDetails,
            inputItems = vehicleFormItems
        )
    }

    /**
     * Blank input maps to DISABLE_SUBMISSION_NO_ERROR: the field blocks submission but shows no
     * error text. The three selectable combo fields share this one validator.
     */
    private val blankValidator by lazy {
        GenericValidator<String, InputState>().apply {
            addSimpleRule(String::isBlank, InputState.DISABLE_SUBMISSION_NO_ERROR)
        }
    }

    /**
     * ArrayList.add(index, element) needs index within 0..size at the moment of each call. The
     * enum positions must therefore fit the order of insertion here, or construction throws
     * IndexOutOfBoundsException. An insertion at a lower index shifts the earlier items right.
     */
    private val vehicleFormItems = arrayListOf<InputItem>().apply {
        // Nickname is the one optional field and has no validator. Its length limit comes from the
        // configuration's add-vehicle rules.
        add(
            UpsertVehicleFormInput.NICKNAME.position,
            InputItem(
                hint = TextResource(payFuelListData.vehicleForm.vehicleNicknameLabel),
                maxLength = configurationRepository.addVehicleRules.nicknameMaxCharacters,
                isMandatory = false,
                inputType = InputItemType.CustomInputItemType(
                    key = UpsertVehicleFormInput.NICKNAME.key,
                    inputType = InputType.ALPHANUMERIC,
                    inputItemName = UpsertVehicleFormInput.NICKNAME.key
                )
            )
        )
        // Plate code, plate region and fuel type are chosen from a bottom sheet whose title is the
        // same label as the field hint.
        add(
            UpsertVehicleFormInput.PLATE_CODE.position,
            InputItem(
                hint = TextResource(payFuelListData.vehicleForm.vehiclePlateCodeLabel),
                isMandatory = true,
                inputValidator = blankValidator,
                inputType = InputItemType.CustomInputItemType(
                    key = UpsertVehicleFormInput.PLATE_CODE.key,
                    inputType = InputType.SELECTABLE_COMBO,
                    inputItemName = UpsertVehicleFormInput.PLATE_CODE.key
                ),
                bottomSheetParams = BottomSheetDialog.Params(
                    title = payFuelListData.vehicleForm.vehiclePlateCodeLabel
                )
            )
        )
        add(
            UpsertVehicleFormInput.PLATE_REGION.position,
            InputItem(
                hint = TextResource(payFuelListData.vehicleForm.vehiclePlateRegionLabel),
                isMandatory = true,
                inputValidator = blankValidator,
                inputType = InputItemType.CustomInputItemType(
                    key = UpsertVehicleFormInput.PLATE_REGION.key,
                    inputType = InputType.SELECTABLE_COMBO,
                    inputItemName = UpsertVehicleFormInput.PLATE_REGION.key
                ),
                bottomSheetParams = BottomSheetDialog.Params(
                    title = payFuelListData.vehicleForm.vehiclePlateRegionLabel
                )
            )
        )
        // Only the plate number uses VehicleHelper's licence-plate validator, with its own error
        // text. It is also capitalized and length-capped from configuration.
        add(
            UpsertVehicleFormInput.PLATE_NUMBER.position,
            InputItem(
                hint = TextResource(payFuelListData.vehicleForm.vehiclePlateNumberLabel),
                isMandatory = true,
                inputValidator = vehicleHelper.getLicensePlateValidator(payFuelListData.vehicleForm.vehiclePlateNumberErrorText),
                maxLength = configurationRepository.addVehicleRules.plateNumberMaxCharacters,
                isCapitalized = true,
                inputType = InputItemType.CustomInputItemType(
                    key = UpsertVehicleFormInput.PLATE_NUMBER.key,
                    inputType = InputType.ALPHANUMERIC,
                    inputItemName = UpsertVehicleFormInput.PLATE_NUMBER.key
                )
            )
        )
        add(
            UpsertVehicleFormInput.FUEL_TYPE.position,
            InputItem(
                hint = TextResource(payFuelListData.vehicleForm.vehicleFuelType),
                isMandatory = true,
                inputValidator = blankValidator,
                inputType = InputItemType.CustomInputItemType(
                    key = UpsertVehicleFormInput.FUEL_TYPE.key,
                    inputType = InputType.SELECTABLE_COMBO,
                    inputItemName = UpsertVehicleFormInput.FUEL_TYPE.key
                ),
                bottomSheetParams = BottomSheetDialog.Params(
                    title = payFuelListData.vehicleForm.vehicleFuelType
                )
            )
        )
    }

    /**
     * Lazy and kept, so every one-time payment click reuses the same screen object and form data.
     * previousScreen recognizes it by type.
     */
    private val oneTimePaymentScreen by lazy {
        PayFuelScreen.OneTimePayment(
            initiationType = payFuelListFlow.initiationType,
            data = customInputData
        )
    }

    /**
     * Bridge state the list fragment observes. showListLoading reuses the parent's loading stream.
     * dismissSwipe tells the fragment to close an open swipe after the remove sheet is cancelled.
     */
    override val availableItems = MutableLiveData<List<Section<VehicleListItem>>>()
    override val showListLoading = _showLoading
    override val dismissSwipe = MutableLiveData<Boolean>()

    /**
     * Card shown when the user has no saved vehicles.
     */
    private val emptyVehiclesInfoItem by lazy {
        VehicleListItem.InfoView(
            illustration = payFuelListData.emptyVehiclesInfo.illustration,
            title = payFuelListData.emptyVehiclesInfo.title,
            subtitle = payFuelListData.emptyVehiclesInfo.description
        )
    }

    /**
     * Card shown only for a search with no matches, never for an empty account.
     */
    private val emptySearchInfo by lazy {
        VehicleListItem.InfoView(
            illustration = payFuelListData.emptySearchInfo.illustration,
            title = payFuelListData.emptySearchInfo.title,
            subtitle = payFuelListData.emptySearchInfo.description
        )
    }

    /**
     * Error card. Unlike the other cards it has a button and no subtitle; the button leads to
     * onInfoButtonClicked.
     */
    private val errorInfo by lazy {
        VehicleListItem.InfoView(
            illustration = payFuelListData.errorInfo.illustration,
            title = payFuelListData.errorInfo.title,
            buttonText = payFuelListData.errorInfo.buttonText
        )
    }

    /**
     * actionsSection is fixed once in init. The other three hold the last unfiltered state, so
     * search can be undone in onSearchVehicleEmpty. A null section is simply left out of the
     * published list.
     */
    private val actionsSection: Section<VehicleListItem>
    private var emptyVehiclesSection: Section<VehicleListItem>? = null
    private var myCarsSection: Section<VehicleListItem>? = null
    private var frequentsSection: Section<VehicleListItem>? = null

    /**
     * Latest flow values that search filters against. They are cleared and refilled in place on
     * each emission.
     */
    private var frequentVehicles: MutableList<Vehicle> = arrayListOf()
    private var myVehicles: MutableList<Vehicle> = arrayListOf()
    /**
     * currentScreen is what is shown. returnScreen is where a cancelled pay-fuel or a finished
     * add-vehicle flow goes back to.
     */
    private var currentScreen: TransactionScreen
    private var returnScreen: TransactionScreen

    init {
        val addActionItem = payFuelListData.addVehicleAction.run {
            VehicleListItem.ActionItem(
                icon = icon,
                iconColor = iconColor,
                iconBackgroundColor = iconBackgroundColor,
                text = title,
                textColor = titleTextColor,
                actionId = actionId
            )
        }
        // Always built, but only listed when the one-time payment feature is enabled.
        val oneTimePaymentActionItem = payFuelListData.oneTimePaymentAction.run {
            VehicleListItem.ActionItem(
                icon = icon,
                iconColor = iconColor,
                iconBackgroundColor = iconBackgroundColor,
                text = title,
                textColor = titleTextColor,
                actionId = actionId
            )
        }
        // When the feature flag is off, listOfNotNull drops the one-time item and only the add
        // action remains.
        val actionContent: List<VehicleListItem> = listOfNotNull(
            addActionItem,
            oneTimePaymentActionItem.takeIf { configurationRepository.isPayFuelOneTimePaymentEnabled() }
        )
        actionsSection = Section(content = actionContent)
        // Both screen fields start on the vehicle list, and the first screen is posted with no
        // transition.
        currentScreen = PayFuelScreen.VehicleList(listData).also {
            returnScreen = it
            _transactionScreen.value = ScreenInformation(it, ScreenDirection.NONE)
        }

        // combine waits until both flows have emitted once. After that it reruns this block
        // whenever either one emits, using the latest value of the other. Collection is bound to
        // viewModelScope, so it stops when the ViewModel is cleared.
        vehiclesListFlow.combine(
            frequentsRepository.observeFrequents(
                configurationRepository.getPayFuelFrequentsLimit(),
                TransactionType.PAY_FUEL
            )
        ) { vehicles, frequents ->
            myVehicles.clear()
            myVehicles.addAll(vehicles)
            // The my-cars title appears only when there is at least one saved vehicle. With none,
            // the section still exists with empty content, and the next step turns that into the
            // empty card.
            myCarsSection = Section<VehicleListItem>(
                title = TextResource(payFuelListData.payFuelMyCarSectionTitle).takeIf { vehicles.isNotEmpty() },
                content = myVehicles.map(::toVehicleItem)
            )
            // Example: vehicles = [] gives myCarsSection empty content, so the empty-vehicles card
            // is added. One or more vehicles set this to null.
            emptyVehiclesSection = if (myCarsSection?.content?.isEmpty() == true) {
                Section<VehicleListItem>(content = listOf(emptyVehiclesInfoItem))
            } else {
                null
            }
            frequentVehicles.clear()
            // mapNotNull drops frequents whose additional fields yield no vehicle info. The
            // frequent number is parsed with toInt, so it must hold a decimal integer or
            // NumberFormatException is thrown.
            frequents.mapNotNull {
                vehicleHelper.getFrequentAdditionalInfo(it.additionalFields)?.let { info ->
                    Vehicle(
                        id = it.number.toInt(),
                        nickname = info.nickname,
                        plateCode = info.plateCode,
                        plateRegion = info.plateRegion,
                        plateNumber = info.plateNumber,
                        fuelType = info.fuelType
                    )
                }
            }.let(frequentVehicles::addAll)
            // When no frequent is usable, the section is null and left out rather than shown
            // empty.
            frequentsSection = if (frequentVehicles.isNotEmpty()) {
                Section<VehicleListItem>(
                    title = TextResource(payFuelListData.payFuelFrequentsSectionTitle).takeIf { frequentVehicles.isNotEmpty() },
                    content = frequentVehicles.map(::toSwipeableItem)
                )
            } else {
                null
            }
            // Fixed order: actions first, then frequents, saved cars, and the empty card last.
            val sections = listOfNotNull(actionsSection, frequentsSection, myCarsSection, emptyVehiclesSection)
            availableItems.value = sections
        }.launchIn(viewModelScope)
    }

    /**
     * An id matching neither branch is ignored. Both branches save the current screen in
     * returnScreen before moving on.
     */
    override fun onActionClicked(actionId: Int) {
        when (actionId) {
            payFuelListData.addVehicleAction.actionId -> {
                returnScreen = currentScreen
                // Adding a vehicle opens modally and is never reported as a frequent.
                currentScreen = PayFuelScreen.AddVehicle(initiationType = getInitiationType(false))
                _transactionScreen.value =
                    ScreenInformation(
                        currentScreen,
                        ScreenDirection.MODAL
                    )
            }
            payFuelListData.oneTimePaymentAction.actionId -> {
                returnScreen = currentScreen
                currentScreen = oneTimePaymentScreen
                _transactionScreen.value =
                    ScreenInformation(
                        currentScreen,
                        ScreenDirection.FORWARD
                    )
            }
        }
    }

    override fun onVehicleClicked(vehicle: Vehicle) {
        openPayFuel(vehicle, false)
    }

    override fun onSwipeItemClicked(vehicle: Vehicle) {
        openPayFuel(vehicle, true)
    }

    /**
     * Swipeable frequent rows pass isFrequent true and saved-vehicle rows pass false. The flag
     * only changes the initiation type sent with the PayFuel screen.
     */
    private fun openPayFuel(
        vehicle: Vehicle,
        isFrequent: Boolean
    ) {
        returnScreen = currentScreen
        currentScreen = PayFuelScreen.PayFuel(
            vehicle = vehicle,
            initiationType = getInitiationType(isFrequent = isFrequent)
        )
        _transactionScreen.value =
            ScreenInformation(
                currentScreen,
                ScreenDirection.FORWARD
            )
    }

    override fun onCloseClicked() {
        previousScreen()
    }

    /**
     * The info button exists only on the error card, so this retries loading through the inherited
     * updateVehicles.
     */
    override fun onInfoButtonClicked() {
        updateVehicles()
    }

    /**
     * The vehicle travels in relatedItem so the positive button can hand it back to
     * onBottomSheetPositiveButtonClicked.
     */
    override fun onSwipeableActionClicked(vehicle: Vehicle) {
        _showBottomSheet.value = VehicleBottomSheetData(
            title = payFuelListData.removeFrequentBottomSheet.frequentDialogTitle,
            body = payFuelListData.removeFrequentBottomSheet.frequentDialogBody,
            positiveButton = payFuelListData.removeFrequentBottomSheet.frequentDialogPositiveButton,
            negativeButton = payFuelListData.removeFrequentBottomSheet.frequentDialogNegativeButton,
            relatedItem = vehicle
        )
    }

    /**
     * Cancelling the removal only closes the swipe; the list is not changed.
     */
    fun onBottomSheetNegativeButtonClicked() {
        dismissSwipe.value = true
    }

    /**
     * The delete runs on the IO dispatcher. The toast is then set after switching to the main
     * thread, because LiveData.value may only be set there. A failed delete is only logged and the
     * user sees no message. No section is changed here.
     */
    fun onBottomSheetPositiveButtonClicked(vehicle: Vehicle) {
        viewModelScope.launch(Dispatchers.IO) {
            // Rebuilds the frequent entry from the vehicle, using the configured country code, so
            // the repository can match it for deletion.
            val frequentItem =
                VehicleHelper.toRecipient(vehicle, vehicleHelper, configurationRepository.countryCode)
            val removed = frequentsRepository.deleteFrequent(frequentItem, TransactionType.PAY_FUEL)

            if (removed) {
                withContext(Dispatchers.Main.immediate) {
                    _showToast.value = ToastView.Type.Success(
                        message = TextResource(payFuelListData.frequentRemovedSuccessfully)
                    )
                }
            } else {
                L.e("Frequent $frequentItem not removed")
            }
        }
    }

    override fun onPullToRefresh() {
        updateVehicles()
    }

    /**
     * Restores the stored unfiltered sections after the search text is cleared. The empty card is
     * added again when saved cars or frequents exist but have no content; a null frequentsSection
     * does not count as empty. Example: no saved cars gives myCarsSection empty content, so the
     * empty-vehicles card follows it. Otherwise the stored sections are published unchanged.
     */
    override fun onSearchVehicleEmpty() {
        if (
            myCarsSection?.content?.isEmpty() == true || frequentsSection?.content?.isEmpty() == true
        ) {
            emptyVehiclesSection = Section<VehicleListItem>(content = listOf(emptyVehiclesInfoItem))
            availableItems.value = listOfNotNull(
                actionsSection,
                frequentsSection,
                myCarsSection,
                emptyVehiclesSection
            )
        } else {
            availableItems.value =
                listOfNotNull(actionsSection, frequentsSection, myCarsSection, emptyVehiclesSection)
        }
    }

    /**
     * Matches case-insensitively on the nickname or on the plate text from VehicleHelper. An empty
     * string matches every vehicle. Example: the text "van" matches the nickname "Blue Van". The
     * results are published directly and never stored in the section fields, so
     * onSearchVehicleEmpty can still restore the full list.
     */
    override fun onSearchVehicles(text: String) {
        val filteredFrequentItems = frequentVehicles.filter {
            it.nickname?.contains(text, ignoreCase = true) == true ||
                    vehicleHelper.getLicensePlate(it).contains(text, ignoreCase = true)
        }.map(::toSwipeableItem)
        // No match gives null, so the section is dropped. That is why the title can be set
        // unconditionally here.
        val frequents = filteredFrequentItems.takeIf { it.isNotEmpty() }?.let { swipeableVehicles ->
            Section<VehicleListItem>(
                title = TextResource(payFuelListData.payFuelFrequentsSectionTitle),
                content = swipeableVehicles
            )
        }
        val filteredMyVehicles = myVehicles.filter {
            it.nickname?.contains(text, ignoreCase = true) == true ||
                    vehicleHelper.getLicensePlate(it).contains(text, ignoreCase = true)
        }.map(::toVehicleItem)
        // Same rule for saved cars: no match drops the section instead of showing it empty.
        val myCars = filteredMyVehicles.takeIf { it.isNotEmpty() }?.let {
            Section<VehicleListItem>(
                title = TextResource(payFuelListData.payFuelMyCarSectionTitle),
                content = it
            )
        }
        // The no-results card appears only when neither section matches. If only frequents match,
        // the card is not shown.
        val emptySection = if (myCars == null && frequents == null) {
            // Uses the search-specific card, not the empty-vehicles card.
            Section<VehicleListItem>(content = listOf(emptySearchInfo))
        } else {
            null
        }
        availableItems.value =
            listOfNotNull(actionsSection, frequents, myCars, emptySection)
    }

    /**
     * The card is stored in emptyVehiclesSection, so later restores after a search keep showing
     * it.
     */
    override fun onNoVehiclesRegistered() {
        emptyVehiclesSection = Section<VehicleListItem>(content = listOf(emptyVehiclesInfoItem))
        availableItems.value = listOfNotNull(
            actionsSection,
            frequentsSection,
            myCarsSection,
            emptyVehiclesSection
        )
    }

    /**
     * With an empty list, the error card takes the empty card's slot and its button leads to
     * onInfoButtonClicked. The next flow emission recomputes emptyVehiclesSection and replaces it.
     * With vehicles already listed, only a toast is shown and the list stays.
     */
    override fun onErrorReceivedRegistered(isVehiclesListEmpty: Boolean) {
        if (isVehiclesListEmpty) {
            emptyVehiclesSection = Section<VehicleListItem>(content = listOf(errorInfo))
            availableItems.value = listOfNotNull(
                actionsSection,
                frequentsSection,
                myCarsSection,
                emptyVehiclesSection
            )
        } else {
            _showToast.value = ToastView.Type.Error(
                message = TextResource(payFuelListData.payFuelErrorToast)
            )
        }
    }

    /**
     * Back is handled only for the two screens this class shows itself. One-time payment returns
     * to a new VehicleList with the same listData, and the list closes the transaction. PayFuel
     * and AddVehicle screens are left through their result callbacks, so back does nothing for
     * them. returnScreen is not updated here.
     */
    fun previousScreen() {
        when (currentScreen) {
            is PayFuelScreen.OneTimePayment -> {
                currentScreen = PayFuelScreen.VehicleList(listData)
                _transactionScreen.value = ScreenInformation(currentScreen, ScreenDirection.BACK)
            }
            is PayFuelScreen.VehicleList -> {
                currentScreen = TransactionScreen.CloseTransaction
                _transactionScreen.value = ScreenInformation(currentScreen, ScreenDirection.BACK)
            }
            else -> {
                //nothing
            }
        }
    }

    /**
     * Row for a saved vehicle. Unlike toSwipeableItem it has no swipe action icon or background,
     * so it cannot be removed from the list.
     */
    private fun toVehicleItem(vehicle: Vehicle): VehicleListItem.VehicleItem {
        return VehicleListItem.VehicleItem(
            vehicleName = vehicle.nickname,
            vehiclePlate = vehicleHelper.getLicensePlate(vehicle),
            vehiclePlateTextColor = payFuelListData.vehicleEntry.titleTextColor,
            icon = payFuelListData.vehicleEntry.icon,
            iconColor = payFuelListData.vehicleEntry.iconColor,
            iconBackgroundColor = payFuelListData.vehicleEntry.iconBackgroundColor,
            vehicle = vehicle
        )
    }

    /**
     * Row for a frequent. The swipe action opens the remove sheet through
     * onSwipeableActionClicked.
     */
    private fun toSwipeableItem(vehicle: Vehicle): VehicleListItem.SwipeableVehicleItem {
        return VehicleListItem.SwipeableVehicleItem(
            vehicleName = vehicle.nickname,
            vehiclePlate = vehicleHelper.getLicensePlate(vehicle),
            vehiclePlateTextColor = payFuelListData.vehicleEntry.titleTextColor,
            icon = payFuelListData.vehicleEntry.icon,
            iconColor = payFuelListData.vehicleEntry.iconColor,
            iconBackgroundColor = payFuelListData.vehicleEntry.iconBackgroundColor,
            vehicle = vehicle,
            actionIcon = payFuelListData.vehicleEntry.actionIcon,
            actionBackground = payFuelListData.vehicleEntry.actionBackground
        )
    }

    /**
     * App-link and announcement starts keep their origin even for a frequent. Example: APP_LINK
     * with isFrequent true stays APP_LINK. A normal start with isFrequent true becomes FREQUENTS.
     * A normal start with isFrequent false keeps the flow's type.
     */
    private fun getInitiationType(isFrequent: Boolean): InitiationType {
        return when {
            listOf(InitiationType.APP_LINK, InitiationType.ANNOUNCEMENT).contains(
                payFuelListFlow.initiationType
            ) -> payFuelListFlow.initiationType
            isFrequent -> InitiationType.FREQUENTS
            else -> payFuelListFlow.initiationType
        }
    }

    /**
     * RESULT_OK ends the whole transaction. RESULT_CANCELED returns to the screen saved before
     * pay-fuel was opened. A null result or any other code changes nothing. Both cases switch
     * screens with no transition.
     */
    fun onPayFuelResult(result: ActivityResult?) {
        when(result?.resultCode) {
            Activity.RESULT_OK -> {
                currentScreen = TransactionScreen.CloseTransaction
                _transactionScreen.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
            }
            Activity.RESULT_CANCELED -> {
                currentScreen = returnScreen
                _transactionScreen.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
            }
        }
    }

    /**
     * Goes back to the saved screen whatever the add-vehicle outcome; the list itself is not
     * refreshed here.
     */
    fun onAddVehicleResult() {
        currentScreen = returnScreen
        _transactionScreen.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
    }
}
