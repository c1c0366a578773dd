/*
 * Shows a biometrics disclaimer bottom sheet when the injected helper says it is due and
 * biometrics are available, and remembers whether the user took the positive action. The
 * availability check runs on an IO coroutine; the dialog is built and shown on the main thread.
 * The positive button sets a flag on the shared helper that redirectToAccountTab later reads and
 * clears, so a redirect needs that earlier click.
 */
package com.obsarix.biometrics.disclaimer

import androidx.fragment.app.FragmentManager
import com.obsarix.biometrics.AbstractBiometricsHelper
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.home.model.HomeActionListener
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TransactionBiometricsDisclaimerDelegate(private val fragmentManager: FragmentManager) : KoinComponent {

    private val biometricsHelper: AbstractBiometricsHelper by inject()
    private val biometricsDelegator by lazy { BiometricsDelegator() }
    private val remoteLogger: RemoteLogger by inject()

    companion object {
        private const val TAG = "biometrics_disclaimer_tag"
    }

    fun showBiometricsDisclaimer(closeCallback: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            if (biometricsHelper.shouldShowBiometricsDisclaimer() && biometricsDelegator.isBiometricsAvailable()) {
                // Marked as shown before the dialog is created, so the record stays even if
                // showing it then fails.
                biometricsHelper.setShownBiometricsDisclaimer()
                withContext(Dispatchers.Main) {
                    try {
                        val fragment = TransactionBiometricsBottomSheetDialog.newInstance()
                        fragment.setTransactionBiometricsDisclaimer(
                            object : TransactionBiometricsBottomSheetDialog.TransactionBiometricsDismissListener {

                                override fun onNegativeButtonClick() {
                                    fragment.dismiss()
                                    closeCallback?.invoke()
                                }

                                override fun onPositiveButtonClick() {
                                    fragment.dismiss()
                                    // Read by redirectToAccountTab to decide whether to open the
                                    // account tab afterwards.
                                    biometricsHelper.onGoToSettingsClicked = true
                                    closeCallback?.invoke()
                                }
                            })
                        fragment.show(fragmentManager, TAG)
                    } catch (e: Exception) {
                        remoteLogger.remoteLogException(e)
                    }
                }
            } else {
                // This path runs on the IO dispatcher, unlike the button callbacks, which run on
                // the main thread.
                closeCallback?.invoke()
            }
        }
    }

    fun redirectToAccountTab(
        homeActionListener: HomeActionListener
    ) {
        if (biometricsHelper.onGoToSettingsClicked) {
            // Cleared before navigating, so each positive click causes at most one redirect.
            biometricsHelper.onGoToSettingsClicked = false
            homeActionListener.openHomeAccount()
        }
    }
}
