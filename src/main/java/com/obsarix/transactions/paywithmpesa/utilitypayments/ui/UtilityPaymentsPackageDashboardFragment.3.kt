/*
 * Handles button taps on a utility-payments package dashboard. Each tap sends the user to a screen
 * opened through the hosting UtilityPaymentsActivity, and most taps also log an analytics event.
 * The change and suspend paths read the active virtual account values from the view model and
 * check them before navigating. A sealed Parcelable PackageAction type describes a package action
 * by its name, icon and icon color.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import kotlinx.parcelize.Parcelize

internal class UtilityPaymentsPackageDashboardFragment : Fragment() {

    /**
     * Every tap first calls vibrate on the context, which is skipped while the fragment is
     * detached and context is null, then dispatches on the view id. Ids not listed here do nothing
     * further.
     */
    private val clickListener = View.OnClickListener {
        context?.vibrate()

        when (it.id) {
            R.id.button_change_current_package -> {
                // Only the first package's subscription mid is used, and an empty packageList
                // gives null.
                val subscriptionMid = packageList.firstOrNull()?.subscriptionMid
                val virtualNumber = viewModel.activeVirtualAccountNumber.value
                val paymentsActivity = activity as UtilityPaymentsActivity

                // If either value is null or blank, the marketing screen opens instead; for
                // example, a valid mid with a blank virtual number still goes to marketing.
                if (subscriptionMid.isNullOrBlank() || virtualNumber.isNullOrBlank()) {
                    paymentsActivity.startMarketingActivity()
                } else {
                    paymentsActivity.startChangingActivePackage(subscriptionMid, virtualNumber)
                }
            }

            R.id.button_payment -> {
                analyticsManager.trackEvent(Actions.UTILITY_PAYMENTS_PROCEED_TO_PAYMENT_ACTION)
                (activity as UtilityPaymentsActivity).startPayment()
            }

            R.id.button_suspend_service -> {
                analyticsManager.trackEvent(Actions.UTILITY_PAYMENTS_SUSPEND_SERVICE_ACTION)
                val viewModel = viewModel
                val virtualAccountNumber = viewModel.activeVirtualAccountNumber.value
                val mid = viewModel.activeVirtualAccountMid.value
                val subscriptionMid = viewModel.activeVirtualAccountSubscriptionMid.value

                // All three values must be non-blank; otherwise the tap is tracked but no screen
                // opens.
                if (virtualAccountNumber.isNullOrBlank().not() &&
                    mid.isNullOrBlank().not() &&
                    subscriptionMid.isNullOrBlank().not()
                ) {
                    (activity as UtilityPaymentsActivity).startSuspendPackageActivity(
                        virtualAccountNumber = virtualAccountNumber,
                        virtualAccountMid = mid,
                        subscriptionMid = subscriptionMid
                    )
                }
            }

            R.id.button_info -> {
                analyticsManager.trackEvent(Actions.UTILITY_PAYMENTS_SHOW_MORE_ABOUT_CURRENT_PACKAGE_ACTION)
                (activity as UtilityPaymentsActivity).startPackageInfoActivity()
            }
        }
    }

    /**
     * Being Parcelable, subtypes can be put into a Bundle or an Intent.
     */
    sealed class PackageAction(open val packageActionName: TextResource) : Parcelable {

        abstract val packageActionIcon: Int
        abstract val packageActionIconColor: Int

        @Parcelize
        data class ChangeCurrentPackage(
            override val packageActionName: TextResource,
            override val packageActionIcon: Int,
            override val packageActionIconColor: Int
        ) : PackageAction(packageActionName)
    }
}
