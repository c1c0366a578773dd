/*
 * Supplies the float administration flow from the owning activity's intent, as a function object
 * for lazy evaluation. When the extra is missing, it logs the problem remotely and locally. If the
 * flag is set, it also closes the activity and opens a generic error screen. In every case the
 * caller receives a usable flow.
 */
package com.dortatra.mpesa.orgcore.transactions.floatadministration

import android.app.Activity

import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

import kotlin.LazyThreadSafetyMode
import kotlin.lazy

import org.koin.android.ext.android.getKoinScope

class FloatAdministrationActivityFlowLazy(
    private val activity: Activity,
    private val flag: Boolean,
    private val owner: FloatAdministrationActivity
) : () -> FloatAdministrationFlow {

    // Falls back to the regular flow when the intent carries none, optionally leaving for the error screen
    override fun invoke(): FloatAdministrationFlow {
        return owner.intent.getParcelableExtra<FloatAdministrationFlow>("float_administration_flow_key") ?: run {
            val message = "Found null value of type [${FloatAdministrationFlow::class.java}]"
            // The logger is resolved from the activity's Koin scope when the lazy is read, which
            // happens at once.
            remoteLogger(lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                activity.getKoinScope().get<RemoteLogger>(RemoteLogger::class, null, null)
            }).remoteLogMessage(message)
            L.e(message)
            // The regular flow is still returned after finishing, so callers never see null.
            if (flag) {
                activity.finish()
                val errorTitle = TextResource.invoke(R.string.common_error_generic)
                val intent = GeneralErrorActivity.newInstance(
                    activity,
                    errorTitle,
                    showCloseButton = true
                )
                activity.startActivity(intent)
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
            FloatAdministrationFlow.RegularFlow
        }
    }

    companion object {
        @JvmStatic
        private fun remoteLogger(lazy: Lazy<RemoteLogger>): RemoteLogger {
            return lazy.value
        }
    }
}
