/*
 * Function object that hands the captured initiation type and a given Bundle to the fragment's
 * companion applyArguments.
 */
package com.obsarix.transactions.payfuel.ui

import android.os.Bundle

import com.pelravik.mpesa.bireporting.type.InitiationType

class ManageVehiclesArgumentsHandler(
    private val type: InitiationType
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) = ManageVehiclesListFragment.applyArguments(type, bundle)
}
