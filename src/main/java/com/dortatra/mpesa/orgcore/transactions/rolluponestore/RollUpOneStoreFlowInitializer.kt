/*
 * Resolves which roll-up-one-store flow the activity runs by reading a Parcelable extra with the
 * call that suits the device's API level. When the extra is missing, it returns the regular flow
 * and logs the problem both remotely and locally. If requested, it also closes the activity and
 * opens a modal generic error screen.
 */
package com.dortatra.mpesa.orgcore.transactions.rolluponestore

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.RollUpOneStoreFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import org.koin.android.ext.android.getKoinScope

// Reads the flow from the launching intent; falls back to the regular flow and reports the missing value.
class RollUpOneStoreFlowInitializer(
    private val activity: Activity,
    private val finishOnError: Boolean,
    private val rollUpOneStoreActivity: RollUpOneStoreActivity,
) : () -> RollUpOneStoreFlow {

    override fun invoke(): RollUpOneStoreFlow {
        val intent = rollUpOneStoreActivity.intent
        // API 33 added the class-checked getParcelableExtra; older versions only have the
        // deprecated untyped overload.
        val parcelableExtra: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("roll_up_one_store_flow_key", RollUpOneStoreFlow::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("roll_up_one_store_flow_key")
        }
        // The nullable cast turns an absent extra into null, which triggers the fallback below.
        var flow = parcelableExtra as RollUpOneStoreFlow?
        if (flow == null) {
            flow = RollUpOneStoreFlow.RegularFlow()
            // The logger is resolved from the activity's Koin scope only on this path, at first
            // use.
            val remoteLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                activity.getKoinScope().get<RemoteLogger>(RemoteLogger::class, null, null)
            }
            remoteLogger.remoteLogMessage("Found null value of type [${RollUpOneStoreFlow::class.java}]")
            L.e("Found null value of type [${RollUpOneStoreFlow::class.java}]")
            // Even when the activity is finished here, the regular flow is still returned to the
            // caller.
            if (finishOnError) {
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource.invoke(R.string.common_error_generic),
                        isModal = true
                    )
                )
                // The error screen slides up while the finishing activity leaves without
                // animation.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
        }
        return flow
    }
}
