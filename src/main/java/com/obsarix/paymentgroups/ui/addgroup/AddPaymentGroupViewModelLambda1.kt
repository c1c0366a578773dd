/*
 * Wraps contactText as an untyped function; any argument that is not a Contact makes the cast
 * throw.
 */
package com.obsarix.paymentgroups.ui.addgroup

import com.dortatra.mpesa.commons.model.PaymentGroupData

class AddPaymentGroupViewModelLambda1 : (Any?) -> Any? {
    override fun invoke(any: Any?) : Any? {
        return AddPaymentGroupViewModel.contactText(any as PaymentGroupData.Contact)
    }
}
