/*
 * Holds the maximum character counts for a vehicle's nickname and plate number.
 */
package com.obsarix.transactions.payfuel.model

data class AddVehicleRules(
    val nicknameMaxCharacters: Int,
    val plateNumberMaxCharacters: Int
)
