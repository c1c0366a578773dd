/*
 * Describes each screen of the register-business flow as a parcelable value, so the current step
 * survives the saving of the activity's state. Every step carries a fragment tag and reports an
 * analytics screen. The four regular steps take their analytics screen from whoever creates them,
 * while the external link and closing report none.
 */
package com.pelravik.mpesa.orgapp.registerbusiness.ui

import android.os.Parcelable
import com.pelravik.mpesa.analytics.AnalyticsScreen
import kotlinx.parcelize.Parcelize

/**
 * The steps of registering a new business; [screenName] is the analytics screen of the step and
 * [tag] names its fragment.
 */
sealed class RegisterBusinessScreen(val tag: String) : Parcelable {

    /** The analytics screen of the step. */
    abstract val screenName: AnalyticsScreen

    /**
     * The four step classes differ only in their tag; because the analytics screen is passed in,
     * the same step can report whatever screen its creator chooses.
     */
    @Parcelize
    data class ChooseBusinessType(val screen: AnalyticsScreen) : RegisterBusinessScreen("REGISTER_BUSINESS_TYPE") {
        override val screenName: AnalyticsScreen get() = screen
    }

    @Parcelize
    data class TermsAndConditions(val screen: AnalyticsScreen) : RegisterBusinessScreen("REGISTER_BUSINESS_TERMS") {
        override val screenName: AnalyticsScreen get() = screen
    }

    @Parcelize
    data class ChooseBusinessCategory(val screen: AnalyticsScreen) : RegisterBusinessScreen("REGISTER_BUSINESS_CATEGORY") {
        override val screenName: AnalyticsScreen get() = screen
    }

    @Parcelize
    data class RegisterBusiness(val screen: AnalyticsScreen) : RegisterBusinessScreen("REGISTER_BUSINESS_VALIDATE") {
        override val screenName: AnalyticsScreen get() = screen
    }

    /** The business registers on the web: the sign up website is opened instead. */
    @Parcelize
    data class ExternalSignUpLink(val signUpWebsite: String) : RegisterBusinessScreen("REGISTER_BUSINESS_EXTERNAL") {
        override val screenName: AnalyticsScreen get() = AnalyticsScreen.Undefined
    }

    /**
     * Closing carries no data, so a single data object stands for it.
     */
    @Parcelize
    data object Close : RegisterBusinessScreen("REGISTER_BUSINESS_CLOSE") {
        override val screenName: AnalyticsScreen get() = AnalyticsScreen.Undefined
    }
}
