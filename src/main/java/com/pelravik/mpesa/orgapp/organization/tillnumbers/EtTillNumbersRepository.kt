/*
 * Passes its network API, storage and session repository unchanged to the shared till numbers
 * repository.
 */
package com.pelravik.mpesa.orgapp.organization.tillnumbers

import com.dortatra.mpesa.orgapi.organization.IOrganizationApi
import com.dortatra.mpesa.orgcore.organization.tillnumbers.TillNumbersRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage

open class EtTillNumbersRepository(
    networkApi: IOrganizationApi,
    storage: IOrganizationTillNumbersStorage,
    sessionRepository: OrgSessionRepository
) : TillNumbersRepository(networkApi, storage, sessionRepository) {

    /**
     * Fixed at true, so the till list is requested after every login.
     */
    override fun requestTillListOnEachLogin() = true

}
