/*
 * Reads the BusinessWithdrawalFlow that the activity was started with, falling back to the regular
 * flow when the intent lacks it. A missing value is reported to both the remote logger and the
 * local log. When the data is mandatory, the activity also finishes and a generic error screen
 * slides up. The resolved flow is returned in every case.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Intent
import android.os.Parcelable

import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.BusinessWithdrawalFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

import kotlin.LazyThreadSafetyMode
import kotlin.lazy

public class BusinessWithdrawalFlowResolver(
    private final val activity: Activity,
    private final val isDataMandatory: Boolean,
    private final val withdrawalActivity: BusinessWithdrawalActivity,
) : Function0<BusinessWithdrawalFlow?> {
  public override operator fun invoke(): BusinessWithdrawalFlow? {
    // The extra is read from withdrawalActivity's intent, while finishing and navigation below act
    // on activity.
    var flow: BusinessWithdrawalFlow? = (this.withdrawalActivity).getIntent().getParcelableExtra<Parcelable>("business_withdrawal_flow_key") as BusinessWithdrawalFlow?
    if (flow == null) {
      // Falls back to the regular flow; the missing extra is always logged, the error screen only shows when the data is mandatory
      flow = BusinessWithdrawalFlow.RegularFlow
      // The delegate resolves the logger from Koin only on first access, so the lookup happens
      // only when the extra is missing.
      val remoteLogger: RemoteLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED, RemoteLoggerLazy(this.activity as ComponentCallbacks, null, null))
      remoteLogger.remoteLogMessage("Found null value of type [" + BusinessWithdrawalFlow::class.java + "]")
      L.e("Found null value of type [" + BusinessWithdrawalFlow::class.java + "]")
      if (this.isDataMandatory) {
        (this.activity).finish()
        val intent: Intent = GeneralErrorActivity.newInstance((this.activity), TextResource.invoke(R.string.common_error_generic), null, null, null, false, false, null, null, null, false, false, true, false, false, false, 0, 0, null, null, false, false, null, null, false)
        (this.activity).startActivity(intent)
        (this.activity).overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
      }
    }
    return flow
  }
}
