/*
 * Holds six text resources for toasts shown after a vehicle is removed, edited or added, each with
 * a success and a failure variant.
 */
package com.obsarix.transactions.payfuel.model

import com.obsarix.commons.TextResource

data class ManageVehiclesResources(
    val removeToastSuccess: TextResource,
    val removeToastFailure: TextResource,
    val editToastSuccess: TextResource,
    val editToastFailure: TextResource,
    val addToastSuccess: TextResource,
    val addToastFailure: TextResource,
)
