/*
 * Reads the settlement flow from the intent extra "automatic_settlement_flow" and falls back to
 * AutomaticRollUp when that extra is absent. A missing value is logged both remotely and locally.
 * When finishIfNull is set, the host activity is also closed and replaced by a generic error
 * screen.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui

import android.app.Activity
import android.os.Build
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

class AutomaticSettlementFlowInitializer(
    private val activity: Activity,
    private val finishIfNull: Boolean,
    private val settlementActivity: AutomaticSettlementActivity
) : () -> AutomaticSettlementFlow {
    override fun invoke(): AutomaticSettlementFlow {
        val settlementFlow = settlementActivity.intent.run {
            // API 33 and above use the typed getParcelableExtra overload, while older versions
            // need the deprecated reified call, so the read is split by SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelableExtra(
                    "automatic_settlement_flow",
                    AutomaticSettlementFlow::class.java
                )
            else
                @Suppress("DEPRECATION")
                getParcelableExtra<AutomaticSettlementFlow>("automatic_settlement_flow")
        }

        // A non-null extra is returned unchanged, and the fallback block runs only when
        // getParcelableExtra returned null.
        return settlementFlow ?: run {
            val defaultFlow = AutomaticSettlementFlow.AutomaticRollUp
            val remoteLogger by activity.inject<RemoteLogger>(mode = LazyThreadSafetyMode.SYNCHRONIZED)
            remoteLogger.remoteLogMessage(
                "Found null value of type [${AutomaticSettlementFlow::class.java}]",
            )
            L.e(
                "Found null value of type [${AutomaticSettlementFlow::class.java}]"
            )
            // Even when the activity is being finished, defaultFlow is still returned, so callers
            // get a non-null flow in every case.
            if (finishIfNull) {
                with(activity) {
                    finish()
                    startActivity(
                        GeneralErrorActivity.newInstance(
                            context = this,
                            errorMessage = TextResource(R.string.common_error_generic),
                            flowFinisher = true,
                        )
                    )
                    overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
            defaultFlow
        }
    }
}
