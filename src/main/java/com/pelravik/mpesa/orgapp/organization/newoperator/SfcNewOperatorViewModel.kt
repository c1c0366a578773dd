/*
 * Swaps the operator ID label for this app's own string resource on top of the shared new-operator
 * view model. Every constructor argument, including the optional child store short code, goes
 * unchanged to the parent, and all other behaviour is inherited.
 */
package com.pelravik.mpesa.orgapp.organization.newoperator

import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.TransactionConfiguration
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.orgcore.organization.newoperator.NewOperatorViewModel
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository
import com.dortatra.mpesa.orgcore.organization.repository.StoresRepository

open class SfcNewOperatorViewModel(
    childStoreShortCode: String? = null,
    sessionRepository: AbstractSessionRepository,
    transactionConfiguration: TransactionConfiguration,
    organizationRepository: OrganizationRepository,
    storesRepository: StoresRepository,
    configurationRepository: ConfigurationRepository,
) : NewOperatorViewModel(
    childStoreShortCode,
    sessionRepository,
    transactionConfiguration,
    organizationRepository,
    storesRepository,
    configurationRepository
) {

    /**
     * Builds a new TextResource from the app's operator ID string on every call, independent of
     * any constructor state.
     */
    override fun getOperatorIdText(): TextResource {
        return TextResource(R.string.operator_newOperatorId)
    }
}
