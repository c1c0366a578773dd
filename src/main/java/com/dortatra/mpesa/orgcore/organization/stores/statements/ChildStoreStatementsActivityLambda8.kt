package com.dortatra.mpesa.orgcore.organization.stores.statements

/**
 * Proxies list callbacks to the activity
 */
class ChildStoreStatementsActivityLambda8(private val activity: ChildStoreStatementsActivity) :
    Function1<List<*>, Unit> {
    /**
     * Goes to onListUpdated, not to onListLoaded as Lambda6 does.
     */
    override fun invoke(p1: List<*>) {
        activity.onListUpdated(p1)
    }
}
