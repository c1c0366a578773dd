/*
 * Reads the PayFuelFlow passed in the launching intent under PAY_FUEL_FLOW_KEY, using the typed
 * getParcelableExtra on Android 13 and later and the older generic form below that. When the extra
 * is absent, it logs the missing value both remotely and locally. It may also finish the activity
 * and open a full-screen generic error. In every case it returns a regular flow with an empty
 * vehicle and unknown initiation type, so callers always get a non-null flow.
 */
package com.obsarix.transactions.payfuel.ui

import android.app.Activity
import android.os.Build
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.payfuel.flow.PayFuelFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.inject

internal class PayFuelActivityFlowLazy(
  private val activity: Activity,
  private val finishOnError: Boolean,
  private val payFuelActivity: PayFuelActivity,
) : Function0<PayFuelFlow> {

  override fun invoke(): PayFuelFlow {
    return (

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          payFuelActivity.intent.getParcelableExtra(
            "PAY_FUEL_FLOW_KEY",
            PayFuelFlow::class.java
          )
        } else {
          payFuelActivity.intent.getParcelableExtra<PayFuelFlow>("PAY_FUEL_FLOW_KEY")
        }
        ) ?: run {
      // No flow in the intent: report it and fall back to an empty regular flow
      val remoteLogger: RemoteLogger by activity.inject()
      remoteLogger.remoteLogMessage("Found null value of type [${PayFuelFlow::class.java}]")

      L.e("Found null value of type [${PayFuelFlow::class.java}]")

      // Without finishOnError the screen stays open and carries on with the placeholder flow.
      if (finishOnError) {
        with(activity) {
          finish()

          startActivity(
            GeneralErrorActivity.newInstance(
              ctx = activity,
              errorBody = TextResource(resId = R.string.common_error_generic),
              isFullscreen = true
            )
          )

          overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
      }

      PayFuelFlow.RegularFlow(
        vehicle = Vehicle.EMPTY_VEHICLE,
        initiationType = InitiationType.UNKNOWN,
      )
    }
  }
}
