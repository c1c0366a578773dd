/*
 * Declares the suspending customer-registration call, which takes operator credentials, an
 * encrypted PIN and the customer's identity details. The caller supplies a transformation that
 * maps the registration response DTO to its own type, and the result comes back wrapped in a
 * Resource.
 */
package com.dortatra.mpesa.orgapi.registercustomer

import com.dortatra.mpesa.commons.Resource

interface IRegisterCustomerApi {

    /**
     * apiVersion falls back to RegisterCustomerApiVersion.DEFAULT, and the three profile fields
     * default to null. The transformation may return null for T.
     */
    suspend fun <T> registerCustomer(
        @RegisterCustomerApiVersion apiVersion: String = RegisterCustomerApiVersion.DEFAULT,
        operatorId: String,
        shortCode: String,
        operatorMsisdn: String,
        operatorType: String,
        encryptedPin: String,
        msisdn: String,
        firstName: String,
        middleName: String,
        lastName: String,
        dateOfBirth: String,
        documentType: String,
        documentNumber: String,
        occupationType: String? = null,
        sourceOfFundsType: String? = null,
        purposeOfTheAccountType: String? = null,
        transformation: (RegisterCustomerPayloadDto.CustomerRegistrationResponseDto) -> T?,
    ): Resource<T>
}
