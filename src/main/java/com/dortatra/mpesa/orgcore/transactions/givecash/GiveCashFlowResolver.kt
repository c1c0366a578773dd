/*
 * Supplies the give-cash flow passed in the owning activity's launch intent, falling back to the
 * regular flow when none was passed. The fallback is logged both remotely and locally, and when
 * the flag is set the current activity is replaced by a generic error screen.
 */
package com.dortatra.mpesa.orgcore.transactions.givecash

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.GiveCashToUnregisteredUsersFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class GiveCashFlowResolver(private val activity: Activity, private val flag: Boolean, private val owner: GiveCashToUnregisteredUsersActivity) : Function0<GiveCashToUnregisteredUsersFlow> {

    /**
     * The also block runs only when the extra is missing, so a present flow returns silently; the
     * regular flow is still returned after the error screen launches.
     */
    override fun invoke() = owner.intent.getParcelableExtra<GiveCashToUnregisteredUsersFlow>("give_cash_flow_key") ?: GiveCashToUnregisteredUsersFlow.RegularFlow.also {
        val remoteLogger: RemoteLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED, GiveCashRemoteLoggerLazy(activity, null, null))
        val message = "Found null value of type [${GiveCashToUnregisteredUsersFlow::class.java}]"
        remoteLogger.remoteLogMessage(message)
        L.e(message)
        // The finish call comes before the error screen starts, and the slide-up animation applies
        // to that launch.
        if (flag) {
            activity.finish()
            activity.startActivity(
                GeneralErrorActivity.newInstance(
                    context = activity,
                    description = TextResource(R.string.common_error_generic),
                    finishOnClose = true
                )
            )
            activity.overridePendingTransition(
                R.anim.slide_up,
                R.anim.no_anim
            )
        }
    }
}
