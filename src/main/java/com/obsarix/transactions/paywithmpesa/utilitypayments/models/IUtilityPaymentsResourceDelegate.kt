/*
 * A contract for supplying the utility payment resources that match a given payment flow.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.models

interface IUtilityPaymentsResourceDelegate {
    fun getResources(flow: UtilityPaymentsFlow): UtilityPaymentResources
}
