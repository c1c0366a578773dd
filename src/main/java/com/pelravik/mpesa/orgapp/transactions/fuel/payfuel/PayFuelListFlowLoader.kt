/*
 * Reads the start flow from payFuelListActivity's Intent. When the extra is missing, it logs the
 * gap remotely and locally, optionally finishes activity and opens the generic error screen, and
 * still returns the regular flow.
 */
package com.pelravik.mpesa.orgapp.transactions.fuel.payfuel

import android.app.Activity
import android.os.Build

import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

import org.koin.android.ext.android.inject

internal class PayFuelListFlowLoader(
    private val activity: Activity,
    private val shouldFinish: Boolean,
    private val payFuelListActivity: PayFuelListActivity
) : () -> PayFuelListFlow {
    override fun invoke(): PayFuelListFlow {
        val intent = payFuelListActivity.intent
        // API 33 added the class-checked overload and deprecated the untyped one, so the SDK level
        // picks which call to make.
        val flow = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("pay_fuel_list_flow_data", PayFuelListFlow::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<PayFuelListFlow>("pay_fuel_list_flow_data")
        }
        // apply returns Regular, so the fallback is returned even when the activity is being
        // finished below; the block only runs side effects.
        return flow
            ?: PayFuelListFlow.Regular.apply {
                val message = "Found null value of type [${PayFuelListFlow::class.java}]"
                // value resolves the RemoteLogger at once from Koin's lazy inject delegate.
                activity.inject<RemoteLogger>()
                    .value
                    .remoteLogMessage(message)
                L.e(message)

                if (shouldFinish) {
                    activity.apply {
                        finish()
                        startActivity(
                            GeneralErrorActivity.newInstance(
                                context = this,
                                titleResource = TextResource(R.string.common_error_generic),
                                negativeButtonShown = true
                            )
                        )
                        // Applies the slide-up enter animation to the error screen just started.
                        overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                    }
                }
            }
    }
}
