/*
 * Reads the revert data from the owner's intent extra. When the extra is absent, it returns an
 * empty RevertTransactionData after logging the gap both locally and remotely.
 */
package com.obsarix.transactions.reversal.withreason

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

internal class RevertTransactionActivityDataLoader(
  private val activity: Activity,
  private val finishOnError: Boolean,
  private val owner: RevertTransactionActivity,
) : Function0<RevertTransactionData> {
  override operator fun invoke(): RevertTransactionData {
    val dataFromIntent = owner.intent.getParcelableExtra<RevertTransactionData>("REVERT_TRANSACTION_DATA")
    return dataFromIntent ?: run {
      // Missing extra: fall back to empty data, report it and optionally show the generic error screen
      val fallback = RevertTransactionData()
      // The logger is resolved from Koin only on first use, with no qualifier or parameters, so
      // the lookup happens only on this missing-data path.
      val remoteLogger by lazy(LazyThreadSafetyMode.SYNCHRONIZED, RevertTransactionActivityRemoteLoggerFactory(activity, null, null))
      val msg = "Found null value of type [${RevertTransactionData::class.java}]"
      remoteLogger.remoteLogMessage(msg)
      L.e(msg)

      // The fallback is still returned below, so callers get a value even while the activity is
      // closing and the error screen is opening.
      if (finishOnError) {
        activity.finish()
        activity.startActivity(
            GeneralErrorActivity.newInstance(
                activity,
                description = TextResource(R.string.common_error_generic),
                dismissOnButtonClick = true,
            )
        )
        activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
      }

      fallback
    }
  }
}
