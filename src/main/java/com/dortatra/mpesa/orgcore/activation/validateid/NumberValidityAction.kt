/*
 * A stateless predicate that hands each number check to ValidateIdData.isValidNumber.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

class NumberValidityAction : (String) -> Boolean {
    override fun invoke(number: String): Boolean = ValidateIdInputFragment.ValidateIdData.isValidNumber(number)
}
