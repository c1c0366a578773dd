package com.dortatra.mpesa.orgcore.organization.stores.statements

/**
 * Proxies a runnable callback to the activity
 */
class ChildStoreStatementsActivityLambda4(private val activity: ChildStoreStatementsActivity) :
    Runnable {
    /**
     * Runs on whichever thread executes it; no thread switch happens here.
     */
    override fun run() {
        activity.onRunnable()
    }
}
