/*
 * Adds three delegates to the base home bottom-sheet manager and chains their sheets on every
 * resume. init creates them from the given fragment manager after the base init and must run
 * before onResume, or the lateinit fields throw UninitializedPropertyAccessException.
 */
package com.dortatra.mpesa.orgcore.home

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.obsarix.biometrics.disclaimer.TransactionBiometricsDisclaimerDelegate
import com.obsarix.home.HomeBottomSheetManager
import com.obsarix.home.model.HomeActionListener
import com.obsarix.offlinemode.restriction.OfflineModeRestrictionDelegate
import com.obsarix.tnps.TnpsDelegate

class OrgHomeBottomSheetManager : HomeBottomSheetManager() {

    private lateinit var tnpsDelegate: TnpsDelegate

    private lateinit var offlineModeRestrictionDelegate: OfflineModeRestrictionDelegate

    private lateinit var transactionBiometricsDisclaimerDelegate: TransactionBiometricsDisclaimerDelegate

    override fun init(lifecycle: Lifecycle, supportFragmentManager: FragmentManager, homeActionListener: HomeActionListener) {
        super.init(lifecycle, supportFragmentManager, homeActionListener)
        tnpsDelegate = TnpsDelegate(supportFragmentManager)
        offlineModeRestrictionDelegate = OfflineModeRestrictionDelegate(supportFragmentManager, homeActionListener)
        transactionBiometricsDisclaimerDelegate = TransactionBiometricsDisclaimerDelegate(supportFragmentManager)
    }

    override fun onResume() {
        transactionBiometricsDisclaimerDelegate.redirectToAccountTab(homeActionListener)
        // Each later step sits in the previous delegate's callback, so the second redirect, the
        // offline-mode check, the rating counter and the TNPS sheet run only when that callback is
        // invoked.
        transactionBiometricsDisclaimerDelegate.showBiometricsDisclaimer {
            transactionBiometricsDisclaimerDelegate.redirectToAccountTab(homeActionListener)
            offlineModeRestrictionDelegate.checkOfflineModeActiveTime {
                // The TNPS sheet is shown only from the rating counter's close callback.
                appRatingDelegate.increaseCounter(closeCallback = { tnpsDelegate.showTnps() })
            }
        }
    }
}
