/*
 * Adapts a function from View to Unit so that each View passed to invoke reaches the activity's
 * onViewClicked unchanged.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import android.view.View

/**
 * Proxies view callbacks to the activity
 */
class ChildStoreStatementsActivityLambda0(private val activity: ChildStoreStatementsActivity) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        activity.onViewClicked(p1)
    }
}
