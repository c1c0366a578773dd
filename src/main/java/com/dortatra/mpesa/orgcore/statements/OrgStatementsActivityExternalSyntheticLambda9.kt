/*
 * Forwards a single untyped argument to OrgStatementsActivity.updateItems with the captured
 * activity; the argument must be a List, or the cast throws.
 */
package com.dortatra.mpesa.orgcore.statements

class OrgStatementsActivityExternalSyntheticLambda9 constructor(private val `f$0`: com.dortatra.mpesa.orgcore.statements.OrgStatementsActivity) : kotlin.jvm.functions.Function1<Any?, Any> {
    override fun invoke(obj: Any?): Any {
        return com.dortatra.mpesa.orgcore.statements.OrgStatementsActivity.updateItems(this.`f$0`, obj as List<com.dortatra.mpesa.commons.model.mpesawallet.Statement>)
    }
}
