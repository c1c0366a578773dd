package com.pelravik.mpesa.orgapp.organization.stores

/**
 * Provider responsible for syncing organization stores with the server
 */
interface OrganizationStoresProvider {
    /**
     * Returns nothing; callers do not receive the stores from this call.
     */
    fun getOrganizationStores()
}
