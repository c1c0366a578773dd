/*
 * Supplies Koin parameters by delegating to the fragment's companion createParametersHolder
 * factory.
 */
package com.obsarix.transactions.payfuel.ui

import org.koin.core.parameter.ParametersHolder

class ParametersHolderProvider : () -> ParametersHolder {

    override fun invoke() = ManageVehiclesListFragment.createParametersHolder()
}
