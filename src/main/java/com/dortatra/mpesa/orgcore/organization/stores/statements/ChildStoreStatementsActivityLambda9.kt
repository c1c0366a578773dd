/*
 * A Runnable whose run calls the activity's onDelayedRun, holding only the activity reference.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

class ChildStoreStatementsActivityLambda9(private val activity: ChildStoreStatementsActivity) :
    Runnable {
    override fun run() {
        activity.onDelayedRun()
    }
}
