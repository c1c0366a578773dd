package com.dortatra.mpesa.orgcore.organization.stores.statements

/**
 * Proxies list callbacks to the activity
 */
class ChildStoreStatementsActivityLambda6(private val activity: ChildStoreStatementsActivity) :
    Function1<List<*>, Unit> {
    /**
     * Element type is unchecked; onListLoaded receives the list untyped.
     */
    override fun invoke(p1: List<*>) {
        activity.onListLoaded(p1)
    }
}
