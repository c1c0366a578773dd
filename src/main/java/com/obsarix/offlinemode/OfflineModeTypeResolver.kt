/*
 * Resolves which offline-mode screen type the dashboard was started with by reading it from the
 * dashboard's intent. If the extra is missing, it logs this locally and remotely and falls back to
 * ENABLE_OFFLINE_MODE. When showErrorOnMissingType is set, it also closes the activity and opens a
 * generic error screen.
 */
package com.obsarix.offlinemode

import android.app.Activity
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import org.koin.android.ext.android.getKoinScope

class OfflineModeTypeResolver(
    private val activity: Activity,
    private val showErrorOnMissingType: Boolean,
    private val dashboard: OfflineModeDashboardActivity
) : () -> OfflineModeDashboardActivity.OfflineModeType? {
    override fun invoke(): OfflineModeDashboardActivity.OfflineModeType? {
        // ENABLE_OFFLINE_MODE is returned whenever the extra is absent, even on the error path,
        // because also hands back its receiver after the block runs.
        return dashboard.intent.getParcelableExtra("offline_mode_type_key")
            ?: OfflineModeDashboardActivity.OfflineModeType.ENABLE_OFFLINE_MODE.also {
                // The lazy delegate is created and read on the spot, so RemoteLogger is looked up
                // from the Koin scope on every missing-type call.
                lazy(LazyThreadSafetyMode.SYNCHRONIZED) { activity.getKoinScope().get<RemoteLogger>() }.value
                    .remoteLogMessage("Found null value of type [${OfflineModeDashboardActivity.OfflineModeType::class.java}]")
                L.e("Found null value of type [${OfflineModeDashboardActivity.OfflineModeType::class.java}]")
                if (!showErrorOnMissingType) {
                    // if there is no value present for type then use this as default
                    return@also
                }

                // The activity finishes before the error screen starts; slide_up animates the new
                // screen in while the old one exits with no_anim.
                activity.finish()
                activity.startActivity(
                    GeneralErrorActivity.newInstance(
                        activity,
                        TextResource(com.ixvoza.mpesa.sharedui.R.string.common_error_generic),
                        null, null, null, false, false, null, null, null, false, false, true
                    )
                )
                activity.overridePendingTransition(
                    com.ixvoza.mpesa.sharedui.R.anim.slide_up, com.ixvoza.mpesa.sharedui.R.anim.no_anim
                )
            }
    }
}
