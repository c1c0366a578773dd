package com.dortatra.mpesa.orgcore.transactions.rolluponestore

// Asks the activity whether its current flow is valid.
class RollUpOneStoreActivityLambda0(val activity: RollUpOneStoreActivity) : () -> Boolean {

    /**
     * Evaluated on every call, so it reflects the activity's current state.
     */
    override fun invoke(): Boolean {
        return activity.isFlowValid()
    }
}
