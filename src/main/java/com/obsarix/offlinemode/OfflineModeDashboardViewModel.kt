/*
 * Backs the offline-mode dashboard screen. It serves slider pages from configuration, turns
 * forward and back navigation into actions the screen observes, and saves the offline-mode setting
 * off the main thread.
 */
package com.obsarix.offlinemode

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.sliderviewpager.SliderPage
import com.dortatra.mpesa.commons.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfflineModeDashboardViewModel(
    private val offlineModeRepository: AbstractOfflineModeRepository,
    private val configurationRepository: ConfigurationRepository,
) : ViewModel(), NavigableViewModel {
    /**
     * Loaded from configuration on the first getSliderData call, then reused.
     */
    private val sliderPages : List<SliderPage> by lazy {
        configurationRepository.getOfflineModeScreens()
    }

    enum class OfflineModeActions {
        EXIT, EXECUTE_REQUEST
    }

    private val actionEvent = SingleLiveEvent<OfflineModeActions>()
    /**
     * Read-only view of actionEvent, so only this class can emit actions.
     */
    val action : LiveData<OfflineModeActions> = actionEvent

    fun getSliderData() = sliderPages

    override fun nextScreen() {
        actionEvent.value = OfflineModeActions.EXECUTE_REQUEST
    }

    override fun previousScreen() {
        actionEvent.value = OfflineModeActions.EXIT
    }

    fun enableOfflineMode() {
        // The IO dispatcher keeps the repository write off the main thread; the write is cancelled
        // if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            offlineModeRepository.setOfflineModeSettingValue(true)
        }
    }
}
