package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.models.HeaderData
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentUtilityPaymentsPackagesDashboardBinding
import org.koin.android.ext.android.inject

/**
 * Shows the header for one utility package offer type. The package data comes from the fragment
 * arguments under "utility_packages_data".
 */
internal class UtilityPaymentsPackageDashboardFragment : Fragment(R.layout.fragment_utility_payments_packages_dashboard) {

    private val binding: FragmentUtilityPaymentsPackagesDashboardBinding by viewBinding(FragmentUtilityPaymentsPackagesDashboardBinding::bind)

    // Falls back to INVALID when the arguments carry no package data, then reports it and shows the generic error screen
    private val utilityPackageData: UtilityPackageDashboardData by lazy {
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
                        finishOnBack = true
                    )
                )
                // Must follow startActivity, because it sets the animation for the transition just
                // started.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
            // Returning INVALID instead of throwing lets setupView still read offerType while the
            // error screen opens.
            UtilityPackageDashboardData.INVALID
        }
    }

    /*************************************************************************************************
     * Methods overwriting/implementing library lifecycle methods
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first read of utilityPackageData happens here, so any argument failure shows up at
        // view creation.
        setupView()
    }

    /*************************************************************************************************
     * Hooks
     */

    private fun setupView() {
        with (binding.headerDataView) {
            // The subscription is tied to the view lifecycle, not the fragment's, so it ends when
            // the view is destroyed.
            setup(attachFragment = this@UtilityPaymentsPackageDashboardFragment, lifecycleOwner = this@UtilityPaymentsPackageDashboardFragment.viewLifecycleOwner, onHeaderInfoChangedSubscription = true, infoData = HeaderData.Set(title = utilityPackageData.offerType.getTitle()), onHeaderInfoChangedFunction = this@UtilityPaymentsPackageDashboardFragment::onHeaderInfoChanged)
        }
    }
}
