/*
 * Contract for picking the texts of an upsert-vehicle screen per flow, with a Context for strings
 * resolved eagerly.
 */
package com.obsarix.transactions.payfuel.flow

import android.content.Context

import com.obsarix.transactions.payfuel.model.UpsertVehicleResources

interface IResourceDelegate {

    fun getResources(flow: UpsertVehicleFlow, context: Context): UpsertVehicleResources
}
