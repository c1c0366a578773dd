/*
 * Supplies a ChildStore on demand by calling the activity's provideStore on every invoke, with
 * nothing cached here.
 */
package com.dortatra.mpesa.orgcore.organization.stores.statements

import com.dortatra.mpesa.commons.model.organization.ChildStore

class ChildStoreStatementsActivityLambda10(private val activity: ChildStoreStatementsActivity) :
    Function0<ChildStore> {
    override fun invoke(): ChildStore {
        return activity.provideStore()
    }
}
