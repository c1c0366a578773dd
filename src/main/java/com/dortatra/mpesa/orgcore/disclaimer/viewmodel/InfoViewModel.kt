/*
 * Turns a SliderInfo into one SliderData, set once at construction and observed through
 * showSlider. A separate closeScreen stream emits Unit whenever previousScreen is called.
 */
package com.dortatra.mpesa.orgcore.disclaimer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.sliderviewpager.SliderFragment.SliderData
import com.obsarix.shared.sliderviewpager.SliderPage
import com.dortatra.mpesa.orgcore.disclaimer.data.SliderInfo

class InfoViewModel(
    info: SliderInfo,
) : ViewModel(),
    NavigableViewModel {
    private val mutableSliderData: MutableLiveData<SliderData> = MutableLiveData<SliderData>()

    val showSlider: LiveData<SliderData> = mutableSliderData

    private val closeScreenEvents = MutableLiveData<Unit>()

    val closeScreen: LiveData<Unit> = closeScreenEvents

    init {
        // Each (first, second) pair in sliderListData becomes one SliderPage, in the same order.
        val sliderData = info.sliderListData.map {
            SliderPage(it.first, it.second)
        }
        val title = info.sliderTitle
        mutableSliderData.value =
            SliderData(
                title = TextResource.invoke(title),
                pages = sliderData,
                analyticsScreen = info.analyticsScreen,
                showAsModal = true,
                positiveButton = false,
                addArrowLeftButton = false,
                showPageIndicator = sliderData.size > 1,
                positiveButtonBackground = 0,
                footerData = null
            )
    }

    override fun nextScreen() {
    }

    /**
     * setValue must run on the main thread; each back navigation emits a fresh Unit to closeScreen
     * observers.
     */
    override fun previousScreen() {
        closeScreenEvents.value = Unit
    }
}
