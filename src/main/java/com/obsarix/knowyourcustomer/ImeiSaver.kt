package com.obsarix.knowyourcustomer

import com.pelravik.mpesa.logging.L

/**
 * Saves the given IMEI in the session, falling back to the mocked IMEI
 * of the configuration when none is given.
 * */
class ImeiSaver(
    private val repository: AbstractKnowYourCustomerRepository,
    private val imei: String?,
) {

    suspend fun save() {
        // Only a null IMEI falls back to the configured mocked one. An empty string is saved as
        // given.
        val imeiToSave = imei ?: repository.configurationRepository.mockedImei

        L.d("Saving imei with value = $imeiToSave")
        repository.sessionRepository.saveImei(imeiToSave)
    }
}
