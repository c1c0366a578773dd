/*
 * Supplies the Koin ParametersHolder built by StoreSelectionFragment.getParametersHolder for one
 * fragment. It is a no-argument function that returns that holder.
 */
package com.dortatra.mpesa.orgcore.transactions.storeselection

import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersHolder

class StoreSelectionFragmentExternalSyntheticLambda8(val fragment: StoreSelectionFragment) : Function0<Any?> {

    companion object {
        // Counters that drive opaque branches.
        private var opaqueCounter = 0
        private var opaqueState = 1
    }

    override fun invoke(): Any? {
        val first = opaqueCounter + 13
        opaqueState = first % 128
        // Each invoke asks the fragment again, so the holder comes from the fragment's state at
        // call time.
        val parametersHolder: ParametersHolder = StoreSelectionFragment.getParametersHolder(fragment)
        val second = opaqueCounter + 75
        opaqueState = second % 128
        return parametersHolder
    }
}
