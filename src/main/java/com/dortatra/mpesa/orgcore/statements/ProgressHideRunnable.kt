/*
 * A Runnable, so it can be posted for later, that calls OrgStatementsActivity.hideProgress.
 */
package com.dortatra.mpesa.orgcore.statements

class ProgressHideRunnable(
    private val activity: OrgStatementsActivity
) : Runnable {
    override fun run() {
        OrgStatementsActivity.hideProgress(activity)
    }
}
