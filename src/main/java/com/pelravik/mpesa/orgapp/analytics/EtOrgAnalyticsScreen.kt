/*
 * Groups fixed analytics screen identifiers by feature as nested objects. Each entry passes a
 * section name and a screen name to AnalyticsScreen, and @Parcelize lets entries be put into
 * intents and bundles.
 */
package com.pelravik.mpesa.orgapp.analytics

import com.pelravik.mpesa.analytics.AnalyticsScreen
import kotlinx.parcelize.Parcelize

/**
 * The analytics screens that only the organisation app has (selling fuel and packages, its own
 * mini-app listing and sign-in warnings), in the same shape as [AnalyticsScreen]'s groups.
 */
object EtOrgAnalyticsScreen {

    /**
     * Listing is the only data class here because its screen name varies from call to call; two
     * listings with equal names are equal.
     */
    object MiniApps {
        /** The mini-app listing; [screenName] names the category and profile. */
        @Parcelize
        data class Listing(override val screenName: String) : AnalyticsScreen("Mini Apps", screenName)
    }

    /**
     * Each object entry is a singleton. The first string is shared by every screen of the section,
     * so a new screen of this flow should repeat it exactly.
     */
    object SellFuel {
        @Parcelize
        object Confirmation : AnalyticsScreen("Sell Fuel", "Confirmation")
        @Parcelize
        object CustomerVehicleForm : AnalyticsScreen("Sell Fuel", "Customer Vehicle Form")
        @Parcelize
        object EnterAmount : AnalyticsScreen("Sell Fuel", "Enter Amount")
        @Parcelize
        object EnterCustomerFuelCode : AnalyticsScreen("Sell Fuel", "Enter Customer Fuel Code")
        @Parcelize
        object EnterPin : AnalyticsScreen("Sell Fuel", "Enter Pin")
    }

    /**
     * Same pattern: all seven entries repeat one section string and differ only in the screen
     * name.
     */
    object SellPackages {
        @Parcelize
        object Confirmation : AnalyticsScreen("Sell Packages", "Confirmation")
        @Parcelize
        object EnterPhoneNumber : AnalyticsScreen("Sell Packages", "Enter Phone Number")
        @Parcelize
        object EnterPin : AnalyticsScreen("Sell Packages", "Enter Pin")
        @Parcelize
        object GenericError : AnalyticsScreen("Sell Packages", "Generic Error")
        @Parcelize
        object ListPackages : AnalyticsScreen("Sell Packages", "List Packages")
        @Parcelize
        object PackageCategories : AnalyticsScreen("Sell Packages", "Package Categories")
        @Parcelize
        object Success : AnalyticsScreen("Sell Packages", "Success")
    }

    object SignIn {
        @Parcelize
        object DualSimCardWarning : AnalyticsScreen("Sign In", "Dual Sim Card Warning")
    }
}
