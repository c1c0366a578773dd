/*
 * Picks the title for the screen shown when a feature cannot be opened, based on the
 * UnavailableScreen it was built with, and publishes that title and an analytics screen as
 * LiveData for the fragment.
 */
package com.obsarix.unavailable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R

/**
 * Backs UnavailableFragment: the title shown for the feature that cannot be opened now, and the
 * analytics screen its buttons report to. Nothing is emitted until [init] runs; an app may
 * override [init] to give some screens their own title and analytics screen.
 */
open class UnavailableViewModel(
    protected val unavailableScreen: UnavailableScreen
) : ViewModel() {

    /**
     * Written with value, not postValue, so init has to run on the main thread.
     */
    protected val _title = MutableLiveData<TextResource>()
    val title: LiveData<TextResource> = _title

    /** Stays empty unless an app sets it; the fragment then sends no button events. */
    protected val _analyticsScreen = MutableLiveData<AnalyticsScreen>()
    val analyticsScreen: LiveData<AnalyticsScreen> = _analyticsScreen

    /**
     * Sets the title of the unavailable feature; features without a title of their own show the
     * generic "not available" text.
     */
    open fun init() {
        // Example: OVERDRAW maps to its own title resource, while ACTIVATION, CHAT, DISCOVER and
        // GROW all get the generic text. The when lists every value without else, so a new
        // UnavailableScreen value must be placed here before the code compiles.
        _title.value = TextResource(
            when (unavailableScreen) {
                UnavailableScreen.MY_SPEND -> R.string.mySpend_title
                UnavailableScreen.ORGANIZATION -> R.string.organization_title
                UnavailableScreen.PIN_LOCKED -> R.string.lockedPin_title
                UnavailableScreen.OVERDRAW -> R.string.fuliza_title
                UnavailableScreen.ACTIVATION,
                UnavailableScreen.CHAT,
                UnavailableScreen.DISCOVER,
                UnavailableScreen.GROW -> R.string.common_notAvailable
            }
        )
    }
}
