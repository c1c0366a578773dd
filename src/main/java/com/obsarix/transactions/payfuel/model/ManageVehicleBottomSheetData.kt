/*
 * Wraps a single Vehicle in a data class, giving value equality and copy.
 */
package com.obsarix.transactions.payfuel.model

import com.dortatra.mpesa.commons.model.fuel.Vehicle

data class ManageVehicleBottomSheetData(val vehicle: Vehicle)
