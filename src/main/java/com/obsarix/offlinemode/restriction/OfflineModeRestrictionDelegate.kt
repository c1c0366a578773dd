/*
 * The error check is synchronous and ends the flow at once. The warning check suspends, so it runs
 * in a private main-thread scope. onContinue is called only when no warning is due, when the sheet
 * cannot or need not be shown, or when the user skips it. The error path and the settings button
 * send the user elsewhere instead.
 */
package com.obsarix.offlinemode.restriction

import androidx.fragment.app.FragmentManager
import com.obsarix.home.model.HomeActionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Checks, when the home screen comes back, how long offline mode has been on: past the limit the
 * restriction error is opened; near it the warning sheet offers to go to the settings. When
 * neither applies, or the user skips the warning, [checkOfflineModeActiveTime] goes on with the
 * next check.
 */
class OfflineModeRestrictionDelegate(
    private val supportFragmentManager: FragmentManager,
    private val homeActionListener: HomeActionListener
) : KoinComponent {

    private val restrictionHelper: OfflineModeRestrictionHelper by inject()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun checkOfflineModeActiveTime(onContinue: () -> Unit) {
        // Past the limit, the account restriction error opens and onContinue is not called.
        if (restrictionHelper.shouldShowOfflineRestrictionError()) {
            homeActionListener.openAccountRestrictionError()
            return
        }
        scope.launch {
            val showWarning = restrictionHelper.shouldShowOfflineWarning()
            // The sheet is skipped when the fragment state is already saved, where showing it
            // would throw, or when a sheet with the same tag is already present. The flow
            // continues in both cases.
            if (!showWarning || supportFragmentManager.isStateSaved ||
                supportFragmentManager.findFragmentByTag(WARNING_TAG) != null
            ) {
                onContinue()
            } else {
                showWarning(onContinue)
            }
        }
    }

    private fun showWarning(onContinue: () -> Unit) {
        OfflineModeRestrictionWarningBottomSheetDialog.newInstance().apply {
            setOfflineModeRestrictionWarning(object : OfflineModeRestrictionWarningBottomSheetDialog.OfflineModeRestrictionWarningListener {
                override fun onNegativeButtonClicked() {
                    // Both buttons record that the warning was shown before they dismiss the sheet
                    // and act.
                    restrictionHelper.setOfflineModeRestrictionWarningShown()
                    dismiss()
                    onContinue()
                }

                override fun onPositiveButtonClicked() {
                    restrictionHelper.setOfflineModeRestrictionWarningShown()
                    dismiss()
                    // Goes to the account screen instead of calling onContinue.
                    homeActionListener.openHomeAccount()
                }
            })
        }.show(supportFragmentManager, WARNING_TAG)
    }

    private companion object {
        const val WARNING_TAG = "OFFLINE_MODE_RESTRICTION_WARNING"
    }
}
