/*
 * Pairs a penalty key of type P with its PenaltyData.
 */
package com.obsarix.shared.validators

data class RuleError<P>(
    val penalty: P,
    val penaltyData: PenaltyData
)
