/*
 * Forwards a single untyped argument to OrgStatementsActivity.onTabSelected together with the
 * captured activity, casting it to Int first; a null or non-Int argument makes the cast throw.
 */
package com.dortatra.mpesa.orgcore.statements

class OrgStatementsActivityExternalSyntheticLambda8 constructor(private val `f$0`: com.dortatra.mpesa.orgcore.statements.OrgStatementsActivity) : kotlin.jvm.functions.Function1<Any?, Any> {
    override fun invoke(obj: Any?): Any {
        return com.dortatra.mpesa.orgcore.statements.OrgStatementsActivity.onTabSelected(this.`f$0`, (obj as Int))
    }
}
