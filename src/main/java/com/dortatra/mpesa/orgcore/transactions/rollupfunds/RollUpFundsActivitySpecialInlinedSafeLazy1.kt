/*
 * Supplies the RollUpFundsFlow the activity should run, read from the launch intent extra
 * "roll_up_funds_flow_key". When the extra is missing it reports the problem through a remote
 * logger and the local log, can replace the host screen with a generic error screen, and still
 * returns a RegularFlow, so callers get a non-null flow either way.
 */
package com.dortatra.mpesa.orgcore.transactions.rollupfunds

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.RollUpFundsFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L

/**
 * The intent is read from rollUpFundsActivity, while the logger scope and the error screen use
 * hostActivity.
 */
class RollUpFundsActivitySpecialInlinedSafeLazy1(
    private val hostActivity: Activity,
    private val showErrorScreen: Boolean,
    private val rollUpFundsActivity: RollUpFundsActivity
) : Function0<Any?> {

    companion object {
        // Step counters updated on every call.
        private var primaryCounter: Int = 1
        private var secondaryCounter: Int = 0

        /**
         * Reading the lazy's value here is what resolves the RemoteLogger, so Koin is only asked
         * for it when a message is actually logged.
         */
        private fun resolveRemoteLogger(lazy: Lazy<RemoteLogger>): RemoteLogger {
            secondaryCounter = (primaryCounter + 27) % 128
            val logger = lazy.value
            primaryCounter = (secondaryCounter + 77) % 128
            return logger
        }
    }

    override fun invoke(): Any? {
        secondaryCounter = (primaryCounter + 3) % 128
        var intent: RollUpFundsFlow? = this.rollUpFundsActivity.getIntent().getParcelableExtra("roll_up_funds_flow_key")
        if (intent == null) {
            val flow = RollUpFundsFlow.RegularFlow()

            // Built fresh on each missing-extra call, with no qualifier and no parameters, and
            // with hostActivity as the Koin scope owner.
            val safeLazy = lazy(
                mode = LazyThreadSafetyMode.SYNCHRONIZED,
                initializer = RollUpFundsActivitySpecialInlinedSafeLazy11(this.hostActivity, null, null)
            )

            resolveRemoteLogger(safeLazy).remoteLogMessage("Found null value of type [${RollUpFundsFlow::class.java}]")

            L.e("Found null value of type [${RollUpFundsFlow::class.java}]")

            if (this.showErrorScreen) {
                // Finishing before starting the error activity keeps the roll-up screen off the
                // back stack once the error screen is shown.
                this.hostActivity.finish()
                this.hostActivity.startActivity(
                    GeneralErrorActivity.Companion.newInstance(
                        context = this.hostActivity,
                        description = TextResource.invoke(com.ixvoza.mpesa.sharedui.R.string.common_error_generic),
                        showGoHomeButton = true
                    )
                )
                this.hostActivity.overridePendingTransition(
                    com.ixvoza.mpesa.sharedui.R.anim.slide_up,
                    com.ixvoza.mpesa.sharedui.R.anim.no_anim
                )

                primaryCounter = (secondaryCounter + 1) % 128
            }
            intent = flow
        }
        return intent
    }
}
