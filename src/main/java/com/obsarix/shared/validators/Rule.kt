package com.obsarix.shared.validators

sealed class Rule<I, P> {
    /**
     * The validator returns a penalty key P (null when the input is valid); penaltyMap holds PenaltyData per key.
     */
    abstract class ComplexRule<I, P> : Rule<I, P>() {
        abstract val validator: (I) -> P?
        abstract val penaltyMap: Map<P, PenaltyData>
    }

    data class SimpleRule<I, P>(
        val validator: (I) -> Boolean,
        val penalty: P,
        val penaltyData: PenaltyData
    ) : Rule<I, P>()
}
