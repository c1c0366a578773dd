/*
 * Reads the CorrelationData parcelable stored under PARAM_CORRELATION_DATA in the operator ID form
 * fragment's arguments. If that value is absent, it builds a fallback with the LOGIN journey. A
 * missing value is logged both remotely and locally. When showErrorOnMissing is set, the host
 * activity is also finished and replaced by the generic error screen. The fallback is returned
 * even then, so callers get a non-null value whenever the arguments bundle exists.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.os.Build
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.UserJourney
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.get

class OperatorIdFormFragmentSafeLazy(private val fragment: Fragment, private val showErrorOnMissing: Boolean, private val operatorIdFormFragment: OperatorIdFormFragment) : Function0<CorrelationData> {
    override fun invoke(): CorrelationData {
        // API 33 and up use the typed getParcelable, and older levels use the deprecated untyped
        // call.
        return (if (Build.VERSION.SDK_INT >= 33) {
            operatorIdFormFragment.requireArguments().getParcelable("PARAM_CORRELATION_DATA", CorrelationData::class.java)
        } else {
            @Suppress("DEPRECATION")
            operatorIdFormFragment.requireArguments().getParcelable<CorrelationData>("PARAM_CORRELATION_DATA")
        }) ?: run {
            // Missing argument: fall back to a login journey and report it
            val fallback = CorrelationData(UserJourney.LOGIN)
            StringBuilder("Parcelable with null value of type [").append(CorrelationData::class.java).append(']').toString().let {
                // The RemoteLogger is resolved from Koin only on this missing-value path, and the
                // lazy is read at once.
                remoteLogger(lazy(LazyThreadSafetyMode.SYNCHRONIZED) { fragment.get<RemoteLogger>() }).remoteLogMessage(it)
                L.e(it)
            }
            if (showErrorOnMissing) {
                // Nothing is shown when the fragment has no activity, because activity is then
                // null.
                fragment.activity?.run {
                    finish()
                    fragment.startActivity(
                        GeneralErrorActivity.newInstance(
                            this, TextResource(R.string.common_error_generic), null, null, null,
                            false, false, null, null, null, false, false, true
                        )
                    )
                    // Sets the slide-up enter animation for the error screen started just above.
                    overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
            fallback
        }
    }

    private fun remoteLogger(lazy: Lazy<RemoteLogger>): RemoteLogger = lazy.value
}
