/*
 * Forwards three organisation requests (change an operator's status, reset an operator's PIN,
 * register a customer) to Retrofit service definitions obtained from NetworkLayer. Each method
 * turns the given URI into text and passes it along with the caller's headers and body unchanged.
 * It returns the raw Retrofit Response, so checking the HTTP status and reading the body are left
 * to the caller.
 */
package com.dortatra.mpesa.orgapi

import com.dortatra.mpesa.network.NetworkLayer
import com.dortatra.mpesa.orgapi.organization.OrganizationDefinition
import com.dortatra.mpesa.orgapi.organization.operators.ChangeOperatorStatusBody
import com.dortatra.mpesa.orgapi.organization.operators.ChangeOperatorStatusPayloadDTO
import com.dortatra.mpesa.orgapi.organization.operators.ResetOperatorPinBody
import com.dortatra.mpesa.orgapi.organization.operators.ResetOperatorPinPayloadDTO
import com.dortatra.mpesa.orgapi.registercustomer.RegisterCustomerBody
import com.dortatra.mpesa.orgapi.registercustomer.RegisterCustomerPayloadDto
import com.dortatra.mpesa.orgapi.registercustomer.RegisterCustomerServiceDefinition
import retrofit2.Response
import java.net.URI

/**
 * The organisation requests that the feature APIs ([OrgApiLayer.orgApiService]) send by address:
 * each one goes through the Retrofit service that defines it, created by [NetworkLayer].
 */
object OrgApiService {

    /**
     * This is a getter, not a stored value: each access calls NetworkLayer.retrofitInstance again,
     * so this object holds nothing between calls.
     */
    private val organization: OrganizationDefinition
        get() = NetworkLayer.retrofitInstance(OrganizationDefinition::class.java)

    suspend fun changeOperatorStatus(
        uri: URI,
        headers: Map<String, String>,
        body: ChangeOperatorStatusBody
    ): Response<ChangeOperatorStatusPayloadDTO> = organization.changeOperatorStatus(uri.toString(), headers, body)

    suspend fun resetOperatorPin(
        uri: URI,
        headers: Map<String, String>,
        body: ResetOperatorPinBody
    ): Response<ResetOperatorPinPayloadDTO> = organization.resetOperatorPin(uri.toString(), headers, body)

    /**
     * Unlike the other two methods, this one uses RegisterCustomerServiceDefinition, which is
     * fetched inline on each call.
     */
    suspend fun registerCustomer(
        uri: URI,
        headers: Map<String, String>,
        body: RegisterCustomerBody
    ): Response<RegisterCustomerPayloadDto> =
        NetworkLayer.retrofitInstance(RegisterCustomerServiceDefinition::class.java)
            .registerCustomerRequest(uri.toString(), headers, body)
}
