/*
 * Fills in the shared overdraw opt-in flow with three fixed slider pages, a terms-and-conditions
 * document type and fixed error-dialog buttons, and turns the opt-in click into a move to the PIN
 * screen.
 */
package com.dortatra.mpesa.orgcore.overdraw

import com.obsarix.overdraw.optin.viewmodel.AbstractOverdrawOptInViewModel
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.sliderviewpager.SliderPage
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.orgcore.R

class OverdrawOptInViewModel(commonErrorsHandler: CommonErrorsHandler): AbstractOverdrawOptInViewModel(commonErrorsHandler) {

    /**
     * Built once per view model; the pages getter hands back this same list every time, in page
     * order 1 to 3.
     */
    private val sliderPages = listOf (
        SliderPage(R.string.overdraw_optIn_page1_text, R.drawable.illustration_overdraw_image_1),
        SliderPage(R.string.overdraw_optIn_page2_text, R.drawable.illustration_overdraw_image_2),
        SliderPage(R.string.overdraw_optIn_page3_text, R.drawable.illustration_overdraw_image_3)
        )

    override val pages: List<SliderPage>
        get() = sliderPages

    override val appDocumentType: AppDocumentType.BiasharaTermsAndConditions
        get() = AppDocumentType.BiasharaTermsAndConditions

    /**
     * Error states offer retry but never close; both answers are constant, whatever the error.
     */
    override fun showErrorRetry(): Boolean {
        return true
    }

    override fun showErrorClose(): Boolean {
        return false
    }

    override fun onOverdrawOptInClicked() {
        // No opt-in happens here; the click only posts PIN_REQUEST as the next screen.
        _screenTransition.postValue(OverdrawOptScreen.PIN_REQUEST)
    }
}
