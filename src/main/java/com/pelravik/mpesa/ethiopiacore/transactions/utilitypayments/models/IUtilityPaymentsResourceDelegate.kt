/*
 * Contract for looking up the display resources of a given payment flow.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models

internal interface IUtilityPaymentsResourceDelegate {
    fun getResources(flow: UtilityPaymentsFlow): UtilityPaymentResources
}
