/*
 * A base view model for a screen that validates several transactions together, optionally behind a
 * PIN check. Subclasses feed entries through setEntriesSource, and each update is cut down to the
 * entries whose pre-validation passed. The amount and fee of those entries are totalled into a
 * header title, and Done and the BI report flag turn on once every kept entry has a final
 * validation status. The screen state starts as RequestPin or ShowDetails and moves to
 * RequestDetails when validatePinTransaction succeeds. That state is stored in SavedStateHandle
 * under "KEY_STATE" so init can restore it.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.login.shared.AbstractLoginRepository
import com.obsarix.login.shared.LoginParameters
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Status
import com.dortatra.mpesa.commons.livedata.MapMediatorLiveData
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * requestPin is read only in init, and only when no state was saved, to choose between RequestPin
 * and ShowDetails.
 */
abstract class MultipleValidateTransactionViewModel(
    private val savedStateHandle: SavedStateHandle,
    requestPin: Boolean,
    private val loginRepository: AbstractLoginRepository,
    private val sessionRepository: AbstractSessionRepository,
    private val commonErrorsHandler: CommonErrorsHandler,
    private val configurations: ConfigurationRepository,
    protected val correlationDataProvider: CorrelationDataProvider
) : PinPadViewModel() {

    /**
     * States are Parcelable so they can be kept in SavedStateHandle; each singleton writes one int
     * marker that its Creator reads and discards before returning the same object.
     */
    sealed class ScreenState : Parcelable {
        object RequestPin : ScreenState() {
            @JvmField
            val CREATOR: Parcelable.Creator<RequestPin> = Creator()

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents() = 0

            class Creator : Parcelable.Creator<RequestPin> {
                override fun createFromParcel(parcel: Parcel): RequestPin {
                    parcel.readInt()
                    return RequestPin
                }

                override fun newArray(size: Int): Array<RequestPin?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Only the pin is parcelled, using PinNumber's own format, and CREATOR reads it back
         * through PinNumber.CREATOR in the same order.
         */
        data class RequestDetails(val pinNumber: PinNumber) : ScreenState() {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                pinNumber.writeToParcel(parcel, flags)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<RequestDetails> {
                override fun createFromParcel(parcel: Parcel) =
                    RequestDetails(PinNumber.CREATOR.createFromParcel(parcel))

                override fun newArray(size: Int): Array<RequestDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

        object ShowDetails : ScreenState() {
            @JvmField
            val CREATOR: Parcelable.Creator<ShowDetails> = Creator()

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            override fun describeContents() = 0

            class Creator : Parcelable.Creator<ShowDetails> {
                override fun createFromParcel(parcel: Parcel): ShowDetails {
                    parcel.readInt()
                    return ShowDetails
                }

                override fun newArray(size: Int): Array<ShowDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * Key under which the pin-validation LiveData joins screenStates, so the success and error
         * handlers can detach it by name.
         */
        const val pinRequest = "PIN_REQUEST"
    }

    private val pickerEntries = MediatorLiveData<List<MultiplePickerItem>>()
    private val doneEnabled = MediatorLiveData<Boolean>()
    private val reportBiEvent = MutableLiveData<Boolean>()
    private val headerTitles = MutableLiveData<List<HeaderBarTitle>>()
    private val screenStates = MapMediatorLiveData<String, ScreenState>()
    private val pinLoading = MutableLiveData(false)

    init {
        // No-op observer on the saved entries
        pickerEntries.addSource(savedStateHandle.getLiveData<List<MultiplePickerItem>>("KEY_ENTRY")) {
        }

        // On first creation nothing is saved, so requestPin picks the start state; a restored
        // RequestDetails leaves screenStates with no value, and isBackEnabled then falls through
        // to true.
        when (val restoredValue = savedStateHandle.get<ScreenState>("KEY_STATE")) {
            null -> {
                val initialState =
                    if (requestPin) ScreenState.RequestPin else ScreenState.ShowDetails
                screenStates.value = initialState
            }
            is ScreenState.RequestDetails -> {
                // A restored RequestDetails state is not re-applied
            }
            else -> {
                screenStates.value = restoredValue
            }
        }
    }

    val entries: LiveData<List<MultiplePickerItem>> = pickerEntries
    val isDoneEnabled: LiveData<Boolean> = doneEnabled
    val shouldReportBiEvent: LiveData<Boolean> = reportBiEvent
    val headerData: LiveData<List<HeaderBarTitle>> = headerTitles
    val screenState: LiveData<ScreenState> = screenStates
    val loginErrorState: LiveData<ErrorState>
        get() = commonErrorsHandler.errorState
    val isPinLoading: LiveData<Boolean> = pinLoading

    /**
     * runBlocking holds the calling thread until the repository answers on the IO dispatcher.
     */
    fun biometricsEnable(): Boolean = runBlocking(Dispatchers.IO) {
        sessionRepository.getBiometricsEnable()
    }

    val lastLoginPin: Pair<MPesaPin, MPesaPin?>?
        get() = runBlocking(Dispatchers.IO) {
            sessionRepository.getPins()
        }

    /**
     * Every emission of dataSource is routed through handleEntries, which then writes
     * pickerEntries itself.
     */
    fun setEntriesSource(dataSource: LiveData<List<MultiplePickerItem>>) {
        pickerEntries.addSource(dataSource) {
            handleEntries(it)
        }
    }

    private fun handleEntries(it: List<MultiplePickerItem>) {
        // Entries with no pre-validation result, or with an error result, are dropped from
        // everything below.
        val successfulEntries = it.filter { entry ->
            entry.preValidationData != null && !entry.preValidationData!!.isError
        }

        // all() on an empty list is true, so when no entry survives the filter Done is enabled at
        // once; one entry still without a validation status keeps it false.
        val areValidationAndPreValidationDone = successfulEntries.all { entry ->
            entry.validationData?.status == Status.ERROR || entry.validationData?.status == Status.SUCCESS
        }
        doneEnabled.value = areValidationAndPreValidationDone
        reportBiEvent.value = areValidationAndPreValidationDone

        // A NaN fee is left out, but a null fee passes the check and adds 0.0; fees 10.0, NaN and
        // null give a total of 10.0, and all-NaN fees show the not-available text.
        val validPreValidationResults =
            successfulEntries.filter { it.preValidationData?.fee?.isNaN() != true }

        val unknownFee = TextResource(R.string.common_notAvailable)
        var totalFee = unknownFee
        if (validPreValidationResults.isNotEmpty()) {
            val sum =
                validPreValidationResults.sumOf { it.preValidationData?.fee ?: 0.0 }
            totalFee = TextResource(text = sum.toAmount())
        }

        // Null amounts count as zero, so amounts 100.0, null and 250.5 give 350.5 before
        // formatting.
        var totalAmount = 0.0
        for (entry in successfulEntries) {
            totalAmount += entry.amountData?.amount ?: 0.0
        }
        val totalStrategy =
            TextResource(R.string.common_custom_currencyFormat, TextResource(configurations.getDisplayCurrency()), TextResource(totalAmount.toAmount()))

        // The fee label wraps the currency format around either the formatted sum or the
        // not-available text.
        val feeAmount = TextResource(
            R.string.validateTransaction_fee,
            TextResource(R.string.common_custom_currencyFormat, TextResource(configurations.getDisplayCurrency()), totalFee)
        )

        headerTitles.value = listOf(
            HeaderBarTitle.SecondaryTitleLight(
                title = totalStrategy,
                description = feeAmount,
                isAllCaps = configurations.isCurrencyAllCaps()
            )
        )
        // postValue applies later, so observers get the header and Done flag before the filtered
        // list; writing the mediator itself does not trigger handleEntries again.
        pickerEntries.postValue(successfulEntries)
    }

    fun validatePinTransaction(
        biometrics: AuthenticationMethod
    ) {
        // Only BIOMETRICS changes the method; any other value leaves pinNumber's current method as
        // it is.
        if(AuthenticationMethod.BIOMETRICS == biometrics) {
            pinNumber.userAuthenticationMethod = AuthenticationMethod.BIOMETRICS
        }
        // The login call's LiveData is observed through screenStates under pinRequest, and
        // ResourceObserver turns its loading, success and error into the handlers below.
        val result = loginRepository.validatePin(viewModelScope, loginParameters())
        screenStates.addSource(
            pinRequest, result, ResourceObserver(
                onLoading = { pinLoading.value = true },
                onSuccess = { handlePinSuccess() },
                onError = { error -> handlePinError(error) }
            )
        )
    }

    /**
     * The digits are copied before pinNumber is cleared, so RequestDetails keeps the entered pin;
     * the state is saved before being shown, and the source is removed so later emissions are
     * ignored.
     */
    private fun handlePinSuccess() {
        pinLoading.value = false
        val newState = ScreenState.RequestDetails(
            PinNumber(
                pinNumber.digits.toMutableList(),
                pinNumber.userAuthenticationMethod
            )
        )
        pinNumber.clear()
        savedStateHandle["KEY_STATE"] = newState
        screenStates.value = newState
        screenStates.removeSource(pinRequest)
    }

    /**
     * The pin is cleared so it must be entered again, and the error goes to commonErrorsHandler,
     * which backs loginErrorState.
     */
    private fun handlePinError(error: ErrorType) {
        pinLoading.value = false
        pinNumber.clear()
        commonErrorsHandler.handleError(error)
        screenStates.removeSource(pinRequest)
    }

    /**
     * A null flag counts as blocking: during RequestPin back works only while loading is false,
     * and in the detail states only once Done is true.
     */
    fun isBackEnabled(): Boolean {
        return when (screenState.value) {
            ScreenState.RequestPin -> isPinLoading.value == false
            ScreenState.ShowDetails, is ScreenState.RequestDetails -> isDoneEnabled.value == true
            else -> true
        }
    }

    /**
     * Read each time validatePinTransaction runs, so it supplies the parameters for that login
     * call.
     */
    abstract fun loginParameters(): LoginParameters

    override fun removeNetworkWatcher() {}
}
