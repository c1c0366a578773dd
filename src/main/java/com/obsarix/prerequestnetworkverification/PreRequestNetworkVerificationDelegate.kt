/*
 * Decides before a request whether it must be stopped for network reasons, returning true to block
 * it. When the SMS offline path cannot apply, it blocks only if the device has no connection. In
 * that case it passes a NoConnection error to the error handler and, if a report is given, records
 * a failed BI pre-validation. Otherwise it blocks an offline device when offline mode is off or
 * the needed permissions are missing.
 */
package com.obsarix.prerequestnetworkverification

import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.network.bridge.INetworkLayer

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PreRequestNetworkVerificationDelegate(override val errorHandler: CommonErrorsHandler) :
    IPreRequestNetworkVerificationDelegate, KoinComponent {
    private val networkLayer: INetworkLayer by inject()
    private val offlineModeRepository: AbstractOfflineModeRepository by inject()

    private val offlineModeConfiguration: AbstractOfflineModeConfiguration by inject()

    override fun handlePreRequestNetworkVerification(
        offlineModeStatus: Boolean?,
        requestName: String,
        report: IPreRequestNetworkVerificationDelegate.ReportDataSpecification?,
        featureType: AbstractOfflineModeConfiguration.FeatureType?
    ): Boolean {
        // A null offlineModeStatus always lands here, which lets the else branch use it as
        // non-null.
        if (
            offlineModeStatus == null ||
            !networkLayer.configurations().isSmsChannelEnabled ||
            !offlineModeRepository.isOfflineModeFeatureEnabled() ||
            featureType in offlineModeConfiguration.disabledFeatures
        ) {

            val isDeviceNotOnline = !networkLayer.hasConnection()

            if (isDeviceNotOnline) {
                errorHandler.handleError(ErrorType.Network.NoConnection, requestName)
                // Without a report, only the error handler learns of the failure.
                report?.let {
                    it.biReporting.reportBIPreValidation(
                        it.transactionType,
                        TransactionStatusType.Failed(
                            ErrorType.Network.NoConnection
                                .getShortDescription("not_available")
                        )
                    )
                }
                return true
            }
        } else if (!networkLayer.hasConnection() and (!offlineModeStatus or !networkLayer.hasSCPermissions())) {
            // Offline mode over SMS is available, but it cannot be used without the needed permissions
            errorHandler.handleError(ErrorType.Sms.MissingPermission, requestName)
            return true
        }
        // Reached when online, or when offline with offline mode on and permissions granted.
        return false
    }
}
