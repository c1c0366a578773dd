/*
 * Declares the suspending payment operations: listing active or inactive payments, creating and
 * cancelling payments or payment links, and confirming merchant-initiated payments. Each method
 * takes the caller's shortCode, operatorId and msisdn plus operation data. Each also takes a
 * transformation that maps the response DTO into the caller's own type T. The mapped value comes
 * back inside a Resource and may be null.
 */
package com.dortatra.mpesa.orgapi.payments

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.orgapi.payments.cancel.PaymentCancelPayloadDTO
import com.dortatra.mpesa.orgapi.payments.cancellink.PaymentLinksCancelPayloadDTO
import com.dortatra.mpesa.orgapi.payments.create.CreateMerchantInitiatedPaymentConfirmationPayloadDto
import com.dortatra.mpesa.orgapi.payments.create.CreatePaymentPayloadDto
import com.dortatra.mpesa.orgapi.payments.list.PaymentsListPayloadDtoV2
import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto

interface IPaymentsApi {

    suspend fun <T> getActivePayments(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        transformation: ((paymentDataDto: PaymentsListPayloadDto.PaymentsDataDto) -> T)
    ): Resource<T?>

    /**
     * The V2 listing adds paging: page and updatedAt are optional, pageSize is required, and the
     * transformation receives the V2 DTO rather than the shared-API one.
     */
    suspend fun <T> getActivePaymentsV2(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        page: Int? = null,
        pageSize: Int,
        updatedAt: String? = null,
        transformation: ((paymentDataDto: PaymentsListPayloadDtoV2.PaymentsDataDto) -> T)
    ): Resource<T?>

    /**
     * Same shape as getActivePayments, and it reuses the same list DTO, here for inactive
     * payments.
     */
    suspend fun <T> getInactivePayments(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        transformation: ((paymentDataDto: PaymentsListPayloadDto.PaymentsDataDto) -> T)
    ): Resource<T?>

    suspend fun <T> getInactivePaymentsV2(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        page: Int? = null,
        pageSize: Int,
        updatedAt: String? = null,
        transformation: ((paymentDataDto: PaymentsListPayloadDtoV2.PaymentsDataDto) -> T)
    ): Resource<T?>

    /**
     * Creation takes a PIN that is already encrypted, and amount and currency are passed as
     * Strings.
     */
    suspend fun <T> createPayment(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        encryptedPin: String,
        tillNumber: String,
        amount: String,
        description: String,
        name: String,
        paymentType: String,
        currency: String,
        paymentRequestType: String,
        customerMsisdn: String,
        transformation: ((createPaymentDtoV2: CreatePaymentPayloadDto.CreatePaymentDto) -> T)

    ): Resource<T?>

    /**
     * Cancelling a payment needs both its paymentId and paymentType, while cancelPaymentLink below
     * needs only the link id.
     */
    suspend fun <T> cancelPayment(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        paymentId: String,
        paymentType: String,
        transformation: ((cancelPaymentData: PaymentCancelPayloadDTO.PaymentCancelData) -> T)
    ): Resource<T?>

    suspend fun <T> cancelPaymentLink(
        shortCode: String,
        operatorId: String,
        msisdn: String,
        paymentLinkId: String,
        transformation: ((cancelPaymentLinkData: PaymentLinksCancelPayloadDTO.PaymentLinkCancelData) -> T)
    ): Resource<T?>

    /**
     * Unlike createPayment, this takes a validationId and no PIN, and names the customer by first
     * and last name.
     */
    suspend fun <T> createMerchantInitiatedPayment(
        validationId: String,
        shortCode: String,
        operatorId: String,
        msisdn: String,
        tillNumber: String,
        amount: String,
        firstName: String,
        lastName: String,
        currency: String,
        customerMsisdn: String,
        transformation: ((createMerchantInitiatedPaymentDto: CreateMerchantInitiatedPaymentConfirmationPayloadDto.CreateMerchantInitiatedPaymentConfirmationData) -> T)
    ): Resource<T?>
}
