/*
 * Supplies the withdraw-at-agent flow by reading it from the activity's intent. When the extra is
 * absent, it falls back to a RegularFlow after logging remotely and locally. If finishOnFailure is
 * set, it also closes the host and opens a modal generic error screen.
 */
package com.obsarix.transactions.withdrawatagent

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.transactions.flows.WithdrawAtAgentFlow
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

/**
 * Reads the [WithdrawAtAgentFlow] from the intent; when it is missing, logs the problem,
 * falls back to a regular flow and optionally replaces [hostActivity] with the error screen.
 */
class WithdrawAtAgentActivitySafeLazy(
  private val hostActivity: Activity,
  private val finishOnFailure: Boolean,
  private val activity: WithdrawAtAgentActivity,
) : () -> WithdrawAtAgentFlow {

  /**
   * A missing extra under this key yields null, which sends control to the fallback branch below.
   */
  override fun invoke(): WithdrawAtAgentFlow =
    activity.intent.getParcelableExtra<WithdrawAtAgentFlow>("withdraw_at_agent_flow_key")
      ?: WithdrawAtAgentFlow.RegularFlow().also {
        // The remote logger is resolved from hostActivity's Koin scope only on this failure path,
        // because the lazy delegate is first read on the next line.
        val remoteLogger: RemoteLogger by lazy(
          LazyThreadSafetyMode.SYNCHRONIZED,
          WithdrawAtAgentActivitySafeLazyLogger(hostActivity, null, null),
        )
        remoteLogger.remoteLogMessage("Found null value of type [${WithdrawAtAgentFlow::class.java}]")
        L.e("Found null value of type [${WithdrawAtAgentFlow::class.java}]")
        when (finishOnFailure) {
          // The host finishes before the error screen starts, yet the RegularFlow is still
          // returned, so the caller always gets a non-null flow.
          true -> with(hostActivity) {
            finish()
            startActivity(
              GeneralErrorActivity.newInstance(
                this,
                description = TextResource(R.string.common_error_generic),
                isModal = true,
              ),
            )
            // This applies the slide-up animation to the error screen that was just started.
            overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
          }

          else -> Unit
        }
      }
}
