package com.obsarix.activation

import com.obsarix.activation.model.ActivateAccountData
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.sharedapi.models.customerkyc.details.CustomerDetailsDTO
import kotlinx.coroutines.flow.Flow

/**
 * Defines access to the customer details and to the validation of the year of birth used for activation
 */
abstract class AbstractActivationRepository {
    abstract fun validateYearOfBirth(msisdn: String, yearOfBirth: String): Flow<Resource<ActivateAccountData>>
    /**
     * Unlike validateYearOfBirth, this flow may emit null instead of a Resource.
     */
    abstract fun getCustomerDetails(msisdn: String): Flow<Resource<CustomerDetailsDTO>?>
}
