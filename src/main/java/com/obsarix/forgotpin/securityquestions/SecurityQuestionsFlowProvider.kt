/*
 * Reads the SecurityQuestionsFlow that the owning activity received in its FLOW_KEY intent extra.
 * If the intent or the extra is missing, it logs the problem remotely and locally. When
 * finishOnError is set, it also closes the activity and opens the full-screen generic error
 * screen. It returns RegularFlow in that case, so the result is never null.
 */
package com.obsarix.forgotpin.securityquestions

import android.app.Activity
import android.os.Build
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

private class SecurityQuestionsFlowProvider(
    private val activity: Activity,
    private val finishOnError: Boolean,
    private val owner: SecurityQuestionsActivity
) : () -> SecurityQuestionsFlow {
    override fun invoke(): SecurityQuestionsFlow {
        val intent = owner.intent
        val flow: SecurityQuestionsFlow? = if (intent != null) {
            // Android 13 (API 33) added the typed getParcelableExtra overload, and older versions
            // need the deprecated untyped one.
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("FLOW_KEY", SecurityQuestionsFlow::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("FLOW_KEY")
            }
        } else {
            null
        }
        if (flow != null) return flow
        // Missing extra: report it, optionally show the generic error screen, and fall back to the regular flow
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, RemoteLoggerProvider(activity, null, null)).value
            .remoteLogMessage("Found null value of type [${SecurityQuestionsFlow::class.java}]")
        L.e("Found null value of type [${SecurityQuestionsFlow::class.java}]")
        if (finishOnError) {
            // The activity is finished before the error screen starts, and the transition override
            // right after applies the slide-up animation to this switch.
            activity.finish()
            activity.startActivity(
                GeneralErrorActivity.newInstance(
                    activity,
                    TextResource(R.string.common_error_generic),
                    isFullScreen = true
                )
            )
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
        return SecurityQuestionsFlow.RegularFlow
    }
}
