/*
 * Produces a flow value that is never null. hostActivity handles logging and navigation, while
 * withdrawToOwnerActivity only supplies the intent, so the two may be separate objects. On the
 * fallback path the order matters: the default is chosen first, then the problem is logged, then
 * the optional error screen is shown.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.WithdrawToOwnerFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

/*
 * Reads the withdraw flow from the intent. When it is missing, the regular flow is used,
 * the missing value is reported and, if requested, the generic error screen is shown.
 */
class WithdrawToOwnerActivitySpecialInlinedSafeLazy1(
    private val hostActivity: Activity,
    private val showErrorScreen: Boolean,
    private val withdrawToOwnerActivity: WithdrawToOwnerActivity
) : Function0<WithdrawToOwnerFlow> {

    override fun invoke(): WithdrawToOwnerFlow {
        // An absent key yields null and takes the fallback branch.
        var flow: WithdrawToOwnerFlow? =
            withdrawToOwnerActivity.intent.getParcelableExtra<WithdrawToOwnerFlow>("withdraw_to_owner_flow_key")
        if (flow == null) {
            // The default is assigned before logging and navigation, so the caller still receives
            // a usable flow even while the screen is being closed.
            flow = WithdrawToOwnerFlow.RegularFlow()
            val activity = hostActivity
            // The logger is resolved lazily from the host activity's Koin scope, with no qualifier
            // or parameters, and only on this fallback path.
            val remoteLogger: RemoteLogger by lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                WithdrawToOwnerActivitySpecialInlinedSafeLazy1Inner(activity, null, null)
            )
            // The same message goes to remote logging and to L.e, and it names the flow class so
            // the missing extra can be traced.
            remoteLogger.remoteLogMessage("Found null value of type [${WithdrawToOwnerFlow::class.java}]")
            L.e("Found null value of type [${WithdrawToOwnerFlow::class.java}]")
            // When showErrorScreen is false, the activity stays open and continues with
            // RegularFlow.
            if (showErrorScreen) {
                // finish only schedules the close, so starting the error screen afterwards still
                // works.
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource(R.string.common_error_generic),
                        isFullScreen = true
                    )
                )
                // The entering error screen uses slide_up and the outgoing screen uses no_anim.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
        // RegularFlow is returned even when the error screen was launched, so callers must
        // tolerate the activity finishing.
        return flow
    }
}
