/*
 * Reads the sell-fuel flow that SellFuelActivity received as an intent extra. When the extra is
 * missing, it falls back to the regular USSD push flow and logs the gap both remotely and locally.
 * If showErrorOnNull is set, it also closes the activity and opens a generic error screen. The
 * fallback flow is still returned in that case.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel

import android.app.Activity
import android.os.Build
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.transactions.fuel.sellfuel.models.SellFuelFlow
import com.ixvoza.mpesa.sharedui.R
import kotlin.LazyThreadSafetyMode

class SellFuelFlowProvider(
    private val activity: Activity,
    private val showErrorOnNull: Boolean,
    private val sellFuelActivity: SellFuelActivity,
) : () -> SellFuelFlow {

    override fun invoke(): SellFuelFlow {
        val intent = sellFuelActivity.intent
        // API 33 and above use the typed getParcelableExtra overload; older versions only offer
        // the untyped one.
        var data: SellFuelFlow? =
            if (Build.VERSION.SDK_INT >= 33)
                intent.getParcelableExtra("sell_fuel_flow_data", SellFuelFlow::class.java)
            else
                intent.getParcelableExtra("sell_fuel_flow_data")

        if (data == null) {
            // Missing extra: fall back to the regular USSD push flow and report it
            data = SellFuelFlow.UssdPush.Regular

            val message = "Found null value of type [${SellFuelFlow::class.java}]"
            // The lazy wrapper is read at once, so the logger is resolved from Koin just for this
            // message.
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinRemoteLoggerProvider(activity, null, null))
                .value.remoteLogMessage(message)
            L.e(message)
            if (showErrorOnNull) {
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        context = activity,
                        mainErrorMessage = TextResource(R.string.common_error_generic),
                        isStatic = true
                    )
                )
                // Replaces the default transition so the error screen slides up over the finishing
                // activity.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }

        return data
    }
}
