package com.dortatra.mpesa.orgcore.organization.stores.statements

/**
 * Proxies integer callbacks to the activity
 */
class ChildStoreStatementsActivityLambda7(private val activity: ChildStoreStatementsActivity) :
    Function1<Int, Unit> {
    /**
     * The index is not range-checked here; onIndexSelected gets it unchanged.
     */
    override fun invoke(p1: Int) {
        activity.onIndexSelected(p1)
    }
}
