/*
 * Reads the CorrelationData parcelable stored in the fragment's arguments under
 * PARAM_CORRELATION_DATA, acting as the initializer for a lazy property. When the value is absent,
 * it logs the problem remotely and locally and, if asked, finishes the activity and opens a
 * generic error screen. It then returns a new LOGIN correlation, so callers receive a value in
 * every case except a missing arguments bundle.
 */
package com.obsarix.login

import android.os.Build
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.UserJourney
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

class LoginPinPadFragmentSpecialSafeLazy1(
    private val fragment: Fragment,
    private val finishOnMissing: Boolean,
    private val owner: LoginPinPadFragment
) : Function0<CorrelationData> {
    override fun invoke(): CorrelationData {
        // requireArguments throws when the fragment has no arguments bundle, so only an absent or
        // null entry reaches the fallback below.
        val arguments = owner.requireArguments()
        val correlationData =
            (if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("PARAM_CORRELATION_DATA", CorrelationData::class.java)
            } else {
                arguments.getParcelable<CorrelationData>("PARAM_CORRELATION_DATA")
            }) ?: run {
                // Missing argument: report it, optionally close the screen, and fall back to a login correlation
                val msg = "Parcelable with null value of type [${CorrelationData::class.java}]"
                // A fresh synchronized lazy is created and read at once, so the RemoteLogger is
                // resolved from Koin only on this failure path.
                lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    LoginPinPadFragmentSpecialSafeLazy1Inject(fragment, null, null)
                ).value.remoteLogMessage(msg)
                L.e(msg)
                // When finishOnMissing is false, the screen stays open and continues with the
                // fallback value.
                if (finishOnMissing) {
                    // If the fragment is detached, activity is null and nothing is finished or
                    // started.
                    fragment.activity?.let {
                        it.finish()
                        // shouldRestartApp set to true asks the error screen to restart the app
                        // rather than return here.
                        fragment.startActivity(
                            GeneralErrorActivity.newInstance(
                                it, TextResource(R.string.common_error_generic), shouldRestartApp = true
                            )
                        )
                        // The error screen slides up, and the finished screen gets no exit
                        // animation.
                        it.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                    }
                }
                // This value is returned even after finishing, so the lazy property always ends up
                // non-null.
                CorrelationData(UserJourney.LOGIN)
            }
        return correlationData
    }
}
