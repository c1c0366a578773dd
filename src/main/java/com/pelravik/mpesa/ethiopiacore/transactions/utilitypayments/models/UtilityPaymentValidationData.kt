/*
 * A closed set of validation inputs, one subtype per payment kind. Each subtype maps its own
 * fields onto the shared base fields, leaving null any field it does not use.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models

sealed class UtilityPaymentValidationData(
    open val orderId: String?,
    open val cardNumber: String?,
    open val offerCode: String?,
    open val errorHandlerRequestName: String?
) {
    data class GenericValidationData(
        override val orderId: String,
        override val errorHandlerRequestName: String
    ) : UtilityPaymentValidationData(orderId, null, orderId, errorHandlerRequestName)

    data class CanalPlusValidationData(
        val packagesOrderId: String,
        val canalPlusOrderId: String,
        override val offerCode: String,
        override val errorHandlerRequestName: String
    ) : UtilityPaymentValidationData(packagesOrderId, canalPlusOrderId, offerCode, errorHandlerRequestName)

    data class DstvValidationData(
        override val cardNumber: String,
        override val errorHandlerRequestName: String
    ) : UtilityPaymentValidationData(null, cardNumber, null, errorHandlerRequestName)
}
