/*
 * Reads the initiation type from the vehicles fragment's arguments and falls back to manual
 * initiation when the value is absent. The missing value is reported through a remote logger
 * resolved from the host fragment's Koin scope and is also logged locally. If finishOnError is set
 * and the host has an activity, that activity is finished and replaced by a generic error screen.
 */
package com.obsarix.transactions.payfuel.ui

import android.app.Activity
import android.os.Build
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

class InitiationTypeResolver(
    private val host: Fragment,
    private val finishOnError: Boolean,
    private val vehiclesFragment: ManageVehiclesListFragment
) : () -> InitiationType {

    override fun invoke(): InitiationType {
        val arguments = vehiclesFragment.arguments
        val type: InitiationType? = if (arguments != null) {
            // API 33 added the type-safe getParcelable overload, so older releases use the untyped
            // one.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("INITIATION_TYPE", InitiationType::class.java)
            } else {
                arguments.getParcelable("INITIATION_TYPE")
            }
            // A null value passes this nullable cast, but a value of another type would throw
            // ClassCastException.
            parcelable as InitiationType?
        } else {
            null
        }
        if (type == null) {
            // Missing argument: report it, fall back to manual initiation and optionally show the error screen
            val default = InitiationType.MANUAL
            // The logger is looked up only on this error path, with no qualifier and no
            // parameters.
            val remoteLogger = lazy(LazyThreadSafetyMode.SYNCHRONIZED, RemoteLoggerProvider(host, null, null))
            resolveRemoteLogger(remoteLogger)
                .remoteLogMessage("Parcelable with null value of type [${InitiationType::class.java}]")
            L.e("Parcelable with null value of type [${InitiationType::class.java}]")
            if (finishOnError) {
                val activity: Activity? = host.activity
                // Without an attached activity nothing is finished or launched, but the manual
                // default is still returned.
                if (activity != null) {
                    activity.finish()
                    host.startActivity(
                        GeneralErrorActivity.newInstance(
                            activity,
                            TextResource(R.string.common_error_generic),
                            finishOnClose = true
                        )
                    )
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
            return default
        }
        return type
    }

    private fun resolveRemoteLogger(lazy: Lazy<RemoteLogger>) = lazy.value
}
