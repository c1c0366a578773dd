/*
 * Rules live in one list and are checked in insertion order; both add methods return the
 * validator, so rules can be chained.
 */
package com.obsarix.shared.validators

/**
 * Checks an input against its rules, in the order they were added. The first rule the input
 * breaks gives the error: its penalty and the data (message) that goes with it.
 */
class GenericValidator<I, P> {

    private val rules = mutableListOf<Rule<I, P>>()

    fun addRule(rule: Rule<I, P>): GenericValidator<I, P> {
        rules.add(rule)
        return this
    }

    /**
     * An input for which [predicate] is true breaks the rule and gets the penalty [value].
     */
    fun addSimpleRule(predicate: (I) -> Boolean, value: P, penaltyData: PenaltyData = PenaltyData()): GenericValidator<I, P> =
        addRule(Rule.SimpleRule(predicate, value, penaltyData))

    fun findErrorOrNull(input: I): RuleError<P>? {
        // Stops at the first rule that gives an error, so later rules never run for that input;
        // null means every rule passed, and also when no rule was added.
        for (rule in rules) {
            val error: RuleError<P>? = when (rule) {
                is Rule.SimpleRule -> if (rule.validator(input)) RuleError(rule.penalty, rule.penaltyData) else null
                is Rule.ComplexRule -> rule.validator(input)?.let { RuleError(it, rule.penaltyMap[it] ?: PenaltyData()) }
            }
            if (error != null) {
                return error
            }
        }
        return null
    }
}
