package com.dortatra.mpesa.orgstorage

import com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm

/**
 * Interface defining the operations required by the app properties storage.
 */
interface IAppPropertiesStorage {
    /**
     * Retrieves the app properties and transforms them using the provided transformation function.
     * As well, it adds the ID from the database to the app properties entity.
     *
     * @param T the type of the resulting data.
     * @param transformation the transformation function that takes [AppPropertiesRealm] and returns [T].
     * @return the data as [T] resulting from the transformation.
     */
    suspend fun <T> getAppProperties(transformation: (AppPropertiesRealm?) -> T): T

    /**
     * Sets the app properties of the organization.
     * It updates the app properties and adds the organization ID, if any is available and active.
     *
     * @param appProperties the app properties entity.
     * @return `true` if the app properties has been set successfully, `false` otherwise.
     */
    suspend fun setAppProperties(appProperties: AppPropertiesRealm): Boolean
}
