/*
 * A Runnable, so it can be posted for later, that calls OrgStatementsActivity.finishLoading.
 */
package com.dortatra.mpesa.orgcore.statements

class LoadingFinishRunnable(private val activity: OrgStatementsActivity) : Runnable {
    override fun run() {
        OrgStatementsActivity.finishLoading(activity)
    }
}
