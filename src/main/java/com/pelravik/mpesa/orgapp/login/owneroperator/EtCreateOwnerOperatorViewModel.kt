/*
 * Reuses the shared owner-operator creation view model, passing its dependencies straight through,
 * and changes only the start-PIN flow choice.
 */
package com.pelravik.mpesa.orgapp.login.owneroperator

import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.orgcore.login.owneroperator.CreateOwnerOperatorErrorHandler
import com.dortatra.mpesa.orgcore.login.owneroperator.CreateOwnerOperatorViewModel
import com.dortatra.mpesa.orgcore.login.repository.OrgLoginRepository

class EtCreateOwnerOperatorViewModel(
    loginRepository: OrgLoginRepository,
    errorHandler: CreateOwnerOperatorErrorHandler,
    reportManager: BIReporting
) : CreateOwnerOperatorViewModel(loginRepository, errorHandler, reportManager) {

    /**
     * Returns false in every case; the base view model decides what that choice changes.
     */
    override fun getFlowWithStartPin(): Boolean = false
}
