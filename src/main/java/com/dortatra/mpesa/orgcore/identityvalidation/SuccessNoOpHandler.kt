/*
 * Boolean handler for a resource fold that ignores its value.
 */
package com.dortatra.mpesa.orgcore.identityvalidation

class SuccessNoOpHandler : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = Unit
}
