/*
 * Backs a two-page info slider on the payments dashboard. The pages are built once, on first read
 * of sliderData. Going back emits an event on closeScreen, which the observing screen handles to
 * close itself.
 */
package com.dortatra.mpesa.orgcore.payments.info.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.sliderviewpager.SliderPage
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.orgcore.R

class PaymentsDashboardInfoViewModel : ViewModel(), NavigableViewModel {

    /**
     * Only previousScreen posts here, and setting value must happen on the main thread.
     */
    private val closeScreenEvent = MutableLiveData<Unit>()
    val closeScreen: LiveData<Unit> = closeScreenEvent

    /**
     * Built on first access and then reused, so every read returns the same list.
     */
    val sliderData: List<SliderPage> by lazy {
        createSliderPages()
    }

    private fun createSliderPages() = listOf(
        SliderPage(
            R.string.paymentLinks_dashboard_moreInfo_description_page1,
            getAttributeId(R.attr.requestPaymentSlideOne),
        ),
        SliderPage(
            R.string.paymentLinks_dashboard_moreInfo_description_page2,
            getAttributeId(R.attr.requestPaymentSlideTwo),
        )
    )

    override fun previousScreen() {
        closeScreenEvent.value = Unit
    }

    // This screen has no further page to move to.
    override fun nextScreen() {
    }
}
