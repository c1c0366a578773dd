/*
 * Wraps the activity as a one-argument function so that each QuickAction given to invoke goes
 * straight to onQuickAction.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import com.obsarix.shared.actions.QuickAction

/**
 * Proxies quick action callbacks to the activity
 */
class ChildStoreStatementsActivityLambda1(private val activity: ChildStoreStatementsActivity) :
    Function1<QuickAction, Unit> {
    override fun invoke(p1: QuickAction) {
        activity.onQuickAction(p1)
    }
}
