/*
 * Reads the UtilityPackageDashboardData parcelable stored under "utility_packages_data" in a
 * dashboard fragment's arguments, using the typed lookup on API 33 and later. Missing arguments
 * and a missing entry both lead to the INVALID value and a remote and local error log. When
 * required is true, the host activity is also finished and the generic error screen launched. A
 * value is always returned, so callers must handle INVALID themselves.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui

import android.os.Build

import androidx.fragment.app.Fragment

import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

class UtilityPaymentsPackageDashboardFragmentDataLazy(
    private val fragment: Fragment,
    private val required: Boolean,
    private val utilityPaymentsPackageDashboardFragment: UtilityPaymentsPackageDashboardFragment
) : () -> UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData {
    override fun invoke(): UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData {
        val arguments = utilityPaymentsPackageDashboardFragment.arguments
        // Arguments are read from utilityPaymentsPackageDashboardFragment, while the logger scope
        // and error navigation use fragment; these are separate constructor values.
        var extra: UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData? =
            if (arguments != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable(
                        "utility_packages_data",
                        UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable("utility_packages_data")
                }
            } else {
                // A fragment created without arguments takes the same failure path as one whose
                // bundle lacks the key.
                null
            }
        if (extra == null) {
            // Missing argument: fall back to the invalid marker and report it
            extra = UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData.INVALID

            // Resolved only on failure; the lookup returns Any, so the cast is needed.
            val remoteLogger = lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                UtilityPaymentsPackageDashboardFragmentRemoteLoggerLookup(fragment, null, null))
            (remoteLogger.value as RemoteLogger)
                .remoteLogMessage("Parcelable with null value of type [${UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData::class.java}]")
            L.e("Parcelable with null value of type [${UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardData::class.java}]")
            if (required) {
                val activity = fragment.activity
                // A fragment with no activity skips the finish and the error screen, and INVALID
                // is simply returned.
                if (activity != null) {
                    activity.finish()
                    // The error screen is launched through the fragment, after the activity has
                    // been told to finish.
                    fragment.startActivity(
                        GeneralErrorActivity.newInstance(
                            activity,
                            TextResource.invoke(R.string.common_error_generic),
                            finishOnClose = true
                        )
                    )
                    // Must follow the launch so that it sets that launch's transition.
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
        }
        return extra
    }
}
