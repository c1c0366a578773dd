/*
 * Holds the state and callbacks for a utility package dashboard screen. PackageDetails carries the
 * customer, smart card, package and add-on text and colours. UtilityPackageDashboardData wraps it
 * with a progress value, a ready flag, an analytics screen and a list of PackageAction.
 * UtilityPackageDashboardContainer lists the calls a host supplies for header data, the analytics
 * feature and each button. Both data classes are Parcelable through @Parcelize, and each has an
 * INVALID placeholder built from empty text, zeros and empty lists.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.transactions.models.HeaderData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import kotlinx.parcelize.Parcelize

class UtilityPaymentsPackageDashboardFragment : Fragment() {

    @Parcelize
    data class PackageDetails(
        val customerName: TextResource,
        val initialsTextColor: Int,
        val iconBackgroundColor: Int,
        val smartCardNumber: TextResource,
        val editPackageLabel: TextResource,
        val packageLabel: TextResource,
        val packageName: TextResource,
        val addOnsLabel: TextResource,
        val buyAddOnsLabel: TextResource?,
        val addOnsNames: List<TextResource>,
    ) : Parcelable {

        companion object {
            /**
             * buyAddOnsLabel is nullable, but this placeholder sets it to TextResource.Empty
             * rather than null, and both colours are 0.
             */
            val INVALID = PackageDetails(
                customerName = TextResource.Empty,
                initialsTextColor = 0,
                iconBackgroundColor = 0,
                smartCardNumber = TextResource.Empty,
                editPackageLabel = TextResource.Empty,
                packageLabel = TextResource.Empty,
                packageName = TextResource.Empty,
                addOnsLabel = TextResource.Empty,
                buyAddOnsLabel = TextResource.Empty,
                addOnsNames = emptyList()
            )
        }
    }

    interface UtilityPackageDashboardContainer {
        /**
         * The holder returned is mutable, so a caller can set the header as well as observe it.
         */
        fun getUtilityPackageDashboardHeaderInfo(): MutableLiveData<HeaderData>
        fun getAnalyticsFeature(): String
        fun onEditPackageClicked()
        fun onPayCurrentPackageClicked()
        fun onPayCustomAmountClicked()
        fun onChangeCurrentPackageClicked()
        fun onBuyAddOnClicked()
        fun onUtilityPackageDashboardBackClick()
        fun onUtilityPackageDashboardViewCreated()
    }

    /**
     * If progress is not passed, it takes PACKAGE_DASHBOARD_PROGRESS, which is 50.
     */
    @Parcelize
    data class UtilityPackageDashboardData(
        private var progress: Int = PACKAGE_DASHBOARD_PROGRESS,
        private val isReady: Boolean,
        private var analyticsScreen: AnalyticsScreen,
        private val packageDetails: PackageDetails,
        private val actions: List<PackageAction>,
    ) : Parcelable {

        companion object {
            /**
             * Unlike the default, this placeholder sets progress to 0 and isReady to false.
             */
            val INVALID = UtilityPackageDashboardData(
                progress = 0,
                isReady = false,
                analyticsScreen = AnalyticsScreen.INVALID,
                packageDetails = PackageDetails.INVALID,
                actions = listOf()
            )
            const val PACKAGE_DASHBOARD_PROGRESS = 50
        }
    }
}
