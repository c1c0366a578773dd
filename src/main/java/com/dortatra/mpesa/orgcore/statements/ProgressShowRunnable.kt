/*
 * A Runnable, so it can be posted for later, that calls OrgStatementsActivity.showProgress.
 */
package com.dortatra.mpesa.orgcore.statements

class ProgressShowRunnable(
    private val activity: OrgStatementsActivity
) : Runnable {
    override fun run() {
        OrgStatementsActivity.showProgress(activity)
    }
}
