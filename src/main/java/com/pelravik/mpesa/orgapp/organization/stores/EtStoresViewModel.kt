package com.pelravik.mpesa.orgapp.organization.stores

import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.dortatra.mpesa.orgcore.organization.repository.StoresRepository
import com.dortatra.mpesa.orgcore.organization.stores.StoresViewModel
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

/**
 * View model for organization stores. Initiates a pull for organization stores when the view model is initialised
 */
class EtStoresViewModel(
    repository: StoresRepository,
    configuration: OrgConfigurationRepository<*>,
    errorHandler: CommonErrorsHandler,
    private val organizationStoresProvider: OrganizationStoresProvider
) : StoresViewModel(repository, configuration, errorHandler) {

    /**
     * Does not call the base onInit; it only starts the pull through the provider and returns
     * without waiting for the stores.
     */
    override fun onInit() {
        organizationStoresProvider.getOrganizationStores()
    }
}
