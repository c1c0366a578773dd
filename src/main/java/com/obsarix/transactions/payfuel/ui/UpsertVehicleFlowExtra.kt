package com.obsarix.transactions.payfuel.ui

import android.app.Activity
import android.os.Build

import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.payfuel.flow.UpsertVehicleFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

import org.koin.android.ext.android.getKoinScope

/**
 * Retrieves the [UpsertVehicleFlow] from the intent extra been attached to the Activity's intent
 *
 * @param activity The activity object.
 * @param showError flag used to indicate whether the activity should show feedback to the user when an exception
 * is found (flow is null) or it should just return an instance of [UpsertVehicleFlow.PayFuelListingFlow] anyway to
 * prevent the app from crashing.
 */
internal class UpsertVehicleFlowExtra(
    private val activity: Activity,
    private val showError: Boolean,
    private val host: UpsertVehicleActivity
) : () -> UpsertVehicleFlow? {

    /**
     * Resolved only when the extra is missing, so the normal path never touches Koin.
     */
    private val remoteLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        activity.getKoinScope().get<RemoteLogger>()
    }

    override fun invoke(): UpsertVehicleFlow? {
        val flow: UpsertVehicleFlow? = host.intent.run {
            // API 33 adds the typed overload; the untyped one is deprecated there but is the only
            // option below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("ADD_CAR_FLOW_KEY", UpsertVehicleFlow::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelableExtra("ADD_CAR_FLOW_KEY")
            }
        }
        return if (flow == null) {
            remoteLogger.remoteLogMessage("Found null value of type [${UpsertVehicleFlow::class.java}]")
            L.e("Found null value of type [${UpsertVehicleFlow::class.java}]")

            if (showError) {
                // Finishing first keeps this screen out of the back stack behind the error screen.
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        context = activity,
                        errorText = TextResource(R.string.common_error_generic),
                        isDismissible = true
                    )
                )
                // Must follow startActivity so the slide-up animation applies to opening the error
                // screen.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }

            // A listing flow is returned even when an error is shown, so callers never receive
            // null despite the nullable type.
            UpsertVehicleFlow.PayFuelListingFlow()
        } else {
            flow
        }
    }
}
