/*
 * Supplies the NumberData for EnterNumberFragment from the owner's arguments under "number_data".
 * If that entry is missing, it builds a default with AnalyticsScreen.Undefined and logs the gap
 * both remotely and through L.e. When flag is also set, it closes the host activity and opens the
 * generic error screen.
 */
package com.obsarix.transactions.ui.enternumber

import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import kotlin.Lazy
import kotlin.LazyThreadSafetyMode

class NumberDataLazyInitializer(
    private val fragment: Fragment,
    private val flag: Boolean,
    private val owner: EnterNumberFragment,
) : () -> EnterNumberFragment.NumberData {
    override fun invoke(): EnterNumberFragment.NumberData {
        // Arguments are read from owner, not from fragment, while the error handling below uses
        // fragment.
        var parcelable = owner.arguments?.getParcelable<EnterNumberFragment.NumberData>("number_data")
        if (parcelable == null) {
            parcelable =
                EnterNumberFragment.NumberData(
                    analyticsScreen = AnalyticsScreen.Undefined,
                )
            val showError = flag
            // The RemoteLogger is looked up in Koin, with no qualifier or parameters, only on this
            // missing-data path.
            RemoteLoggerLazyInitializer(
                fragment,
                null,
                null,
            ).let { loggerInit ->
                resolveRemoteLogger(lazy(LazyThreadSafetyMode.SYNCHRONIZED, loggerInit))
            }
                .remoteLogMessage(
                    "Parcelable with null value of type [${EnterNumberFragment.NumberData::class.java}]",
                )
            L.e("Parcelable with null value of type [${EnterNumberFragment.NumberData::class.java}]")
            // With flag false, the fallback data is returned after logging and the screen carries
            // on.
            if (showError) {
                // This is skipped when the fragment has no activity.
                fragment.activity?.apply {
                    finish()
                    fragment.startActivity(
                        GeneralErrorActivity.newInstance(
                            context = this,
                            description =
                                TextResource(com.ixvoza.mpesa.sharedui.R.string.common_error_generic),
                            finishOnClose = true,
                        ),
                    )
                    // The error screen enters with slide_up and the finishing activity exits with
                    // no_anim.
                    overridePendingTransition(
                        com.ixvoza.mpesa.sharedui.R.anim.slide_up,
                        com.ixvoza.mpesa.sharedui.R.anim.no_anim,
                    )
                }
            }
        }
        // The result is never null: it is either the stored parcelable or the fallback.
        return parcelable
    }

    companion object {
        /**
         * Reading value runs the initializer on first access.
         */
        private fun resolveRemoteLogger(lazy: Lazy<RemoteLogger>): RemoteLogger = lazy.value
    }
}
