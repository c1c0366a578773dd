package com.dortatra.mpesa.orgcore.transactions.rolluponestore

import android.os.Bundle
import org.koin.core.parameter.ParametersHolder

// Builds the injection parameters from the activity's saved state.
class RollUpOneStoreActivityLambda1(
    val activity: RollUpOneStoreActivity,
    val savedInstanceState: Bundle?,
) : () -> ParametersHolder {

    /**
     * Parameters are rebuilt on every call. savedInstanceState is null on a first launch.
     */
    override fun invoke(): ParametersHolder {
        return activity.buildParameters(savedInstanceState)
    }
}
