/*
 * Forwards each View given to invoke straight to the activity's onViewEvent, keeping no state
 * besides the activity reference.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import android.view.View

/**
 * Proxies view callbacks to the activity
 */
class ChildStoreStatementsActivityLambda3(private val activity: ChildStoreStatementsActivity) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        activity.onViewEvent(p1)
    }
}
