/*
 * Wraps isValidText as an untyped function by casting its argument to String.
 */
package com.obsarix.paymentgroups.ui.addgroup

class AddPaymentGroupViewModelLambda0 : (Any?) -> Any? {
    override fun invoke(methodVarargs: Any?) : Any? {
        return AddPaymentGroupViewModel.isValidText(methodVarargs as String)
    }
}
