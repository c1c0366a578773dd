/*
 * Works as a getter that reads the confirmation data again from confirmFragment's arguments on
 * each call. The separate fragment supplies the Koin scope, the activity and startActivity for the
 * error path. A value is returned in every case: when the data is absent, a placeholder with
 * AnalyticsScreen.Undefined is built and logged, so callers never get null.
 */
package com.obsarix.transactions.ui.confirm

import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment.ConfirmationData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.getKoinScope

/** Reads the [ConfirmationData] from the fragment arguments; a missing value is logged and, if
 * [finishOnError] is set, the screen is replaced with the generic error screen. */
internal class ConfirmationDataLoader(
    private val fragment: Fragment,
    private val finishOnError: Boolean,
    private val confirmFragment: ConfirmTransactionFragment
) : () -> ConfirmationData {

    override fun invoke(): ConfirmationData = run {
        // API 33 and above use the class-typed getParcelable, while older versions use the untyped
        // call. The nullable cast turns a missing key into null; requireArguments still throws if
        // there is no bundle at all.
        val confirmationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            confirmFragment.requireArguments().getParcelable(
                "confirmation_data", ConfirmationData::class.java
            )
        } else {
            confirmFragment.requireArguments().getParcelable<Parcelable>(
                "confirmation_data"
            )
        } as ConfirmationData?

        confirmationData
            ?: ConfirmationData(AnalyticsScreen.Undefined).also { fallback ->
                val remoteLogger: RemoteLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                    // The logger is looked up in the fragment's Koin scope only on this
                    // missing-data path.
                    fragment.getKoinScope().get<RemoteLogger>(RemoteLogger::class, null, null)
                }
                remoteLogger.remoteLogMessage("Parcelable with null value of type [${ConfirmationData::class.java}]")
                L.e("Parcelable with null value of type [${ConfirmationData::class.java}]")

                if (finishOnError) {
                    // With no attached activity, nothing is finished or started, but the
                    // placeholder is still returned.
                    fragment.activity?.let {
                        it.finish()
                        fragment.startActivity(
                            GeneralErrorActivity.newInstance(
                                context = it,
                                description = TextResource(R.string.common_error_generic),
                                finishOnClose = true
                            )
                        )
                        // The error screen slides up while the old one leaves without animation.
                        it.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                    }
                }
            }
    }
}
