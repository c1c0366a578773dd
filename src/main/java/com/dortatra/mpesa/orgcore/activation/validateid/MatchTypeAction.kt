/*
 * A predicate that tests each type string against the stored index through
 * ValidateIdData.matchesType.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

class MatchTypeAction(private val index: Int) : (String) -> Boolean {
    override fun invoke(type: String): Boolean = ValidateIdInputFragment.ValidateIdData.matchesType(index, type)
}
