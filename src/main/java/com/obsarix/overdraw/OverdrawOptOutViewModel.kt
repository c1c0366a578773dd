/*
 * Drives the overdraw opt-out screens. init opens the reason step, then follows
 * repository.overdrawData for the ViewModel's lifetime, turning each successful emission into
 * due-amount and limit text. After that it calls the subclass hook refreshAdditionalInfo.
 * Subclasses supply that hook and doOptOut, while setReason, goToSuccess and doSuccessFinish move
 * the flow through the Navigation steps. The LiveData stay empty until init is called.
 */
package com.obsarix.overdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.toAmount
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.SingleLiveEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class OverdrawOptOutViewModel(
    val repository: AbstractOverdrawRepository,
    val errorHandler: OverdrawErrorHandler,
    val configurations: ConfigurationRepository,
) : ViewModel() {

    private val dueAmountData = MutableLiveData<TextResource>()
    val dueAmount: LiveData<TextResource> get() = dueAmountData

    private val limitData = MutableLiveData<TextResource>()
    val limit: LiveData<TextResource> get() = limitData

    private val reasonData = MutableLiveData<String>()
    val reason: LiveData<String> get() = reasonData

    protected val _navigation = SingleLiveEvent<ScreenInformation<Navigation>>()
    val navigation: LiveData<ScreenInformation<Navigation>> get() = _navigation

    protected val _showFullLoading = MutableLiveData<Boolean>()
    val showFullLoading: LiveData<Boolean> = _showFullLoading

    val errorState: LiveData<ErrorState> = errorHandler.errorState

    fun init() {
        // Set before the collector starts, so the first screen is the reason step, with no
        // transition.
        _navigation.value = ScreenInformation(Navigation.REASON, ScreenDirection.NONE)

        repository.overdrawData
            .onEach {
                // Failed emissions are skipped, so the text shown last stays on screen.
                if (it.isSuccess) {
                    val data = it.data
                    L.v("Overdraw information update $data")

                    // The display currency is read on each emission, so every update uses the
                    // current configuration value.
                    val currency = TextResource(configurations.displayCurrency)

                    // Each amount falls back to the not-available text when the field is null or
                    // toAmount gives null. Otherwise both values go into the currency-format
                    // resource.
                    val overdrawAmount = data?.dueAmount?.toAmount()?.let { amount ->
                        TextResource(R.string.common_custom_currencyFormat, currency, TextResource(amount)
                        )
                    } ?: TextResource(R.string.common_notAvailable)
                    val availableLimit = data?.limit?.toAmount()?.let { amount ->
                        TextResource(R.string.common_custom_currencyFormat, currency, TextResource(amount)
                        )
                    } ?: TextResource(R.string.common_notAvailable)

                    // postValue hands values to the main thread whatever thread the flow emits on.
                    // If several posts arrive before delivery, only the last one is kept.
                    dueAmountData.postValue(overdrawAmount)
                    limitData.postValue(availableLimit)
                }
            }.launchIn(viewModelScope)

        // Runs after the collector is launched, not after the first emission arrives.
        refreshAdditionalInfo()
    }

    abstract fun refreshAdditionalInfo()

    /**
     * Builds a new list on each call, always with these four options in this order.
     */
    fun getAvailableReasons(): List<TextResource> {
        return listOf(
            TextResource(R.string.overdraw_optOut_dropdownOption_changeOfOwnership),
            TextResource(R.string.overdraw_optOut_dropdownOption_noLongerNeeded),
            TextResource(R.string.overdraw_optOut_dropdownOption_cost),
            TextResource(R.string.overdraw_optOut_dropdownOption_comingBackLater),
        )
    }

    /**
     * setValue has to be called on the main thread, and the reason is stored exactly as given.
     */
    fun setReason(reason: String) {
        L.v("Opt-out reason updated to $reason")
        reasonData.value = reason
    }
    fun doSuccessFinish() {
        L.v("Opt-out success finished")
        _navigation.value = ScreenInformation(Navigation.CLOSE, ScreenDirection.NONE)
    }
    abstract fun doOptOut()

    /**
     * Only this step uses FORWARD. The reason and close steps are set with NONE.
     */
    fun goToSuccess() {
        _navigation.value = ScreenInformation(Navigation.SUCCESS, ScreenDirection.FORWARD)
    }

    enum class Navigation {
        REASON,
        PIN_REQUEST,
        SUCCESS,
        CLOSE,
    }
}
