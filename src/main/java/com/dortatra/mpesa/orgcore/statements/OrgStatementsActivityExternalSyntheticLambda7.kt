/*
 * Forwards a single untyped argument to OrgStatementsActivity.handleStatements together with the
 * captured activity, casting the argument to a list of Statement first.
 */
package com.dortatra.mpesa.orgcore.statements

class OrgStatementsActivityExternalSyntheticLambda7 constructor(private val `f$0`: com.dortatra.mpesa.orgcore.statements.OrgStatementsActivity) : kotlin.jvm.functions.Function1<Any?, Any> {
    override fun invoke(obj: Any?): Any {
        return com.dortatra.mpesa.orgcore.statements.OrgStatementsActivity.handleStatements(this.`f$0`, obj as List<com.dortatra.mpesa.commons.model.mpesawallet.Statement>)
    }
}
