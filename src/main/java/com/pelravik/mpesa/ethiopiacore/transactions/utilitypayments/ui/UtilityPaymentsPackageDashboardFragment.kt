package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.commons.setText
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.transactions.models.HeaderData
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentUtilityPaymentsPackagesDashboardBinding
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject

/**
 *The UtilityPaymentsPackageDashboardFragment is a standalone implementation of the package dashboard screen.
 *Navigation logic is decoupled from this fragment and the fragment itself is only responsible of displaying the data it receives.
 *
 * How to use this fragment:
 *
 * - The hosting activity must provide a ViewModel, stored under the transaction tag, that implements
 *      [UtilityPackageDashboardContainer] and receives the events emitted from UtilityPaymentsPackageDashboardFragment.
 * - Use [UtilityPaymentsPackageDashboardFragment.Companion.newInstance] convenient method to instantiate the Fragment.
 * - Depending on what informaton you want to show in the dashboard, you need to create an instance of [UtilityPackageDashboardData].
 *   This will be use to build the data displayed by the fragment.
 *
 */
/**
 * Shows the current package and add-ons of a utility subscription (DStv) and the ways to pay
 * it. The package data comes from the fragment arguments under "utility_packages_data".
 */
class UtilityPaymentsPackageDashboardFragment :
    Fragment(R.layout.fragment_utility_payments_packages_dashboard) {

    /**
     * Interface to implement in order to interact with [UtilityPaymentsPackageDashboardFragment].
     * The implementing ViewModel will receive events emitted from the fragment and it will be responsible of handling
     * navigation using the interface provided.
     *
     * @property [utilityPackageDashboardHeaderInfo] send an observable [HeaderData] to be displayed in the dashboard header
     * */
    interface UtilityPackageDashboardContainer {

        /**
         * Callback for the result received when the the change package button is clicked
         */
        fun onChangeCurrentPackageClicked()

        /**
         * Callback for the result received when the pay custom amount button is clicked
         */
        fun onPayCustomAmountClicked()

        /**
         * Callback for the result received when the pay current package button is clicked
         */
        fun onPayCurrentPackageClicked()

        /**
         * Callback for the result received when the view is displayed.
         */
        fun onUtilityPackageDashboardViewCreated()

        /**
         * Callback for the result received when the back button is clicked
         **/
        fun onUtilityPackageDashboardBackClick()

        /**
         * Callback for the result received when edit package button is clicked
         */
        fun onEditPackageClicked()

        /**
         * Callback for the result received when the buy add-ons label is clicked
         *
         */
        fun onBuyAddOnClicked()

        /**
         * Header information shown in the dashboard header bar whenever a non-null value is emitted.
         */
        val utilityPackageDashboardHeaderInfo: MutableLiveData<HeaderData>

        /**
         * Feature name reported with the back button analytics event.
         */
        val analyticsFeature: String
    }

    /**
     * [UtilityPackageDashboardData] data class to wrap all the information required to display the data of the package dashboard:
     *
     * @property [startProgress], set the non null progress indicator value expected to display
     * @property [showProgress], whether the progress indicator is shown or not
     * @property [packageDetails], the package details data
     * @property [packageActions], list of actions available for packages
     * @property [screen], the analytics screen applied to the fragment
     *
     */
    @Parcelize
    data class UtilityPackageDashboardData(
        var startProgress: Int,
        val showProgress: Boolean,
        var screen: AnalyticsScreen,
        val packageDetails: PackageDetails,
        val packageActions: List<PackageAction>
    ) : Parcelable {

        companion object {
            const val PACKAGE_DASHBOARD_PROGRESS = 50

            /**
             * Placeholder used when no valid [UtilityPackageDashboardData] is available.
             */
            val INVALID = UtilityPackageDashboardData(
                startProgress = -1,
                showProgress = false,
                screen = AnalyticsScreen.Undefined,
                packageDetails = PackageDetails.INVALID,
                packageActions = emptyList()
            )
        }
    }

    /**
     * Interface class to wrap all the information required to display the data of the package dashboard actions
     *
     * @property [packageActionIcon] represents the icon resource of the action
     * @property [packageActionIconColor] represents the background color of the action icon
     */
    @Parcelize
    sealed class PackageAction(
        open val packageActionName: TextResource,
        open val packageActionIcon: Int,
        open val packageActionIconColor: Int
    ) : Parcelable {

        /**
         * @property [packageActionName] represents the name of the action
         */
        data class ChangeCurrentPackage(
            override val packageActionName: TextResource,
            override val packageActionIcon: Int,
            override val packageActionIconColor: Int
        ) : PackageAction(
            packageActionName = packageActionName,
            packageActionIcon = packageActionIcon,
            packageActionIconColor = packageActionIconColor
        )

        /**
         * @property [packageActionName] represents the name of the action
         */
        data class PayCustomAmount(
            override val packageActionName: TextResource,
            override val packageActionIcon: Int,
            override val packageActionIconColor: Int
        ) : PackageAction(
            packageActionName = packageActionName,
            packageActionIcon = packageActionIcon,
            packageActionIconColor = packageActionIconColor
        )

        /**
         * @property [packageActionName] represents the name of the action
         */
        data class PayCurrentPackage(
            override val packageActionName: TextResource,
            override val packageActionIcon: Int,
            override val packageActionIconColor: Int
        ) : PackageAction(
            packageActionName = packageActionName,
            packageActionIcon = packageActionIcon,
            packageActionIconColor = packageActionIconColor
        )

    }

    /**
     * [PackageDetails] data class to wrap all the information required to display the package details:
     *
     * @property [customerName] represents the customer name associated to the account
     * @property [initialsTextColor] represents the color of the text of initials in the profile picture
     * @property [iconBackgroundColor] represents the background color of the profile picture
     * @property [smartCardNumber] represents the smart card number
     * @property [editPackageLabel] represents the title for edit package
     * @property [packageLabel] represents the package label
     * @property [packageName] represents the package name
     * @property [addOnsLabel] represents the add-ons label
     * @property [buyAddOnsLabel] represents the label for buy add-ons
     * @property [addOnsNames] represents the list of add-ons
     *
     */
    @Parcelize
    data class PackageDetails(
        val customerName: TextResource,
        @ColorInt val initialsTextColor: Int,
        @ColorInt val iconBackgroundColor: Int,
        val smartCardNumber: TextResource,
        val editPackageLabel: TextResource,
        val packageLabel: TextResource,
        val packageName: TextResource,
        val addOnsLabel: TextResource,
        val buyAddOnsLabel: TextResource?,
        val addOnsNames: List<TextResource>
    ) : Parcelable {

        companion object {
            /**
             * Placeholder used when no valid [PackageDetails] is available.
             */
            val INVALID = PackageDetails(
                customerName = TextResource.empty,
                initialsTextColor = -1,
                iconBackgroundColor = -1,
                smartCardNumber = TextResource.empty,
                editPackageLabel = TextResource.empty,
                packageLabel = TextResource.empty,
                packageName = TextResource.empty,
                addOnsLabel = TextResource.empty,
                buyAddOnsLabel = TextResource.empty,
                addOnsNames = emptyList()
            )
        }
    }

    /**
     * Companion object to create a new instance of [UtilityPaymentsPackageDashboardFragment].
     */
    companion object {
        /**
         * @param utilityPackagesData [UtilityPackageDashboardData] with all the information required to display
         * @param transactionTag key of the [UtilityPackageDashboardContainer] ViewModel in the hosting activity
         *
         * @return new instance of [UtilityPaymentsPackageDashboardFragment]
         */
        fun newInstance(
            utilityPackagesData: UtilityPackageDashboardData,
            transactionTag: String = "NAVIGABLE_VIEW_MODEL"
        ) = UtilityPaymentsPackageDashboardFragment().setArguments {
            putParcelable("utility_packages_data", utilityPackagesData)
            putString("transaction_tag", transactionTag)
        }
    }

    // Falls back to INVALID when the arguments carry no package data, then reports it and shows the generic error screen
    private val dashboardData: UtilityPackageDashboardData by lazy {
        val args = arguments
        val parcelableValue = args?.let {
            // The overload that takes a class exists only from API 33. Older versions need the
            // deprecated untyped call.
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("utility_packages_data", UtilityPackageDashboardData::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<UtilityPackageDashboardData>("utility_packages_data")
            }
        }

        // A null result comes from missing arguments or a missing entry. Both are reported and
        // then replaced by INVALID.
        parcelableValue ?: run {
            // Resolved only on this path, so a normal launch never looks up the logger.
            val remoteLogger: RemoteLogger by inject()
            remoteLogger.remoteLogMessage("Parcelable with null value of type [${UtilityPackageDashboardData::class.java}]")
            L.e("Parcelable with null value of type [${UtilityPackageDashboardData::class.java}]")
            // With no attached activity, nothing is closed or started, but INVALID is still
            // returned.
            activity?.let { activity ->
                activity.finish()
                // The host activity is finished first, so going back from the error screen does
                // not return here.
                startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource(R.string.common_error_generic),
                        finishOnClose = true
                    )
                )
                // Must follow startActivity, because it sets the animation for the transition just
                // started.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
            // Returning INVALID instead of throwing lets onViewCreated still read the data while
            // the error screen opens.
            UtilityPackageDashboardData.INVALID
        }
    }
    private val transactionTag: String by lazy {
        arguments?.getString(
            "transaction_tag",
            "NAVIGABLE_VIEW_MODEL"
        ) ?: "NAVIGABLE_VIEW_MODEL"
    }

    private lateinit var dashboardContainer: UtilityPackageDashboardContainer

    private val backClickListener = View.OnClickListener {
        context?.sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                feature = dashboardContainer.analyticsFeature,
                screenName = "Utility Payments Package Dashboard",
                buttonName = "Back"
            )
        )
        dashboardContainer.onUtilityPackageDashboardBackClick()
    }

    private val binding by viewBinding(FragmentUtilityPaymentsPackagesDashboardBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AndroidUtils.windowSoftInputMode(false, activity)
        applyScreenAnalytics(dashboardData.screen)

        dashboardContainer = ViewModelProvider(requireActivity()).get(
            transactionTag,
            ViewModel::class.java
        ) as? UtilityPackageDashboardContainer
            ?: throw RuntimeException(
                "This fragment must be contained in a activity that implements " +
                        UtilityPackageDashboardContainer::class.java.simpleName
            )

        binding.apply {
            progressBar.apply {
                isVisible = dashboardData.showProgress
                progress = dashboardData.startProgress
            }
            backButton.apply {
                setImageResource(R.drawable.ic_icon_back)
                setOnClickListener(backClickListener)
            }
            packageDetail.apply {
                packageCustomerName.setTextOrGone(dashboardData.packageDetails.customerName)
                packageIcon.apply {
                    setTextColor(dashboardData.packageDetails.initialsTextColor)
                    setBackgroundTint(dashboardData.packageDetails.iconBackgroundColor)
                    setImageUrl(placeholderText = packageCustomerName.text.toString())
                }
                packageSmartCardNumber.setTextOrGone(dashboardData.packageDetails.smartCardNumber)
                packageEditButton.apply {
                    setTextOrGone(dashboardData.packageDetails.editPackageLabel)
                    setSingleClickListener {
                        dashboardContainer.onEditPackageClicked()
                    }
                }
                packageLabel.setTextOrGone(dashboardData.packageDetails.packageLabel)
                packageName.setTextOrGone(dashboardData.packageDetails.packageName)
                packageAddOnsTitle.setTextOrGone(dashboardData.packageDetails.addOnsLabel)
                dashboardData.packageDetails.addOnsNames.forEachIndexed { index, addOnName ->
                    when (index) {
                        0 -> packagePrimaryAddOnName.apply {
                            isVisible = true
                            setText(addOnName)
                        }

                        1 -> packageSecondaryAddOnName.apply {
                            isVisible = true
                            setText(addOnName)
                        }

                        else -> L.w("Received more activated addOns than expected. index=$index addOnName=${addOnName.getValue(requireContext())}")
                    }
                }
                dashboardData.packageDetails.buyAddOnsLabel?.let {
                    packageBuyAddOnsTitle.apply {
                        isVisible = true
                        setText(it)
                        setSingleClickListener {
                            dashboardContainer.onBuyAddOnClicked()
                        }
                    }
                }
            }
            dashboardData.packageActions.forEach { action ->
                when (action) {
                    is PackageAction.ChangeCurrentPackage -> {
                        changePackageContainer.root.setSingleClickListener {
                            dashboardContainer.onChangeCurrentPackageClicked()
                        }
                        changePackageContainer
                    }
                    is PackageAction.PayCustomAmount -> {
                        payCustomAmountContainer.root.setSingleClickListener {
                            dashboardContainer.onPayCustomAmountClicked()
                        }
                        payCustomAmountContainer
                    }
                    is PackageAction.PayCurrentPackage -> {
                        payCurrentPackageContainer.root.setSingleClickListener {
                            dashboardContainer.onPayCurrentPackageClicked()
                        }
                        payCurrentPackageContainer
                    }
                }.apply {
                    packageActionTitle.setTextOrGone(action.packageActionName)
                    packageAction.apply {
                        setBackgroundTint(action.packageActionIconColor)
                        setImageResource(iconRes = action.packageActionIcon)
                    }
                }
            }
        }

        dashboardContainer.onUtilityPackageDashboardViewCreated()
        nonNullObserve(dashboardContainer.utilityPackageDashboardHeaderInfo, ::onHeaderInfoChanged)
    }

    private fun onHeaderInfoChanged(headerData: HeaderData) {
        binding.apply {
            headerBarWithPicture.apply {
                setLeftIcon(R.drawable.ic_icon_back)
                setLeftIconClickListener(backClickListener::onClick)
                setHeaderBarInfo(headerData = headerData)
                isVisible = true
            }
            backButton.isVisible = false
        }
    }
}
