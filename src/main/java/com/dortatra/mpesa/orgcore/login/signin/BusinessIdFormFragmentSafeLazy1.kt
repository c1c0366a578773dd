/*
 * Supplies the CorrelationData that BusinessIdFormFragment receives under its argument key, and
 * recovers when it is absent. In that case it builds a LOGIN-journey substitute, reports the
 * absence through a RemoteLogger resolved from Koin and passes the same message to L.e. If
 * finishOnError is set and an activity is attached, it then closes that activity and opens a
 * general error screen that asks for an app restart. The substitute is returned whether or not
 * that navigation happens.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.UserJourney
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import kotlin.LazyThreadSafetyMode

class SafeLazy1(
    private val fragment: Fragment,
    private val finishOnError: Boolean,
    private val formFragment: BusinessIdFormFragment
) : () -> CorrelationData {
    override fun invoke(): CorrelationData {
        // requireArguments throws when the fragment has no arguments bundle, so the fallback below
        // covers only a missing or null entry.
        val bundle = formFragment.requireArguments()
        // The class-typed getParcelable overload exists from API 33, and older versions need the
        // deprecated untyped call.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("PARAM_CORRELATION_DATA", CorrelationData::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable("PARAM_CORRELATION_DATA")
        }
        var correlationData = parcelable as CorrelationData?
        if (correlationData != null) return correlationData
        // Missing argument: fall back to a login journey and report the problem
        correlationData = CorrelationData(UserJourney.LOGIN)
        val fragment2 = this.fragment
        val finish = this.finishOnError
        var sb = StringBuilder("Parcelable with null value of type [")
        sb.append(CorrelationData::class.java)
        sb.append(']')
        // The lazy is read at once, so the logger is looked up only on this failure path.
        resolveRemoteLogger(
            lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                BusinessIdFormFragmentSafeLazy1Inner(fragment2, null, null)
            )
        )
            .remoteLogMessage(sb.toString())
        sb = StringBuilder("Parcelable with null value of type [")
        sb.append(CorrelationData::class.java)
        sb.append(']')
        L.e(sb.toString())
        // With finishOnError false, the caller keeps working with the LOGIN substitute.
        if (!finish) return correlationData
        val activity2: Activity? = fragment2.activity
        // If no activity is attached, nothing is closed or started.
        if (activity2 != null) {
            activity2.finish()
            fragment2.startActivity(
                GeneralErrorActivity.newInstance(
                    activity2,
                    TextResource.invoke(R.string.common_error_generic),
                    shouldRestartApp = true
                )
            )
            // Sets the transition for the error screen that was just started.
            @Suppress("DEPRECATION")
            activity2.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
        return correlationData
    }

    private fun resolveRemoteLogger(logger: Lazy<RemoteLogger>) = logger.value
}
